/*
 * Binds the activity_competition_analysis layout to typed fields: four BarChart views from the
 * MPAndroidChart library, many TypefaceTextView fields, image views, layouts and a scroll view.
 * inflate creates the view tree and passes its root to bind. bind looks up twenty-eight required
 * children by ID, takes one more field from the root itself, and passes all of them to the private
 * constructor. A missing child stops binding at once with a NullPointerException that names its
 * ID.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class ActivityCompetitionAnalysisBinding implements ViewBinding {
    /**
     * The layout's top view; mainlayout1 holds the same RelativeLayout object, so either reference
     * reaches the root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout compareLoader;

    @NonNull
    public final TypefaceTextView compareTxt;

    /**
     * Declared as ImageButton, so a view with this ID of another type makes bind throw
     * ClassCastException rather than return null.
     */
    @NonNull
    public final ImageButton imgBack;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final ImageView imgCross1;

    @NonNull
    public final ImageView imgCross2;

    @NonNull
    public final ImageView imgCross3;

    @NonNull
    public final TypefaceTextView mainHeaderText;

    @NonNull
    public final LinearLayout mainlayout;

    /**
     * Not looked up by ID: bind sets it by casting rootView, so it is always the same object as
     * rootView.
     */
    @NonNull
    public final RelativeLayout mainlayout1;

    /**
     * One of four BarChart fields. Each must exist in the layout, so removing a chart from the XML
     * makes bind throw rather than leave the field null.
     */
    @NonNull
    public final BarChart ratingBreakupGraph;

    @NonNull
    public final TypefaceTextView ratingBreakupTxt;

    @NonNull
    public final BarChart ratingGraph;

    @NonNull
    public final TypefaceTextView ratingTxt;

    @NonNull
    public final BarChart recommendGraph;

    @NonNull
    public final TypefaceTextView recommendTxt;

    @NonNull
    public final RelativeLayout relSnackbar;

    @NonNull
    public final BarChart reviewSummaryGraph;

    @NonNull
    public final TypefaceTextView reviewSummaryTxt;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TypefaceTextView searchCompetitor1;

    @NonNull
    public final TypefaceTextView searchCompetitor2;

    @NonNull
    public final TypefaceTextView searchCompetitor3;

    @NonNull
    public final TypefaceTextView searchProducts;

    @NonNull
    public final TypefaceTextView searchProjects;

    @NonNull
    public final TextView snackbarView;

    @NonNull
    public final RelativeLayout tabs;

    @NonNull
    public final TypefaceTextView timeRange;

    @NonNull
    public final TypefaceTextView txtHead;

    /**
     * Thirty positional parameters, many of the same type, so an argument out of order in bind
     * would compile yet put the wrong view in a field; the order here must match the call in bind.
     */
    private ActivityCompetitionAnalysisBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout compareLoader, @NonNull TypefaceTextView compareTxt,
            @NonNull ImageButton imgBack, @NonNull ImageView imgCancel, @NonNull ImageView imgCross1,
            @NonNull ImageView imgCross2, @NonNull ImageView imgCross3, @NonNull TypefaceTextView mainHeaderText,
            @NonNull LinearLayout mainlayout, @NonNull RelativeLayout mainlayout1,
            @NonNull BarChart ratingBreakupGraph, @NonNull TypefaceTextView ratingBreakupTxt,
            @NonNull BarChart ratingGraph, @NonNull TypefaceTextView ratingTxt,
            @NonNull BarChart recommendGraph, @NonNull TypefaceTextView recommendTxt,
            @NonNull RelativeLayout relSnackbar, @NonNull BarChart reviewSummaryGraph,
            @NonNull TypefaceTextView reviewSummaryTxt, @NonNull ScrollView scrollView,
            @NonNull TypefaceTextView searchCompetitor1, @NonNull TypefaceTextView searchCompetitor2,
            @NonNull TypefaceTextView searchCompetitor3, @NonNull TypefaceTextView searchProducts,
            @NonNull TypefaceTextView searchProjects, @NonNull TextView snackbarView,
            @NonNull RelativeLayout tabs, @NonNull TypefaceTextView timeRange,
            @NonNull TypefaceTextView txtHead) {
        this.rootView = rootView;
        this.compareLoader = compareLoader;
        this.compareTxt = compareTxt;
        this.imgBack = imgBack;
        this.imgCancel = imgCancel;
        this.imgCross1 = imgCross1;
        this.imgCross2 = imgCross2;
        this.imgCross3 = imgCross3;
        this.mainHeaderText = mainHeaderText;
        this.mainlayout = mainlayout;
        this.mainlayout1 = mainlayout1;
        this.ratingBreakupGraph = ratingBreakupGraph;
        this.ratingBreakupTxt = ratingBreakupTxt;
        this.ratingGraph = ratingGraph;
        this.ratingTxt = ratingTxt;
        this.recommendGraph = recommendGraph;
        this.recommendTxt = recommendTxt;
        this.relSnackbar = relSnackbar;
        this.reviewSummaryGraph = reviewSummaryGraph;
        this.reviewSummaryTxt = reviewSummaryTxt;
        this.scrollView = scrollView;
        this.searchCompetitor1 = searchCompetitor1;
        this.searchCompetitor2 = searchCompetitor2;
        this.searchCompetitor3 = searchCompetitor3;
        this.searchProducts = searchProducts;
        this.searchProjects = searchProjects;
        this.snackbarView = snackbarView;
        this.tabs = tabs;
        this.timeRange = timeRange;
        this.txtHead = txtHead;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Same object as mainlayout1.
        return rootView;
    }

    @NonNull
    public static ActivityCompetitionAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned binding's root has no
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompetitionAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false gives the root layout parameters built
        // from parent, yet still returns the inflated root itself, which bind needs.
        View root = inflater.inflate(R.layout.activity_competition_analysis, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompetitionAnalysisBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order, and each one overwrites id before searching, so when one
        // returns null the break leaves id naming that view. For example, if imgCancel is missing,
        // the three imgCross views and everything after them are never searched, and the message
        // names imgCancel.
        missingId: {
            id = R.id.compareLoader;
            LinearLayout compareLoader = ViewBindings.findChildViewById(rootView, id);
            if (compareLoader == null) {
                break missingId;
            }

            id = R.id.compareTxt;
            TypefaceTextView compareTxt = ViewBindings.findChildViewById(rootView, id);
            if (compareTxt == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgCancel;
            ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.imgCross1;
            ImageView imgCross1 = ViewBindings.findChildViewById(rootView, id);
            if (imgCross1 == null) {
                break missingId;
            }

            id = R.id.imgCross2;
            ImageView imgCross2 = ViewBindings.findChildViewById(rootView, id);
            if (imgCross2 == null) {
                break missingId;
            }

            id = R.id.imgCross3;
            ImageView imgCross3 = ViewBindings.findChildViewById(rootView, id);
            if (imgCross3 == null) {
                break missingId;
            }

            id = R.id.mainHeaderText;
            TypefaceTextView mainHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (mainHeaderText == null) {
                break missingId;
            }

            id = R.id.mainlayout;
            LinearLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
            if (mainlayout == null) {
                break missingId;
            }

            // Taken from the root by a cast instead of a lookup, so it needs no null check. If the
            // root is not a RelativeLayout, the ClassCastException is thrown here, before
            // ratingBreakupGraph and the later views are searched.
            RelativeLayout mainlayout1 = (RelativeLayout) rootView;

            id = R.id.ratingBreakupGraph;
            BarChart ratingBreakupGraph = ViewBindings.findChildViewById(rootView, id);
            if (ratingBreakupGraph == null) {
                break missingId;
            }

            id = R.id.ratingBreakupTxt;
            TypefaceTextView ratingBreakupTxt = ViewBindings.findChildViewById(rootView, id);
            if (ratingBreakupTxt == null) {
                break missingId;
            }

            id = R.id.ratingGraph;
            BarChart ratingGraph = ViewBindings.findChildViewById(rootView, id);
            if (ratingGraph == null) {
                break missingId;
            }

            id = R.id.ratingTxt;
            TypefaceTextView ratingTxt = ViewBindings.findChildViewById(rootView, id);
            if (ratingTxt == null) {
                break missingId;
            }

            id = R.id.recommendGraph;
            BarChart recommendGraph = ViewBindings.findChildViewById(rootView, id);
            if (recommendGraph == null) {
                break missingId;
            }

            id = R.id.recommendTxt;
            TypefaceTextView recommendTxt = ViewBindings.findChildViewById(rootView, id);
            if (recommendTxt == null) {
                break missingId;
            }

            id = R.id.relSnackbar;
            RelativeLayout relSnackbar = ViewBindings.findChildViewById(rootView, id);
            if (relSnackbar == null) {
                break missingId;
            }

            id = R.id.reviewSummaryGraph;
            BarChart reviewSummaryGraph = ViewBindings.findChildViewById(rootView, id);
            if (reviewSummaryGraph == null) {
                break missingId;
            }

            id = R.id.reviewSummaryTxt;
            TypefaceTextView reviewSummaryTxt = ViewBindings.findChildViewById(rootView, id);
            if (reviewSummaryTxt == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // searchCompetitor1 to searchCompetitor3 are separate required fields, so removing any
            // one of them from the layout makes bind fail at that ID.
            id = R.id.searchCompetitor1;
            TypefaceTextView searchCompetitor1 = ViewBindings.findChildViewById(rootView, id);
            if (searchCompetitor1 == null) {
                break missingId;
            }

            id = R.id.searchCompetitor2;
            TypefaceTextView searchCompetitor2 = ViewBindings.findChildViewById(rootView, id);
            if (searchCompetitor2 == null) {
                break missingId;
            }

            id = R.id.searchCompetitor3;
            TypefaceTextView searchCompetitor3 = ViewBindings.findChildViewById(rootView, id);
            if (searchCompetitor3 == null) {
                break missingId;
            }

            id = R.id.searchProducts;
            TypefaceTextView searchProducts = ViewBindings.findChildViewById(rootView, id);
            if (searchProducts == null) {
                break missingId;
            }

            id = R.id.searchProjects;
            TypefaceTextView searchProjects = ViewBindings.findChildViewById(rootView, id);
            if (searchProjects == null) {
                break missingId;
            }

            id = R.id.snackbarView;
            TextView snackbarView = ViewBindings.findChildViewById(rootView, id);
            if (snackbarView == null) {
                break missingId;
            }

            id = R.id.tabs;
            RelativeLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.timeRange;
            TypefaceTextView timeRange = ViewBindings.findChildViewById(rootView, id);
            if (timeRange == null) {
                break missingId;
            }

            id = R.id.txtHead;
            TypefaceTextView txtHead = ViewBindings.findChildViewById(rootView, id);
            if (txtHead == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView parameter; the cast for mainlayout1
            // has already succeeded, so both fields receive the same object.
            return new ActivityCompetitionAnalysisBinding((RelativeLayout) rootView, compareLoader,
                    compareTxt, imgBack, imgCancel, imgCross1, imgCross2, imgCross3, mainHeaderText,
                    mainlayout, mainlayout1, ratingBreakupGraph, ratingBreakupTxt, ratingGraph,
                    ratingTxt, recommendGraph, recommendTxt, relSnackbar, reviewSummaryGraph,
                    reviewSummaryTxt, scrollView, searchCompetitor1, searchCompetitor2,
                    searchCompetitor3, searchProducts, searchProjects, snackbarView, tabs,
                    timeRange, txtHead);
        }
        // getResourceName maps the failing integer ID back to its package:type/entry name, which
        // is appended to the message of the thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
