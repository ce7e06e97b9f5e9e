/*
 * Binds the new_travel_photo_item layout, a LinearLayout root holding a RoundedImageView and three
 * text views, to typed fields. bind resolves the four children by id in order and throws on the
 * first one missing, and both inflate overloads delegate to it.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bridanix.R;

public final class NewTravelPhotoItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView imggrid;

    @NonNull
    public final TextView txtCatId;

    @NonNull
    public final TextView txtPosition;

    @NonNull
    public final TextView txtTitle;

    private NewTravelPhotoItemBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView imggrid,
            @NonNull TextView txtCatId, @NonNull TextView txtPosition, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imggrid = imggrid;
        this.txtCatId = txtCatId;
        this.txtPosition = txtPosition;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewTravelPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewTravelPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself, so the root returned here is always the
        // item layout; addView attaches it only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.new_travel_photo_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewTravelPhotoItemBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup for the error message after the block.
        int id;
        missingId: {
            id = R.id.imggrid;
            RoundedImageView imggrid = ViewBindings.findChildViewById(rootView, id);
            if (imggrid == null) {
                break missingId;
            }

            // Ids here are underscore-style, as txt_catId, while the matching field is txtCatId;
            // the R.id name, not the field name, must match the layout.
            id = R.id.txt_catId;
            TextView txtCatId = ViewBindings.findChildViewById(rootView, id);
            if (txtCatId == null) {
                break missingId;
            }

            id = R.id.txt_position;
            TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
            if (txtPosition == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only with all four views found; the cast requires the root to be a
            // LinearLayout.
            return new NewTravelPhotoItemBinding((LinearLayout) rootView, imggrid, txtCatId, txtPosition,
                    txtTitle);
        }
        // Missing a required view, this represents a programmer error
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if txt_position is missing, id holds R.id.txt_position, txtTitle is never
        // looked up, and the message names txt_position.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
