/*
 * Holds typed references to the views of the activity_new_read_all layout, so screen code can
 * reach them without calling findViewById itself. Either inflate overload builds the view tree
 * from R.layout.activity_new_read_all and hands its root to bind. bind looks up each required id
 * under that root in a fixed order and passes the results to the private constructor. The first id
 * that cannot be found stops the lookups and raises a NullPointerException naming that resource,
 * so a binding is never returned with a missing view. One included section is wrapped in its own
 * RarClaimBusinessBinding instead of being kept as a plain view, and getRoot returns the top
 * RelativeLayout that goes on screen.
 */
package com.bridanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bridanix.R;
import com.bridanix.corporate.customview.TypefaceTextView;
import com.bridanix.customview.ScrollToTopView;
import com.bridanix.customview.ScrollingPagerIndicator;
import com.bridanix.loader.LoaderView;
import com.bridanix.utility.WrapContentViewPager;

/**
 * Every field is final and set once by the private constructor, so an instance always points at
 * the one view tree it was built from. Inflating the layout again needs a new instance from
 * inflate or bind. The only ViewBinding method implemented here is getRoot.
 */
public final class ActivityNewReadAllBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, cast to
   * RelativeLayout, so the layout's top element must be a RelativeLayout or one of its subclasses.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressHead;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as plain View, so a view of any class under the id archivedDivider satisfies the lookup
   * in bind.
   */
  @NonNull
  public final View archivedDivider;

  /**
   * Uses the project's TypefaceTextView type, so a plain TextView under the id btnSubmit would
   * pass the id check in bind but fail the cast there.
   */
  @NonNull
  public final TypefaceTextView btnSubmit;

  @NonNull
  public final TextView buttonFinishreview;

  /**
   * Unlike the other fields, this is a nested binding, not a view. bind finds the view with id
   * claimBusinessLayout and passes it to RarClaimBusinessBinding.bind, and that call's result is
   * stored here.
   */
  @NonNull
  public final RarClaimBusinessBinding claimBusinessLayout;

  @NonNull
  public final View dividerSpecs;

  @NonNull
  public final LinearLayout draftLayout;

  @NonNull
  public final LinearLayout dynamicLead;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final ImageView imageMap;

  @NonNull
  public final LinearLayout imagesLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgCorporate;

  @NonNull
  public final ImageView imgDiscontinue;

  @NonNull
  public final LinearLayout linearBookAppointment;

  @NonNull
  public final LinearLayout linearRatingView;

  @NonNull
  public final LinearLayout linearReadAllProgressBar;

  /**
   * Declared as RelativeLayout, so the view with id lnrActionButton must be a RelativeLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout lnrActionButton;

  @NonNull
  public final LinearLayout lnrActionLayout;

  @NonNull
  public final RelativeLayout lnrAddress;

  @NonNull
  public final LinearLayout lnrAppointment;

  @NonNull
  public final LinearLayout lnrAppointmentRar;

  @NonNull
  public final LinearLayout lnrFollowing;

  @NonNull
  public final LinearLayout lnrMenuSection;

  @NonNull
  public final LinearLayout lnrPhotoSection;

  @NonNull
  public final LinearLayout lnrRecommandation;

  @NonNull
  public final LinearLayout lnrSorting;

  @NonNull
  public final LinearLayout lnrSummarySection;

  @NonNull
  public final LinearLayout lnrVariants;

  @NonNull
  public final LinearLayout lnrmidratgraph;

  /**
   * Bound from the id main_collapsing. The field name drops the underscore, so searches of the
   * layout XML or of R.id must use main_collapsing.
   */
  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final TextView menuHead;

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * Bound from the id moreReview_loading; the field name drops the underscore and changes the case
   * of the second word.
   */
  @NonNull
  public final LinearLayout moreReviewLoading;

  @NonNull
  public final TextView photoHead;

  @NonNull
  public final TextView productHeader;

  @NonNull
  public final TextView productName;

  /**
   * Bound from the id progressBarReadAll_new, not from a name matching this field.
   */
  @NonNull
  public final ProgressBar progressBarReadAllNew;

  @NonNull
  public final ProgressBar progressReadAllBarSpec;

  @NonNull
  public final TextView progressReadAlltext;

  /**
   * Bound from the id progresstext_new3; the underscore is dropped in the field name.
   */
  @NonNull
  public final TextView progresstextNew3;

  @NonNull
  public final View questAnsDivider;

  @NonNull
  public final TypefaceTextView questAnsText;

  @NonNull
  public final ImageView rarGalleryIcon;

  /**
   * A framework-style androidx ViewPager. It is a different type from the WrapContentViewPager
   * held in reviewPager, so the two fields cannot be swapped in the constructor call without a
   * compile error.
   */
  @NonNull
  public final ViewPager rarHeaderPager;

  @NonNull
  public final ScrollingPagerIndicator rarIndicator;

  @NonNull
  public final ImageView rarSearchIcon;

  @NonNull
  public final ImageView rarShareIcon;

  @NonNull
  public final TextView ratingHead;

  /**
   * First of five TextViews bound from the ids ratpercent1 to ratpercent5. They are separate
   * fields with no array around them, so code that fills them in a loop has to map each index to
   * its field itself.
   */
  @NonNull
  public final TextView ratpercent1;

  @NonNull
  public final TextView ratpercent2;

  @NonNull
  public final TextView ratpercent3;

  @NonNull
  public final TextView ratpercent4;

  @NonNull
  public final TextView ratpercent5;

  /**
   * A framework RatingBar; bind accepts any RatingBar subclass under the id readAllProductRating.
   */
  @NonNull
  public final RatingBar readAllProductRating;

  @NonNull
  public final LoaderView readAllSkypeLoader;

  @NonNull
  public final TextView recommandation;

  @NonNull
  public final RelativeLayout relAddress;

  @NonNull
  public final RelativeLayout relProdName;

  @NonNull
  public final RelativeLayout relQuesAns;

  @NonNull
  public final RelativeLayout relRarHeader;

  @NonNull
  public final RelativeLayout relRating;

  @NonNull
  public final RelativeLayout relSnackbarCorp;

  /**
   * Declared as LinearLayout, so the view with id relmidrating must be a LinearLayout or a
   * subclass, or bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout relmidrating;

  @NonNull
  public final TextView reviewCount;

  @NonNull
  public final TextView reviewHead;

  /**
   * Typed as the project's WrapContentViewPager. A plain ViewPager under the id reviewPager would
   * be found but rejected by the cast in bind.
   */
  @NonNull
  public final WrapContentViewPager reviewPager;

  @NonNull
  public final LinearLayout reviewSection;

  @NonNull
  public final ImageView rightArrow;

  /**
   * A framework ScrollView, while widgetScroll below is an androidx NestedScrollView; each id must
   * keep the class its field expects.
   */
  @NonNull
  public final ScrollView scrollBookAppointment;

  @NonNull
  public final ScrollToTopView scrolltoTop;

  @NonNull
  public final TextView showArchive;

  @NonNull
  public final TextView snackbarViewCorp;

  @NonNull
  public final TextView sortTab1;

  @NonNull
  public final TextView sortTab2;

  @NonNull
  public final TextView sortTab3;

  @NonNull
  public final TextView summaryHead;

  @NonNull
  public final TextView summaryProductName;

  @NonNull
  public final RecyclerView summaryUniqueQuestions;

  /**
   * Uses TypefaceTextView, so a plain TextView under the id textFollowProj fails the cast in bind
   * even though the id is present.
   */
  @NonNull
  public final TypefaceTextView textFollowProj;

  @NonNull
  public final TypefaceTextView textWriteReview;

  @NonNull
  public final TextView textnoresult;

  @NonNull
  public final View tipDivider;

  /**
   * The androidx.appcompat Toolbar type, not android.widget.Toolbar, so a framework Toolbar under
   * this id fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View transparentview;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAppointment;

  @NonNull
  public final TypefaceTextView txtBookTitle;

  @NonNull
  public final TypefaceTextView txtFollowerCount;

  @NonNull
  public final TextView txtMapAddress;

  /**
   * First of five TextViews bound from the ids txtRating1 to txtRating5, held as separate fields
   * like the ratpercent group.
   */
  @NonNull
  public final TextView txtRating1;

  @NonNull
  public final TextView txtRating2;

  @NonNull
  public final TextView txtRating3;

  @NonNull
  public final TextView txtRating4;

  @NonNull
  public final TextView txtRating5;

  @NonNull
  public final TextView txtRvwsaved;

  /**
   * Bound from the id txt_star_rating; the field name is the camel-case form of that id.
   */
  @NonNull
  public final TextView txtStarRating;

  @NonNull
  public final TextView txtVariant;

  /**
   * Holds a WebView rather than a TextView, so its content is set through WebView calls. If a
   * layout change made this id a TextView, bind would throw ClassCastException at this lookup.
   */
  @NonNull
  public final WebView txtspecs;

  @NonNull
  public final View viewdraft;

  @NonNull
  public final View viewdraft1;

  /**
   * An androidx NestedScrollView. The view under the id widgetScroll must be this class or a
   * subclass.
   */
  @NonNull
  public final NestedScrollView widgetScroll;

  @NonNull
  public final View writeReviewDivider;

  /**
   * Private, so instances come only from bind. The parameters are positional and many share a
   * type, with dozens of TextViews and LinearLayouts among them. Passing two of them in swapped
   * order still compiles and silently binds the wrong view, so the argument list in bind has to
   * follow this parameter order exactly.
   */
  private ActivityNewReadAllBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressHead, @NonNull AppBarLayout appbar, @NonNull View archivedDivider,
      @NonNull TypefaceTextView btnSubmit, @NonNull TextView buttonFinishreview,
      @NonNull RarClaimBusinessBinding claimBusinessLayout, @NonNull View dividerSpecs,
      @NonNull LinearLayout draftLayout, @NonNull LinearLayout dynamicLead, @NonNull ImageView fab,
      @NonNull ImageView imageMap, @NonNull LinearLayout imagesLayout, @NonNull ImageView imgBack,
      @NonNull ImageView imgCancel, @NonNull ImageView imgCorporate,
      @NonNull ImageView imgDiscontinue, @NonNull LinearLayout linearBookAppointment,
      @NonNull LinearLayout linearRatingView, @NonNull LinearLayout linearReadAllProgressBar,
      @NonNull RelativeLayout lnrActionButton, @NonNull LinearLayout lnrActionLayout,
      @NonNull RelativeLayout lnrAddress, @NonNull LinearLayout lnrAppointment,
      @NonNull LinearLayout lnrAppointmentRar, @NonNull LinearLayout lnrFollowing,
      @NonNull LinearLayout lnrMenuSection, @NonNull LinearLayout lnrPhotoSection,
      @NonNull LinearLayout lnrRecommandation, @NonNull LinearLayout lnrSorting,
      @NonNull LinearLayout lnrSummarySection, @NonNull LinearLayout lnrVariants,
      @NonNull LinearLayout lnrmidratgraph, @NonNull CollapsingToolbarLayout mainCollapsing,
      @NonNull TextView menuHead, @NonNull LinearLayout menuLayout,
      @NonNull LinearLayout moreReviewLoading, @NonNull TextView photoHead,
      @NonNull TextView productHeader, @NonNull TextView productName,
      @NonNull ProgressBar progressBarReadAllNew, @NonNull ProgressBar progressReadAllBarSpec,
      @NonNull TextView progressReadAlltext, @NonNull TextView progresstextNew3,
      @NonNull View questAnsDivider, @NonNull TypefaceTextView questAnsText,
      @NonNull ImageView rarGalleryIcon, @NonNull ViewPager rarHeaderPager,
      @NonNull ScrollingPagerIndicator rarIndicator, @NonNull ImageView rarSearchIcon,
      @NonNull ImageView rarShareIcon, @NonNull TextView ratingHead, @NonNull TextView ratpercent1,
      @NonNull TextView ratpercent2, @NonNull TextView ratpercent3, @NonNull TextView ratpercent4,
      @NonNull TextView ratpercent5, @NonNull RatingBar readAllProductRating,
      @NonNull LoaderView readAllSkypeLoader, @NonNull TextView recommandation,
      @NonNull RelativeLayout relAddress, @NonNull RelativeLayout relProdName,
      @NonNull RelativeLayout relQuesAns, @NonNull RelativeLayout relRarHeader,
      @NonNull RelativeLayout relRating, @NonNull RelativeLayout relSnackbarCorp,
      @NonNull LinearLayout relmidrating, @NonNull TextView reviewCount,
      @NonNull TextView reviewHead, @NonNull WrapContentViewPager reviewPager,
      @NonNull LinearLayout reviewSection, @NonNull ImageView rightArrow,
      @NonNull ScrollView scrollBookAppointment, @NonNull ScrollToTopView scrolltoTop,
      @NonNull TextView showArchive, @NonNull TextView snackbarViewCorp, @NonNull TextView sortTab1,
      @NonNull TextView sortTab2, @NonNull TextView sortTab3, @NonNull TextView summaryHead,
      @NonNull TextView summaryProductName, @NonNull RecyclerView summaryUniqueQuestions,
      @NonNull TypefaceTextView textFollowProj, @NonNull TypefaceTextView textWriteReview,
      @NonNull TextView textnoresult, @NonNull View tipDivider, @NonNull Toolbar toolbar,
      @NonNull View transparentview, @NonNull TextView txtAddress, @NonNull TextView txtAppointment,
      @NonNull TypefaceTextView txtBookTitle, @NonNull TypefaceTextView txtFollowerCount,
      @NonNull TextView txtMapAddress, @NonNull TextView txtRating1, @NonNull TextView txtRating2,
      @NonNull TextView txtRating3, @NonNull TextView txtRating4, @NonNull TextView txtRating5,
      @NonNull TextView txtRvwsaved, @NonNull TextView txtStarRating, @NonNull TextView txtVariant,
      @NonNull WebView txtspecs, @NonNull View viewdraft, @NonNull View viewdraft1,
      @NonNull NestedScrollView widgetScroll, @NonNull View writeReviewDivider) {
    // Plain assignments with no checks. The @NonNull markers are annotations read by tools and do
    // not test for null at runtime, so the guarantee that nothing here is null rests on the
    // lookups in bind.
    this.rootView = rootView;
    this.addressHead = addressHead;
    this.appbar = appbar;
    this.archivedDivider = archivedDivider;
    this.btnSubmit = btnSubmit;
    this.buttonFinishreview = buttonFinishreview;
    // Stores the nested binding object built in bind, not the raw included view found under
    // claimBusinessLayout.
    this.claimBusinessLayout = claimBusinessLayout;
    this.dividerSpecs = dividerSpecs;
    this.draftLayout = draftLayout;
    this.dynamicLead = dynamicLead;
    this.fab = fab;
    this.imageMap = imageMap;
    this.imagesLayout = imagesLayout;
    this.imgBack = imgBack;
    this.imgCancel = imgCancel;
    this.imgCorporate = imgCorporate;
    this.imgDiscontinue = imgDiscontinue;
    this.linearBookAppointment = linearBookAppointment;
    this.linearRatingView = linearRatingView;
    this.linearReadAllProgressBar = linearReadAllProgressBar;
    this.lnrActionButton = lnrActionButton;
    this.lnrActionLayout = lnrActionLayout;
    this.lnrAddress = lnrAddress;
    this.lnrAppointment = lnrAppointment;
    this.lnrAppointmentRar = lnrAppointmentRar;
    this.lnrFollowing = lnrFollowing;
    this.lnrMenuSection = lnrMenuSection;
    this.lnrPhotoSection = lnrPhotoSection;
    this.lnrRecommandation = lnrRecommandation;
    this.lnrSorting = lnrSorting;
    this.lnrSummarySection = lnrSummarySection;
    this.lnrVariants = lnrVariants;
    this.lnrmidratgraph = lnrmidratgraph;
    this.mainCollapsing = mainCollapsing;
    this.menuHead = menuHead;
    this.menuLayout = menuLayout;
    this.moreReviewLoading = moreReviewLoading;
    this.photoHead = photoHead;
    this.productHeader = productHeader;
    this.productName = productName;
    this.progressBarReadAllNew = progressBarReadAllNew;
    this.progressReadAllBarSpec = progressReadAllBarSpec;
    this.progressReadAlltext = progressReadAlltext;
    this.progresstextNew3 = progresstextNew3;
    this.questAnsDivider = questAnsDivider;
    this.questAnsText = questAnsText;
    this.rarGalleryIcon = rarGalleryIcon;
    this.rarHeaderPager = rarHeaderPager;
    this.rarIndicator = rarIndicator;
    this.rarSearchIcon = rarSearchIcon;
    this.rarShareIcon = rarShareIcon;
    this.ratingHead = ratingHead;
    this.ratpercent1 = ratpercent1;
    this.ratpercent2 = ratpercent2;
    this.ratpercent3 = ratpercent3;
    this.ratpercent4 = ratpercent4;
    this.ratpercent5 = ratpercent5;
    this.readAllProductRating = readAllProductRating;
    this.readAllSkypeLoader = readAllSkypeLoader;
    this.recommandation = recommandation;
    this.relAddress = relAddress;
    this.relProdName = relProdName;
    this.relQuesAns = relQuesAns;
    this.relRarHeader = relRarHeader;
    this.relRating = relRating;
    this.relSnackbarCorp = relSnackbarCorp;
    this.relmidrating = relmidrating;
    this.reviewCount = reviewCount;
    this.reviewHead = reviewHead;
    this.reviewPager = reviewPager;
    this.reviewSection = reviewSection;
    this.rightArrow = rightArrow;
    this.scrollBookAppointment = scrollBookAppointment;
    this.scrolltoTop = scrolltoTop;
    this.showArchive = showArchive;
    this.snackbarViewCorp = snackbarViewCorp;
    this.sortTab1 = sortTab1;
    this.sortTab2 = sortTab2;
    this.sortTab3 = sortTab3;
    this.summaryHead = summaryHead;
    this.summaryProductName = summaryProductName;
    this.summaryUniqueQuestions = summaryUniqueQuestions;
    this.textFollowProj = textFollowProj;
    this.textWriteReview = textWriteReview;
    this.textnoresult = textnoresult;
    this.tipDivider = tipDivider;
    this.toolbar = toolbar;
    this.transparentview = transparentview;
    this.txtAddress = txtAddress;
    this.txtAppointment = txtAppointment;
    this.txtBookTitle = txtBookTitle;
    this.txtFollowerCount = txtFollowerCount;
    this.txtMapAddress = txtMapAddress;
    this.txtRating1 = txtRating1;
    this.txtRating2 = txtRating2;
    this.txtRating3 = txtRating3;
    this.txtRating4 = txtRating4;
    this.txtRating5 = txtRating5;
    this.txtRvwsaved = txtRvwsaved;
    this.txtStarRating = txtStarRating;
    this.txtVariant = txtVariant;
    this.txtspecs = txtspecs;
    this.viewdraft = viewdraft;
    this.viewdraft1 = viewdraft1;
    this.widgetScroll = widgetScroll;
    // A new view in the layout that needs a reference here means adding a field, a constructor
    // parameter, an assignment in this block, a lookup in bind and an argument in bind's
    // constructor call, all in the same order.
    this.writeReviewDivider = writeReviewDivider;
  }

  /**
   * Returns the RelativeLayout the binding was built from, which is the view to pass to
   * setContentView or add to a container. It returns the same instance on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are not used to build
   * LayoutParams. The container the root is later added to decides its LayoutParams.
   */
  @NonNull
  public static ActivityNewReadAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The three-argument overload does not
    // touch parent in that case, so the null is harmless.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since it is dereferenced
   * at the addView call. With false, parent may be null and serves only the inflater.
   */
  @NonNull
  public static ActivityNewReadAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach.
    // LayoutInflater.inflate returns the parent instead of the new view when it attaches, and bind
    // needs the inflated root itself. Passing parent here still lets the inflater build
    // LayoutParams of the parent's type from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_new_read_all, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation, with the LayoutParams the inflater already set
      // on root.
      parent.addView(root);
    }
    // If a required view is missing, bind throws after root has been added to parent in the attach
    // case. The parent then keeps the new view even though no binding is returned.
    return bind(root);
  }

  /**
   * Can also bind a view tree inflated elsewhere, as long as it carries the same ids with
   * compatible view classes. Throws NullPointerException when an id is absent. Throws
   * ClassCastException when a found view's class does not match its variable, or when rootView is
   * not a RelativeLayout.
   */
  @NonNull
  public static ActivityNewReadAllBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block acts as a jump target. Each failed lookup breaks out of it, and the only
    // normal way out of the block is the return at its end. The code after the block therefore
    // runs only on failure.
    missingId: {
      // id is set before each search so that, on a break, it already holds the id that failed. If
      // the assignment came after the search, the message would name the previous id instead.
      id = R.id.addressHead;
      // findChildViewById searches the children of rootView and their subtrees for this id. The
      // result is typed by the variable it is assigned to, and the class check is a cast at this
      // assignment. A view of the wrong class therefore fails here with ClassCastException rather
      // than through the missing-id path.
      TextView addressHead = ViewBindings.findChildViewById(rootView, id);
      if (addressHead == null) {
        break missingId;
      }

      // Worked case: if addressHead exists but no view has the id appbar, id is R.id.appbar when
      // the break runs, and the thrown message names appbar.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.archivedDivider;
      View archivedDivider = ViewBindings.findChildViewById(rootView, id);
      if (archivedDivider == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TypefaceTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.buttonFinishreview;
      TextView buttonFinishreview = ViewBindings.findChildViewById(rootView, id);
      if (buttonFinishreview == null) {
        break missingId;
      }

      // Found as a plain View because it is wrapped rather than stored directly. The
      // RarClaimBusinessBinding.bind call below turns it into the nested binding kept in
      // claimBusinessLayout.
      id = R.id.claimBusinessLayout;
      View claimBusinessLayout = ViewBindings.findChildViewById(rootView, id);
      if (claimBusinessLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it raises for the included section
      // surfaces before later missing ids in this layout are checked.
      RarClaimBusinessBinding binding_claimBusinessLayout = RarClaimBusinessBinding.bind(claimBusinessLayout);

      id = R.id.dividerSpecs;
      View dividerSpecs = ViewBindings.findChildViewById(rootView, id);
      if (dividerSpecs == null) {
        break missingId;
      }

      id = R.id.draftLayout;
      LinearLayout draftLayout = ViewBindings.findChildViewById(rootView, id);
      if (draftLayout == null) {
        break missingId;
      }

      id = R.id.dynamicLead;
      LinearLayout dynamicLead = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLead == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.imageMap;
      ImageView imageMap = ViewBindings.findChildViewById(rootView, id);
      if (imageMap == null) {
        break missingId;
      }

      id = R.id.imagesLayout;
      LinearLayout imagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesLayout == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgCorporate;
      ImageView imgCorporate = ViewBindings.findChildViewById(rootView, id);
      if (imgCorporate == null) {
        break missingId;
      }

      id = R.id.imgDiscontinue;
      ImageView imgDiscontinue = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscontinue == null) {
        break missingId;
      }

      id = R.id.linearBookAppointment;
      LinearLayout linearBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (linearBookAppointment == null) {
        break missingId;
      }

      id = R.id.linearRatingView;
      LinearLayout linearRatingView = ViewBindings.findChildViewById(rootView, id);
      if (linearRatingView == null) {
        break missingId;
      }

      id = R.id.linearReadAllProgressBar;
      LinearLayout linearReadAllProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearReadAllProgressBar == null) {
        break missingId;
      }

      id = R.id.lnrActionButton;
      RelativeLayout lnrActionButton = ViewBindings.findChildViewById(rootView, id);
      if (lnrActionButton == null) {
        break missingId;
      }

      id = R.id.lnrActionLayout;
      LinearLayout lnrActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (lnrActionLayout == null) {
        break missingId;
      }

      id = R.id.lnrAddress;
      RelativeLayout lnrAddress = ViewBindings.findChildViewById(rootView, id);
      if (lnrAddress == null) {
        break missingId;
      }

      id = R.id.lnrAppointment;
      LinearLayout lnrAppointment = ViewBindings.findChildViewById(rootView, id);
      if (lnrAppointment == null) {
        break missingId;
      }

      id = R.id.lnrAppointmentRar;
      LinearLayout lnrAppointmentRar = ViewBindings.findChildViewById(rootView, id);
      if (lnrAppointmentRar == null) {
        break missingId;
      }

      id = R.id.lnrFollowing;
      LinearLayout lnrFollowing = ViewBindings.findChildViewById(rootView, id);
      if (lnrFollowing == null) {
        break missingId;
      }

      id = R.id.lnrMenuSection;
      LinearLayout lnrMenuSection = ViewBindings.findChildViewById(rootView, id);
      if (lnrMenuSection == null) {
        break missingId;
      }

      id = R.id.lnrPhotoSection;
      LinearLayout lnrPhotoSection = ViewBindings.findChildViewById(rootView, id);
      if (lnrPhotoSection == null) {
        break missingId;
      }

      id = R.id.lnrRecommandation;
      LinearLayout lnrRecommandation = ViewBindings.findChildViewById(rootView, id);
      if (lnrRecommandation == null) {
        break missingId;
      }

      id = R.id.lnrSorting;
      LinearLayout lnrSorting = ViewBindings.findChildViewById(rootView, id);
      if (lnrSorting == null) {
        break missingId;
      }

      id = R.id.lnrSummarySection;
      LinearLayout lnrSummarySection = ViewBindings.findChildViewById(rootView, id);
      if (lnrSummarySection == null) {
        break missingId;
      }

      id = R.id.lnrVariants;
      LinearLayout lnrVariants = ViewBindings.findChildViewById(rootView, id);
      if (lnrVariants == null) {
        break missingId;
      }

      id = R.id.lnrmidratgraph;
      LinearLayout lnrmidratgraph = ViewBindings.findChildViewById(rootView, id);
      if (lnrmidratgraph == null) {
        break missingId;
      }

      // The id here is main_collapsing while the local is mainCollapsing. On failure, the error
      // message uses the id form.
      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.menuHead;
      TextView menuHead = ViewBindings.findChildViewById(rootView, id);
      if (menuHead == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      // Looked up by the id moreReview_loading; a missing view here reports that name, not
      // moreReviewLoading.
      id = R.id.moreReview_loading;
      LinearLayout moreReviewLoading = ViewBindings.findChildViewById(rootView, id);
      if (moreReviewLoading == null) {
        break missingId;
      }

      id = R.id.photoHead;
      TextView photoHead = ViewBindings.findChildViewById(rootView, id);
      if (photoHead == null) {
        break missingId;
      }

      id = R.id.productHeader;
      TextView productHeader = ViewBindings.findChildViewById(rootView, id);
      if (productHeader == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // Looked up by the id progressBarReadAll_new. The variable name differs from the id, so a
      // failure message will not match the field name.
      id = R.id.progressBarReadAll_new;
      ProgressBar progressBarReadAllNew = ViewBindings.findChildViewById(rootView, id);
      if (progressBarReadAllNew == null) {
        break missingId;
      }

      id = R.id.progressReadAllBarSpec;
      ProgressBar progressReadAllBarSpec = ViewBindings.findChildViewById(rootView, id);
      if (progressReadAllBarSpec == null) {
        break missingId;
      }

      id = R.id.progressReadAlltext;
      TextView progressReadAlltext = ViewBindings.findChildViewById(rootView, id);
      if (progressReadAlltext == null) {
        break missingId;
      }

      id = R.id.progresstext_new3;
      TextView progresstextNew3 = ViewBindings.findChildViewById(rootView, id);
      if (progresstextNew3 == null) {
        break missingId;
      }

      id = R.id.questAnsDivider;
      View questAnsDivider = ViewBindings.findChildViewById(rootView, id);
      if (questAnsDivider == null) {
        break missingId;
      }

      id = R.id.questAnsText;
      TypefaceTextView questAnsText = ViewBindings.findChildViewById(rootView, id);
      if (questAnsText == null) {
        break missingId;
      }

      id = R.id.rarGalleryIcon;
      ImageView rarGalleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (rarGalleryIcon == null) {
        break missingId;
      }

      id = R.id.rarHeaderPager;
      ViewPager rarHeaderPager = ViewBindings.findChildViewById(rootView, id);
      if (rarHeaderPager == null) {
        break missingId;
      }

      id = R.id.rarIndicator;
      ScrollingPagerIndicator rarIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rarIndicator == null) {
        break missingId;
      }

      id = R.id.rarSearchIcon;
      ImageView rarSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (rarSearchIcon == null) {
        break missingId;
      }

      id = R.id.rarShareIcon;
      ImageView rarShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (rarShareIcon == null) {
        break missingId;
      }

      id = R.id.ratingHead;
      TextView ratingHead = ViewBindings.findChildViewById(rootView, id);
      if (ratingHead == null) {
        break missingId;
      }

      // The five ratpercent lookups run in numeric order. If several are missing, the message
      // names the lowest-numbered one.
      id = R.id.ratpercent1;
      TextView ratpercent1 = ViewBindings.findChildViewById(rootView, id);
      if (ratpercent1 == null) {
        break missingId;
      }

      id = R.id.ratpercent2;
      TextView ratpercent2 = ViewBindings.findChildViewById(rootView, id);
      if (ratpercent2 == null) {
        break missingId;
      }

      id = R.id.ratpercent3;
      TextView ratpercent3 = ViewBindings.findChildViewById(rootView, id);
      if (ratpercent3 == null) {
        break missingId;
      }

      id = R.id.ratpercent4;
      TextView ratpercent4 = ViewBindings.findChildViewById(rootView, id);
      if (ratpercent4 == null) {
        break missingId;
      }

      id = R.id.ratpercent5;
      TextView ratpercent5 = ViewBindings.findChildViewById(rootView, id);
      if (ratpercent5 == null) {
        break missingId;
      }

      id = R.id.readAllProductRating;
      RatingBar readAllProductRating = ViewBindings.findChildViewById(rootView, id);
      if (readAllProductRating == null) {
        break missingId;
      }

      id = R.id.readAllSkypeLoader;
      LoaderView readAllSkypeLoader = ViewBindings.findChildViewById(rootView, id);
      if (readAllSkypeLoader == null) {
        break missingId;
      }

      id = R.id.recommandation;
      TextView recommandation = ViewBindings.findChildViewById(rootView, id);
      if (recommandation == null) {
        break missingId;
      }

      id = R.id.relAddress;
      RelativeLayout relAddress = ViewBindings.findChildViewById(rootView, id);
      if (relAddress == null) {
        break missingId;
      }

      id = R.id.relProdName;
      RelativeLayout relProdName = ViewBindings.findChildViewById(rootView, id);
      if (relProdName == null) {
        break missingId;
      }

      id = R.id.relQuesAns;
      RelativeLayout relQuesAns = ViewBindings.findChildViewById(rootView, id);
      if (relQuesAns == null) {
        break missingId;
      }

      id = R.id.relRarHeader;
      RelativeLayout relRarHeader = ViewBindings.findChildViewById(rootView, id);
      if (relRarHeader == null) {
        break missingId;
      }

      id = R.id.relRating;
      RelativeLayout relRating = ViewBindings.findChildViewById(rootView, id);
      if (relRating == null) {
        break missingId;
      }

      id = R.id.relSnackbarCorp;
      RelativeLayout relSnackbarCorp = ViewBindings.findChildViewById(rootView, id);
      if (relSnackbarCorp == null) {
        break missingId;
      }

      id = R.id.relmidrating;
      LinearLayout relmidrating = ViewBindings.findChildViewById(rootView, id);
      if (relmidrating == null) {
        break missingId;
      }

      id = R.id.reviewCount;
      TextView reviewCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewCount == null) {
        break missingId;
      }

      id = R.id.reviewHead;
      TextView reviewHead = ViewBindings.findChildViewById(rootView, id);
      if (reviewHead == null) {
        break missingId;
      }

      // Assigned to WrapContentViewPager, so a plain ViewPager under this id would be found and
      // then fail the cast here.
      id = R.id.reviewPager;
      WrapContentViewPager reviewPager = ViewBindings.findChildViewById(rootView, id);
      if (reviewPager == null) {
        break missingId;
      }

      id = R.id.reviewSection;
      LinearLayout reviewSection = ViewBindings.findChildViewById(rootView, id);
      if (reviewSection == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.scrollBookAppointment;
      ScrollView scrollBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (scrollBookAppointment == null) {
        break missingId;
      }

      id = R.id.scrolltoTop;
      ScrollToTopView scrolltoTop = ViewBindings.findChildViewById(rootView, id);
      if (scrolltoTop == null) {
        break missingId;
      }

      id = R.id.showArchive;
      TextView showArchive = ViewBindings.findChildViewById(rootView, id);
      if (showArchive == null) {
        break missingId;
      }

      id = R.id.snackbarViewCorp;
      TextView snackbarViewCorp = ViewBindings.findChildViewById(rootView, id);
      if (snackbarViewCorp == null) {
        break missingId;
      }

      id = R.id.sortTab1;
      TextView sortTab1 = ViewBindings.findChildViewById(rootView, id);
      if (sortTab1 == null) {
        break missingId;
      }

      id = R.id.sortTab2;
      TextView sortTab2 = ViewBindings.findChildViewById(rootView, id);
      if (sortTab2 == null) {
        break missingId;
      }

      id = R.id.sortTab3;
      TextView sortTab3 = ViewBindings.findChildViewById(rootView, id);
      if (sortTab3 == null) {
        break missingId;
      }

      id = R.id.summaryHead;
      TextView summaryHead = ViewBindings.findChildViewById(rootView, id);
      if (summaryHead == null) {
        break missingId;
      }

      id = R.id.summaryProductName;
      TextView summaryProductName = ViewBindings.findChildViewById(rootView, id);
      if (summaryProductName == null) {
        break missingId;
      }

      id = R.id.summaryUniqueQuestions;
      RecyclerView summaryUniqueQuestions = ViewBindings.findChildViewById(rootView, id);
      if (summaryUniqueQuestions == null) {
        break missingId;
      }

      id = R.id.textFollowProj;
      TypefaceTextView textFollowProj = ViewBindings.findChildViewById(rootView, id);
      if (textFollowProj == null) {
        break missingId;
      }

      id = R.id.textWriteReview;
      TypefaceTextView textWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (textWriteReview == null) {
        break missingId;
      }

      id = R.id.textnoresult;
      TextView textnoresult = ViewBindings.findChildViewById(rootView, id);
      if (textnoresult == null) {
        break missingId;
      }

      id = R.id.tipDivider;
      View tipDivider = ViewBindings.findChildViewById(rootView, id);
      if (tipDivider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The variable type is the androidx.appcompat Toolbar imported above, and that is the class
      // the found view is cast to.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transparentview;
      View transparentview = ViewBindings.findChildViewById(rootView, id);
      if (transparentview == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAppointment;
      TextView txtAppointment = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointment == null) {
        break missingId;
      }

      id = R.id.txtBookTitle;
      TypefaceTextView txtBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBookTitle == null) {
        break missingId;
      }

      id = R.id.txtFollowerCount;
      TypefaceTextView txtFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowerCount == null) {
        break missingId;
      }

      id = R.id.txtMapAddress;
      TextView txtMapAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtMapAddress == null) {
        break missingId;
      }

      // The txtRating lookups also run from 1 to 5, after all the ratpercent ones. A missing
      // ratpercent id is therefore reported before any missing txtRating id.
      id = R.id.txtRating1;
      TextView txtRating1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRating1 == null) {
        break missingId;
      }

      id = R.id.txtRating2;
      TextView txtRating2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRating2 == null) {
        break missingId;
      }

      id = R.id.txtRating3;
      TextView txtRating3 = ViewBindings.findChildViewById(rootView, id);
      if (txtRating3 == null) {
        break missingId;
      }

      id = R.id.txtRating4;
      TextView txtRating4 = ViewBindings.findChildViewById(rootView, id);
      if (txtRating4 == null) {
        break missingId;
      }

      id = R.id.txtRating5;
      TextView txtRating5 = ViewBindings.findChildViewById(rootView, id);
      if (txtRating5 == null) {
        break missingId;
      }

      id = R.id.txtRvwsaved;
      TextView txtRvwsaved = ViewBindings.findChildViewById(rootView, id);
      if (txtRvwsaved == null) {
        break missingId;
      }

      // Looked up by the id txt_star_rating; the variable and field use the camel-case form
      // txtStarRating.
      id = R.id.txt_star_rating;
      TextView txtStarRating = ViewBindings.findChildViewById(rootView, id);
      if (txtStarRating == null) {
        break missingId;
      }

      id = R.id.txtVariant;
      TextView txtVariant = ViewBindings.findChildViewById(rootView, id);
      if (txtVariant == null) {
        break missingId;
      }

      // The WebView is found like any other view. Finding it loads no content, so it stays blank
      // until the caller loads something into it.
      id = R.id.txtspecs;
      WebView txtspecs = ViewBindings.findChildViewById(rootView, id);
      if (txtspecs == null) {
        break missingId;
      }

      id = R.id.viewdraft;
      View viewdraft = ViewBindings.findChildViewById(rootView, id);
      if (viewdraft == null) {
        break missingId;
      }

      id = R.id.viewdraft1;
      View viewdraft1 = ViewBindings.findChildViewById(rootView, id);
      if (viewdraft1 == null) {
        break missingId;
      }

      id = R.id.widgetScroll;
      NestedScrollView widgetScroll = ViewBindings.findChildViewById(rootView, id);
      if (widgetScroll == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means every id above resolved, so no
      // constructor argument is null.
      id = R.id.writeReviewDivider;
      View writeReviewDivider = ViewBindings.findChildViewById(rootView, id);
      if (writeReviewDivider == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout only here, after all lookups. A root of another class
      // passes every search and then fails at this cast with ClassCastException, not with the
      // missing-view message.
      return new ActivityNewReadAllBinding((RelativeLayout) rootView, addressHead, appbar,
          archivedDivider, btnSubmit, buttonFinishreview, binding_claimBusinessLayout, dividerSpecs,
          draftLayout, dynamicLead, fab, imageMap, imagesLayout, imgBack, imgCancel, imgCorporate,
          imgDiscontinue, linearBookAppointment, linearRatingView, linearReadAllProgressBar,
          lnrActionButton, lnrActionLayout, lnrAddress, lnrAppointment, lnrAppointmentRar,
          lnrFollowing, lnrMenuSection, lnrPhotoSection, lnrRecommandation, lnrSorting,
          lnrSummarySection, lnrVariants, lnrmidratgraph, mainCollapsing, menuHead, menuLayout,
          moreReviewLoading, photoHead, productHeader, productName, progressBarReadAllNew,
          progressReadAllBarSpec, progressReadAlltext, progresstextNew3, questAnsDivider,
          questAnsText, rarGalleryIcon, rarHeaderPager, rarIndicator, rarSearchIcon, rarShareIcon,
          ratingHead, ratpercent1, ratpercent2, ratpercent3, ratpercent4, ratpercent5,
          readAllProductRating, readAllSkypeLoader, recommandation, relAddress, relProdName,
          relQuesAns, relRarHeader, relRating, relSnackbarCorp, relmidrating, reviewCount,
          reviewHead, reviewPager, reviewSection, rightArrow, scrollBookAppointment, scrolltoTop,
          showArchive, snackbarViewCorp, sortTab1, sortTab2, sortTab3, summaryHead,
          summaryProductName, summaryUniqueQuestions, textFollowProj, textWriteReview,
          textnoresult, tipDivider, toolbar, transparentview, txtAddress, txtAppointment,
          txtBookTitle, txtFollowerCount, txtMapAddress, txtRating1, txtRating2, txtRating3,
          txtRating4, txtRating5, txtRvwsaved, txtStarRating, txtVariant, txtspecs, viewdraft,
          viewdraft1, widgetScroll, writeReviewDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message ends in a readable form such as id/appbar instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. If appbar and toolbar are both missing, the message
    // names appbar because its lookup runs first, and toolbar is reported only once appbar is
    // present again.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
