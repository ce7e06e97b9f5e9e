/*
 * Inflates or wraps the profile_no_result layout, whose root must be a LinearLayout, and keeps
 * typed references to the root and two TypefaceTextView views inside it. inflate creates the tree
 * and passes it to bind, which finds each required child once. A binding exists only when every
 * lookup succeeded, so its fields can be used without null checks.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class ProfileNoResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TypefaceTextView btnProfileUploadPhoto;

    /**
     * Refers to the root itself, the same object getRoot returns, not to a separate view inside
     * it.
     */
    @NonNull
    public final LinearLayout lnrNoResult;

    @NonNull
    public final TypefaceTextView txtNoResults;

    private ProfileNoResultBinding(@NonNull LinearLayout rootView,
                                   @NonNull TypefaceTextView btnProfileUploadPhoto,
                                   @NonNull LinearLayout lnrNoResult,
                                   @NonNull TypefaceTextView txtNoResults) {
        this.rootView = rootView;
        this.btnProfileUploadPhoto = btnProfileUploadPhoto;
        this.lnrNoResult = lnrNoResult;
        this.txtNoResults = txtNoResults;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileNoResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileNoResultBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_no_result, parent, false);
        // Needs a non-null parent. inflate(inflater) passes false here, so its null parent is
        // never used.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileNoResultBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        // If btnProfileUploadPhoto is missing, the exception names it and txtNoResults is never
        // checked. If a view is found but is not a TypefaceTextView, the assignment fails with
        // ClassCastException instead.
        missingId: {
            id = R.id.btnProfileUploadPhoto;
            TypefaceTextView btnProfileUploadPhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnProfileUploadPhoto == null) {
                break missingId;
            }

            LinearLayout lnrNoResult = (LinearLayout) rootView;

            id = R.id.txtNoResults;
            TypefaceTextView txtNoResults = ViewBindings.findChildViewById(rootView, id);
            if (txtNoResults == null) {
                break missingId;
            }

            return new ProfileNoResultBinding((LinearLayout) rootView, btnProfileUploadPhoto,
                    lnrNoResult, txtNoResults);
        }
        // getResourceName gives a full name of the form package:id/txtNoResults, which is added to
        // the end of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
