/*
 * Wraps the views of the inflated R.layout.edituserprofilechange layout in one object whose public
 * final fields point at its child views, so callers skip repeated findViewById calls. Both inflate
 * overloads lead to bind, and bind is the only caller of the private constructor. bind looks up
 * each child id in a fixed order and then either builds the object or throws NullPointerException
 * naming the first id it could not find. As a result, every field of an instance that exists is
 * non-null. The layout root must be a RelativeLayout because bind casts it to one.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.TypefaceEditText;
import com.bridanix.utility.CircularImageView;

// ViewBinding class for the layout edituserprofilechange.xml
public final class EdituserprofilechangeBinding implements ViewBinding {
    /**
     * The view handed to bind, kept private and exposed only through getRoot; bind casts it to
     * RelativeLayout, so a root of another type fails with ClassCastException only after every
     * child lookup has succeeded.
     */
    private final RelativeLayout rootView;

    /**
     * Every public field is final and assigned once in the constructor, and bind constructs only
     * after all lookups return non-null, so none of these fields is ever null on a live instance.
     */
    public final ConstraintLayout constraintLayout2;

    /**
     * Declared as plain View, so the lookup in bind accepts a view of any class carrying this id.
     */
    public final View divider;

    public final TypefaceTextView doneText;

    /**
     * The TypefaceEditText fields from here to edtmsid have the same type, so the compiler cannot
     * catch two of them swapped in the constructor's argument list.
     */
    public final TypefaceEditText editmobileNo;

    public final TypefaceEditText edtAddress;

    public final TypefaceEditText edtCity;

    public final TypefaceEditText edtCorporateName;

    public final TypefaceEditText edtCountry;

    public final TypefaceEditText edtEmailAddress;

    public final TypefaceEditText edtFaxNumber;

    public final TypefaceEditText edtFirstName;

    public final TypefaceEditText edtJobTitle;

    public final TypefaceEditText edtLastName;

    public final TypefaceEditText edtName;

    public final TypefaceEditText edtState;

    public final TypefaceEditText edtTelephone;

    public final TypefaceEditText edtWebsiteUrl;

    public final TypefaceEditText edtZipCode;

    public final TypefaceEditText edtmsid;

    public final TypefaceTextView flagText;

    public final ImageView imageView6;

    public final ImageView imageView7;

    public final LinearLayout linearLoader;

    public final TextInputLayout lnrAddress;

    public final TextInputLayout lnrCity;

    public final TextInputLayout lnrCorporateName;

    public final TextInputLayout lnrCountry;

    public final TextInputLayout lnrCountryCode;

    public final TextInputLayout lnrDateOfBirth;

    public final TextInputLayout lnrEmailAddress;

    public final TextInputLayout lnrFaxNumber;

    public final TextInputLayout lnrFirstName;

    /**
     * Unlike the other lnr fields, which are TextInputLayout, this one is a RelativeLayout; its
     * lookup in bind assigns to that type.
     */
    public final RelativeLayout lnrGender;

    public final TextInputLayout lnrJobTitle;

    public final TextInputLayout lnrLastName;

    public final TextInputLayout lnrMobCode1;

    /**
     * lnrMobile is a LinearLayout, not a TextInputLayout like lnrMobCode1 beside it.
     */
    public final LinearLayout lnrMobile;

    public final TextInputLayout lnrName;

    public final TextInputLayout lnrState;

    public final TextInputLayout lnrTelephone;

    public final TextInputLayout lnrWebsiteUrl;

    public final TextInputLayout lnrZipCode;

    public final TypefaceEditText mEditEducation;

    /**
     * mEditUserAboutMe is a plain EditText, while the other editable fields in this class are
     * TypefaceEditText.
     */
    public final EditText mEditUserAboutMe;

    public final TypefaceTextView msid;

    public final NestedScrollView nestedScroll;

    public final TypefaceEditText plus;

    public final LinearLayout profileName;

    public final RadioButton radioFemale;

    public final RadioGroup radioGroupGender;

    public final RadioButton radioMale;

    public final RelativeLayout relUserImage;

    public final ConstraintLayout relativeEditImage;

    public final TypefaceEditText spineerdatepicker;

    /**
     * Bound from the id toolbar_edit_profile; the field name is the camel-case form of that id, so
     * the two spellings differ.
     */
    public final Toolbar toolbarEditProfile;

    public final TypefaceTextView txtEditProfile;

    public final TypefaceTextView txtEditUsername;

    public final TypefaceTextView txtErrorMsid;

    public final TypefaceTextView txtGender;

    public final TypefaceTextView txtMsidAttempts;

    /**
     * userimage is the last view bind looks up, so it is reported as missing only when every other
     * lookup has succeeded.
     */
    public final CircularImageView userimage;

    /**
     * Private, so the only way to get an instance is bind, which supplies non-null views.
     * Arguments must stay in the same order as the call in bind, because many neighbouring
     * parameters share a type and a swap would compile yet wire fields to the wrong views.
     */
    private EdituserprofilechangeBinding(RelativeLayout rootView,
                                        ConstraintLayout constraintLayout2, View divider,
                                        TypefaceTextView doneText, TypefaceEditText editmobileNo,
                                        TypefaceEditText edtAddress, TypefaceEditText edtCity,
                                        TypefaceEditText edtCorporateName, TypefaceEditText edtCountry,
                                        TypefaceEditText edtEmailAddress, TypefaceEditText edtFaxNumber,
                                        TypefaceEditText edtFirstName, TypefaceEditText edtJobTitle,
                                        TypefaceEditText edtLastName, TypefaceEditText edtName,
                                        TypefaceEditText edtState, TypefaceEditText edtTelephone,
                                        TypefaceEditText edtWebsiteUrl, TypefaceEditText edtZipCode,
                                        TypefaceEditText edtmsid, TypefaceTextView flagText,
                                        ImageView imageView6, ImageView imageView7,
                                        LinearLayout linearLoader, TextInputLayout lnrAddress,
                                        TextInputLayout lnrCity, TextInputLayout lnrCorporateName,
                                        TextInputLayout lnrCountry, TextInputLayout lnrCountryCode,
                                        TextInputLayout lnrDateOfBirth, TextInputLayout lnrEmailAddress,
                                        TextInputLayout lnrFaxNumber, TextInputLayout lnrFirstName,
                                        RelativeLayout lnrGender, TextInputLayout lnrJobTitle,
                                        TextInputLayout lnrLastName, TextInputLayout lnrMobCode1,
                                        LinearLayout lnrMobile, TextInputLayout lnrName,
                                        TextInputLayout lnrState, TextInputLayout lnrTelephone,
                                        TextInputLayout lnrWebsiteUrl, TextInputLayout lnrZipCode,
                                        TypefaceEditText mEditEducation, EditText mEditUserAboutMe,
                                        TypefaceTextView msid, NestedScrollView nestedScroll,
                                        TypefaceEditText plus, LinearLayout profileName,
                                        RadioButton radioFemale, RadioGroup radioGroupGender,
                                        RadioButton radioMale, RelativeLayout relUserImage,
                                        ConstraintLayout relativeEditImage, TypefaceEditText spineerdatepicker,
                                        Toolbar toolbarEditProfile, TypefaceTextView txtEditProfile,
                                        TypefaceTextView txtEditUsername, TypefaceTextView txtErrorMsid,
                                        TypefaceTextView txtGender, TypefaceTextView txtMsidAttempts,
                                        CircularImageView userimage) {
        // Straight assignments with no null checks; this constructor relies on bind having already
        // rejected missing views.
        this.rootView = rootView;
        this.constraintLayout2 = constraintLayout2;
        this.divider = divider;
        this.doneText = doneText;
        this.editmobileNo = editmobileNo;
        this.edtAddress = edtAddress;
        this.edtCity = edtCity;
        this.edtCorporateName = edtCorporateName;
        this.edtCountry = edtCountry;
        this.edtEmailAddress = edtEmailAddress;
        this.edtFaxNumber = edtFaxNumber;
        this.edtFirstName = edtFirstName;
        this.edtJobTitle = edtJobTitle;
        this.edtLastName = edtLastName;
        this.edtName = edtName;
        this.edtState = edtState;
        this.edtTelephone = edtTelephone;
        this.edtWebsiteUrl = edtWebsiteUrl;
        this.edtZipCode = edtZipCode;
        this.edtmsid = edtmsid;
        this.flagText = flagText;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.linearLoader = linearLoader;
        this.lnrAddress = lnrAddress;
        this.lnrCity = lnrCity;
        this.lnrCorporateName = lnrCorporateName;
        this.lnrCountry = lnrCountry;
        this.lnrCountryCode = lnrCountryCode;
        this.lnrDateOfBirth = lnrDateOfBirth;
        this.lnrEmailAddress = lnrEmailAddress;
        this.lnrFaxNumber = lnrFaxNumber;
        this.lnrFirstName = lnrFirstName;
        this.lnrGender = lnrGender;
        this.lnrJobTitle = lnrJobTitle;
        this.lnrLastName = lnrLastName;
        this.lnrMobCode1 = lnrMobCode1;
        this.lnrMobile = lnrMobile;
        this.lnrName = lnrName;
        this.lnrState = lnrState;
        this.lnrTelephone = lnrTelephone;
        this.lnrWebsiteUrl = lnrWebsiteUrl;
        this.lnrZipCode = lnrZipCode;
        this.mEditEducation = mEditEducation;
        this.mEditUserAboutMe = mEditUserAboutMe;
        this.msid = msid;
        this.nestedScroll = nestedScroll;
        this.plus = plus;
        this.profileName = profileName;
        this.radioFemale = radioFemale;
        this.radioGroupGender = radioGroupGender;
        this.radioMale = radioMale;
        this.relUserImage = relUserImage;
        this.relativeEditImage = relativeEditImage;
        this.spineerdatepicker = spineerdatepicker;
        this.toolbarEditProfile = toolbarEditProfile;
        this.txtEditProfile = txtEditProfile;
        this.txtEditUsername = txtEditUsername;
        this.txtErrorMsid = txtErrorMsid;
        this.txtGender = txtGender;
        this.txtMsidAttempts = txtMsidAttempts;
        this.userimage = userimage;
    }

    /**
     * Returns the same RelativeLayout that bind received, so changes made to it are visible
     * through the child fields as well.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the inflated root gets no parent and no parent-derived
     * layout params; use the three-argument form when a parent is available.
     */
    public static EdituserprofilechangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attachToParent false so that it returns the layout root
     * itself; when attaching is wanted, this method adds the root afterwards. If attachToParent is
     * true and parent is null, parent.addView throws NullPointerException.
     */
    public static EdituserprofilechangeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while not attaching lets the inflater build layout params matching
        // parent's type for the root, without adding it yet.
        View root = inflater.inflate(R.layout.edituserprofilechange, parent, false);
        // Attaching happens before bind, so if bind then throws for a missing view, the root stays
        // added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root goes through the same lookup and validation as a view bound directly.
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches only the children of rootView and returns null when
     * rootView is not a ViewGroup, in which case the first lookup fails and constraintLayout2 is
     * the id reported. When two descendants share an id, the match found under the earliest child
     * wins.
     */
    public static EdituserprofilechangeBinding bind(View rootView) {
        // Looks up every required child view; the first missing one ends the block and is reported.
        int id;
        // A labeled block: each break jumps past the return below to the error path, with id still
        // holding the id whose lookup just failed.
        missingId: {
            // id is set before each lookup, not after, because the error path reads it to name the
            // missing view.
            id = R.id.constraintLayout2;
            // findChildViewById is generic and its result type is inferred from this variable, so
            // a view that has the id but a different class throws ClassCastException here rather
            // than being reported as missing.
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.divider;
            // Declared as View, so this lookup can fail only by absence, never by class.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Lookups run strictly in this order. If both edtCity and userimage are absent, the
            // edtCity check breaks out first and userimage is never looked up, so the message
            // names only edtCity.
            id = R.id.doneText;
            TypefaceTextView doneText = ViewBindings.findChildViewById(rootView, id);
            if (doneText == null) {
                break missingId;
            }

            // When editmobileNo is missing but the three views before it were found, those found
            // references are simply dropped; id holds R.id.editmobileNo when control leaves the
            // block.
            id = R.id.editmobileNo;
            TypefaceEditText editmobileNo = ViewBindings.findChildViewById(rootView, id);
            if (editmobileNo == null) {
                break missingId;
            }

            id = R.id.edtAddress;
            TypefaceEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
            if (edtAddress == null) {
                break missingId;
            }

            id = R.id.edtCity;
            TypefaceEditText edtCity = ViewBindings.findChildViewById(rootView, id);
            if (edtCity == null) {
                break missingId;
            }

            id = R.id.edtCorporateName;
            TypefaceEditText edtCorporateName = ViewBindings.findChildViewById(rootView, id);
            if (edtCorporateName == null) {
                break missingId;
            }

            id = R.id.edtCountry;
            TypefaceEditText edtCountry = ViewBindings.findChildViewById(rootView, id);
            if (edtCountry == null) {
                break missingId;
            }

            id = R.id.edtEmailAddress;
            TypefaceEditText edtEmailAddress = ViewBindings.findChildViewById(rootView, id);
            if (edtEmailAddress == null) {
                break missingId;
            }

            id = R.id.edtFaxNumber;
            TypefaceEditText edtFaxNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtFaxNumber == null) {
                break missingId;
            }

            id = R.id.edtFirstName;
            TypefaceEditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
            if (edtFirstName == null) {
                break missingId;
            }

            id = R.id.edtJobTitle;
            TypefaceEditText edtJobTitle = ViewBindings.findChildViewById(rootView, id);
            if (edtJobTitle == null) {
                break missingId;
            }

            id = R.id.edtLastName;
            TypefaceEditText edtLastName = ViewBindings.findChildViewById(rootView, id);
            if (edtLastName == null) {
                break missingId;
            }

            id = R.id.edtName;
            TypefaceEditText edtName = ViewBindings.findChildViewById(rootView, id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.edtState;
            TypefaceEditText edtState = ViewBindings.findChildViewById(rootView, id);
            if (edtState == null) {
                break missingId;
            }

            id = R.id.edtTelephone;
            TypefaceEditText edtTelephone = ViewBindings.findChildViewById(rootView, id);
            if (edtTelephone == null) {
                break missingId;
            }

            id = R.id.edtWebsiteUrl;
            TypefaceEditText edtWebsiteUrl = ViewBindings.findChildViewById(rootView, id);
            if (edtWebsiteUrl == null) {
                break missingId;
            }

            id = R.id.edtZipCode;
            TypefaceEditText edtZipCode = ViewBindings.findChildViewById(rootView, id);
            if (edtZipCode == null) {
                break missingId;
            }

            id = R.id.edtmsid;
            TypefaceEditText edtmsid = ViewBindings.findChildViewById(rootView, id);
            if (edtmsid == null) {
                break missingId;
            }

            id = R.id.flagText;
            TypefaceTextView flagText = ViewBindings.findChildViewById(rootView, id);
            if (flagText == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            // Any later view missing still causes this and every earlier found reference to be
            // discarded; bind never returns a partly filled binding.
            id = R.id.linearLoader;
            LinearLayout linearLoader = ViewBindings.findChildViewById(rootView, id);
            if (linearLoader == null) {
                break missingId;
            }

            id = R.id.lnrAddress;
            TextInputLayout lnrAddress = ViewBindings.findChildViewById(rootView, id);
            if (lnrAddress == null) {
                break missingId;
            }

            id = R.id.lnrCity;
            TextInputLayout lnrCity = ViewBindings.findChildViewById(rootView, id);
            if (lnrCity == null) {
                break missingId;
            }

            id = R.id.lnrCorporateName;
            TextInputLayout lnrCorporateName = ViewBindings.findChildViewById(rootView, id);
            if (lnrCorporateName == null) {
                break missingId;
            }

            id = R.id.lnrCountry;
            TextInputLayout lnrCountry = ViewBindings.findChildViewById(rootView, id);
            if (lnrCountry == null) {
                break missingId;
            }

            id = R.id.lnrCountryCode;
            TextInputLayout lnrCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (lnrCountryCode == null) {
                break missingId;
            }

            id = R.id.lnrDateOfBirth;
            TextInputLayout lnrDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (lnrDateOfBirth == null) {
                break missingId;
            }

            id = R.id.lnrEmailAddress;
            TextInputLayout lnrEmailAddress = ViewBindings.findChildViewById(rootView, id);
            if (lnrEmailAddress == null) {
                break missingId;
            }

            id = R.id.lnrFaxNumber;
            TextInputLayout lnrFaxNumber = ViewBindings.findChildViewById(rootView, id);
            if (lnrFaxNumber == null) {
                break missingId;
            }

            id = R.id.lnrFirstName;
            TextInputLayout lnrFirstName = ViewBindings.findChildViewById(rootView, id);
            if (lnrFirstName == null) {
                break missingId;
            }

            // lnrGender is assigned to RelativeLayout here, so the layout must declare that id on
            // a RelativeLayout or a subclass of it.
            id = R.id.lnrGender;
            RelativeLayout lnrGender = ViewBindings.findChildViewById(rootView, id);
            if (lnrGender == null) {
                break missingId;
            }

            id = R.id.lnrJobTitle;
            TextInputLayout lnrJobTitle = ViewBindings.findChildViewById(rootView, id);
            if (lnrJobTitle == null) {
                break missingId;
            }

            id = R.id.lnrLastName;
            TextInputLayout lnrLastName = ViewBindings.findChildViewById(rootView, id);
            if (lnrLastName == null) {
                break missingId;
            }

            id = R.id.lnrMobCode1;
            TextInputLayout lnrMobCode1 = ViewBindings.findChildViewById(rootView, id);
            if (lnrMobCode1 == null) {
                break missingId;
            }

            // lnrMobile must resolve to a LinearLayout; a TextInputLayout with this id would fail
            // with ClassCastException, not with the missing-view message.
            id = R.id.lnrMobile;
            LinearLayout lnrMobile = ViewBindings.findChildViewById(rootView, id);
            if (lnrMobile == null) {
                break missingId;
            }

            id = R.id.lnrName;
            TextInputLayout lnrName = ViewBindings.findChildViewById(rootView, id);
            if (lnrName == null) {
                break missingId;
            }

            id = R.id.lnrState;
            TextInputLayout lnrState = ViewBindings.findChildViewById(rootView, id);
            if (lnrState == null) {
                break missingId;
            }

            id = R.id.lnrTelephone;
            TextInputLayout lnrTelephone = ViewBindings.findChildViewById(rootView, id);
            if (lnrTelephone == null) {
                break missingId;
            }

            id = R.id.lnrWebsiteUrl;
            TextInputLayout lnrWebsiteUrl = ViewBindings.findChildViewById(rootView, id);
            if (lnrWebsiteUrl == null) {
                break missingId;
            }

            id = R.id.lnrZipCode;
            TextInputLayout lnrZipCode = ViewBindings.findChildViewById(rootView, id);
            if (lnrZipCode == null) {
                break missingId;
            }

            id = R.id.mEditEducation;
            TypefaceEditText mEditEducation = ViewBindings.findChildViewById(rootView, id);
            if (mEditEducation == null) {
                break missingId;
            }

            // Target type is EditText, so any EditText subclass with this id, TypefaceEditText
            // included, passes the cast.
            id = R.id.mEditUserAboutMe;
            EditText mEditUserAboutMe = ViewBindings.findChildViewById(rootView, id);
            if (mEditUserAboutMe == null) {
                break missingId;
            }

            id = R.id.msid;
            TypefaceTextView msid = ViewBindings.findChildViewById(rootView, id);
            if (msid == null) {
                break missingId;
            }

            id = R.id.nestedScroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.id.plus;
            TypefaceEditText plus = ViewBindings.findChildViewById(rootView, id);
            if (plus == null) {
                break missingId;
            }

            id = R.id.profileName;
            LinearLayout profileName = ViewBindings.findChildViewById(rootView, id);
            if (profileName == null) {
                break missingId;
            }

            id = R.id.radioFemale;
            RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
            if (radioFemale == null) {
                break missingId;
            }

            id = R.id.radioGroupGender;
            RadioGroup radioGroupGender = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupGender == null) {
                break missingId;
            }

            id = R.id.radioMale;
            RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
            if (radioMale == null) {
                break missingId;
            }

            id = R.id.relUserImage;
            RelativeLayout relUserImage = ViewBindings.findChildViewById(rootView, id);
            if (relUserImage == null) {
                break missingId;
            }

            id = R.id.relativeEditImage;
            ConstraintLayout relativeEditImage = ViewBindings.findChildViewById(rootView, id);
            if (relativeEditImage == null) {
                break missingId;
            }

            id = R.id.spineerdatepicker;
            TypefaceEditText spineerdatepicker = ViewBindings.findChildViewById(rootView, id);
            if (spineerdatepicker == null) {
                break missingId;
            }

            // The resource id uses underscores, unlike the other ids here; renaming either the id
            // in the layout or this reference alone leaves the lookup broken.
            id = R.id.toolbar_edit_profile;
            Toolbar toolbarEditProfile = ViewBindings.findChildViewById(rootView, id);
            if (toolbarEditProfile == null) {
                break missingId;
            }

            id = R.id.txtEditProfile;
            TypefaceTextView txtEditProfile = ViewBindings.findChildViewById(rootView, id);
            if (txtEditProfile == null) {
                break missingId;
            }

            id = R.id.txtEditUsername;
            TypefaceTextView txtEditUsername = ViewBindings.findChildViewById(rootView, id);
            if (txtEditUsername == null) {
                break missingId;
            }

            id = R.id.txtErrorMsid;
            TypefaceTextView txtErrorMsid = ViewBindings.findChildViewById(rootView, id);
            if (txtErrorMsid == null) {
                break missingId;
            }

            id = R.id.txtGender;
            TypefaceTextView txtGender = ViewBindings.findChildViewById(rootView, id);
            if (txtGender == null) {
                break missingId;
            }

            id = R.id.txtMsidAttempts;
            TypefaceTextView txtMsidAttempts = ViewBindings.findChildViewById(rootView, id);
            if (txtMsidAttempts == null) {
                break missingId;
            }

            id = R.id.userimage;
            // Last lookup; reaching the return below means every listed id resolved to a view of a
            // matching class.
            CircularImageView userimage = ViewBindings.findChildViewById(rootView, id);
            if (userimage == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only here, after all lookups. Argument order must
            // track the constructor's parameter list exactly, since many adjacent parameters share
            // a type.
            return new EdituserprofilechangeBinding((RelativeLayout) rootView, constraintLayout2,
                    divider, doneText, editmobileNo, edtAddress, edtCity, edtCorporateName,
                    edtCountry, edtEmailAddress, edtFaxNumber, edtFirstName, edtJobTitle,
                    edtLastName, edtName, edtState, edtTelephone, edtWebsiteUrl, edtZipCode,
                    edtmsid, flagText, imageView6, imageView7, linearLoader, lnrAddress, lnrCity,
                    lnrCorporateName, lnrCountry, lnrCountryCode, lnrDateOfBirth, lnrEmailAddress,
                    lnrFaxNumber, lnrFirstName, lnrGender, lnrJobTitle, lnrLastName, lnrMobCode1,
                    lnrMobile, lnrName, lnrState, lnrTelephone, lnrWebsiteUrl, lnrZipCode,
                    mEditEducation, mEditUserAboutMe, msid, nestedScroll, plus, profileName,
                    radioFemale, radioGroupGender, radioMale, relUserImage, relativeEditImage,
                    spineerdatepicker, toolbarEditProfile, txtEditProfile, txtEditUsername,
                    txtErrorMsid, txtGender, txtMsidAttempts, userimage);
        }
        // getResourceName returns "package:type/entry". A missing divider gives the message
        // "Missing required view with ID: com.bridanix:id/divider". An id unknown to these
        // resources makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers either get a complete binding or an
        // exception naming the single first missing id in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
