/*
 * Fills a horizontal RecyclerView for one section of a project overview, picked by the sectionType
 * string given at construction: "specs", "amenities", "units" or "bank". That string decides which
 * layout onCreateViewHolder inflates, which views ProjectOverviewHolder looks up, which list
 * getItemCount reads and how onBindViewHolder fills each row. The list for the chosen section must
 * be set through its setter before the RecyclerView asks for a count, because getItemCount reads
 * it directly. setLayoutMargin gives rows their edge spacing and, for amenities, a single text
 * height measured once and reused. Tapping a spec titled "RERA ID" opens a dialog listing the ids
 * from setReraId. Several casts need the context to be a RealEstateProjects activity.
 */
package com.bridanix.realestate.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.constants.AppConstants;
import com.bridanix.realestate.activities.RealEstateProjects;
import com.bridanix.realestate.model.Amenities;
import com.bridanix.realestate.model.SpecModel;
import com.bridanix.realestate.model.UnitData;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.FontCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

public class ProjectOverviewAdapter extends RecyclerView.Adapter<ProjectOverviewAdapter.ProjectOverviewHolder> {

    private DisplayImageOptions options2;
    public Typeface customFontRegularOpen = null;
    public Typeface customFontSemiboldOpen = null;
    /**
     * Holds a colour resource id that options2 uses as the placeholder for loading, empty and
     * failed images.
     */
    private Integer defaultimageonerror = 0;
    private Context mContext;
    private ImageLoader imageLoader;
    private String sectionType = "";

    private ArrayList<Amenities> amenitiesModel;
    private ArrayList<UnitData> unitsModel;
    private ArrayList<SpecModel> specModel;
    private ArrayList<String> bankList;
    /**
     * Starts as an empty list, so a RERA dialog opened before setReraId has no rows.
     */
    private ArrayList<String> reraId = new ArrayList<>();

    /**
     * Last count returned by getItemCount; when sectionType matches no branch, the previous value
     * (initially 0) is returned.
     */
    private int size = 0;
    /**
     * Cached measured heights in pixels; 0 means not measured yet, so measuring happens on the
     * first bind that needs it and the result is reused for later rows.
     */
    private int amenitiesHeight = 0, amenitiesSubHeight = 0;
    /**
     * Longest spec name and spec value lengths found by measureSpecsTextLength; setLayoutMargin's
     * specs branch turns them into sample strings to measure.
     */
    private int maxtextlength = 0, maxSubtextLength = 0;

    public ProjectOverviewAdapter(Context context, String sectionType) {
        this.mContext = context;
        this.sectionType = sectionType;
        customFontRegularOpen = FontCache.getFont(mContext, AppConstants.CONSTANT_REGULAR_OPENSANS);
        customFontSemiboldOpen = FontCache.getFont(mContext, AppConstants.CONSTANT_SEMI_BOLD_OPENSANS);
        imageLoader = ImageLoader.getInstance();
        defaultimageonerror = R.color.whitecolor;
        // Images are scaled exactly to the view and decoded as RGB_565, which uses half the memory
        // of ARGB_8888; they are cached on disk only, not in memory.
        options2 = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultimageonerror)
                .showImageForEmptyUri(defaultimageonerror)
                .showImageOnFail(defaultimageonerror)
                .imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .build();
    }

    public void setReraId(ArrayList<String> reraId) {
        this.reraId = reraId;
    }

    @Override
    public ProjectOverviewAdapter.ProjectOverviewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        final Context context = parent.getContext();
        View itemView = null;

        // Specs and amenities share one layout, and ProjectOverviewHolder picks its views using
        // the same sectionType tests.
        if (sectionType != null && (sectionType.equalsIgnoreCase("specs") || sectionType.equalsIgnoreCase("amenities"))) {
            itemView = LayoutInflater.from(context).inflate(R.layout.overview_layout, parent, false);
        } else if (sectionType != null && sectionType.equalsIgnoreCase("units")) {
            itemView = LayoutInflater.from(context).inflate(R.layout.appartment_layout, parent, false);
        } else if (sectionType != null && sectionType.equalsIgnoreCase("bank")) {
            itemView = LayoutInflater.from(context).inflate(R.layout.bank_layout, parent, false);
        }
        return new ProjectOverviewAdapter.ProjectOverviewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ProjectOverviewHolder holder, final int position) {
        if (sectionType != null && sectionType.equalsIgnoreCase("specs")) {
            setLayoutMargin(specModel.size(), holder, position, 0, 20f, "");

            // Title and value are set to wrap their text on every bind, because the shared layout
            // is also used by amenities.
            LinearLayout.LayoutParams txtParams = (LinearLayout.LayoutParams) holder.txtTitle.getLayoutParams();
            txtParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            holder.txtTitle.setLayoutParams(txtParams);
            LinearLayout.LayoutParams txtSubParams = (LinearLayout.LayoutParams) holder.txtCount.getLayoutParams();
            txtSubParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            holder.txtCount.setLayoutParams(txtSubParams);

            holder.txtTitle.setGravity(Gravity.LEFT);
            holder.txtTitle.setText(specModel.get(position).getSpecName());
            holder.txtTitle.setTypeface(customFontRegularOpen);
            holder.txtTitle.setTextColor(Color.parseColor("#80242c42"));
            String specSubTitle = specModel.get(position).getSpecValue();
            holder.txtCount.setTypeface(customFontRegularOpen);
            holder.txtCount.setTextSize(16);
            holder.txtCount.setGravity(Gravity.LEFT);
            if (specSubTitle != null && specSubTitle.trim().length() > 0) {
                holder.txtCount.setVisibility(View.VISIBLE);
                holder.txtCount.setText(specModel.get(position).getSpecValue());
                // The value of a spec titled "RERA ID" (case-insensitive) gets its own colour; all
                // other values use the standard text colour.
                if (holder.txtTitle.getText().toString() != null && holder.txtTitle.getText().toString().equalsIgnoreCase("RERA ID")) {
                    holder.txtCount.setTextColor(Color.parseColor("#44a512"));
                } else {
                    holder.txtCount.setTextColor(Color.parseColor("#242c42"));
                }
            } else {
                holder.txtCount.setVisibility(View.GONE);
            }

            String imgUrl = specModel.get(position).getSpecIcon();
            holder.imgBankImg.setVisibility(View.GONE);

            // The listener is attached again on every bind and checks the title at tap time, so
            // only a row currently showing "RERA ID" opens the dialog.
            holder.lnrBank.setOnClickListener((View v) -> {
                if (holder.txtTitle.getText().toString() != null && holder.txtTitle.getText().toString().equalsIgnoreCase("RERA ID")) {
                    loadReraDialog(reraId);
                }
            });
        } else if (sectionType != null && sectionType.equalsIgnoreCase("amenities")) {
            setLayoutMargin(amenitiesModel.size(), holder, position, 0, 8f, "amenities");
            holder.txtTitle.setTextColor(Color.parseColor("#242c42"));
            holder.txtTitle.setTypeface(customFontRegularOpen);
            holder.txtTitle.setTextSize(12);
            holder.txtTitle.setText(amenitiesModel.get(position).getAmenityName());
            holder.txtCount.setVisibility(View.GONE);

            String imgUrl = amenitiesModel.get(position).getAmenityIcon();
            // A null or blank icon URL is passed to the loader as null, so the empty-URI
            // placeholder shows instead of a stale image from a recycled row.
            if (imgUrl != null && imgUrl.trim().length() > 0) {
                imageLoader.displayImage(imgUrl, holder.imgBankImg, options2);
            } else {
                imageLoader.displayImage(null, holder.imgBankImg, options2);
            }
        } else if (sectionType != null && sectionType.equalsIgnoreCase("units")) {
            setLayoutMargin(unitsModel.size(), holder, position, 0, 15f, "");
            holder.txtArea.setText(unitsModel.get(position).getArea());
            holder.txtFlatPrice.setText(unitsModel.get(position).getPrice());
        } else if (sectionType != null && sectionType.equalsIgnoreCase("bank")) {
            // Bank logos get a fixed width of 220dp, converted to pixels in setLayoutMargin.
            setLayoutMargin(bankList.size(), holder, position, 220, 15f, "");
            imageLoader.displayImage(bankList.get(position), holder.imgBankImg, options2);
        }
    }

    /**
     * Sets outer spacing by position: the first row gets a 20dp left margin, later rows get
     * marginLeft dp, and the last row also gets a 20dp right margin. For three banks this gives
     * left 20 for row 0, left 15 for row 1, and left 15 with right 20 for row 2. With a single
     * row, position 0 is checked first, so it gets only the left 20dp.
     */
    private void setLayoutMargin(int size, ProjectOverviewHolder holder, int position, int width, float marginLeft, String sectionType) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.lnrBank.getLayoutParams();

        if (sectionType.equalsIgnoreCase("amenities")) {
            if (amenitiesHeight == 0) {
                // The amenity title height is measured once from a fixed long sentence at 15sp,
                // limited to two lines, plus 5 pixels. Every amenity title then gets this same
                // height, so the row stays level whatever each name's length.
                amenitiesHeight = getAmenitiesHeight(holder.txtTitle, mContext, "this is a very big string used to set the height of the amenities section", 15, CommonUtilities.getDeviceWidth(((RealEstateProjects) mContext))) + 5;
            }

            if (amenitiesHeight != 0) {
                holder.txtTitle.setHeight(amenitiesHeight);
            }
        } else if (sectionType.equalsIgnoreCase("specs")) {
            if (amenitiesHeight == 0) {
                // new char[n] holds n NUL characters, and replace turns each into 'p'; a length of
                // 4 gives "pppp", and a length of 0 gives an empty string.
                String string = new String(new char[maxtextlength]).replace("\0", "p");
                amenitiesHeight = getAmenitiesHeight(holder.txtTitle, mContext, string, 15, CommonUtilities.getDeviceWidth(((RealEstateProjects) mContext)));
            }
            if (amenitiesSubHeight == 0) {
                String string = new String(new char[maxSubtextLength]).replace("\0", "p");
                amenitiesSubHeight = getAmenitiesHeight(holder.txtCount, mContext, string, 15, CommonUtilities.getDeviceWidth(((RealEstateProjects) mContext)));
            }
            if (amenitiesSubHeight != 0 && amenitiesSubHeight != 0) {
                // The row height is the measured title height plus the measured value height.
                params.height = amenitiesHeight + amenitiesSubHeight;
            }
        }
        // A width of 0 leaves the layout's own width in place.
        if (width != 0) {
            params.width = CommonUtilities.dpToPx(width, mContext);
        }

        if (position == 0) {
            params.setMargins(CommonUtilities.dpToPx(20f, mContext), 0, 0, 0);
        } else {
            if (position == (size - 1)) {
                if (size == 2) {
                    params.setMargins(CommonUtilities.dpToPx(marginLeft, mContext), 0, CommonUtilities.dpToPx(20f, mContext), 0);
                } else {
                    params.setMargins(CommonUtilities.dpToPx(marginLeft, mContext), 0, CommonUtilities.dpToPx(20f, mContext), 0);
                }
            } else {
                params.setMargins(CommonUtilities.dpToPx(marginLeft, mContext), 0, 0, 0);
            }
        }

        holder.lnrBank.setLayoutParams(params);
    }

    /**
     * Measures by writing the sample text into the real TextView, so callers must set the row's
     * actual text afterwards; the amenities bind does this after calling setLayoutMargin. Width is
     * capped at 100dp and height is unspecified, so the result is the height of up to two lines at
     * the given sp size.
     */
    private int getAmenitiesHeight(TextView textView, Context context, String amenitiesText, int textSize, int width) {
        textView.setText(amenitiesText);
        textView.setMaxLines(2);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setTypeface(customFontRegularOpen);
        textView.measure(View.MeasureSpec.makeMeasureSpec(CommonUtilities.dpToPx(100, mContext), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return textView.getMeasuredHeight();
    }

    private void loadReraDialog(ArrayList<String> reraId) {
        // A new dialog is built on every tap, with a transparent window background and no title
        // bar.
        final Dialog reraIdDialog = new Dialog(mContext);
        reraIdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        reraIdDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.real_estate_common_dialog, null);
        View linearRealEstateDialog = dialogView.findViewById(R.id.lnrRealEstateDialog);
        // The dialog width is 85% of the device width; for example, 1080 pixels gives 918.
        int dialogWidth = (int) (CommonUtilities.getDeviceWidth((Activity) mContext) * 0.85f);
        linearRealEstateDialog.getLayoutParams().width = dialogWidth;
        TextView sortHeader = (TextView) dialogView.findViewById(R.id.sortHeader);
        sortHeader.setText("RERA ID");
        sortHeader.setTypeface(((RealEstateProjects) mContext).customFontRegularOpen);

        LinearLayout linearSortItems = (LinearLayout) dialogView.findViewById(R.id.createList);
        ImageView closeDialog = (ImageView) dialogView.findViewById(R.id.imgCloseDialog);

        // Each RERA id gets its own inflated list row; an empty list leaves only the header and
        // the close icon.
        for (int index = 0; index < reraId.size(); index++) {
            View digItem = LayoutInflater.from(mContext).inflate(R.layout.realestate_dialog_list_item, null);
            final TextView sortTxt = (TextView) digItem.findViewById(R.id.txtSort);
            sortTxt.setTypeface(FontCache.getFont(mContext, AppConstants.CONSTANT_REGULAR_OPENSANS));
            sortTxt.setText(reraId.get(index));
            linearSortItems.addView(digItem);
        }

        reraIdDialog.setContentView(dialogView);
        reraIdDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        if (!reraIdDialog.isShowing())
            reraIdDialog.show();

        closeDialog.setOnClickListener(v -> reraIdDialog.dismiss());
    }

    @Override
    public int getItemCount() {
        // Every call reads the list for the section again, so it throws if that section's setter
        // has not been called yet.
        if (sectionType != null && sectionType.equalsIgnoreCase("specs")) {
            size = specModel.size();
        } else if (sectionType != null && sectionType.equalsIgnoreCase("amenities")) {
            size = amenitiesModel.size();
        } else if (sectionType != null && sectionType.equalsIgnoreCase("units")) {
            size = unitsModel.size();
        } else if (sectionType != null && sectionType.equalsIgnoreCase("bank")) {
            size = bankList.size();
        }
        return size;
    }

    /**
     * An empty list skips measuring. The longest-length fields are never reset, so after a second
     * call they keep the largest values seen so far.
     */
    public void setSpecModel(ArrayList<SpecModel> specModel) {
        this.specModel = specModel;

        if (specModel.size() > 0) {
            measureSpecsTextLength();
        }
    }

    /**
     * Compares each adjacent pair and keeps the longer of the two whenever it beats the current
     * maximum, which gives the overall maximum. For names of lengths 6, 7 and 4, the pairs (6,7)
     * and (7,4) both give 7.
     */
    private void measureSpecsTextLength() {
        if (specModel.size() > 1) {
            for (int index = 1; index < specModel.size(); index++) {
                if (specModel.get(index - 1).getSpecName().length() < specModel.get(index).getSpecName().length()) {
                    if (maxtextlength < specModel.get(index).getSpecName().length()) {
                        maxtextlength = specModel.get(index).getSpecName().length();
                    }
                } else {
                    if (maxtextlength < specModel.get(index - 1).getSpecName().length()) {
                        maxtextlength = specModel.get(index - 1).getSpecName().length();
                    }
                }
            }

            for (int index = 1; index < specModel.size(); index++) {
                if (specModel.get(index - 1).getSpecValue().length() < specModel.get(index).getSpecValue().length()) {
                    if (maxSubtextLength < specModel.get(index).getSpecValue().length()) {
                        maxSubtextLength = specModel.get(index).getSpecValue().length();
                    }
                } else {
                    if (maxSubtextLength < specModel.get(index - 1).getSpecValue().length()) {
                        maxSubtextLength = specModel.get(index - 1).getSpecValue().length();
                    }
                }
            }
        } else {
            // With one spec, there are no pairs to compare, so its own lengths are the maxima.
            maxtextlength = specModel.get(0).getSpecName().length();
            maxSubtextLength = specModel.get(0).getSpecValue().length();
        }
    }

    public void setAmenitiesModel(ArrayList<Amenities> amenitiesModel) {
        this.amenitiesModel = amenitiesModel;
    }

    public void setUnitsModel(ArrayList<UnitData> unitsModel) {
        this.unitsModel = unitsModel;
    }

    public void setBankList(ArrayList<String> bankList) {
        this.bankList = bankList;
    }

    /**
     * Looks up only the views its section uses, so the others stay null; lnrBank is looked up for
     * every section because setLayoutMargin always uses it.
     */
    class ProjectOverviewHolder extends RecyclerView.ViewHolder {

        private LinearLayout lnrBank;
        private TextView txtTitle, txtCount;
        private TextView txtArea, txtCarpet;
        private TextView txtFlatPrice, txtBasePrice;
        private ImageView imgBankImg;

        ProjectOverviewHolder(final View itemView) {
            super(itemView);

            if (sectionType != null && (sectionType.equalsIgnoreCase("specs") || sectionType.equalsIgnoreCase("amenities"))) {
                txtTitle = itemView.findViewById(R.id.txtTitle);
                txtCount = itemView.findViewById(R.id.txtCount);
                txtTitle.setTypeface(customFontSemiboldOpen);
                txtCount.setTypeface(customFontRegularOpen);

                imgBankImg = itemView.findViewById(R.id.imgIcon);
            } else if (sectionType != null && sectionType.equalsIgnoreCase("units")) {
                txtArea = itemView.findViewById(R.id.txtArea);
                txtCarpet = itemView.findViewById(R.id.txtCarpet);
                txtFlatPrice = itemView.findViewById(R.id.txtFlatPrice);
                txtBasePrice = itemView.findViewById(R.id.txtBasePrice);

                txtArea.setTypeface(customFontSemiboldOpen);
                txtCarpet.setTypeface(customFontRegularOpen);
                txtFlatPrice.setTypeface(customFontSemiboldOpen);
                txtBasePrice.setTypeface(customFontRegularOpen);
            } else if (sectionType != null && sectionType.equalsIgnoreCase("bank")) {
                imgBankImg = itemView.findViewById(R.id.imgBankImg);
            }

            lnrBank = itemView.findViewById(R.id.lnrBank);
        }
    }
}
