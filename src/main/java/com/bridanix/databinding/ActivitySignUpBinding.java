/*
 * Binds R.layout.activity_sign_up, a ScrollView-rooted form, to sixteen typed fields for its
 * inputs, images, gender radio controls and text views. Either inflate overload creates the view
 * tree and passes its root to bind, and bind may also be called directly on a root inflated
 * elsewhere. bind resolves the sixteen ids one after another, and the constructor runs only after
 * every lookup has succeeded, so no field of a returned binding is null. A missing view stops the
 * lookup at that point and is reported by resource name in a NullPointerException.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.utility.CircularImageViewProfile;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Root of the form. bind casts the received root to ScrollView, so any other root class fails
   * with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSignUp;

  /**
   * The four EditText fields hold only references; this class never reads or validates their text,
   * which is left to whoever uses the binding.
   */
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtBridanixId;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CircularImageViewProfile imgProfile;

  @NonNull
  public final RelativeLayout linearProfile;

  @NonNull
  public final LinearLayout lnrGender;

  /**
   * radioFemale, radioGroupGender and radioMale are each looked up by their own id, so the layout
   * must define all three ids for bind to succeed.
   */
  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RelativeLayout relativeProfile;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TypefaceTextView txtPolicy;

  @NonNull
  public final TypefaceTextView txtSignup;

  /**
   * Private, so callers get instances only through bind, after every argument has been checked for
   * null.
   */
  private ActivitySignUpBinding(@NonNull ScrollView rootView, @NonNull Button btnSignUp,
      @NonNull EditText edtEmail, @NonNull EditText edtBridanixId, @NonNull EditText edtName,
      @NonNull EditText edtPassword, @NonNull ImageView imgClose,
      @NonNull CircularImageViewProfile imgProfile, @NonNull RelativeLayout linearProfile,
      @NonNull LinearLayout lnrGender, @NonNull RadioButton radioFemale,
      @NonNull RadioGroup radioGroupGender, @NonNull RadioButton radioMale,
      @NonNull RelativeLayout relativeProfile, @NonNull TextView txtGender,
      @NonNull TypefaceTextView txtPolicy, @NonNull TypefaceTextView txtSignup) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.edtEmail = edtEmail;
    this.edtBridanixId = edtBridanixId;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.imgClose = imgClose;
    this.imgProfile = imgProfile;
    this.linearProfile = linearProfile;
    this.lnrGender = lnrGender;
    this.radioFemale = radioFemale;
    this.radioGroupGender = radioGroupGender;
    this.radioMale = radioMale;
    this.relativeProfile = relativeProfile;
    this.txtGender = txtGender;
    this.txtPolicy = txtPolicy;
    this.txtSignup = txtSignup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. The parent, if any,
    // is used only for layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: success returns from inside it, and every break lands on the throw after it.
    missingId: {
      id = R.id.btnSignUp;
      // findChildViewById yields null when no view below rootView has this id, which triggers the
      // break.
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtBridanixId;
      EditText edtBridanixId = ViewBindings.findChildViewById(rootView, id);
      if (edtBridanixId == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      // The generic result is cast to the local variable's type, so a view with this id that is
      // not a CircularImageViewProfile fails here with ClassCastException rather than breaking
      // out.
      CircularImageViewProfile imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.linearProfile;
      RelativeLayout linearProfile = ViewBindings.findChildViewById(rootView, id);
      if (linearProfile == null) {
        break missingId;
      }

      id = R.id.lnrGender;
      LinearLayout lnrGender = ViewBindings.findChildViewById(rootView, id);
      if (lnrGender == null) {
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

      id = R.id.relativeProfile;
      RelativeLayout relativeProfile = ViewBindings.findChildViewById(rootView, id);
      if (relativeProfile == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtPolicy;
      TypefaceTextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicy == null) {
        break missingId;
      }

      id = R.id.txtSignup;
      TypefaceTextView txtSignup = ViewBindings.findChildViewById(rootView, id);
      if (txtSignup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView.
      return new ActivitySignUpBinding((ScrollView) rootView, btnSignUp, edtEmail, edtBridanixId,
          edtName, edtPassword, imgClose, imgProfile, linearProfile, lnrGender, radioFemale,
          radioGroupGender, radioMale, relativeProfile, txtGender, txtPolicy, txtSignup);
    }
    // id is the first failed lookup in order. For example, if both edtName and txtGender are
    // missing, edtName is checked earlier and is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
