/*
 * Wraps the activity_competition_list_dialog layout, whose root is a ConstraintLayout, in a
 * binding that exposes only that root. inflate builds the view tree and bind stores the root with
 * no child lookups, so any layout content is reached through getRoot.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bridanix.R;

public final class ActivityCompetitionListDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityCompetitionListDialogBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompetitionListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompetitionListDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the inflated root; attaching happens below
        // only when requested, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_competition_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompetitionListDialogBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast and be stored, because casting null
        // does not throw.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root of another type throws ClassCastException.
        return new ActivityCompetitionListDialogBinding((ConstraintLayout) rootView);
    }
}
