/*
 * Binds the activity_change_pwd layout to a button, three TypefaceEditText inputs, a header
 * layout, a back image and a header title. inflate produces the view tree and passes its root to
 * bind. bind requires all seven views and fails on the first one missing in lookup order.
 * Otherwise it returns an object whose public final fields point at those views.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.customview.TypefaceEditText;

public final class ActivityChangePwdBinding implements ViewBinding {
    /**
     * Same object returned by getRoot, typed as the RelativeLayout that bind casts the root to.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSavePwd;

    @NonNull
    public final TypefaceEditText editConfirmPwd;

    @NonNull
    public final TypefaceEditText editMsID;

    @NonNull
    public final TypefaceEditText editNewPwd;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextView txtHeaderTitle;

    /**
     * Argument order must match the call in bind; several adjacent parameters share the
     * TypefaceEditText type, so a swap among them would still compile.
     */
    private ActivityChangePwdBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSavePwd,
            @NonNull TypefaceEditText editConfirmPwd, @NonNull TypefaceEditText editMsID,
            @NonNull TypefaceEditText editNewPwd, @NonNull RelativeLayout headerLayout, @NonNull ImageView imgBack,
            @NonNull TextView txtHeaderTitle) {
        this.rootView = rootView;
        this.btnSavePwd = btnSavePwd;
        this.editConfirmPwd = editConfirmPwd;
        this.editMsID = editMsID;
        this.editNewPwd = editNewPwd;
        this.headerLayout = headerLayout;
        this.imgBack = imgBack;
        this.txtHeaderTitle = txtHeaderTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root itself;
        // attaching, when asked for, is done separately below.
        View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePwdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null lookup breaks out of the labeled block and skips the constructor call, while id
        // keeps the last ID assigned. For example, if btnSavePwd and editConfirmPwd are found but
        // editMsID is not, the exception names editMsID, and editNewPwd onward are never searched.
        missingId: {
            id = R.id.btnSavePwd;
            Button btnSavePwd = ViewBindings.findChildViewById(rootView, id);
            if (btnSavePwd == null) {
                break missingId;
            }

            id = R.id.editConfirmPwd;
            TypefaceEditText editConfirmPwd = ViewBindings.findChildViewById(rootView, id);
            if (editConfirmPwd == null) {
                break missingId;
            }

            id = R.id.editMsID;
            TypefaceEditText editMsID = ViewBindings.findChildViewById(rootView, id);
            if (editMsID == null) {
                break missingId;
            }

            id = R.id.editNewPwd;
            TypefaceEditText editNewPwd = ViewBindings.findChildViewById(rootView, id);
            if (editNewPwd == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.txtHeaderTitle;
            TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtHeaderTitle == null) {
                break missingId;
            }

            // Reached only with all seven views non-null; the root cast throws ClassCastException
            // if the root is not a RelativeLayout.
            return new ActivityChangePwdBinding((RelativeLayout) rootView, btnSavePwd, editConfirmPwd, editMsID,
                    editNewPwd, headerLayout, imgBack, txtHeaderTitle);
        }
        // Converts the failing ID to its resource name and reports it in a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
