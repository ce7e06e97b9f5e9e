/*
 * Inflates or wraps the profile_review_item layout and exposes its LinearLayout root plus 28 typed
 * view references, each reached through a final field instead of by id. inflate builds the tree,
 * attaches it to parent only when asked, and then calls bind. bind finds 27 of the fields by
 * searching the root's descendants in declaration order. It takes the remaining one,
 * linearReadAllContainer, from the root itself. It returns a binding only when every lookup
 * succeeds, so no field of a built instance is null.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.utility.CircularImageView;

public final class ProfileReviewItemBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; linearReadAllContainer holds the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field and the other TypefaceTextView fields need that class or a subclass at the
     * matching id. A plain TextView there makes bind throw ClassCastException.
     */
    @NonNull
    public final TypefaceTextView dateViews;

    /**
     * Found by the id imageUserVerified. As with every ImageView field here, any ImageView
     * subclass at that id is accepted.
     */
    @NonNull
    public final ImageView imageUserVerified;

    /**
     * imgNotUsefulTabs, imgUsefulTabs and imgVeryUsefulTabs are three separate ids. Each is looked
     * up and each is required, so removing any one of them from the layout makes bind throw.
     */
    @NonNull
    public final ImageView imgNotUsefulTabs;

    @NonNull
    public final ImageView imgUsefulTabs;

    @NonNull
    public final ImageView imgUserBadge;

    @NonNull
    public final ImageView imgVeryUsefulTabs;

    @NonNull
    public final TypefaceTextView likeComments;

    /**
     * linearReadAll is a view looked up by id. It is not the same as linearReadAllContainer, which
     * is the root.
     */
    @NonNull
    public final LinearLayout linearReadAll;

    /**
     * Not looked up. bind assigns the cast root here, so this field and getRoot return the same
     * LinearLayout, and it can never be the missing view.
     */
    @NonNull
    public final LinearLayout linearReadAllContainer;

    /**
     * Must be a RelativeLayout in the layout, because bind casts the found view to this type.
     */
    @NonNull
    public final RelativeLayout lnrprodreview;

    @NonNull
    public final LinearLayout lnrreviewdesc;

    @NonNull
    public final LinearLayout lnruserdescription;

    /**
     * progressBarReadAll and progresstextReadAll are both required ids; bind checks the bar first.
     */
    @NonNull
    public final ProgressBar progressBarReadAll;

    /**
     * A plain TextView, unlike the TypefaceTextView fields around it.
     */
    @NonNull
    public final TextView progresstextReadAll;

    @NonNull
    public final RelativeLayout relUsername;

    /**
     * relUsername and relativeRating must both be RelativeLayout; bind checks relUsername first.
     */
    @NonNull
    public final RelativeLayout relativeRating;

    /**
     * Found under the id res_rating1, not resRating1, so the field name alone will not locate it
     * in the layout.
     */
    @NonNull
    public final RatingBar resRating1;

    /**
     * Typed as plain View, so any widget class at reviewDivider passes the assignment. Only its
     * absence makes bind fail.
     */
    @NonNull
    public final View reviewDivider;

    @NonNull
    public final TypefaceTextView reviewTitle;

    /**
     * Typed as TextView, so any TextView subclass at this id is accepted.
     */
    @NonNull
    public final TextView txtPinnedReview;

    /**
     * Bound to the id txt_stamp. txtStampRod below uses txt_stamp_rod, which is a separate
     * required id.
     */
    @NonNull
    public final TypefaceTextView txtStamp;

    @NonNull
    public final TypefaceTextView txtStampRod;

    @NonNull
    public final TypefaceTextView txtThankYou;

    @NonNull
    public final TypefaceTextView txtUsername;

    @NonNull
    public final TextView txtmore;

    @NonNull
    public final TypefaceTextView txtrev;

    /**
     * Must be a CircularImageView at the id userimage. A plain ImageView there makes the
     * assignment in bind fail.
     */
    @NonNull
    public final CircularImageView userimage;

    /**
     * Bound to the id video_review. It is the last lookup, so its absence is reported only when
     * all 26 earlier ids were found.
     */
    @NonNull
    public final ImageView videoReview;

    /**
     * Private, so every instance passes through bind and therefore holds non-null views. The
     * arguments are stored without checks, in the same order as the fields are declared.
     */
    private ProfileReviewItemBinding(@NonNull LinearLayout rootView,
                                     @NonNull TypefaceTextView dateViews,
                                     @NonNull ImageView imageUserVerified,
                                     @NonNull ImageView imgNotUsefulTabs,
                                     @NonNull ImageView imgUsefulTabs,
                                     @NonNull ImageView imgUserBadge,
                                     @NonNull ImageView imgVeryUsefulTabs,
                                     @NonNull TypefaceTextView likeComments,
                                     @NonNull LinearLayout linearReadAll,
                                     @NonNull LinearLayout linearReadAllContainer,
                                     @NonNull RelativeLayout lnrprodreview,
                                     @NonNull LinearLayout lnrreviewdesc,
                                     @NonNull LinearLayout lnruserdescription,
                                     @NonNull ProgressBar progressBarReadAll,
                                     @NonNull TextView progresstextReadAll,
                                     @NonNull RelativeLayout relUsername,
                                     @NonNull RelativeLayout relativeRating,
                                     @NonNull RatingBar resRating1,
                                     @NonNull View reviewDivider,
                                     @NonNull TypefaceTextView reviewTitle,
                                     @NonNull TextView txtPinnedReview,
                                     @NonNull TypefaceTextView txtStamp,
                                     @NonNull TypefaceTextView txtStampRod,
                                     @NonNull TypefaceTextView txtThankYou,
                                     @NonNull TypefaceTextView txtUsername,
                                     @NonNull TextView txtmore,
                                     @NonNull TypefaceTextView txtrev,
                                     @NonNull CircularImageView userimage,
                                     @NonNull ImageView videoReview) {
        this.rootView = rootView;
        this.dateViews = dateViews;
        this.imageUserVerified = imageUserVerified;
        this.imgNotUsefulTabs = imgNotUsefulTabs;
        this.imgUsefulTabs = imgUsefulTabs;
        this.imgUserBadge = imgUserBadge;
        this.imgVeryUsefulTabs = imgVeryUsefulTabs;
        this.likeComments = likeComments;
        this.linearReadAll = linearReadAll;
        this.linearReadAllContainer = linearReadAllContainer;
        this.lnrprodreview = lnrprodreview;
        this.lnrreviewdesc = lnrreviewdesc;
        this.lnruserdescription = lnruserdescription;
        this.progressBarReadAll = progressBarReadAll;
        this.progresstextReadAll = progresstextReadAll;
        this.relUsername = relUsername;
        this.relativeRating = relativeRating;
        this.resRating1 = resRating1;
        this.reviewDivider = reviewDivider;
        this.reviewTitle = reviewTitle;
        this.txtPinnedReview = txtPinnedReview;
        this.txtStamp = txtStamp;
        this.txtStampRod = txtStampRod;
        this.txtThankYou = txtThankYou;
        this.txtUsername = txtUsername;
        this.txtmore = txtmore;
        this.txtrev = txtrev;
        this.userimage = userimage;
        this.videoReview = videoReview;
    }

    /**
     * Returns the same LinearLayout as linearReadAllContainer, with a narrower return type than
     * the View that ViewBinding declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is
     * attached to nothing.
     */
    @NonNull
    public static ProfileReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileReviewItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater uses parent only to build layout parameters. Attaching
        // happens next and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.profile_review_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if bind throws, the view has already been added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ProfileReviewItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        // Each step sets id before searching, so after a break, id holds the resource that was
        // missing. Lookups follow field order. When several ids are missing, only the first in
        // that order is named; for example, dateViews is reported before txtrev.
        missingId: {
            id = R.id.dateViews;
            TypefaceTextView dateViews = ViewBindings.findChildViewById(rootView, id);
            if (dateViews == null) {
                break missingId;
            }

            id = R.id.imageUserVerified;
            ImageView imageUserVerified = ViewBindings.findChildViewById(rootView, id);
            if (imageUserVerified == null) {
                break missingId;
            }

            id = R.id.imgNotUsefulTabs;
            ImageView imgNotUsefulTabs = ViewBindings.findChildViewById(rootView, id);
            if (imgNotUsefulTabs == null) {
                break missingId;
            }

            id = R.id.imgUsefulTabs;
            ImageView imgUsefulTabs = ViewBindings.findChildViewById(rootView, id);
            if (imgUsefulTabs == null) {
                break missingId;
            }

            id = R.id.imgUserBadge;
            ImageView imgUserBadge = ViewBindings.findChildViewById(rootView, id);
            if (imgUserBadge == null) {
                break missingId;
            }

            id = R.id.imgVeryUsefulTabs;
            ImageView imgVeryUsefulTabs = ViewBindings.findChildViewById(rootView, id);
            if (imgVeryUsefulTabs == null) {
                break missingId;
            }

            id = R.id.likeComments;
            TypefaceTextView likeComments = ViewBindings.findChildViewById(rootView, id);
            if (likeComments == null) {
                break missingId;
            }

            id = R.id.linearReadAll;
            LinearLayout linearReadAll = ViewBindings.findChildViewById(rootView, id);
            if (linearReadAll == null) {
                break missingId;
            }

            // The root itself, taken without a search. If the root is not a LinearLayout, this
            // cast throws ClassCastException before the remaining lookups run.
            LinearLayout linearReadAllContainer = (LinearLayout) rootView;

            id = R.id.lnrprodreview;
            RelativeLayout lnrprodreview = ViewBindings.findChildViewById(rootView, id);
            if (lnrprodreview == null) {
                break missingId;
            }

            id = R.id.lnrreviewdesc;
            LinearLayout lnrreviewdesc = ViewBindings.findChildViewById(rootView, id);
            if (lnrreviewdesc == null) {
                break missingId;
            }

            id = R.id.lnruserdescription;
            LinearLayout lnruserdescription = ViewBindings.findChildViewById(rootView, id);
            if (lnruserdescription == null) {
                break missingId;
            }

            id = R.id.progressBarReadAll;
            ProgressBar progressBarReadAll = ViewBindings.findChildViewById(rootView, id);
            if (progressBarReadAll == null) {
                break missingId;
            }

            id = R.id.progresstextReadAll;
            TextView progresstextReadAll = ViewBindings.findChildViewById(rootView, id);
            if (progresstextReadAll == null) {
                break missingId;
            }

            id = R.id.relUsername;
            RelativeLayout relUsername = ViewBindings.findChildViewById(rootView, id);
            if (relUsername == null) {
                break missingId;
            }

            id = R.id.relativeRating;
            RelativeLayout relativeRating = ViewBindings.findChildViewById(rootView, id);
            if (relativeRating == null) {
                break missingId;
            }

            id = R.id.res_rating1;
            RatingBar resRating1 = ViewBindings.findChildViewById(rootView, id);
            if (resRating1 == null) {
                break missingId;
            }

            id = R.id.reviewDivider;
            View reviewDivider = ViewBindings.findChildViewById(rootView, id);
            if (reviewDivider == null) {
                break missingId;
            }

            id = R.id.reviewTitle;
            TypefaceTextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (reviewTitle == null) {
                break missingId;
            }

            id = R.id.txtPinnedReview;
            TextView txtPinnedReview = ViewBindings.findChildViewById(rootView, id);
            if (txtPinnedReview == null) {
                break missingId;
            }

            id = R.id.txt_stamp;
            TypefaceTextView txtStamp = ViewBindings.findChildViewById(rootView, id);
            if (txtStamp == null) {
                break missingId;
            }

            id = R.id.txt_stamp_rod;
            TypefaceTextView txtStampRod = ViewBindings.findChildViewById(rootView, id);
            if (txtStampRod == null) {
                break missingId;
            }

            id = R.id.txtThankYou;
            TypefaceTextView txtThankYou = ViewBindings.findChildViewById(rootView, id);
            if (txtThankYou == null) {
                break missingId;
            }

            id = R.id.txtUsername;
            TypefaceTextView txtUsername = ViewBindings.findChildViewById(rootView, id);
            if (txtUsername == null) {
                break missingId;
            }

            id = R.id.txtmore;
            TextView txtmore = ViewBindings.findChildViewById(rootView, id);
            if (txtmore == null) {
                break missingId;
            }

            id = R.id.txtrev;
            TypefaceTextView txtrev = ViewBindings.findChildViewById(rootView, id);
            if (txtrev == null) {
                break missingId;
            }

            id = R.id.userimage;
            CircularImageView userimage = ViewBindings.findChildViewById(rootView, id);
            if (userimage == null) {
                break missingId;
            }

            id = R.id.video_review;
            ImageView videoReview = ViewBindings.findChildViewById(rootView, id);
            if (videoReview == null) {
                break missingId;
            }

            // The cast root fills both the private rootView and linearReadAllContainer. The
            // arguments must follow the order of the constructor's 29 parameters, because many
            // share a type and a swap would still compile.
            return new ProfileReviewItemBinding((LinearLayout) rootView, dateViews, imageUserVerified,
                    imgNotUsefulTabs, imgUsefulTabs, imgUserBadge, imgVeryUsefulTabs, likeComments,
                    linearReadAll, linearReadAllContainer, lnrprodreview, lnrreviewdesc, lnruserdescription,
                    progressBarReadAll, progresstextReadAll, relUsername, relativeRating, resRating1,
                    reviewDivider, reviewTitle, txtPinnedReview, txtStamp, txtStampRod, txtThankYou,
                    txtUsername, txtmore, txtrev, userimage, videoReview);
        }
        // getResourceName turns the failing id into a name such as package:id/txtThankYou for the
        // message. The label and this local can both be called missingId because Java keeps labels
        // separate from variables.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
