/*
 * Binds the activity_competition_search_dialog layout to a back image, a text input, a
 * RecyclerView and a title. inflate creates the view tree and hands its root to bind, which needs
 * all four children. The first one absent stops binding with a NullPointerException that names it;
 * otherwise the root and the views go to the private constructor.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class ActivityCompetitionSearchDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final EditText inputProduct;

    /**
     * Only the view reference is bound; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final TypefaceTextView title;

    private ActivityCompetitionSearchDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgBack, @NonNull EditText inputProduct,
            @NonNull RecyclerView productList, @NonNull TypefaceTextView title) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.inputProduct = inputProduct;
        this.productList = productList;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompetitionSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompetitionSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent for the root's layout parameters but never lets the inflater attach, so bind
        // always gets the layout root.
        View root = inflater.inflate(R.layout.activity_competition_search_dialog, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompetitionSearchDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup and a null result breaks out of the block, so id names the
        // missing view. For example, if imgBack and inputProduct are found but productList is not,
        // title is never searched and the message names productList.
        missingId: {
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.inputProduct;
            EditText inputProduct = ViewBindings.findChildViewById(rootView, id);
            if (inputProduct == null) {
                break missingId;
            }

            id = R.id.productList;
            RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
            if (productList == null) {
                break missingId;
            }

            id = R.id.title;
            TypefaceTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Runs only when all four children were found; a root that is not a RelativeLayout
            // throws ClassCastException.
            return new ActivityCompetitionSearchDialogBinding((RelativeLayout) rootView, imgBack,
                    inputProduct, productList, title);
        }
        // Converts the failing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
