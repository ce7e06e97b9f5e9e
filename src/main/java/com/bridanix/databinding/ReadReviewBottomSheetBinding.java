/*
 * Gives typed access to the views of the read_review_bottom_sheet layout. Callers either call
 * inflate, which inflates the layout and passes its root to bind, or call bind directly on a root
 * they already hold. bind resolves every id in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names that id. Only when every id is found does it
 * cast the root to ConstraintLayout and call the private constructor, which stores each view in a
 * final field. Each view is therefore looked up once, and each public field keeps the view found
 * at bind time for the life of the binding.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.ScrollToTopView;
import com.bridanix.customview.ShimmerLayout;
import com.bridanix.customview.StickyNestedScrollView;
import com.bridanix.customview.TypefaceEditText;
import com.bridanix.utility.CircularImageView;

/**
 * Instances come only from bind, because the constructor is private. Every instance therefore has
 * all of its fields set to views found under one root.
 */
public final class ReadReviewBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object passed to bind, cast to
   * ConstraintLayout, so binding a root of another class throws ClassCastException once all the
   * lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and set once in the constructor. Code that later replaces a view in
   * the hierarchy leaves the field pointing at the old view, which no longer shows on screen.
   */
  @NonNull
  public final TypefaceTextView commentTxtLabel;

  @NonNull
  public final TypefaceTextView corpDetail;

  @NonNull
  public final TypefaceTextView corpHead;

  /**
   * Declared as plain View, so only View methods are available without a cast. The same holds for
   * dateSeperator, imgUploadSeperator, rateCommentSeperator, rateSeperator, responseDivider,
   * userImagePh and usernamePh.
   */
  @NonNull
  public final View datePh;

  @NonNull
  public final View dateSeperator;

  @NonNull
  public final TypefaceTextView dateViews;

  /**
   * The only TypefaceEditText held here. Every other text field is a TypefaceTextView or a
   * framework TextView.
   */
  @NonNull
  public final TypefaceEditText editComment;

  @NonNull
  public final ImageView flagReviewInfo;

  @NonNull
  public final RelativeLayout flagReviewLayout;

  @NonNull
  public final TypefaceTextView flagTxtLabel;

  @NonNull
  public final RelativeLayout headerPh;

  @NonNull
  public final ImageView imageUserVerified;

  @NonNull
  public final ImageView imgCancelCorp;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgLeftArrow;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final ImageView imgResponse;

  /**
   * Typed as CircularImageView, unlike the other image fields, which are declared as ImageView.
   */
  @NonNull
  public final CircularImageView imgReviewUser;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final View imgUploadSeperator;

  @NonNull
  public final ImageView imgUserCurrentBatch;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final TypefaceTextView likeTxtLabel;

  /**
   * Despite the prefix, its declared type is RelativeLayout, as are linearPostComment, linearRate
   * and linearRateComment. LinearLayout-only calls such as setOrientation will not compile on
   * them.
   */
  @NonNull
  public final RelativeLayout linearComment;

  /**
   * Holds only the container itself. Children that callers add to it or remove from it are not
   * tracked by this binding.
   */
  @NonNull
  public final LinearLayout linearCommentsContainer;

  @NonNull
  public final LinearLayout linearImageUploaded;

  @NonNull
  public final RelativeLayout linearPostComment;

  /**
   * Declared as LinearLayout, not ProgressBar. The ProgressBar held here is progressBarSpec.
   */
  @NonNull
  public final LinearLayout linearProgressBar;

  @NonNull
  public final RelativeLayout linearRate;

  @NonNull
  public final RelativeLayout linearRateComment;

  @NonNull
  public final LinearLayout linearReadReview;

  @NonNull
  public final LinearLayout linearResponse;

  @NonNull
  public final LinearLayout linearResponseContainer;

  @NonNull
  public final LinearLayout linearShare;

  @NonNull
  public final LinearLayout linearpDialogCommentLoadmore;

  @NonNull
  public final LinearLayout linearpDialogOtherLoadmore;

  @NonNull
  public final LinearLayout lnrCorp;

  @NonNull
  public final LinearLayout lnrOtherReviewConatiner;

  @NonNull
  public final LinearLayout lnrWriteReview;

  @NonNull
  public final TypefaceTextView productName;

  @NonNull
  public final ProgressBar progressBarSpec;

  @NonNull
  public final TypefaceTextView progresstext;

  @NonNull
  public final View rateCommentSeperator;

  @NonNull
  public final View rateSeperator;

  @NonNull
  public final ImageView readReviewImage1;

  @NonNull
  public final ImageView readReviewImage2;

  /**
   * Held as StickyNestedScrollView, so members of that class are reachable without a cast.
   * scrolltoTop and shimmerContainer are likewise held as their own custom classes.
   */
  @NonNull
  public final StickyNestedScrollView readReviewScroll;

  @NonNull
  public final RelativeLayout relIssueResolved;

  @NonNull
  public final RelativeLayout relSnackbarCorp;

  @NonNull
  public final RelativeLayout relUsername;

  @NonNull
  public final RelativeLayout relVideoReview;

  @NonNull
  public final RelativeLayout relativeNoOfReviews;

  @NonNull
  public final RelativeLayout relativeProfileImage;

  /**
   * Declared as LinearLayout, as is relativeReadReview. The other three relative-prefixed fields,
   * relativeNoOfReviews, relativeProfileImage and relativeTitle, are RelativeLayout.
   */
  @NonNull
  public final LinearLayout relativeRatingBar;

  @NonNull
  public final LinearLayout relativeReadReview;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final View responseDivider;

  @NonNull
  public final RelativeLayout reviewContent;

  @NonNull
  public final TypefaceTextView reviewTitle;

  /**
   * A framework RatingBar, so its value is read and set as a float through getRating and
   * setRating.
   */
  @NonNull
  public final RatingBar reviewproductRating;

  @NonNull
  public final ImageView rrClose;

  @NonNull
  public final ScrollToTopView scrolltoTop;

  @NonNull
  public final TypefaceTextView shareTxtLabel;

  @NonNull
  public final ShimmerLayout shimmerContainer;

  /**
   * A framework TextView rather than a TypefaceTextView. txtNoOfReviews is the only other field
   * declared this way.
   */
  @NonNull
  public final TextView snackbarViewCorp;

  @NonNull
  public final TypefaceTextView tvFlagThisReview;

  @NonNull
  public final TypefaceTextView txtComment;

  @NonNull
  public final TypefaceTextView txtCommentsLoadMore;

  @NonNull
  public final TypefaceTextView txtCommentsTitle;

  @NonNull
  public final TypefaceTextView txtIssueResolved;

  @NonNull
  public final TypefaceTextView txtLike;

  @NonNull
  public final TypefaceTextView txtMoreReviews;

  @NonNull
  public final TypefaceTextView txtMsId;

  @NonNull
  public final TextView txtNoOfReviews;

  @NonNull
  public final TypefaceTextView txtOtherReviews;

  @NonNull
  public final TypefaceTextView txtReadReviewPostComment;

  @NonNull
  public final TypefaceTextView txtResponse;

  @NonNull
  public final TypefaceTextView txtResponseTitle;

  @NonNull
  public final TypefaceTextView txtReviewContent;

  @NonNull
  public final TypefaceTextView txtStamp;

  @NonNull
  public final TypefaceTextView txtStarWriter;

  @NonNull
  public final TypefaceTextView txtVerifiedReview;

  @NonNull
  public final TypefaceTextView txtWriteReview;

  @NonNull
  public final View userImagePh;

  @NonNull
  public final View usernamePh;

  /**
   * Bound from the id video_review. imgVideo, imgPlayVideo and relVideoReview come from separate
   * ids and are separate views.
   */
  @NonNull
  public final ImageView videoReview;

  /**
   * Arguments are positional and many share a type, so the order here must match the call in bind.
   * Swapping two of them, such as commentTxtLabel and corpDetail, both TypefaceTextView, still
   * compiles but binds each field to the other's view.
   */
  private ReadReviewBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefaceTextView commentTxtLabel, @NonNull TypefaceTextView corpDetail,
      @NonNull TypefaceTextView corpHead, @NonNull View datePh, @NonNull View dateSeperator,
      @NonNull TypefaceTextView dateViews, @NonNull TypefaceEditText editComment,
      @NonNull ImageView flagReviewInfo, @NonNull RelativeLayout flagReviewLayout,
      @NonNull TypefaceTextView flagTxtLabel, @NonNull RelativeLayout headerPh,
      @NonNull ImageView imageUserVerified, @NonNull ImageView imgCancelCorp,
      @NonNull ImageView imgComment, @NonNull ImageView imgLeftArrow, @NonNull ImageView imgLike,
      @NonNull ImageView imgPlayVideo, @NonNull ImageView imgResponse,
      @NonNull CircularImageView imgReviewUser, @NonNull ImageView imgRightArrow,
      @NonNull View imgUploadSeperator, @NonNull ImageView imgUserCurrentBatch,
      @NonNull ImageView imgVideo,
      @NonNull TypefaceTextView likeTxtLabel, @NonNull RelativeLayout linearComment,
      @NonNull LinearLayout linearCommentsContainer, @NonNull LinearLayout linearImageUploaded,
      @NonNull RelativeLayout linearPostComment, @NonNull LinearLayout linearProgressBar,
      @NonNull RelativeLayout linearRate, @NonNull RelativeLayout linearRateComment,
      @NonNull LinearLayout linearReadReview, @NonNull LinearLayout linearResponse,
      @NonNull LinearLayout linearResponseContainer, @NonNull LinearLayout linearShare,
      @NonNull LinearLayout linearpDialogCommentLoadmore,
      @NonNull LinearLayout linearpDialogOtherLoadmore, @NonNull LinearLayout lnrCorp,
      @NonNull LinearLayout lnrOtherReviewConatiner, @NonNull LinearLayout lnrWriteReview,
      @NonNull TypefaceTextView productName, @NonNull ProgressBar progressBarSpec,
      @NonNull TypefaceTextView progresstext, @NonNull View rateCommentSeperator,
      @NonNull View rateSeperator, @NonNull ImageView readReviewImage1,
      @NonNull ImageView readReviewImage2, @NonNull StickyNestedScrollView readReviewScroll,
      @NonNull RelativeLayout relIssueResolved, @NonNull RelativeLayout relSnackbarCorp,
      @NonNull RelativeLayout relUsername, @NonNull RelativeLayout relVideoReview,
      @NonNull RelativeLayout relativeNoOfReviews, @NonNull RelativeLayout relativeProfileImage,
      @NonNull LinearLayout relativeRatingBar, @NonNull LinearLayout relativeReadReview,
      @NonNull RelativeLayout relativeTitle, @NonNull View responseDivider,
      @NonNull RelativeLayout reviewContent, @NonNull TypefaceTextView reviewTitle,
      @NonNull RatingBar reviewproductRating, @NonNull ImageView rrClose,
      @NonNull ScrollToTopView scrolltoTop, @NonNull TypefaceTextView shareTxtLabel,
      @NonNull ShimmerLayout shimmerContainer, @NonNull TextView snackbarViewCorp,
      @NonNull TypefaceTextView tvFlagThisReview, @NonNull TypefaceTextView txtComment,
      @NonNull TypefaceTextView txtCommentsLoadMore, @NonNull TypefaceTextView txtCommentsTitle,
      @NonNull TypefaceTextView txtIssueResolved, @NonNull TypefaceTextView txtLike,
      @NonNull TypefaceTextView txtMoreReviews, @NonNull TypefaceTextView txtMsId,
      @NonNull TextView txtNoOfReviews, @NonNull TypefaceTextView txtOtherReviews,
      @NonNull TypefaceTextView txtReadReviewPostComment, @NonNull TypefaceTextView txtResponse,
      @NonNull TypefaceTextView txtResponseTitle, @NonNull TypefaceTextView txtReviewContent,
      @NonNull TypefaceTextView txtStamp, @NonNull TypefaceTextView txtStarWriter,
      @NonNull TypefaceTextView txtVerifiedReview, @NonNull TypefaceTextView txtWriteReview,
      @NonNull View userImagePh, @NonNull View usernamePh, @NonNull ImageView videoReview) {
    // Plain assignments with no null checks. The non-null guarantee comes from bind, which calls
    // this constructor only after every lookup has returned a view.
    this.rootView = rootView;
    this.commentTxtLabel = commentTxtLabel;
    this.corpDetail = corpDetail;
    this.corpHead = corpHead;
    this.datePh = datePh;
    this.dateSeperator = dateSeperator;
    this.dateViews = dateViews;
    this.editComment = editComment;
    this.flagReviewInfo = flagReviewInfo;
    this.flagReviewLayout = flagReviewLayout;
    this.flagTxtLabel = flagTxtLabel;
    this.headerPh = headerPh;
    this.imageUserVerified = imageUserVerified;
    this.imgCancelCorp = imgCancelCorp;
    this.imgComment = imgComment;
    this.imgLeftArrow = imgLeftArrow;
    this.imgLike = imgLike;
    this.imgPlayVideo = imgPlayVideo;
    this.imgResponse = imgResponse;
    this.imgReviewUser = imgReviewUser;
    this.imgRightArrow = imgRightArrow;
    this.imgUploadSeperator = imgUploadSeperator;
    this.imgUserCurrentBatch = imgUserCurrentBatch;
    this.imgVideo = imgVideo;
    this.likeTxtLabel = likeTxtLabel;
    this.linearComment = linearComment;
    this.linearCommentsContainer = linearCommentsContainer;
    this.linearImageUploaded = linearImageUploaded;
    this.linearPostComment = linearPostComment;
    this.linearProgressBar = linearProgressBar;
    this.linearRate = linearRate;
    this.linearRateComment = linearRateComment;
    this.linearReadReview = linearReadReview;
    this.linearResponse = linearResponse;
    this.linearResponseContainer = linearResponseContainer;
    this.linearShare = linearShare;
    this.linearpDialogCommentLoadmore = linearpDialogCommentLoadmore;
    this.linearpDialogOtherLoadmore = linearpDialogOtherLoadmore;
    this.lnrCorp = lnrCorp;
    this.lnrOtherReviewConatiner = lnrOtherReviewConatiner;
    this.lnrWriteReview = lnrWriteReview;
    this.productName = productName;
    this.progressBarSpec = progressBarSpec;
    this.progresstext = progresstext;
    this.rateCommentSeperator = rateCommentSeperator;
    this.rateSeperator = rateSeperator;
    this.readReviewImage1 = readReviewImage1;
    this.readReviewImage2 = readReviewImage2;
    this.readReviewScroll = readReviewScroll;
    this.relIssueResolved = relIssueResolved;
    this.relSnackbarCorp = relSnackbarCorp;
    this.relUsername = relUsername;
    this.relVideoReview = relVideoReview;
    this.relativeNoOfReviews = relativeNoOfReviews;
    this.relativeProfileImage = relativeProfileImage;
    this.relativeRatingBar = relativeRatingBar;
    this.relativeReadReview = relativeReadReview;
    this.relativeTitle = relativeTitle;
    this.responseDivider = responseDivider;
    this.reviewContent = reviewContent;
    this.reviewTitle = reviewTitle;
    this.reviewproductRating = reviewproductRating;
    this.rrClose = rrClose;
    this.scrolltoTop = scrolltoTop;
    this.shareTxtLabel = shareTxtLabel;
    this.shimmerContainer = shimmerContainer;
    this.snackbarViewCorp = snackbarViewCorp;
    this.tvFlagThisReview = tvFlagThisReview;
    this.txtComment = txtComment;
    this.txtCommentsLoadMore = txtCommentsLoadMore;
    this.txtCommentsTitle = txtCommentsTitle;
    this.txtIssueResolved = txtIssueResolved;
    this.txtLike = txtLike;
    this.txtMoreReviews = txtMoreReviews;
    this.txtMsId = txtMsId;
    this.txtNoOfReviews = txtNoOfReviews;
    this.txtOtherReviews = txtOtherReviews;
    this.txtReadReviewPostComment = txtReadReviewPostComment;
    this.txtResponse = txtResponse;
    this.txtResponseTitle = txtResponseTitle;
    this.txtReviewContent = txtReviewContent;
    this.txtStamp = txtStamp;
    this.txtStarWriter = txtStarWriter;
    this.txtVerifiedReview = txtVerifiedReview;
    this.txtWriteReview = txtWriteReview;
    this.userImagePh = userImagePh;
    this.usernamePh = usernamePh;
    this.videoReview = videoReview;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout. The result is the root given to bind;
   * after the three-argument inflate with attachToParent true, it is already a child of parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadReviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The attach branch never runs, so the
    // null parent is fine, but the inflater has no parent from which to build layout params. The
    // root's layout_ attributes therefore take effect only once something else supplies params,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ReadReviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater would return parent
    // instead of the inflated root, and bind needs the root. A non-null parent still lets the
    // inflater create matching layout params for the root.
    View root = inflater.inflate(R.layout.read_review_bottom_sheet, parent, false);
    // The root is added before bind runs. If bind then throws, the inflated view stays attached to
    // parent even though no binding was returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id, or a root that is not a ConstraintLayout, surfaces here as the exception
    // thrown by bind.
    return bind(root);
  }

  /**
   * Accepts any View, including one inflated elsewhere from the same layout. The views must
   * already be under rootView when this runs, and rootView itself must be the layout's root, since
   * it is cast to ConstraintLayout at the end.
   */
  @NonNull
  public static ReadReviewBottomSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup
    // and its id is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw that follows it. The
    // block never ends normally, because its last statement returns.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed. If
      // an assignment came after its lookup, a failure would report the previous view's id
      // instead.
      id = R.id.commentTxtLabel;
      // findChildViewById is generic, so the cast to TypefaceTextView happens at this assignment.
      // A view of another class under this id throws ClassCastException here instead of taking the
      // missing-id path.
      TypefaceTextView commentTxtLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentTxtLabel == null) {
        break missingId;
      }

      id = R.id.corpDetail;
      TypefaceTextView corpDetail = ViewBindings.findChildViewById(rootView, id);
      if (corpDetail == null) {
        break missingId;
      }

      id = R.id.corpHead;
      TypefaceTextView corpHead = ViewBindings.findChildViewById(rootView, id);
      if (corpHead == null) {
        break missingId;
      }

      // Layout ids with underscores map to camelCase fields, here date_ph to datePh. header_ph,
      // userImage_ph, username_ph and video_review follow the same mapping, so renaming one of
      // those ids in the layout changes the R.id constant used here.
      id = R.id.date_ph;
      View datePh = ViewBindings.findChildViewById(rootView, id);
      if (datePh == null) {
        break missingId;
      }

      id = R.id.dateSeperator;
      View dateSeperator = ViewBindings.findChildViewById(rootView, id);
      if (dateSeperator == null) {
        break missingId;
      }

      id = R.id.dateViews;
      TypefaceTextView dateViews = ViewBindings.findChildViewById(rootView, id);
      if (dateViews == null) {
        break missingId;
      }

      // A TypefaceEditText is required under this id. A view of any class that is not
      // TypefaceEditText or a subclass of it throws ClassCastException at this assignment.
      id = R.id.editComment;
      TypefaceEditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.flagReviewInfo;
      ImageView flagReviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (flagReviewInfo == null) {
        break missingId;
      }

      id = R.id.flagReviewLayout;
      RelativeLayout flagReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (flagReviewLayout == null) {
        break missingId;
      }

      id = R.id.flagTxtLabel;
      TypefaceTextView flagTxtLabel = ViewBindings.findChildViewById(rootView, id);
      if (flagTxtLabel == null) {
        break missingId;
      }

      // Bound as RelativeLayout, while the other _ph ids (date_ph, userImage_ph, username_ph) are
      // bound as plain View.
      id = R.id.header_ph;
      RelativeLayout headerPh = ViewBindings.findChildViewById(rootView, id);
      if (headerPh == null) {
        break missingId;
      }

      id = R.id.imageUserVerified;
      ImageView imageUserVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageUserVerified == null) {
        break missingId;
      }

      id = R.id.imgCancelCorp;
      ImageView imgCancelCorp = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelCorp == null) {
        break missingId;
      }

      id = R.id.imgComment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.imgLeftArrow;
      ImageView imgLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftArrow == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgPlayVideo;
      ImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
        break missingId;
      }

      id = R.id.imgResponse;
      ImageView imgResponse = ViewBindings.findChildViewById(rootView, id);
      if (imgResponse == null) {
        break missingId;
      }

      id = R.id.imgReviewUser;
      CircularImageView imgReviewUser = ViewBindings.findChildViewById(rootView, id);
      if (imgReviewUser == null) {
        break missingId;
      }

      id = R.id.imgRightArrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.imgUploadSeperator;
      View imgUploadSeperator = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadSeperator == null) {
        break missingId;
      }

      id = R.id.imgUserCurrentBatch;
      ImageView imgUserCurrentBatch = ViewBindings.findChildViewById(rootView, id);
      if (imgUserCurrentBatch == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.likeTxtLabel;
      TypefaceTextView likeTxtLabel = ViewBindings.findChildViewById(rootView, id);
      if (likeTxtLabel == null) {
        break missingId;
      }

      // Read into a RelativeLayout, so the layout element with this id must be a RelativeLayout or
      // a subclass of it, whatever the field's prefix suggests.
      id = R.id.linearComment;
      RelativeLayout linearComment = ViewBindings.findChildViewById(rootView, id);
      if (linearComment == null) {
        break missingId;
      }

      id = R.id.linearCommentsContainer;
      LinearLayout linearCommentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearCommentsContainer == null) {
        break missingId;
      }

      id = R.id.linearImageUploaded;
      LinearLayout linearImageUploaded = ViewBindings.findChildViewById(rootView, id);
      if (linearImageUploaded == null) {
        break missingId;
      }

      id = R.id.linearPostComment;
      RelativeLayout linearPostComment = ViewBindings.findChildViewById(rootView, id);
      if (linearPostComment == null) {
        break missingId;
      }

      id = R.id.linearProgressBar;
      LinearLayout linearProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressBar == null) {
        break missingId;
      }

      id = R.id.linearRate;
      RelativeLayout linearRate = ViewBindings.findChildViewById(rootView, id);
      if (linearRate == null) {
        break missingId;
      }

      id = R.id.linearRateComment;
      RelativeLayout linearRateComment = ViewBindings.findChildViewById(rootView, id);
      if (linearRateComment == null) {
        break missingId;
      }

      id = R.id.linearReadReview;
      LinearLayout linearReadReview = ViewBindings.findChildViewById(rootView, id);
      if (linearReadReview == null) {
        break missingId;
      }

      id = R.id.linearResponse;
      LinearLayout linearResponse = ViewBindings.findChildViewById(rootView, id);
      if (linearResponse == null) {
        break missingId;
      }

      id = R.id.linearResponseContainer;
      LinearLayout linearResponseContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearResponseContainer == null) {
        break missingId;
      }

      id = R.id.linearShare;
      LinearLayout linearShare = ViewBindings.findChildViewById(rootView, id);
      if (linearShare == null) {
        break missingId;
      }

      // linearpDialogCommentLoadmore and linearpDialogOtherLoadmore are separate ids. Removing
      // either one from the layout fails the whole bind, not just the code that uses that view.
      id = R.id.linearpDialogCommentLoadmore;
      LinearLayout linearpDialogCommentLoadmore = ViewBindings.findChildViewById(rootView, id);
      if (linearpDialogCommentLoadmore == null) {
        break missingId;
      }

      id = R.id.linearpDialogOtherLoadmore;
      LinearLayout linearpDialogOtherLoadmore = ViewBindings.findChildViewById(rootView, id);
      if (linearpDialogOtherLoadmore == null) {
        break missingId;
      }

      id = R.id.lnrCorp;
      LinearLayout lnrCorp = ViewBindings.findChildViewById(rootView, id);
      if (lnrCorp == null) {
        break missingId;
      }

      id = R.id.lnrOtherReviewConatiner;
      LinearLayout lnrOtherReviewConatiner = ViewBindings.findChildViewById(rootView, id);
      if (lnrOtherReviewConatiner == null) {
        break missingId;
      }

      id = R.id.lnrWriteReview;
      LinearLayout lnrWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (lnrWriteReview == null) {
        break missingId;
      }

      id = R.id.productName;
      TypefaceTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // Read into a framework ProgressBar, so any ProgressBar subclass in the layout satisfies
      // this lookup.
      id = R.id.progressBarSpec;
      ProgressBar progressBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpec == null) {
        break missingId;
      }

      id = R.id.progresstext;
      TypefaceTextView progresstext = ViewBindings.findChildViewById(rootView, id);
      if (progresstext == null) {
        break missingId;
      }

      id = R.id.rateCommentSeperator;
      View rateCommentSeperator = ViewBindings.findChildViewById(rootView, id);
      if (rateCommentSeperator == null) {
        break missingId;
      }

      id = R.id.rateSeperator;
      View rateSeperator = ViewBindings.findChildViewById(rootView, id);
      if (rateSeperator == null) {
        break missingId;
      }

      id = R.id.readReviewImage1;
      ImageView readReviewImage1 = ViewBindings.findChildViewById(rootView, id);
      if (readReviewImage1 == null) {
        break missingId;
      }

      id = R.id.readReviewImage2;
      ImageView readReviewImage2 = ViewBindings.findChildViewById(rootView, id);
      if (readReviewImage2 == null) {
        break missingId;
      }

      // Custom classes are checked at the assignment too. A view under this id that is not a
      // StickyNestedScrollView throws ClassCastException, which is not reported with the
      // missing-id message.
      id = R.id.readReviewScroll;
      StickyNestedScrollView readReviewScroll = ViewBindings.findChildViewById(rootView, id);
      if (readReviewScroll == null) {
        break missingId;
      }

      id = R.id.relIssueResolved;
      RelativeLayout relIssueResolved = ViewBindings.findChildViewById(rootView, id);
      if (relIssueResolved == null) {
        break missingId;
      }

      id = R.id.relSnackbarCorp;
      RelativeLayout relSnackbarCorp = ViewBindings.findChildViewById(rootView, id);
      if (relSnackbarCorp == null) {
        break missingId;
      }

      id = R.id.relUsername;
      RelativeLayout relUsername = ViewBindings.findChildViewById(rootView, id);
      if (relUsername == null) {
        break missingId;
      }

      id = R.id.relVideoReview;
      RelativeLayout relVideoReview = ViewBindings.findChildViewById(rootView, id);
      if (relVideoReview == null) {
        break missingId;
      }

      id = R.id.relativeNoOfReviews;
      RelativeLayout relativeNoOfReviews = ViewBindings.findChildViewById(rootView, id);
      if (relativeNoOfReviews == null) {
        break missingId;
      }

      id = R.id.relativeProfileImage;
      RelativeLayout relativeProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (relativeProfileImage == null) {
        break missingId;
      }

      // Read as LinearLayout, so the layout element with this id must be a LinearLayout or a
      // subclass of it.
      id = R.id.relativeRatingBar;
      LinearLayout relativeRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeRatingBar == null) {
        break missingId;
      }

      id = R.id.relativeReadReview;
      LinearLayout relativeReadReview = ViewBindings.findChildViewById(rootView, id);
      if (relativeReadReview == null) {
        break missingId;
      }

      id = R.id.relativeTitle;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.responseDivider;
      View responseDivider = ViewBindings.findChildViewById(rootView, id);
      if (responseDivider == null) {
        break missingId;
      }

      id = R.id.reviewContent;
      RelativeLayout reviewContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewContent == null) {
        break missingId;
      }

      id = R.id.reviewTitle;
      TypefaceTextView reviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.reviewproductRating;
      RatingBar reviewproductRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewproductRating == null) {
        break missingId;
      }

      id = R.id.rrClose;
      ImageView rrClose = ViewBindings.findChildViewById(rootView, id);
      if (rrClose == null) {
        break missingId;
      }

      id = R.id.scrolltoTop;
      ScrollToTopView scrolltoTop = ViewBindings.findChildViewById(rootView, id);
      if (scrolltoTop == null) {
        break missingId;
      }

      id = R.id.shareTxtLabel;
      TypefaceTextView shareTxtLabel = ViewBindings.findChildViewById(rootView, id);
      if (shareTxtLabel == null) {
        break missingId;
      }

      // No lookup in this method is optional. An alternative layout resource that omits even one
      // of these ids makes bind throw whenever that resource is the one inflated.
      id = R.id.shimmerContainer;
      ShimmerLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.snackbarViewCorp;
      TextView snackbarViewCorp = ViewBindings.findChildViewById(rootView, id);
      if (snackbarViewCorp == null) {
        break missingId;
      }

      id = R.id.tvFlagThisReview;
      TypefaceTextView tvFlagThisReview = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagThisReview == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TypefaceTextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtCommentsLoadMore;
      TypefaceTextView txtCommentsLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentsLoadMore == null) {
        break missingId;
      }

      id = R.id.txtCommentsTitle;
      TypefaceTextView txtCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentsTitle == null) {
        break missingId;
      }

      id = R.id.txtIssueResolved;
      TypefaceTextView txtIssueResolved = ViewBindings.findChildViewById(rootView, id);
      if (txtIssueResolved == null) {
        break missingId;
      }

      id = R.id.txtLike;
      TypefaceTextView txtLike = ViewBindings.findChildViewById(rootView, id);
      if (txtLike == null) {
        break missingId;
      }

      id = R.id.txtMoreReviews;
      TypefaceTextView txtMoreReviews = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreReviews == null) {
        break missingId;
      }

      id = R.id.txtMsId;
      TypefaceTextView txtMsId = ViewBindings.findChildViewById(rootView, id);
      if (txtMsId == null) {
        break missingId;
      }

      // Needs only a framework TextView, so any TextView subclass in the layout satisfies this
      // lookup.
      id = R.id.txtNoOfReviews;
      TextView txtNoOfReviews = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOfReviews == null) {
        break missingId;
      }

      id = R.id.txtOtherReviews;
      TypefaceTextView txtOtherReviews = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherReviews == null) {
        break missingId;
      }

      id = R.id.txtReadReviewPostComment;
      TypefaceTextView txtReadReviewPostComment = ViewBindings.findChildViewById(rootView, id);
      if (txtReadReviewPostComment == null) {
        break missingId;
      }

      id = R.id.txtResponse;
      TypefaceTextView txtResponse = ViewBindings.findChildViewById(rootView, id);
      if (txtResponse == null) {
        break missingId;
      }

      id = R.id.txtResponseTitle;
      TypefaceTextView txtResponseTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtResponseTitle == null) {
        break missingId;
      }

      id = R.id.txtReviewContent;
      TypefaceTextView txtReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewContent == null) {
        break missingId;
      }

      id = R.id.txtStamp;
      TypefaceTextView txtStamp = ViewBindings.findChildViewById(rootView, id);
      if (txtStamp == null) {
        break missingId;
      }

      id = R.id.txtStarWriter;
      TypefaceTextView txtStarWriter = ViewBindings.findChildViewById(rootView, id);
      if (txtStarWriter == null) {
        break missingId;
      }

      id = R.id.txtVerifiedReview;
      TypefaceTextView txtVerifiedReview = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifiedReview == null) {
        break missingId;
      }

      id = R.id.txtWriteReview;
      TypefaceTextView txtWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (txtWriteReview == null) {
        break missingId;
      }

      id = R.id.userImage_ph;
      View userImagePh = ViewBindings.findChildViewById(rootView, id);
      if (userImagePh == null) {
        break missingId;
      }

      id = R.id.username_ph;
      View usernamePh = ViewBindings.findChildViewById(rootView, id);
      if (usernamePh == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all the ids were found.
      id = R.id.video_review;
      ImageView videoReview = ViewBindings.findChildViewById(rootView, id);
      if (videoReview == null) {
        break missingId;
      }

      // The root cast happens only here, after all the lookups. A layout that both lacks a view
      // and has a root of another class therefore reports the missing id first. The argument order
      // must follow the constructor's parameter list.
      return new ReadReviewBottomSheetBinding((ConstraintLayout) rootView, commentTxtLabel,
          corpDetail, corpHead, datePh, dateSeperator, dateViews, editComment, flagReviewInfo,
          flagReviewLayout, flagTxtLabel, headerPh, imageUserVerified, imgCancelCorp, imgComment,
          imgLeftArrow, imgLike, imgPlayVideo, imgResponse, imgReviewUser, imgRightArrow,
          imgUploadSeperator, imgUserCurrentBatch, imgVideo, likeTxtLabel, linearComment,
          linearCommentsContainer, linearImageUploaded, linearPostComment, linearProgressBar,
          linearRate, linearRateComment, linearReadReview, linearResponse, linearResponseContainer,
          linearShare, linearpDialogCommentLoadmore, linearpDialogOtherLoadmore, lnrCorp,
          lnrOtherReviewConatiner, lnrWriteReview, productName, progressBarSpec, progresstext,
          rateCommentSeperator, rateSeperator, readReviewImage1, readReviewImage2, readReviewScroll,
          relIssueResolved, relSnackbarCorp, relUsername, relVideoReview, relativeNoOfReviews,
          relativeProfileImage, relativeRatingBar, relativeReadReview, relativeTitle,
          responseDivider, reviewContent, reviewTitle, reviewproductRating, rrClose, scrolltoTop,
          shareTxtLabel, shimmerContainer, snackbarViewCorp, tvFlagThisReview, txtComment,
          txtCommentsLoadMore, txtCommentsTitle, txtIssueResolved, txtLike, txtMoreReviews,
          txtMsId, txtNoOfReviews, txtOtherReviews, txtReadReviewPostComment, txtResponse,
          txtResponseTitle, txtReviewContent, txtStamp, txtStarWriter, txtVerifiedReview,
          txtWriteReview, userImagePh, usernamePh, videoReview);
    }
    // Reached only through a break, with id holding the first id that was not found.
    // getResourceName turns that int into a name of the form package:id/entry; for example, a
    // missing corpDetail yields a name ending in id/corpDetail.
    String missingId = rootView.getResources().getResourceName(id);
    // Failures are reported as NullPointerException rather than a more specific type, so a caller
    // that wants to recover must catch that type. The message is the fixed prefix followed by the
    // resource name, for example one ending in id/corpDetail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
