/*
 * Hosts a bottom-sheet dialog whose ViewPager and tab strip show rating tabs for one review. The
 * review id is set with setStrReviewId before showing and is kept across recreation through the
 * saved-instance bundle. onCreateDialog adds a dismiss-when-hidden callback once the dialog shows,
 * plus a window animation and a layered window background. onStart makes the sheet full height
 * and, after layout, sets the peek height to the content's measured height, while
 * onActivityCreated binds the pager and installs a RatingBreakUpAdapter keyed by the review id.
 */
package com.bridanix.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bridanix.R;
import com.bridanix.adapters.RatingBreakUpAdapter;

public class RatingBreakupBottomSheetFragment extends BottomSheetDialogFragment {

    private View ratingBreakupView;
    private ViewPager peopleRatedPager;
    private PagerSlidingTabStrip peopleRatedTab;
    /**
     * Set through setStrReviewId or restored in onCreate from KEY_REVIEW_ID; if neither happened,
     * null reaches the pager adapter.
     */
    private String strReviewId;
    private static final String KEY_REVIEW_ID = "strReviewId";

    public void setStrReviewId(String strReviewId) {
        this.strReviewId = strReviewId;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initializeViews();
        setAdapter();
    }

    private void initializeViews() {
        peopleRatedPager = ratingBreakupView.findViewById(R.id.peopleRatedPager);
        peopleRatedTab = ratingBreakupView.findViewById(R.id.peopleRatedTab);
    }

    /**
     * An instance method, so a caller needs an existing fragment to use it; the new fragment has
     * no review id until setStrReviewId is called.
     */
    public RatingBreakupBottomSheetFragment newInstance() {
        return new RatingBreakupBottomSheetFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the stored root is what initializeViews searches in
        // onActivityCreated.
        ratingBreakupView = inflater.inflate(R.layout.fragment_rating_breakup_bottomsheet, container, false);
        return ratingBreakupView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before onCreateDialog builds the dialog, for the
        // custom theme to apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        if (savedInstanceState != null) {
            // The default argument keeps any id already set when the bundle lacks the key.
            strReviewId = savedInstanceState.getString(KEY_REVIEW_ID, strReviewId);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_REVIEW_ID, strReviewId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The design_bottom_sheet view is looked up only once the dialog is showing, and its
        // behavior then gets the dismiss callback.
        dialog.setOnShowListener(di -> {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setBottomSheetCallback(mBottomSheetBehaviorCallback);
            }
        });
        dialog.getWindow().getAttributes().windowAnimations = R.style.bottom_dialog_animation;
        setWhiteNavigationBar(dialog);
        return dialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Dismisses the fragment once the sheet is dragged fully hidden, so the dialog does not remain
     * open with nothing visible.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    /**
     * Builds a two-layer background: an empty GradientDrawable, and a white rectangle inset from
     * the top by the display height. With heightPixels of 1920, for example, the white layer
     * starts 1920 px down, covering only the window area below that height.
     */
    private void setWhiteNavigationBar(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            GradientDrawable dimDrawable = new GradientDrawable();
            GradientDrawable navigationBarDrawable = new GradientDrawable();
            navigationBarDrawable.setShape(GradientDrawable.RECTANGLE);
            navigationBarDrawable.setColor(Color.WHITE);
            Drawable[] layers = {dimDrawable, navigationBarDrawable};
            LayerDrawable windowBackground = new LayerDrawable(layers);
            windowBackground.setLayerInsetTop(1, metrics.heightPixels);
            window.setBackgroundDrawable(windowBackground);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            // The sheet's height is forced to MATCH_PARENT before layout, so the sheet can expand
            // to the full parent.
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

            final View view = getView();
            // Posted so it runs after layout, when getMeasuredHeight returns the content's real
            // height instead of 0.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
                // The BottomSheetBehavior is read from the CoordinatorLayout params of the
                // content's parent, and the peek height is set to the full content height.
                BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                behavior.setPeekHeight(view.getMeasuredHeight());

                ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
            });
        }
    }

    private void setAdapter() {
        peopleRatedPager.setAdapter(new RatingBreakUpAdapter(getChildFragmentManager(), getActivity(), strReviewId));
        peopleRatedTab.setViewPager(peopleRatedPager);
        // Keeps up to three pages on each side of the current one in memory, so switching tabs
        // does not destroy their views.
        peopleRatedPager.setOffscreenPageLimit(3);
    }
}
