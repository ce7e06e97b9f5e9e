/*
 * Inflates or wraps the profile_photo_image layout, whose root must be a RelativeLayout, and keeps
 * typed references to two ImageView views and to the root. Both inflate overloads end in bind.
 * bind looks up imageView3 and then imggrid, and throws naming the first one absent. The root is
 * stored twice, once privately for getRoot and once as lnrPhotoItem.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class ProfilePhotoImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imggrid;

    /**
     * bind assigns the cast root here, so this is the same view getRoot returns and it is never
     * looked up by id.
     */
    @NonNull
    public final RelativeLayout lnrPhotoItem;

    private ProfilePhotoImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView3,
                                     @NonNull ImageView imggrid, @NonNull RelativeLayout lnrPhotoItem) {
        this.rootView = rootView;
        this.imageView3 = imageView3;
        this.imggrid = imggrid;
        this.lnrPhotoItem = lnrPhotoItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfilePhotoImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfilePhotoImageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_photo_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfilePhotoImageBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's resource id.
        int id;
        // The two images are searched for among the root's descendants. lnrPhotoItem needs no
        // search because it is the root, so it adds no failure case.
        missingId: {
            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imggrid;
            ImageView imggrid = ViewBindings.findChildViewById(rootView, id);
            if (imggrid == null) {
                break missingId;
            }

            // If the layout root is not a RelativeLayout, this cast throws ClassCastException
            // before any binding is built.
            RelativeLayout lnrPhotoItem = (RelativeLayout) rootView;

            return new ProfilePhotoImageBinding((RelativeLayout) rootView, imageView3, imggrid,
                    lnrPhotoItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
