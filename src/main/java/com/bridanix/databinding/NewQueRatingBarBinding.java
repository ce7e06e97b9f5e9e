/*
 * Binds the new_que_rating_bar layout, a LinearLayout root with a rating container, five rating
 * texts and a question text. bind treats the root itself as one of the named views and looks up
 * the other seven as descendants, returning a binding only when all are present. The inflate
 * methods build the view tree and then delegate to bind, so the same checks apply however the
 * binding is made.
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

public final class NewQueRatingBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind passes the root for both constructor arguments.
     */
    @NonNull
    public final LinearLayout Lnruniquequestion1;

    @NonNull
    public final LinearLayout linearRatingView;

    @NonNull
    public final TextView ratingText1;

    @NonNull
    public final TextView ratingText2;

    @NonNull
    public final TextView ratingText3;

    @NonNull
    public final TextView ratingText4;

    @NonNull
    public final TextView ratingText5;

    @NonNull
    public final TextView txtUniqueQue;

    private NewQueRatingBarBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout Lnruniquequestion1, @NonNull LinearLayout linearRatingView,
            @NonNull TextView ratingText1, @NonNull TextView ratingText2, @NonNull TextView ratingText3,
            @NonNull TextView ratingText4, @NonNull TextView ratingText5,
            @NonNull TextView txtUniqueQue) {
        this.rootView = rootView;
        this.Lnruniquequestion1 = Lnruniquequestion1;
        this.linearRatingView = linearRatingView;
        this.ratingText1 = ratingText1;
        this.ratingText2 = ratingText2;
        this.ratingText3 = ratingText3;
        this.ratingText4 = ratingText4;
        this.ratingText5 = ratingText5;
        this.txtUniqueQue = txtUniqueQue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewQueRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewQueRatingBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root; with true it would return parent
        // instead, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.new_que_rating_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewQueRatingBarBinding bind(@NonNull View rootView) {
        // Carries the id of the current lookup out of the labeled block for the error message.
        int id;
        missingId: {
            // The root layout doubles as the Lnruniquequestion1 view
            LinearLayout Lnruniquequestion1 = (LinearLayout) rootView;

            // The root cast above happens before any id is recorded, so a root that is not a
            // LinearLayout throws ClassCastException instead of reaching the missing-view message;
            // findChildViewById searches only below rootView, which is why the root is taken
            // directly.
            id = R.id.linearRatingView;
            LinearLayout linearRatingView = ViewBindings.findChildViewById(rootView, id);
            if (linearRatingView == null) {
                break missingId;
            }

            id = R.id.ratingText1;
            TextView ratingText1 = ViewBindings.findChildViewById(rootView, id);
            if (ratingText1 == null) {
                break missingId;
            }

            id = R.id.ratingText2;
            TextView ratingText2 = ViewBindings.findChildViewById(rootView, id);
            if (ratingText2 == null) {
                break missingId;
            }

            id = R.id.ratingText3;
            TextView ratingText3 = ViewBindings.findChildViewById(rootView, id);
            if (ratingText3 == null) {
                break missingId;
            }

            id = R.id.ratingText4;
            TextView ratingText4 = ViewBindings.findChildViewById(rootView, id);
            if (ratingText4 == null) {
                break missingId;
            }

            id = R.id.ratingText5;
            TextView ratingText5 = ViewBindings.findChildViewById(rootView, id);
            if (ratingText5 == null) {
                break missingId;
            }

            id = R.id.txtUniqueQue;
            TextView txtUniqueQue = ViewBindings.findChildViewById(rootView, id);
            if (txtUniqueQue == null) {
                break missingId;
            }

            // Lnruniquequestion1 fills both the rootView and Lnruniquequestion1 parameters, so
            // getRoot and the public field return the same LinearLayout.
            return new NewQueRatingBarBinding(Lnruniquequestion1, Lnruniquequestion1, linearRatingView,
                    ratingText1, ratingText2, ratingText3, ratingText4, ratingText5, txtUniqueQue);
        }
        // Missing a required view, this represents a programmer error
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if ratingText3 is absent, ratingText1 and ratingText2 are found, the break
        // fires with id set to R.id.ratingText3, and ratingText4, ratingText5 and txtUniqueQue are
        // never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
