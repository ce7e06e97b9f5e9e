/*
 * Feeds the filter screen's category list in a RealEsateFilter activity, giving each row a label,
 * an icon fetched from the image server and a count badge. The activity supplies labels through
 * setCategories and marks the open category with setCurrentItem. getView gives that row the
 * highlighted background and hides its badge. Every other row takes its badge count from the
 * activity's per-category adapters (city, locality, room, status) or from its price fields. The
 * switch statements tie positions 0 to 4 to fixed categories, so label order must match that
 * mapping.
 */
package com.bridanix.realestate.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.realestate.activities.RealEsateFilter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class FilterCategoryAdapter extends BaseAdapter {

    private ImageLoader imageLoader;
    /**
     * Loading, empty-URI and failed loads all show the same default filter icon, and fetched icons
     * are cached in memory and on disc.
     */
    private DisplayImageOptions options = null;
    private List<String> categories;
    /**
     * Index of the highlighted row; it starts at 0, so the first category is selected until the
     * activity changes it.
     */
    private int currentItem = 0;
    /**
     * Read only by checkForClickCount: when true, the locality badge ignores the intent's locality
     * string and shows 0 unless the locality adapter has recorded clicks of its own.
     */
    public boolean clearLocalityCount = false;
    private RealEsateFilter activity;

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    public FilterCategoryAdapter(RealEsateFilter activity) {
        this.activity = activity;
        imageLoader = ImageLoader.getInstance();
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.filter_default_icon)
                .showImageForEmptyUri(R.drawable.filter_default_icon)
                .showImageOnFail(R.drawable.filter_default_icon)
                .cacheInMemory(true).cacheOnDisc(true).build();
        // Starts empty, so getCount is 0 until setCategories supplies labels.
        categories = new ArrayList<String>();
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are not looked up through the adapter; getItem always returns null and getItemId
        // always returns 0.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setCategories(List<String> categoryList) {
        // The list is kept by reference, not copied, and the list view shows changes only when it
        // redraws, for example after notifyDataSetChanged.
        this.categories = categoryList;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {

        ViewHolder viewHolder;

        // A recycled row carries its ViewHolder in its tag, so inflation, view lookups and
        // typeface setup happen only for newly created rows.
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            viewHolder = new ViewHolder();

            row = inflater.inflate(R.layout.filter_icon_layout, parent, false);

            viewHolder.txtFilterIcon = (TextView) row.findViewById(R.id.txtFilterIcon);
            viewHolder.txtFilterCount = (TextView) row.findViewById(R.id.txtFilterCount);
            viewHolder.imgFilter = (ImageView) row.findViewById(R.id.imgFilter);

            viewHolder.txtFilterIcon.setTypeface(activity.customFontRegularOpen);
            viewHolder.txtFilterCount.setTypeface(activity.customFontRegularOpen);

            row.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) row.getTag();
        }

        // Both branches set the background and the badge, so a recycled row never keeps the
        // highlight or badge state of its previous position.
        if (currentItem == position) {
            row.findViewById(R.id.linearFilterContainer).setBackgroundColor(Color.parseColor("#ffffff"));
            viewHolder.txtFilterCount.setVisibility(View.GONE);

        } else {
            if (activity != null) {

                checkForClickCount(position, viewHolder.txtFilterCount);
            }
            row.findViewById(R.id.linearFilterContainer).setBackgroundColor(Color.parseColor("#eeeeee"));
        }

        viewHolder.txtFilterIcon.setText(categories.get(position));

        loadImage(position, viewHolder.imgFilter);
        return row;
    }

    /**
     * Puts a badge on a non-selected category: a count above zero is shown as its number, and zero
     * hides the badge. Positions outside 0 to 4 keep clickCount at 0, so their badge is hidden.
     */
    private void checkForClickCount(int position, TextView count) {

        // the price category manages its own badge and hides it when no price bound is set
        boolean isGoneSet = false;
        int clickCount = 0;

        switch (position) {
            case 0:
                if (activity.cityFilterAdapter != null) {
                    clickCount = activity.cityFilterAdapter.clickCount;
                }
                break;

            // Before the locality adapter has recorded any clicks, the count comes from the
            // comma-separated "locality" string in the intent's "filterData" bundle. For example,
            // "a,b,c" gives 3. Once clearLocalityCount is set, the intent no longer counts and
            // does not seed the adapter again.
            case 1:
                if (activity.localityAdapter != null) {
                    if (activity.localityAdapter.clickCount == 0) {
                        if (!clearLocalityCount && (activity.getIntent().getBundleExtra("filterData") != null) && activity.getIntent().getBundleExtra("filterData").containsKey("locality") && !activity.getIntent().getBundleExtra("filterData").getString("locality").equalsIgnoreCase("")) {
                            clickCount = activity.getIntent().getBundleExtra("filterData").getString("locality").split(",").length;
                            activity.localityAdapter.clickCount = clickCount;
                        }

                        if (clearLocalityCount) {
                            clickCount = 0;
                        }
                    } else {
                        clickCount = activity.localityAdapter.clickCount;
                    }
                } else {
                    // With no locality adapter yet, the intent's count is worked out again on
                    // every call and is not stored anywhere.
                    if ((activity.getIntent().getBundleExtra("filterData") != null) && activity.getIntent().getBundleExtra("filterData").containsKey("locality") && !activity.getIntent().getBundleExtra("filterData").getString("locality").equalsIgnoreCase("")) {
                        clickCount = activity.getIntent().getBundleExtra("filterData").getString("locality").split(",").length;
                    }

                    if (clearLocalityCount) {
                        clickCount = 0;
                    }
                }
                break;

            case 2:
                // && binds tighter than ||, so the badge shows "1" when either bound is non-null
                // and not "0". For example, min "0" and max "5000" gives 1, and both null gives a
                // hidden badge.
                if (activity.minPrice != null && !activity.minPrice.equalsIgnoreCase("0")|| activity.maxPrice !=null && !activity.maxPrice.equalsIgnoreCase("0")) {
                    count.setVisibility(View.VISIBLE);
                    count.setText("1");
                } else {
                    count.setVisibility(View.GONE);
                }
                // Stops the shared block below from overriding the visibility this case has just
                // set.
                isGoneSet = true;
                break;

            case 3:
                if (activity.roomFilterAdapter != null) {
                    clickCount = activity.roomFilterAdapter.clickCount;
                }
                break;

            case 4:
                if (activity.statusFilterAdapter != null) {
                    clickCount = activity.statusFilterAdapter.clickCount;
                }
                break;

        }

        if (!isGoneSet) {
            if (clickCount > 0) {
                count.setVisibility(View.VISIBLE);
                count.setText(String.valueOf(clickCount));
            } else {
                count.setVisibility(View.GONE);
            }
        }
    }

    private void loadImage(int position, ImageView imgCategory) {
        // The URL is the imageserver string resource plus a fixed path for each position; a
        // position outside 0 to 4 requests the base string unchanged.
        String imageUrl = activity.getResources().getString(R.string.imageserver);
        switch (position) {
            case 0:
                imageUrl = imageUrl + "Offline/Common/Images/app-filters/city.png";
                break;

            case 1:
                imageUrl = imageUrl + "Offline/Common/Images/app-filters/locality.png";
                break;
            case 2:
                imageUrl = imageUrl + "Offline/Common/Images/app-filters/city.png";
                break;
            case 3:
                imageUrl = imageUrl + "Offline/Common/Images/app-filters/BHK.png";
                break;

            case 4:
                imageUrl = imageUrl + "Offline/Common/Images/app-filters/Status.png";
                break;
        }
        imageLoader.displayImage(imageUrl, imgCategory, options);
    }

    /**
     * Holds the row's views so recycled rows skip findViewById; it is stored as the row's tag.
     */
    public class ViewHolder {

        public ImageView imgFilter;
        public TextView txtFilterIcon, txtFilterCount;
    }
}
