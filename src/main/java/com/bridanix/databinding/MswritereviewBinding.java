/*
 * Holds direct references to the views of the R.layout.mswritereview layout, so callers reach each
 * view without repeating ID lookups. The two inflate overloads build the view tree and hand its
 * root to bind. bind resolves every ID once, throws on the first missing required view, and passes
 * the results to the private constructor, which stores them in final fields. Fields marked NonNull
 * are guaranteed present after bind. Fields marked Nullable come from unchecked lookups and may be
 * null. getRoot returns the LinearLayout at the top of the tree.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.crop.CustomEditText;
import com.bridanix.crop.MonitoringEditText;
import com.bridanix.loader.LoaderView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. Instances come only from bind, because the constructor is private, and every field is
 * final, so the references stay fixed for the life of the object.
 */
public final class MswritereviewBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the passed view to LinearLayout, so a root of any other
   * class fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required: bind throws when no view with R.id.Lnruniqquesans is found, so this field is never
   * null on a constructed instance; the same holds for every NonNull field.
   */
  @NonNull
  public final LinearLayout Lnruniqquesans;

  @NonNull
  public final LinearLayout belowheaderLayout;

  @NonNull
  public final Button btnSubmitReview;

  @NonNull
  public final TypefaceTextView captchaImage;

  @NonNull
  public final CheckBox cboxContactShare;

  @NonNull
  public final CheckBox cboxEmployerShare;

  @NonNull
  public final ImageView closeImag;

  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final RelativeLayout dialogLayiut;

  /**
   * Declared as plain View, so callers get only View methods unless they cast, but bind still
   * refuses to build the object without it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TypefaceTextView done;

  /**
   * Optional: bind looks up R.id.edt_VideoLink with no null check, so this is null whenever the
   * tree lacks that ID, and callers must test it before use.
   */
  @Nullable
  public final CustomEditText edtVideoLink;

  @NonNull
  public final EditText enteredCaptcha;

  /**
   * Null when the tree has no R.id.guideline, like every Nullable field here.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * image1 and image2 are looked up separately, so either can be null while the other is present.
   */
  @Nullable
  public final RoundedImageView image1;

  @Nullable
  public final RoundedImageView image2;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as View, so any view class with this ID satisfies bind; only its presence is checked.
   */
  @NonNull
  public final View imgCamera;

  /**
   * imgCross1 and imgCross2 are optional and independent of each other and of image1 and image2.
   */
  @Nullable
  public final ImageView imgCross1;

  @Nullable
  public final ImageView imgCross2;

  @NonNull
  public final ImageView imgReviewHint;

  @NonNull
  public final ImageView imgflitter;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layoutKeyboard;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout linearCustomReviewSpinner;

  /**
   * Optional container; null when the tree has no R.id.linearImg.
   */
  @Nullable
  public final LinearLayout linearImg;

  @NonNull
  public final LinearLayout linearProjectSpinner;

  @NonNull
  public final LinearLayout linearRatingView;

  @NonNull
  public final LinearLayout linearWriteReviewProgressBar;

  /**
   * Optional, and independent of txtAttachVideo and edtVideoLink, so any combination of the three
   * may be null.
   */
  @Nullable
  public final RelativeLayout lnrAttachVideo;

  @NonNull
  public final LinearLayout lnrCaptcha;

  @NonNull
  public final RelativeLayout lnrContactShare;

  @NonNull
  public final RelativeLayout lnrEmployerShare;

  /**
   * Typed as View, so bind checks only that a view with R.id.lnrRating exists, not its class.
   */
  @NonNull
  public final View lnrRating;

  @NonNull
  public final LinearLayout lnrmidratgraph;

  @NonNull
  public final RatingBar mainStrtRating;

  @Nullable
  public final TypefaceTextView maxPhotoText;

  /**
   * Same object as rootView: bind fills it from the root cast instead of an ID lookup, so it can
   * never be missing once bind returns.
   */
  @NonNull
  public final LinearLayout parentlayout;

  @NonNull
  public final TypefaceTextView productText;

  @NonNull
  public final ProgressBar progressWriteReviewBarSpec;

  @NonNull
  public final TextView progressWriteReviewtext;

  @NonNull
  public final RelativeLayout progressdialoglayout;

  @NonNull
  public final TypefaceTextView ratpercent1;

  @NonNull
  public final TypefaceTextView ratpercent2;

  @NonNull
  public final TypefaceTextView ratpercent3;

  @NonNull
  public final TypefaceTextView ratpercent4;

  @NonNull
  public final TypefaceTextView ratpercent5;

  /**
   * rbNo and rbYes come from separate unchecked lookups, so one can be null while the other is
   * set.
   */
  @Nullable
  public final RadioButton rbNo;

  @Nullable
  public final RadioButton rbYes;

  /**
   * relImage1, relImage2, relativeTitle, relativeTitle11 and relmaxPhoto are all optional, each
   * null on its own when its ID is absent.
   */
  @Nullable
  public final RelativeLayout relImage1;

  @Nullable
  public final RelativeLayout relImage2;

  @Nullable
  public final RelativeLayout relativeTitle;

  @Nullable
  public final RelativeLayout relativeTitle11;

  @Nullable
  public final RelativeLayout relmaxPhoto;

  @NonNull
  public final LinearLayout relmidrating;

  @NonNull
  public final TextView reviewcount;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView textDislike;

  @NonNull
  public final TextView textLike;

  @NonNull
  public final TextView textnoresult;

  @NonNull
  public final TextView titleText;

  @Nullable
  public final TextView txtAttachVideo;

  @NonNull
  public final TextView txtContactShare;

  @NonNull
  public final TypefaceTextView txtEmployerShare;

  @NonNull
  public final TextView txtMediaCount;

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

  @NonNull
  public final MonitoringEditText txtReviewdiscription;

  @NonNull
  public final CustomEditText txtReviewtitle;

  @NonNull
  public final TextView txtcatid;

  @NonNull
  public final TextView txtcatname;

  @NonNull
  public final TextView txtrevid;

  /**
   * Optional; null when the tree has no R.id.upre.
   */
  @Nullable
  public final RelativeLayout upre;

  @NonNull
  public final View viewTextDislike;

  @NonNull
  public final View viewTextLike;

  /**
   * The last required view that bind checks, so its absence is reported only when every earlier
   * required view was found.
   */
  @NonNull
  public final LoaderView writeReviewSkypeLoader;

  /**
   * Stores each argument in the field of the same name without checks, relying on bind, its only
   * caller, to have enforced nullness. The argument order in bind must match this parameter list
   * exactly, because many neighbouring parameters share a type. For example, the five ratpercent
   * TypefaceTextViews sit side by side, and swapping two would still compile but bind the wrong
   * views.
   */
  private MswritereviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Lnruniqquesans,
      @NonNull LinearLayout belowheaderLayout, @NonNull Button btnSubmitReview,
      @NonNull TypefaceTextView captchaImage, @NonNull CheckBox cboxContactShare,
      @NonNull CheckBox cboxEmployerShare, @NonNull ImageView closeImag,
      @NonNull LinearLayout customLayout, @NonNull RelativeLayout dialogLayiut,
      @NonNull View divider, @NonNull TypefaceTextView done, @Nullable CustomEditText edtVideoLink,
      @NonNull EditText enteredCaptcha, @Nullable Guideline guideline,
      @NonNull RelativeLayout headerLayout, @Nullable RoundedImageView image1,
      @Nullable RoundedImageView image2, @NonNull ImageView imgBack, @NonNull View imgCamera,
      @Nullable ImageView imgCross1, @Nullable ImageView imgCross2, @NonNull ImageView imgReviewHint,
      @NonNull ImageView imgflitter, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull RelativeLayout layoutKeyboard,
      @NonNull LinearLayout layoutLike, @NonNull LinearLayout linearCustomReviewSpinner,
      @Nullable LinearLayout linearImg, @NonNull LinearLayout linearProjectSpinner,
      @NonNull LinearLayout linearRatingView, @NonNull LinearLayout linearWriteReviewProgressBar,
      @Nullable RelativeLayout lnrAttachVideo, @NonNull LinearLayout lnrCaptcha,
      @NonNull RelativeLayout lnrContactShare, @NonNull RelativeLayout lnrEmployerShare,
      @NonNull View lnrRating, @NonNull LinearLayout lnrmidratgraph,
      @NonNull RatingBar mainStrtRating, @Nullable TypefaceTextView maxPhotoText,
      @NonNull LinearLayout parentlayout, @NonNull TypefaceTextView productText,
      @NonNull ProgressBar progressWriteReviewBarSpec, @NonNull TextView progressWriteReviewtext,
      @NonNull RelativeLayout progressdialoglayout, @NonNull TypefaceTextView ratpercent1,
      @NonNull TypefaceTextView ratpercent2, @NonNull TypefaceTextView ratpercent3,
      @NonNull TypefaceTextView ratpercent4, @NonNull TypefaceTextView ratpercent5,
      @Nullable RadioButton rbNo, @Nullable RadioButton rbYes, @Nullable RelativeLayout relImage1,
      @Nullable RelativeLayout relImage2, @Nullable RelativeLayout relativeTitle,
      @Nullable RelativeLayout relativeTitle11, @Nullable RelativeLayout relmaxPhoto,
      @NonNull LinearLayout relmidrating, @NonNull TextView reviewcount,
      @NonNull ScrollView scrollview, @NonNull TextView textDislike, @NonNull TextView textLike,
      @NonNull TextView textnoresult, @NonNull TextView titleText, @Nullable TextView txtAttachVideo,
      @NonNull TextView txtContactShare, @NonNull TypefaceTextView txtEmployerShare,
      @NonNull TextView txtMediaCount, @NonNull TypefaceTextView txtRating1,
      @NonNull TypefaceTextView txtRating2, @NonNull TypefaceTextView txtRating3,
      @NonNull TypefaceTextView txtRating4, @NonNull TypefaceTextView txtRating5,
      @NonNull MonitoringEditText txtReviewdiscription, @NonNull CustomEditText txtReviewtitle,
      @NonNull TextView txtcatid, @NonNull TextView txtcatname, @NonNull TextView txtrevid,
      @Nullable RelativeLayout upre, @NonNull View viewTextDislike, @NonNull View viewTextLike,
      @NonNull LoaderView writeReviewSkypeLoader) {
    this.rootView = rootView;
    this.Lnruniqquesans = Lnruniqquesans;
    this.belowheaderLayout = belowheaderLayout;
    this.btnSubmitReview = btnSubmitReview;
    this.captchaImage = captchaImage;
    this.cboxContactShare = cboxContactShare;
    this.cboxEmployerShare = cboxEmployerShare;
    this.closeImag = closeImag;
    this.customLayout = customLayout;
    this.dialogLayiut = dialogLayiut;
    this.divider = divider;
    this.done = done;
    this.edtVideoLink = edtVideoLink;
    this.enteredCaptcha = enteredCaptcha;
    this.guideline = guideline;
    this.headerLayout = headerLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.imgBack = imgBack;
    this.imgCamera = imgCamera;
    this.imgCross1 = imgCross1;
    this.imgCross2 = imgCross2;
    this.imgReviewHint = imgReviewHint;
    this.imgflitter = imgflitter;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutKeyboard = layoutKeyboard;
    this.layoutLike = layoutLike;
    this.linearCustomReviewSpinner = linearCustomReviewSpinner;
    this.linearImg = linearImg;
    this.linearProjectSpinner = linearProjectSpinner;
    this.linearRatingView = linearRatingView;
    this.linearWriteReviewProgressBar = linearWriteReviewProgressBar;
    this.lnrAttachVideo = lnrAttachVideo;
    this.lnrCaptcha = lnrCaptcha;
    this.lnrContactShare = lnrContactShare;
    this.lnrEmployerShare = lnrEmployerShare;
    this.lnrRating = lnrRating;
    this.lnrmidratgraph = lnrmidratgraph;
    this.mainStrtRating = mainStrtRating;
    this.maxPhotoText = maxPhotoText;
    this.parentlayout = parentlayout;
    this.productText = productText;
    this.progressWriteReviewBarSpec = progressWriteReviewBarSpec;
    this.progressWriteReviewtext = progressWriteReviewtext;
    this.progressdialoglayout = progressdialoglayout;
    this.ratpercent1 = ratpercent1;
    this.ratpercent2 = ratpercent2;
    this.ratpercent3 = ratpercent3;
    this.ratpercent4 = ratpercent4;
    this.ratpercent5 = ratpercent5;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.relImage1 = relImage1;
    this.relImage2 = relImage2;
    this.relativeTitle = relativeTitle;
    this.relativeTitle11 = relativeTitle11;
    this.relmaxPhoto = relmaxPhoto;
    this.relmidrating = relmidrating;
    this.reviewcount = reviewcount;
    this.scrollview = scrollview;
    this.textDislike = textDislike;
    this.textLike = textLike;
    this.textnoresult = textnoresult;
    this.titleText = titleText;
    this.txtAttachVideo = txtAttachVideo;
    this.txtContactShare = txtContactShare;
    this.txtEmployerShare = txtEmployerShare;
    this.txtMediaCount = txtMediaCount;
    this.txtRating1 = txtRating1;
    this.txtRating2 = txtRating2;
    this.txtRating3 = txtRating3;
    this.txtRating4 = txtRating4;
    this.txtRating5 = txtRating5;
    this.txtReviewdiscription = txtReviewdiscription;
    this.txtReviewtitle = txtReviewtitle;
    this.txtcatid = txtcatid;
    this.txtcatname = txtcatname;
    this.txtrevid = txtrevid;
    this.upre = upre;
    this.viewTextDislike = viewTextDislike;
    this.viewTextLike = viewTextLike;
    this.writeReviewSkypeLoader = writeReviewSkypeLoader;
  }

  /**
   * Returns LinearLayout, narrowing ViewBinding's View return type, so callers get the concrete
   * class without a cast. It is the same object as parentlayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's own layout attributes have no container to turn them into
   * layout params, and the root stays detached, so the caller must add getRoot to a hierarchy
   * itself.
   */
  @NonNull
  public static MswritereviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true the root is added to parent, so
   * parent must then be non-null.
   */
  @NonNull
  public static MswritereviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the inflated LinearLayout; with true, inflate
    // returns parent instead, and the root cast in bind would be applied to the wrong view. parent
    // is still supplied so the inflater can build layout params from the root's layout attributes.
    View root = inflater.inflate(R.layout.mswritereview, parent, false);
    if (attachToParent) {
      // Appends the root after parent's existing children, reusing the layout params set during
      // inflation.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  /**
   * Looks up IDs in a fixed order and stops at the first missing required view. For example, if
   * both closeImag and done are absent, closeImag is checked first, so the exception names
   * closeImag only. A view inflated elsewhere can be passed, but it must be a LinearLayout that
   * contains every required ID.
   */
  @NonNull
  public static MswritereviewBinding bind(@NonNull View rootView) {
    // Required views break out with the ID of the first missing one; optional views may be null.
    int id;
    // The normal path always returns from inside this block, so the code after it runs only when a
    // break reports a missing view.
    missingId: {
      id = R.id.Lnruniqquesans;
      // findChildViewById searches the views beneath rootView, not rootView itself; a null result
      // means no descendant carries this ID.
      LinearLayout Lnruniqquesans = ViewBindings.findChildViewById(rootView, id);
      if (Lnruniqquesans == null) {
        break missingId;
      }

      id = R.id.belowheaderLayout;
      LinearLayout belowheaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (belowheaderLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmitReview;
      Button btnSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitReview == null) {
        break missingId;
      }

      id = R.id.captchaImage;
      TypefaceTextView captchaImage = ViewBindings.findChildViewById(rootView, id);
      if (captchaImage == null) {
        break missingId;
      }

      id = R.id.cboxContactShare;
      CheckBox cboxContactShare = ViewBindings.findChildViewById(rootView, id);
      if (cboxContactShare == null) {
        break missingId;
      }

      id = R.id.cboxEmployerShare;
      CheckBox cboxEmployerShare = ViewBindings.findChildViewById(rootView, id);
      if (cboxEmployerShare == null) {
        break missingId;
      }

      id = R.id.closeImag;
      // Assigning the lookup to an ImageView variable inserts a cast, so a view with this ID but
      // an incompatible class throws ClassCastException here rather than being skipped.
      ImageView closeImag = ViewBindings.findChildViewById(rootView, id);
      if (closeImag == null) {
        break missingId;
      }

      id = R.id.customLayout;
      LinearLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.dialog_layiut;
      RelativeLayout dialogLayiut = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayiut == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.done;
      TypefaceTextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // Optional lookup: the ID is passed directly and id is left untouched, because a null here
      // never leads to the throw.
      CustomEditText edtVideoLink = ViewBindings.findChildViewById(rootView, R.id.edt_VideoLink);

      id = R.id.enteredCaptcha;
      EditText enteredCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (enteredCaptcha == null) {
        break missingId;
      }

      // Optional, checked in the same way as edtVideoLink; a null result is stored as is.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Both image lookups are optional; their results go straight to the constructor, null or
      // not.
      RoundedImageView image1 = ViewBindings.findChildViewById(rootView, R.id.image1);

      RoundedImageView image2 = ViewBindings.findChildViewById(rootView, R.id.image2);

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      // The View variable accepts any class, so unlike the ImageView lookups around it this step
      // can fail only by absence, never by a cast.
      View imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      ImageView imgCross1 = ViewBindings.findChildViewById(rootView, R.id.imgCross1);

      ImageView imgCross2 = ViewBindings.findChildViewById(rootView, R.id.imgCross2);

      id = R.id.imgReviewHint;
      ImageView imgReviewHint = ViewBindings.findChildViewById(rootView, id);
      if (imgReviewHint == null) {
        break missingId;
      }

      id = R.id.imgflitter;
      ImageView imgflitter = ViewBindings.findChildViewById(rootView, id);
      if (imgflitter == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_keyboard;
      RelativeLayout layoutKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyboard == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.linear_custom_review_spinner;
      LinearLayout linearCustomReviewSpinner = ViewBindings.findChildViewById(rootView, id);
      if (linearCustomReviewSpinner == null) {
        break missingId;
      }

      // Optional; stored even when null.
      LinearLayout linearImg = ViewBindings.findChildViewById(rootView, R.id.linearImg);

      id = R.id.linear_project_spinner;
      LinearLayout linearProjectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (linearProjectSpinner == null) {
        break missingId;
      }

      id = R.id.linearRatingView;
      LinearLayout linearRatingView = ViewBindings.findChildViewById(rootView, id);
      if (linearRatingView == null) {
        break missingId;
      }

      id = R.id.linearWriteReviewProgressBar;
      LinearLayout linearWriteReviewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearWriteReviewProgressBar == null) {
        break missingId;
      }

      // Optional; stored even when null.
      RelativeLayout lnrAttachVideo = ViewBindings.findChildViewById(rootView, R.id.lnrAttachVideo);

      id = R.id.lnrCaptcha;
      LinearLayout lnrCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (lnrCaptcha == null) {
        break missingId;
      }

      id = R.id.lnrContactShare;
      RelativeLayout lnrContactShare = ViewBindings.findChildViewById(rootView, id);
      if (lnrContactShare == null) {
        break missingId;
      }

      id = R.id.lnrEmployerShare;
      RelativeLayout lnrEmployerShare = ViewBindings.findChildViewById(rootView, id);
      if (lnrEmployerShare == null) {
        break missingId;
      }

      id = R.id.lnrRating;
      // Like imgCamera, typed as View, so only the presence of R.id.lnrRating matters.
      View lnrRating = ViewBindings.findChildViewById(rootView, id);
      if (lnrRating == null) {
        break missingId;
      }

      id = R.id.lnrmidratgraph;
      LinearLayout lnrmidratgraph = ViewBindings.findChildViewById(rootView, id);
      if (lnrmidratgraph == null) {
        break missingId;
      }

      id = R.id.main_strtRating;
      RatingBar mainStrtRating = ViewBindings.findChildViewById(rootView, id);
      if (mainStrtRating == null) {
        break missingId;
      }

      // Optional; stored even when null.
      TypefaceTextView maxPhotoText = ViewBindings.findChildViewById(rootView, R.id.maxPhotoText);

      // The root itself fills this role, so no lookup or null check is needed. The cast throws
      // ClassCastException if rootView is not a LinearLayout, but only once every earlier required
      // view was found. For example, a non-LinearLayout root that also lacks closeImag reports the
      // missing closeImag instead.
      LinearLayout parentlayout = (LinearLayout) rootView;

      id = R.id.productText;
      TypefaceTextView productText = ViewBindings.findChildViewById(rootView, id);
      if (productText == null) {
        break missingId;
      }

      id = R.id.progressWriteReviewBarSpec;
      ProgressBar progressWriteReviewBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressWriteReviewBarSpec == null) {
        break missingId;
      }

      id = R.id.progressWriteReviewtext;
      TextView progressWriteReviewtext = ViewBindings.findChildViewById(rootView, id);
      if (progressWriteReviewtext == null) {
        break missingId;
      }

      id = R.id.progressdialoglayout;
      RelativeLayout progressdialoglayout = ViewBindings.findChildViewById(rootView, id);
      if (progressdialoglayout == null) {
        break missingId;
      }

      // The five ratpercent views are checked from 1 to 5, so if ratpercent2 and ratpercent4 are
      // both missing, the message names ratpercent2.
      id = R.id.ratpercent1;
      TypefaceTextView ratpercent1 = ViewBindings.findChildViewById(rootView, id);
      if (ratpercent1 == null) {
        break missingId;
      }

      id = R.id.ratpercent2;
      TypefaceTextView ratpercent2 = ViewBindings.findChildViewById(rootView, id);
      if (ratpercent2 == null) {
        break missingId;
      }

      id = R.id.ratpercent3;
      TypefaceTextView ratpercent3 = ViewBindings.findChildViewById(rootView, id);
      if (ratpercent3 == null) {
        break missingId;
      }

      id = R.id.ratpercent4;
      TypefaceTextView ratpercent4 = ViewBindings.findChildViewById(rootView, id);
      if (ratpercent4 == null) {
        break missingId;
      }

      id = R.id.ratpercent5;
      TypefaceTextView ratpercent5 = ViewBindings.findChildViewById(rootView, id);
      if (ratpercent5 == null) {
        break missingId;
      }

      // rbNo and rbYes are optional and independent; both go to the constructor as found.
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, R.id.rbNo);

      RadioButton rbYes = ViewBindings.findChildViewById(rootView, R.id.rbYes);

      // The five relative-layout lookups from here to relmaxPhoto are all optional and can be null
      // in any combination.
      RelativeLayout relImage1 = ViewBindings.findChildViewById(rootView, R.id.relImage1);

      RelativeLayout relImage2 = ViewBindings.findChildViewById(rootView, R.id.relImage2);

      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, R.id.relativeTitle);

      RelativeLayout relativeTitle11 = ViewBindings.findChildViewById(rootView, R.id.relativeTitle11);

      RelativeLayout relmaxPhoto = ViewBindings.findChildViewById(rootView, R.id.relmaxPhoto);

      id = R.id.relmidrating;
      LinearLayout relmidrating = ViewBindings.findChildViewById(rootView, id);
      if (relmidrating == null) {
        break missingId;
      }

      id = R.id.reviewcount;
      TextView reviewcount = ViewBindings.findChildViewById(rootView, id);
      if (reviewcount == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.text_dislike;
      TextView textDislike = ViewBindings.findChildViewById(rootView, id);
      if (textDislike == null) {
        break missingId;
      }

      id = R.id.text_like;
      TextView textLike = ViewBindings.findChildViewById(rootView, id);
      if (textLike == null) {
        break missingId;
      }

      id = R.id.textnoresult;
      TextView textnoresult = ViewBindings.findChildViewById(rootView, id);
      if (textnoresult == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Optional; stored even when null.
      TextView txtAttachVideo = ViewBindings.findChildViewById(rootView, R.id.txtAttachVideo);

      id = R.id.txtContactShare;
      TextView txtContactShare = ViewBindings.findChildViewById(rootView, id);
      if (txtContactShare == null) {
        break missingId;
      }

      id = R.id.txtEmployerShare;
      TypefaceTextView txtEmployerShare = ViewBindings.findChildViewById(rootView, id);
      if (txtEmployerShare == null) {
        break missingId;
      }

      id = R.id.txtMediaCount;
      TextView txtMediaCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMediaCount == null) {
        break missingId;
      }

      // Checked from txtRating1 to txtRating5, so the lowest missing index is the one reported.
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

      id = R.id.txt_reviewdiscription;
      // The assignment requires a MonitoringEditText or a subclass; a plain EditText with this ID
      // fails the cast instead of being reported as missing.
      MonitoringEditText txtReviewdiscription = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewdiscription == null) {
        break missingId;
      }

      id = R.id.txt_reviewtitle;
      // Same rule as above: only a CustomEditText or a subclass passes the cast.
      CustomEditText txtReviewtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewtitle == null) {
        break missingId;
      }

      id = R.id.txtcatid;
      TextView txtcatid = ViewBindings.findChildViewById(rootView, id);
      if (txtcatid == null) {
        break missingId;
      }

      id = R.id.txtcatname;
      TextView txtcatname = ViewBindings.findChildViewById(rootView, id);
      if (txtcatname == null) {
        break missingId;
      }

      id = R.id.txtrevid;
      TextView txtrevid = ViewBindings.findChildViewById(rootView, id);
      if (txtrevid == null) {
        break missingId;
      }

      // Optional; stored even when null.
      RelativeLayout upre = ViewBindings.findChildViewById(rootView, R.id.upre);

      id = R.id.view_text_dislike;
      View viewTextDislike = ViewBindings.findChildViewById(rootView, id);
      if (viewTextDislike == null) {
        break missingId;
      }

      id = R.id.view_text_like;
      View viewTextLike = ViewBindings.findChildViewById(rootView, id);
      if (viewTextLike == null) {
        break missingId;
      }

      id = R.id.writeReviewSkypeLoader;
      // Last required check; passing it means every required view was found and the constructor
      // call below always runs.
      LoaderView writeReviewSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (writeReviewSkypeLoader == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. rootView is cast again here, and
      // parentlayout holds that same object, so getRoot and parentlayout refer to one view.
      return new MswritereviewBinding((LinearLayout) rootView, Lnruniqquesans, belowheaderLayout,
          btnSubmitReview, captchaImage, cboxContactShare, cboxEmployerShare, closeImag,
          customLayout, dialogLayiut, divider, done, edtVideoLink, enteredCaptcha, guideline,
          headerLayout, image1, image2, imgBack, imgCamera, imgCross1, imgCross2, imgReviewHint,
          imgflitter, layout1, layout2, layoutKeyboard, layoutLike, linearCustomReviewSpinner,
          linearImg, linearProjectSpinner, linearRatingView, linearWriteReviewProgressBar,
          lnrAttachVideo, lnrCaptcha, lnrContactShare, lnrEmployerShare, lnrRating, lnrmidratgraph,
          mainStrtRating, maxPhotoText, parentlayout, productText, progressWriteReviewBarSpec,
          progressWriteReviewtext, progressdialoglayout, ratpercent1, ratpercent2, ratpercent3,
          ratpercent4, ratpercent5, rbNo, rbYes, relImage1, relImage2, relativeTitle,
          relativeTitle11, relmaxPhoto, relmidrating, reviewcount, scrollview, textDislike,
          textLike, textnoresult, titleText, txtAttachVideo, txtContactShare, txtEmployerShare,
          txtMediaCount, txtRating1, txtRating2, txtRating3, txtRating4, txtRating5,
          txtReviewdiscription, txtReviewtitle, txtcatid, txtcatname, txtrevid, upre, viewTextDislike,
          viewTextLike, writeReviewSkypeLoader);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing submit button
    // would produce "Missing required view with ID: com.bridanix:id/btnSubmitReview".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block. Only the first missing ID
    // is reported, so restoring it can expose the next missing one on the following bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
