/*
 * Gives typed access to the eleven required child views of the new_category_design layout, whose
 * root is a ScrollView. Callers either inflate the layout through one of the two inflate methods
 * or pass an existing view to bind. Both paths end in bind, which resolves the children one by one
 * in declaration order and hands them to the private constructor. Any absent id stops the lookup
 * at that point and raises an exception naming it, so a returned binding never has a null field.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class NewCategoryDesignBinding implements ViewBinding {
    /**
     * Root of the layout; getRoot returns it typed as ScrollView, matching the cast in bind.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final GridView gridSubCat;

    @NonNull
    public final ImageView imgBG;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgBuzIcon;

    @NonNull
    public final ImageView imgactionBarsrch;

    @NonNull
    public final RelativeLayout layoutcatgeoryItems;

    @NonNull
    public final LinearLayout linearlayoutbackground;

    @NonNull
    public final LinearLayout lnractionslide;

    @NonNull
    public final LinearLayout lnractionsrch;

    @NonNull
    public final TextView mainHeaderText;

    @NonNull
    public final ImageView recentVisitsIcon;

    private NewCategoryDesignBinding(@NonNull ScrollView rootView, @NonNull GridView gridSubCat,
            @NonNull ImageView imgBG, @NonNull ImageView imgBack, @NonNull ImageView imgBuzIcon,
            @NonNull ImageView imgactionBarsrch, @NonNull RelativeLayout layoutcatgeoryItems,
            @NonNull LinearLayout linearlayoutbackground, @NonNull LinearLayout lnractionslide,
            @NonNull LinearLayout lnractionsrch, @NonNull TextView mainHeaderText,
            @NonNull ImageView recentVisitsIcon) {
        this.rootView = rootView;
        this.gridSubCat = gridSubCat;
        this.imgBG = imgBG;
        this.imgBack = imgBack;
        this.imgBuzIcon = imgBuzIcon;
        this.imgactionBarsrch = imgactionBarsrch;
        this.layoutcatgeoryItems = layoutcatgeoryItems;
        this.linearlayoutbackground = linearlayoutbackground;
        this.lnractionslide = lnractionslide;
        this.lnractionsrch = lnractionsrch;
        this.mainHeaderText = mainHeaderText;
        this.recentVisitsIcon = recentVisitsIcon;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static NewCategoryDesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewCategoryDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_category_design, parent, false);
        // addView is called on parent directly, so attachToParent true needs a non-null parent or
        // a NullPointerException follows.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewCategoryDesignBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the failure path after the block reports the id that was
        // being searched when the break happened.
        int id;
        missingId: {
            // Lookups run in the same order as the constructor parameters; the first missing one
            // ends the block, so later views are never searched.
            id = R.id.gridSubCat;
            GridView gridSubCat = ViewBindings.findChildViewById(rootView, id);
            if (gridSubCat == null) {
                break missingId;
            }

            id = R.id.imgBG;
            ImageView imgBG = ViewBindings.findChildViewById(rootView, id);
            if (imgBG == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgBuzIcon;
            ImageView imgBuzIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgBuzIcon == null) {
                break missingId;
            }

            id = R.id.imgactionBarsrch;
            ImageView imgactionBarsrch = ViewBindings.findChildViewById(rootView, id);
            if (imgactionBarsrch == null) {
                break missingId;
            }

            id = R.id.layoutcatgeoryItems;
            // The lookup result is assigned to the declared type, so a view with this id of
            // another class makes the assignment throw ClassCastException rather than break.
            RelativeLayout layoutcatgeoryItems = ViewBindings.findChildViewById(rootView, id);
            if (layoutcatgeoryItems == null) {
                break missingId;
            }

            id = R.id.linearlayoutbackground;
            LinearLayout linearlayoutbackground = ViewBindings.findChildViewById(rootView, id);
            if (linearlayoutbackground == null) {
                break missingId;
            }

            id = R.id.lnractionslide;
            LinearLayout lnractionslide = ViewBindings.findChildViewById(rootView, id);
            if (lnractionslide == null) {
                break missingId;
            }

            id = R.id.lnractionsrch;
            LinearLayout lnractionsrch = ViewBindings.findChildViewById(rootView, id);
            if (lnractionsrch == null) {
                break missingId;
            }

            id = R.id.mainHeaderText;
            TextView mainHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (mainHeaderText == null) {
                break missingId;
            }

            id = R.id.recentVisitsIcon;
            ImageView recentVisitsIcon = ViewBindings.findChildViewById(rootView, id);
            if (recentVisitsIcon == null) {
                break missingId;
            }

            // All eleven views were found; the root itself is cast to ScrollView, so a different
            // root type throws here.
            return new NewCategoryDesignBinding((ScrollView) rootView, gridSubCat, imgBG, imgBack, imgBuzIcon,
                    imgactionBarsrch, layoutcatgeoryItems, linearlayoutbackground, lnractionslide, lnractionsrch,
                    mainHeaderText, recentVisitsIcon);
        }
        // Missing a required view, this represents a programmer error
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if recentVisitsIcon is missing, id equals R.id.recentVisitsIcon,
        // getResourceName yields its full resource name, and that name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
