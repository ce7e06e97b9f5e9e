/*
 * Shows one tab's photos in a grid that loads more pages as the user scrolls, and keeps
 * shared-element transitions correct when the user comes back from a photo screen.
 * onActivityCreated creates the presenter, reads the tab index, binds the views, shows a loader
 * and attaches the scroll listener. The presenter replies through setInitialListing,
 * setLoadMoreListing or setNoPhotos, which swap the adapter, layout manager and visibility. The
 * host activity calls onreenter and then onmapShared, and onmapShared reads the full list that
 * setInitialListing stored.
 */
package com.bridanix.realestate.fragments;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.constants.AppConstants;
import com.bridanix.models.userImageModel.UserImageModel;
import com.bridanix.realestate.activities.RealEstatePhotoActivity;
import com.bridanix.realestate.adapters.RealEstatePhotoAdapter;
import com.bridanix.realestate.presenter.RealEstatePhotoFragmentPresenter;
import com.bridanix.realestate.view.RealEstatePhotoFragmentView;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.utility.FontCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RealEstatePhotoFragment extends Fragment implements RealEstatePhotoFragmentView, ViewTreeObserver.OnPreDrawListener {
    View inflatedView;
    TextView txtNoPhotos;
    int tabPosition;
    public RecyclerView photoGridview;
    /**
     * Keys for the two positions in the reenter bundle; onreenter compares them to decide whether
     * the entering transition must wait.
     */
    public static final String EXTRA_STARTING_ALBUM_POSITION = "extra_starting_item_position";
    public static final String EXTRA_CURRENT_ALBUM_POSITION = "extra_current_item_position";
    public RealEstatePhotoFragmentPresenter realEstatePhotoFragmentPresenter;
    private GridLayoutManager gridLayoutManager;
    /**
     * A snapshot taken on every onScrolled call and used only to test whether the end of the
     * loaded items is on screen.
     */
    private int visibleItemCount, totalItemCount, firstVisibleitem;
    private RealEstatePhotoAdapter photoAdapter;
    /**
     * While true, scrolling schedules no new load. It is set true when a load is posted, and
     * replaced by the presenter's shouldLoadMore flag in setInitialListing and setLoadMoreListing.
     */
    private boolean isLoading = false;
    /**
     * Created in onActivityCreated, so the delayed load request runs on that thread's looper.
     */
    private Handler handler;
    private java.util.ArrayList<String> arryListTags;
    /**
     * The complete photo list from the presenter; onmapShared indexes it with the position the
     * photo screen reports.
     */
    private ArrayList<UserImageModel> totalPhotoList;
    private Intent data;

    /**
     * Stores the tab index in the fragment's arguments under "tabPosition", so it is still there
     * after the framework recreates the fragment.
     */
    public static RealEstatePhotoFragment newInstance(int position
    ) {
        RealEstatePhotoFragment f = new RealEstatePhotoFragment();
        Bundle b = new Bundle();
        b.putInt("tabPosition", position);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the XML root's layout params are not resolved against a
        // container.
        inflatedView = inflater.inflate(R.layout.fragment_real_estate_photo, null);
        return inflatedView;
    }

    /**
     * Needs both the view inflated in onCreateView and the host activity. The views are bound
     * before setLoaderVisibility and setListeners, because both of them use those views.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        realEstatePhotoFragmentPresenter = new
                RealEstatePhotoFragmentPresenter(this, getActivity());
        handler = new Handler();
        Bundle b = getArguments();
        // With no arguments, tabPosition stays at its default of 0.
        if (b != null)
            tabPosition = b.getInt("tabPosition");
        arryListTags = new ArrayList<String>();
        photoGridview = inflatedView.findViewById(R.id.photoGridview);
        txtNoPhotos = inflatedView.findViewById(R.id.txtNoPhotos);
        // For tab 2 the name passed is "RealEstatePhotoFragment2", so each tab gets its own name.
        CommonUtilities.createTag(arryListTags, 1, this.getClass().getSimpleName() + tabPosition);
        initObjects();
        // Shows the device-specific loader until the presenter reports a listing or reports no
        // photos.
        setLoaderVisibility(1);
        setListeners();
    }

    private void setListeners() {
        photoGridview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // Fires a load once the last loaded item is visible. For example, with a first visible
            // position of 12, 6 children on screen and 18 items, 12 + 6 >= 18, so a request is
            // posted.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = photoGridview.getChildCount();
                totalItemCount = gridLayoutManager.getItemCount();
                firstVisibleitem = gridLayoutManager.findFirstVisibleItemPosition();

                if (!isLoading) {
                    if (firstVisibleitem + visibleItemCount >= totalItemCount) {
                        // The flag is set before posting, so scroll events during the one-second
                        // delay do not queue more requests.
                        isLoading = true;
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                realEstatePhotoFragmentPresenter.setLoadingLogic();
                            }
                        }, 1000);
                    }
                }
            }
        });
    }

    @Override
    public void setInitialListing(ArrayList arrayList, boolean shouldLoadMore, ArrayList totlaPhotoArray) {
        totalPhotoList = totlaPhotoArray;
        setLoaderVisibility(0);
        txtNoPhotos.setVisibility(View.GONE);
        photoGridview.setVisibility(View.VISIBLE);
        isLoading = shouldLoadMore;
        photoAdapter = new RealEstatePhotoAdapter(getActivity(), arrayList, !isLoading, totalPhotoList, tabPosition);
        photoGridview.setAdapter(photoAdapter);
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        photoGridview.setLayoutManager(gridLayoutManager);
        // An item of view type 1 takes one of the three columns and an item of type 2 takes two,
        // so a type 2 item next to a type 1 item fills a row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (photoAdapter.getItemViewType(position)) {
                    case 1:
                        return 1;
                    case 2:
                        return 2;
                    default:
                        return -1;
                }
            }
        });
        // The count check stops repeated calls, such as after refreshGalleryListing, from stacking
        // another spacing decoration each time.
        if (photoGridview.getItemDecorationCount() == 0)
            photoGridview.addItemDecoration(new GridSpacingItemDecoration(2, 20));

    }

    @Override
    public void setLoadMoreListing(boolean shouldLoadMore) {
        photoAdapter.notifyDataSetChanged();
        isLoading = shouldLoadMore;
        photoAdapter.setShowLoadMore(!shouldLoadMore);
    }

    @Override
    public void setNoPhotos() {

        setLoaderVisibility(0);
        photoAdapter = new RealEstatePhotoAdapter(getActivity(), new ArrayList<>(), false, new ArrayList<>(), tabPosition);
        photoGridview.setAdapter(photoAdapter);
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        photoGridview.setLayoutManager(gridLayoutManager);
        photoGridview.setVisibility(View.VISIBLE);
        Typeface mFontBlackOverSans = FontCache.getFont(getActivity(), AppConstants.CONSTANT_REGULAR_OPENSANS);
        txtNoPhotos.setTypeface(mFontBlackOverSans);
        txtNoPhotos.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the grid and shows the loader, but starts no fetch itself; a later setInitialListing
     * or setNoPhotos brings the grid back. The null check covers a call made before any listing
     * arrived.
     */
    public void refreshGalleryListing() {
        if (photoAdapter != null) {
            photoAdapter.notifyDataSetChanged();
        }

        photoGridview.setVisibility(View.GONE);
        setLoaderVisibility(1);

    }

    private void initObjects() {
    }

    /**
     * This method will set the progress bar visibility
     *
     * @param value visibility code: 0 hides the loaders, 1 shows the one for this device
     */
    private void setLoaderVisibility(int value) {
        // Read from the R.bool.isTablet resource, so the value follows the device's resource
        // qualifiers.
        boolean isTablet = (getResources().getBoolean(R.bool.isTablet));
        // Any value other than 0 or 1 leaves both loaders as they are.
        switch (value) {
            case 0:
                inflatedView.findViewById(R.id.linearTabProgressBar).setVisibility(View.GONE);
                inflatedView.findViewById(R.id.productListTabsSkypeLoader).setVisibility(View.GONE);
                break;
            case 1:

                if (isTablet) {
                    inflatedView.findViewById(R.id.linearTabProgressBar).setVisibility(View.VISIBLE);
                    inflatedView.findViewById(R.id.productListTabsSkypeLoader).setVisibility(View.GONE);
                } else {
                    inflatedView.findViewById(R.id.linearTabProgressBar).setVisibility(View.GONE);
                    inflatedView.findViewById(R.id.productListTabsSkypeLoader).setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Copies the result extras into the host activity's reenterState, so the host must be a
     * RealEstatePhotoActivity. If the user ended on a different photo than the one they opened,
     * the entering transition is held until the grid's next pre-draw. That gives the grid a layout
     * pass before onmapShared looks up the view.
     */
    public void onreenter(Intent data) {


        Bundle reenterState = new Bundle(data.getExtras());
        ((RealEstatePhotoActivity)getActivity()).reenterState=reenterState;
        this.data = data;
        int startingPosition = ((RealEstatePhotoActivity)getActivity()).reenterState.getInt(EXTRA_STARTING_ALBUM_POSITION);
        int currentPosition = ((RealEstatePhotoActivity)getActivity()).reenterState.getInt(EXTRA_CURRENT_ALBUM_POSITION);
        // On the same position the original shared element still fits, so nothing is postponed.
        if (startingPosition != currentPosition) {
            ActivityCompat.postponeEnterTransition(getActivity());
            photoGridview.getViewTreeObserver().addOnPreDrawListener(this);
        }


    }

    @Override
    public boolean onPreDraw() {

        // The listener is removed first, so it fires once per onreenter. Returning true lets the
        // frame draw.
        photoGridview.getViewTreeObserver().removeOnPreDrawListener(this);
        ActivityCompat.startPostponedEnterTransition(getActivity());
        return true;
    }

    /**
     * Points the transition at the grid view whose tag equals the image id at currentPosition. If
     * no view in the grid carries that tag, names and sharedElements are left unchanged.
     */
    public void onmapShared(List<String> names, Map<String, View> sharedElements, int currentPosition) {
        String newTransitionName = totalPhotoList.get(currentPosition).getImageId();

        View newSharedElement = photoGridview.findViewWithTag(newTransitionName);

        if (newSharedElement != null) {
            names.clear();
            names.add(newTransitionName);
            sharedElements.clear();
            sharedElements.put(newTransitionName, newSharedElement);
        }

    }

    /**
     * Spreads the spacing across columns so every column gets the same total horizontal inset.
     * With spanCount 2 and spacing 20, column 0 gets left 20 and right 10, and column 1 gets left
     * 10 and right 20, so every gap is 20. The column comes from the adapter position modulo
     * spanCount.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;

        public GridSpacingItemDecoration(int spanCount, int spacing) {
            this.spanCount = spanCount;
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int column = position % spanCount;

            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // Only the first row gets a top inset; every item gets a bottom inset, so rows end up
            // one spacing apart.
            if (position < spanCount) {
                outRect.top = spacing;
            }

            outRect.bottom = spacing;

        }
    }
}
