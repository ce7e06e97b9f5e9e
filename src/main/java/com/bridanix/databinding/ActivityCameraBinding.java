/*
 * Connects the activity_camera layout to typed references for eight of its views. Either inflate
 * overload builds the view tree from that layout and passes its root to bind. bind finds each
 * required child by ID, stops at the first one that is absent, and otherwise hands the root and
 * all found views to the private constructor. The resulting object holds only final references,
 * fixed to the views present at bind time.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class ActivityCameraBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, whose RelativeLayout return type narrows the View
     * declared by ViewBinding, so callers get the layout's top view without a cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView cameraImageView;

    @NonNull
    public final ImageView doneText;

    @NonNull
    public final ImageView imguploadPreview;

    @NonNull
    public final RelativeLayout linearlayoutboday;

    @NonNull
    public final LinearLayout lnrCaption;

    @NonNull
    public final LinearLayout tagSelection;

    @NonNull
    public final TextView textSelectiontag;

    @NonNull
    public final EditText txtReviewtitle;

    /**
     * Private, so instances come only from bind, which reaches this call only after every lookup
     * has returned a non-null view.
     */
    private ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cameraImageView,
            @NonNull ImageView doneText, @NonNull ImageView imguploadPreview,
            @NonNull RelativeLayout linearlayoutboday, @NonNull LinearLayout lnrCaption,
            @NonNull LinearLayout tagSelection, @NonNull TextView textSelectiontag,
            @NonNull EditText txtReviewtitle) {
        this.rootView = rootView;
        this.cameraImageView = cameraImageView;
        this.doneText = doneText;
        this.imguploadPreview = imguploadPreview;
        this.linearlayoutboday = linearlayoutboday;
        this.lnrCaption = lnrCaption;
        this.tagSelection = tagSelection;
        this.textSelectiontag = textSelectiontag;
        this.txtReviewtitle = txtReviewtitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the layout root gets no layout
        // parameters built from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout parameters from it.
        // attachToRoot false keeps the return value the inflated root rather than the parent, so
        // bind always receives the layout's own top view.
        View root = inflater.inflate(R.layout.activity_camera, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent; the root is added as its last
            // child.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup writes its ID to id before searching, and a null result breaks out of this
        // block past the return, so id still holds the failing ID for the message below. For
        // example, if camera_image_view is found but doneText is not, id is R.id.doneText and the
        // six later views are never looked up.
        missingId: {
            id = R.id.camera_image_view;
            ImageView cameraImageView = ViewBindings.findChildViewById(rootView, id);
            if (cameraImageView == null) {
                break missingId;
            }

            id = R.id.doneText;
            ImageView doneText = ViewBindings.findChildViewById(rootView, id);
            if (doneText == null) {
                break missingId;
            }

            id = R.id.imguploadPreview;
            ImageView imguploadPreview = ViewBindings.findChildViewById(rootView, id);
            if (imguploadPreview == null) {
                break missingId;
            }

            id = R.id.linearlayoutboday;
            RelativeLayout linearlayoutboday = ViewBindings.findChildViewById(rootView, id);
            if (linearlayoutboday == null) {
                break missingId;
            }

            id = R.id.lnrCaption;
            LinearLayout lnrCaption = ViewBindings.findChildViewById(rootView, id);
            if (lnrCaption == null) {
                break missingId;
            }

            id = R.id.tagSelection;
            LinearLayout tagSelection = ViewBindings.findChildViewById(rootView, id);
            if (tagSelection == null) {
                break missingId;
            }

            id = R.id.text_selectiontag;
            TextView textSelectiontag = ViewBindings.findChildViewById(rootView, id);
            if (textSelectiontag == null) {
                break missingId;
            }

            id = R.id.txt_reviewtitle;
            EditText txtReviewtitle = ViewBindings.findChildViewById(rootView, id);
            if (txtReviewtitle == null) {
                break missingId;
            }

            // The root is cast only once every child is found, so a root that is not a
            // RelativeLayout throws ClassCastException here.
            return new ActivityCameraBinding((RelativeLayout) rootView, cameraImageView, doneText, imguploadPreview,
                    linearlayoutboday, lnrCaption, tagSelection, textSelectiontag, txtReviewtitle);
        }
        // getResourceName turns the integer ID into its package:type/entry name, so the exception
        // text shows a resource name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
