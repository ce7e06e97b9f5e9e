/*
 * Inflates or wraps the profile_pic_layout layout and exposes its LinearLayout root plus one
 * ImageView found by id. inflate creates the tree, attaches it to parent if asked, and passes it
 * to bind, which fails at once when the image is absent.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;

public final class ProfilePicLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgProfileImage;

    private ProfilePicLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgProfileImage) {
        this.rootView = rootView;
        this.imgProfileImage = imgProfileImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfilePicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfilePicLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater only takes layout parameters from parent. The next lines do
        // the attaching, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.profile_pic_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfilePicLayoutBinding bind(@NonNull View rootView) {
        // With only one required view there is no labeled block. The missing-view check throws
        // directly, with a message such as package:id/imgProfileImage from getResourceName.
        int id = R.id.imgProfileImage;
        ImageView imgProfileImage = ViewBindings.findChildViewById(rootView, id);
        if (imgProfileImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ProfilePicLayoutBinding((LinearLayout) rootView, imgProfileImage);
    }
}
