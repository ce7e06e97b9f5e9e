/*
 * Binds the new_taptorate layout, whose LinearLayout root holds a rating container, two header
 * texts and five TypefaceTextView rating labels. bind looks up each required child in order and
 * uses the root directly for relmidrating. It returns a binding only when every lookup succeeds;
 * otherwise it throws with the missing id's name. Both inflate methods create the tree and defer
 * to bind.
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

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;

public final class NewTaptorateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lnrmidratgraph;

    /**
     * Refers to the same LinearLayout as rootView, not to a separate child.
     */
    @NonNull
    public final LinearLayout relmidrating;

    @NonNull
    public final TextView taptorateHead;

    @NonNull
    public final TextView taptorateProduct;

    @NonNull
    public final TypefaceTextView txtRating1;

    @NonNull
    public final TypefaceTextView txtRating2;

    @NonNull
    public final TypefaceTextView txtRating3;

    @NonNull
    public final TypefaceTextView txtRating4;

    @NonNull
    public final TypefaceTextView txtRating5;

    private NewTaptorateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnrmidratgraph,
            @NonNull LinearLayout relmidrating, @NonNull TextView taptorateHead,
            @NonNull TextView taptorateProduct, @NonNull TypefaceTextView txtRating1,
            @NonNull TypefaceTextView txtRating2, @NonNull TypefaceTextView txtRating3,
            @NonNull TypefaceTextView txtRating4, @NonNull TypefaceTextView txtRating5) {
        this.rootView = rootView;
        this.lnrmidratgraph = lnrmidratgraph;
        this.relmidrating = relmidrating;
        this.taptorateHead = taptorateHead;
        this.taptorateProduct = taptorateProduct;
        this.txtRating1 = txtRating1;
        this.txtRating2 = txtRating2;
        this.txtRating3 = txtRating3;
        this.txtRating4 = txtRating4;
        this.txtRating5 = txtRating5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewTaptorateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root is left detached for the caller
        // to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewTaptorateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout root; attaching,
        // when requested, happens in the following addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.new_taptorate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewTaptorateBinding bind(@NonNull View rootView) {
        // Set before each lookup so the code after the labeled block knows which id was absent.
        int id;
        missingId: {
            id = R.id.lnrmidratgraph;
            LinearLayout lnrmidratgraph = ViewBindings.findChildViewById(rootView, id);
            if (lnrmidratgraph == null) {
                break missingId;
            }

            // The root is cast rather than searched for, and no id is recorded, so this step can
            // only fail with ClassCastException; it runs after lnrmidratgraph has already been
            // found.
            LinearLayout relmidrating = (LinearLayout) rootView;

            id = R.id.taptorateHead;
            TextView taptorateHead = ViewBindings.findChildViewById(rootView, id);
            if (taptorateHead == null) {
                break missingId;
            }

            id = R.id.taptorateProduct;
            TextView taptorateProduct = ViewBindings.findChildViewById(rootView, id);
            if (taptorateProduct == null) {
                break missingId;
            }

            // The five rating labels are TypefaceTextView, so each lookup is assigned to that
            // class and throws ClassCastException if the layout holds another view type under the
            // id.
            id = R.id.txtRating1;
            TypefaceTextView txtRating1 = ViewBindings.findChildViewById(rootView, id);
            if (txtRating1 == null) {
                break missingId;
            }

            id = R.id.txtRating2;
            TypefaceTextView txtRating2 = ViewBindings.findChildViewById(rootView, id);
            if (txtRating2 == null) {
                break missingId;
            }

            id = R.id.txtRating3;
            TypefaceTextView txtRating3 = ViewBindings.findChildViewById(rootView, id);
            if (txtRating3 == null) {
                break missingId;
            }

            id = R.id.txtRating4;
            TypefaceTextView txtRating4 = ViewBindings.findChildViewById(rootView, id);
            if (txtRating4 == null) {
                break missingId;
            }

            id = R.id.txtRating5;
            TypefaceTextView txtRating5 = ViewBindings.findChildViewById(rootView, id);
            if (txtRating5 == null) {
                break missingId;
            }

            // rootView is cast a second time here; relmidrating and the rootView argument end up
            // as the same object.
            return new NewTaptorateBinding((LinearLayout) rootView, lnrmidratgraph, relmidrating,
                    taptorateHead, taptorateProduct, txtRating1, txtRating2, txtRating3, txtRating4,
                    txtRating5);
        }
        // Missing a required view, this represents a programmer error
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if taptorateProduct is missing, id is R.id.taptorateProduct at the break, and
        // the thrown message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
