/*
 * Holds typed references to the views of the multiple_reviews_item layout so callers can reach
 * them without repeated lookups. Both inflate overloads lead into bind, which finds every required
 * child by id in a fixed order. It then either builds the binding through the private constructor
 * or throws on the first id it cannot find. Fields are final and set once, so a binding always
 * reflects the view tree it was bound to.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class MultipleReviewsItemBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is private, so callers reach it only
     * through the ViewBinding contract.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView corpImage;

    /**
     * Typed only as View, because bind looks it up as a plain View, so widget-specific methods
     * need a cast.
     */
    @NonNull
    public final View dateSeperator;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView reviewDate;

    @NonNull
    public final RatingBar reviewProductRating;

    @NonNull
    public final TextView reviewTitle;

    @NonNull
    public final TextView shortReview;

    @NonNull
    public final TypefaceTextView txtWriteReview;

    private MultipleReviewsItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView corpImage,
            @NonNull View dateSeperator, @NonNull TextView productName, @NonNull TextView reviewDate,
            @NonNull RatingBar reviewProductRating, @NonNull TextView reviewTitle, @NonNull TextView shortReview,
            @NonNull TypefaceTextView txtWriteReview) {
        this.rootView = rootView;
        this.corpImage = corpImage;
        this.dateSeperator = dateSeperator;
        this.productName = productName;
        this.reviewDate = reviewDate;
        this.reviewProductRating = reviewProductRating;
        this.reviewTitle = reviewTitle;
        this.shortReview = shortReview;
        this.txtWriteReview = txtWriteReview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultipleReviewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly.
     */
    @NonNull
    public static MultipleReviewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so parent only supplies layout parameters and inflate
        // returns the layout itself rather than parent; attaching, when asked, is done separately
        // by addView.
        View root = inflater.inflate(R.layout.multiple_reviews_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultipleReviewsItemBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the view that was missing.
        int id;
        missingId: {
            // Example: if reviewDate is absent from the layout, id still holds R.id.reviewDate
            // when the break fires, the message names that resource, and the remaining lookups are
            // skipped.
            id = R.id.corpImage;
            ImageView corpImage = ViewBindings.findChildViewById(rootView, id);
            if (corpImage == null) {
                break missingId;
            }

            id = R.id.dateSeperator;
            View dateSeperator = ViewBindings.findChildViewById(rootView, id);
            if (dateSeperator == null) {
                break missingId;
            }

            id = R.id.productName;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.reviewDate;
            TextView reviewDate = ViewBindings.findChildViewById(rootView, id);
            if (reviewDate == null) {
                break missingId;
            }

            id = R.id.reviewProductRating;
            RatingBar reviewProductRating = ViewBindings.findChildViewById(rootView, id);
            if (reviewProductRating == null) {
                break missingId;
            }

            id = R.id.reviewTitle;
            TextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (reviewTitle == null) {
                break missingId;
            }

            id = R.id.shortReview;
            TextView shortReview = ViewBindings.findChildViewById(rootView, id);
            if (shortReview == null) {
                break missingId;
            }

            id = R.id.txtWriteReview;
            TypefaceTextView txtWriteReview = ViewBindings.findChildViewById(rootView, id);
            if (txtWriteReview == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
            // the root passed in is not a RelativeLayout.
            return new MultipleReviewsItemBinding((RelativeLayout) rootView, corpImage, dateSeperator, productName,
                    reviewDate, reviewProductRating, reviewTitle, shortReview, txtWriteReview);
        }
        // Missing a required view, this represents a programmer error
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
