/*
 * Wraps the views of the PAN card screen layout in typed final fields so callers reach them
 * without repeated lookups. Each inflate overload builds the layout from activity_pan_card and
 * hands its root to bind. bind looks up each of the thirteen required child views by id and builds
 * the binding only when every one is found. A missing child ends binding with a
 * NullPointerException naming that resource. The root view must be a LinearLayout, because bind
 * casts it before construction.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bridanix.R;

/**
 * Holds one reference per required view, each set once in the constructor and never reassigned, so
 * a binding always points at the same views it was bound with.
 */
public final class ActivityPanCardBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned by getRoot; it is the view passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonSubmit;

    @NonNull
    public final TextView buttonUploadPan;

    @NonNull
    public final EditText editPanNumber;

    @NonNull
    public final RoundedImageView image2;

    @NonNull
    public final ImageView imgPanClose;

    @NonNull
    public final RelativeLayout linearPanImg;

    @NonNull
    public final TextView panCardNoteHeading;

    @NonNull
    public final LinearLayout panCardStaticData;

    @NonNull
    public final ScrollView scrollPanCard;

    @NonNull
    public final Toolbar toolbarPanCard;

    @NonNull
    public final TextView txtPanCard;

    @NonNull
    public final TextView txtPanCardNote;

    @NonNull
    public final TextView txtPanCardToolbarTitle;

    /**
     * Private, so instances come only from bind, after every lookup has returned a non-null view.
     */
    private ActivityPanCardBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSubmit,
            @NonNull TextView buttonUploadPan, @NonNull EditText editPanNumber, @NonNull RoundedImageView image2,
            @NonNull ImageView imgPanClose, @NonNull RelativeLayout linearPanImg,
            @NonNull TextView panCardNoteHeading, @NonNull LinearLayout panCardStaticData,
            @NonNull ScrollView scrollPanCard, @NonNull Toolbar toolbarPanCard, @NonNull TextView txtPanCard,
            @NonNull TextView txtPanCardNote, @NonNull TextView txtPanCardToolbarTitle) {
        this.rootView = rootView;
        this.buttonSubmit = buttonSubmit;
        this.buttonUploadPan = buttonUploadPan;
        this.editPanNumber = editPanNumber;
        this.image2 = image2;
        this.imgPanClose = imgPanClose;
        this.linearPanImg = linearPanImg;
        this.panCardNoteHeading = panCardNoteHeading;
        this.panCardStaticData = panCardStaticData;
        this.scrollPanCard = scrollPanCard;
        this.toolbarPanCard = toolbarPanCard;
        this.txtPanCard = txtPanCard;
        this.txtPanCardNote = txtPanCardNote;
        this.txtPanCardToolbarTitle = txtPanCardToolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPanCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the layout is inflated standalone and the caller
        // attaches getRoot() itself, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPanCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent always false so the returned view is the layout's own root
        // rather than the parent; attaching, when requested, is done separately by addView below.
        final View root = inflater.inflate(com.bridanix.R.layout.activity_pan_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so the returned object wraps the same root that now
        // sits inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPanCardBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        // Each step assigns id before searching, so a break leaves id at the first missing view in
        // this order; if both buttonSubmit and image2 were absent, the error would name
        // buttonSubmit only.
        missingId: {
            id = R.id.buttonSubmit;
            // findChildViewById returns null when no view under rootView carries this id, which is
            // what each null check below relies on.
            Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubmit == null) {
                break missingId;
            }

            id = R.id.button_uploadPan;
            TextView buttonUploadPan = ViewBindings.findChildViewById(rootView, id);
            if (buttonUploadPan == null) {
                break missingId;
            }

            id = R.id.edit_panNumber;
            EditText editPanNumber = ViewBindings.findChildViewById(rootView, id);
            if (editPanNumber == null) {
                break missingId;
            }

            id = R.id.image2;
            RoundedImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.imgPanClose;
            ImageView imgPanClose = ViewBindings.findChildViewById(rootView, id);
            if (imgPanClose == null) {
                break missingId;
            }

            id = R.id.linearPanImg;
            RelativeLayout linearPanImg = ViewBindings.findChildViewById(rootView, id);
            if (linearPanImg == null) {
                break missingId;
            }

            id = R.id.pan_card_note_heading;
            TextView panCardNoteHeading = ViewBindings.findChildViewById(rootView, id);
            if (panCardNoteHeading == null) {
                break missingId;
            }

            id = R.id.pan_card_static_data;
            LinearLayout panCardStaticData = ViewBindings.findChildViewById(rootView, id);
            if (panCardStaticData == null) {
                break missingId;
            }

            id = R.id.scrollPanCard;
            ScrollView scrollPanCard = ViewBindings.findChildViewById(rootView, id);
            if (scrollPanCard == null) {
                break missingId;
            }

            id = R.id.toolbar_pan_card;
            Toolbar toolbarPanCard = ViewBindings.findChildViewById(rootView, id);
            if (toolbarPanCard == null) {
                break missingId;
            }

            id = R.id.txt_panCard;
            TextView txtPanCard = ViewBindings.findChildViewById(rootView, id);
            if (txtPanCard == null) {
                break missingId;
            }

            id = R.id.txt_pan_card_note;
            TextView txtPanCardNote = ViewBindings.findChildViewById(rootView, id);
            if (txtPanCardNote == null) {
                break missingId;
            }

            id = R.id.txt_PanCard_ToolbarTitle;
            TextView txtPanCardToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtPanCardToolbarTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type fails
            // here with a ClassCastException, even after all children were found.
            return new ActivityPanCardBinding((LinearLayout) rootView, buttonSubmit, buttonUploadPan, editPanNumber,
                    image2, imgPanClose, linearPanImg, panCardNoteHeading, panCardStaticData, scrollPanCard,
                    toolbarPanCard, txtPanCard, txtPanCardNote, txtPanCardToolbarTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form so the message shows a readable view name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means every binding handed back by bind or inflate
        // has all thirteen child fields non-null, matching their NonNull annotations.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
