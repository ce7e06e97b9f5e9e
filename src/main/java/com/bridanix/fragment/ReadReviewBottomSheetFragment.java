/*
 * Shows one review in a full-height bottom sheet and lets the reader rate, flag, share, comment on
 * it or open its images. When the view is created it shows a shimmer and asks ReadReviewViewModel
 * for the review. showReview then fills the layout and stores the model in review, and onClick
 * needs that field before it does anything beyond closing or scrolling. Corporate reviews also
 * load a comment and response thread through loadResponses and showResponses. A rating goes out
 * through ReadReviewAsync and comes back in loadData, which updates the like count in place. Sheet
 * drags and dismissal are passed to OnSheetDragListener, and a submitted justification closes the
 * sheet and asks ReOpenListener to reopen it.
 */
package com.bridanix.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonElement;
import com.bridanix.R;
import com.bridanix.activity.ImageActivity;
import com.bridanix.activity.NewReadAllActivity;
import com.bridanix.activity.WelcomeActivity;
import com.bridanix.activity.WriteReviewActivity;
import com.bridanix.async.ReadReviewAsync;
import com.bridanix.databinding.FlagReviewLayoutBinding;
import com.bridanix.databinding.JustifyReviewBinding;
import com.bridanix.databinding.MsappbindcommentsBinding;
import com.bridanix.databinding.ReadReviewBottomSheetBinding;
import com.bridanix.databinding.RrRatingLayoutBinding;
import com.bridanix.intefaces.ReadReviewInterface;
import com.bridanix.models.CorporateProductsModel;
import com.bridanix.models.userImageModel.UserImageModel;
import com.bridanix.profile.view.ProfileActivity;
import com.bridanix.utility.CommonUtilities;
import com.bridanix.viewmodel.ReadReviewViewModel;
import com.telvora.models.ReviewDataModel;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Bottom sheet that reads one review (getReviewPop). Callers show it first and then set the ids
 * and listeners, so everything is read when the view is created.
 */
public class ReadReviewBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener, ReadReviewInterface {

    /**
     * Null between onDestroyView and the next onCreateView; the callbacks that can arrive late
     * (onreenter, loadData) check it first.
     */
    private ReadReviewBottomSheetBinding binding;
    private ReadReviewViewModel viewModel;
    /**
     * Stays null until a load succeeds, so clicks and rating replies that need review data are
     * ignored before then.
     */
    private ReviewDataModel review;
    private OnSheetDragListener onSheetDragListener;
    private ReOpenListener reOpenListener;
    /**
     * The id fields start as "" and every setter maps null to "", so later equals and length calls
     * on them get a string.
     */
    private String reviewId = "";
    private String catId = "";
    private String userId = "";
    private String promotedProductName = "";
    /**
     * Read only in showReview, so changing it after the review has loaded has no effect until the
     * next load.
     */
    private boolean interestingTextVisible;
    /**
     * Score picked in rateDialog, kept so loadData can apply it when the reply arrives; "" before
     * any vote.
     */
    private String postedRating = "";
    /**
     * Non-empty image URLs in the order image1, image2; index i matches the i-th image view and
     * the position sent to ImageActivity.
     */
    private final ArrayList<String> images = new ArrayList<>();

    /**
     * onDrag gets every slide offset, rrOpened and rrclosed are derived from it, and rrclosed is
     * also sent on dismiss.
     */
    public interface OnSheetDragListener {
        void onDrag(float slideOffset);

        void rrOpened();

        void rrclosed();

        void setReadReview(ReadReviewBottomSheetFragment readReviewBottomSheetFragment);
    }

    /**
     * Called only after a justification is submitted, with the ids this sheet was opened with.
     */
    public interface ReOpenListener {
        void reOpenRR(String reviewId, String catId);
    }

    /** Java callers use Companion.newInstance(), Kotlin callers newInstance(). */
    public static final class Companion {
        private Companion() {
        }

        public static ReadReviewBottomSheetFragment newInstance() {
            return new ReadReviewBottomSheetFragment();
        }
    }

    public static ReadReviewBottomSheetFragment newInstance() {
        return Companion.newInstance();
    }

    public String getReviewId() {
        return reviewId;
    }

    public void setReviewId(String reviewId) {
        this.reviewId = orEmpty(reviewId);
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = orEmpty(catId);
    }

    public void setUserId(String userId) {
        this.userId = orEmpty(userId);
    }

    public void setPromotedProductName(String promotedProductName) {
        this.promotedProductName = orEmpty(promotedProductName);
    }

    public void setInterestingTextVisible(boolean interestingTextVisible) {
        this.interestingTextVisible = interestingTextVisible;
    }

    /**
     * Hands this fragment straight back to the listener so it can hold a reference to the sheet; a
     * null listener just clears the field.
     */
    public void setListener(OnSheetDragListener onSheetDragListener) {
        this.onSheetDragListener = onSheetDragListener;
        if (onSheetDragListener != null)
            onSheetDragListener.setReadReview(this);
    }

    public void setRRreOpenListener(ReOpenListener reOpenListener) {
        this.reOpenListener = reOpenListener;
    }

    /**
     * Shared-element return from ImageActivity: maps the transition back to the image the viewer
     * ended on.
     */
    public void onreenter(Intent data) {
        // Does nothing when there is no result data, the view is gone or the fragment is detached.
        if (data == null || binding == null || getActivity() == null)
            return;
        // The viewer's last position picks the view to return to: 1 maps to readReviewImage2 and
        // any other value, 0 included, to readReviewImage1.
        final int current = data.getIntExtra(TravelPhotoFragement.EXTRA_CURRENT_ALBUM_POSITION, 0);
        ActivityCompat.setExitSharedElementCallback(getActivity(), new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                if (binding == null)
                    return;
                View view = current == 1 ? binding.readReviewImage2 : binding.readReviewImage1;
                // The transition name is the image URL set in showReview. The callback swaps the
                // default mapping for that single view, and when the name is null it leaves the
                // mapping alone.
                String name = ViewCompat.getTransitionName(view);
                if (name != null) {
                    names.clear();
                    names.add(name);
                    sharedElements.clear();
                    sharedElements.put(name, view);
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before onCreateDialog builds the dialog, so the dialog uses the custom
        // bottom sheet theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The sheet view is looked up once the dialog is shown; if it isn't found, no slide or
        // hide events reach this fragment.
        dialog.setOnShowListener(d -> {
            View sheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (sheet != null)
                BottomSheetBehavior.from(sheet).addBottomSheetCallback(sheetCallback);
        });
        dialog.getWindow().getAttributes().windowAnimations = R.style.bottom_dialog_animation;
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        View sheet = dialog == null ? null : dialog.findViewById(R.id.design_bottom_sheet);
        if (sheet != null) {
            // Runs on every start, so the sheet fills the screen and opens fully expanded instead
            // of at peek height, also after returning from another activity.
            sheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private final BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Dragging the sheet fully away dismisses the fragment, which in turn runs onDismiss
            // and notifies the listener.
            if (newState == BottomSheetBehavior.STATE_HIDDEN)
                dismiss();
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            if (onSheetDragListener == null)
                return;
            onSheetDragListener.onDrag(slideOffset);
            // Offsets below 0 mean the sheet is under its collapsed position, and the small margin
            // counts tiny dips as open: -0.005 reports rrOpened, -0.02 reports rrclosed. One of
            // the two is sent on every slide event.
            if (slideOffset < -0.01)
                onSheetDragListener.rrclosed();
            else
                onSheetDragListener.rrOpened();
        }
    };

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Tells the listener the sheet closed even when it went away without a drag, for example
        // through the close button.
        if (onSheetDragListener != null)
            onSheetDragListener.rrclosed();
        super.onDismiss(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ReadReviewBottomSheetBinding.inflate(inflater, container, false);
        // No data or endpoint backs these: other reviews, paging arrows, uploads, issue status.
        for (View v : new View[]{binding.imgLeftArrow, binding.imgRightArrow, binding.lnrOtherReviewConatiner, binding.txtOtherReviews,
                binding.linearpDialogOtherLoadmore, binding.linearpDialogCommentLoadmore, binding.txtCommentsLoadMore, binding.relSnackbarCorp,
                binding.relIssueResolved, binding.progressBarSpec, binding.progresstext, binding.linearProgressBar, binding.scrolltoTop,
                binding.readReviewScroll, binding.lnrCorp, binding.linearComment, binding.linearPostComment, binding.linearResponse})
            v.setVisibility(View.GONE);
        // The shimmer runs until showReview stops it, while readReviewScroll stays hidden from the
        // list above until a load succeeds.
        binding.shimmerContainer.setVisibility(View.VISIBLE);
        binding.shimmerContainer.startShimmerAnimation();
        // All of these share one listener, and onClick tells them apart by identity.
        for (View v : new View[]{binding.rrClose, binding.scrolltoTop, binding.productName, binding.relativeNoOfReviews, binding.txtMoreReviews,
                binding.imgReviewUser, binding.txtMsId, binding.imgLike, binding.likeTxtLabel, binding.txtLike, binding.imgComment,
                binding.linearShare, binding.tvFlagThisReview, binding.flagReviewInfo, binding.txtReadReviewPostComment, binding.readReviewImage1,
                binding.readReviewImage2, binding.relVideoReview, binding.lnrWriteReview, binding.txtStamp})
            v.setOnClickListener(this);
        // The scroll-to-top button shows once the scroll passes half the device height (integer
        // division): on a 2000 px screen, after y exceeds 1000.
        binding.readReviewScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) ->
                binding.scrolltoTop.setVisibility(y > CommonUtilities.getDeviceHeight(getActivity()) / 2 ? View.VISIBLE : View.GONE));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewModel is scoped to this fragment and observed with the view lifecycle, so
        // results stop arriving once the view and binding are gone.
        viewModel = new ViewModelProvider(this).get(ReadReviewViewModel.class);
        Activity activity = requireActivity();
        viewModel.getReviewData(apiKey(), pref("mUserId"), CommonUtilities.getNetworkClass(activity), version(), reviewId, catId,
                pref("sessionId"), activity).observe(getViewLifecycleOwner(), this::showReview);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void showReview(ReviewDataModel model) {
        // The shimmer is stopped before the success check, so it ends on a failed load too,
        // leaving only the message.
        binding.shimmerContainer.stopShimmerAnimation();
        binding.shimmerContainer.setVisibility(View.GONE);
        // Only a success value of "1" counts. On failure review stays null and the content area
        // stays hidden.
        if (model == null || !model.getSuccess().equals("1")) {
            CommonUtilities.customMessage(getActivity(), "Unable to load this review");
            return;
        }
        review = model;
        binding.readReviewScroll.setVisibility(View.VISIBLE);
        binding.productName.setText(model.getCatName());
        binding.txtNoOfReviews.setText(model.getRevcount() + " Reviews");
        binding.reviewTitle.setText(model.getTitle());
        binding.txtReviewContent.setText(Html.fromHtml(model.getReview()));
        // Uses the singular "View" only when the read count is exactly "1", e.g. "… , 1 View"
        // versus "… , 12 Views".
        binding.dateViews.setText(model.getShowdate() + ", " + model.getTotalreadcount() + (model.getTotalreadcount().equals("1") ? " View" : " Views"));
        // An anonymous review hides the verified tick, star-writer label, avatar and badge, and
        // onClick won't open the writer's profile.
        boolean anonymous = model.isAnonymous().equals("1");
        // Falls back to "@" plus the msId when the trimmed username is empty.
        binding.txtMsId.setText(model.getUsername().trim().length() > 0 ? model.getUsername().trim() : "@" + model.getMsId());
        visible(binding.imageUserVerified, !anonymous && model.isVerified().equals("1"));
        visible(binding.txtVerifiedReview, model.getVerifiedMember().equals("1"));
        visible(binding.txtStarWriter, !anonymous && model.getStarwriter().equals("1"));
        visible(binding.txtStamp, model.getStamp().length() > 0);
        binding.txtStamp.setText(model.getStamp());
        if (anonymous || model.getUserimage().length() == 0)
            binding.imgReviewUser.setImageResource(R.drawable.ic_default_profile);
        else
            image(binding.imgReviewUser, model.getUserimage());
        visible(binding.imgUserCurrentBatch, !anonymous && model.getUserBadge().length() > 0);
        // The badge value is a path appended to the image server address; it is loaded whenever
        // present but shown only for non-anonymous reviews.
        if (model.getUserBadge().length() > 0)
            image(binding.imgUserCurrentBatch, getString(R.string.imageserver) + model.getUserBadge());
        visible(binding.relativeRatingBar, !model.getIsadvice().equals("1"));
        try {
            // A rating that isn't a number shows as zero stars instead of failing the whole load.
            binding.reviewproductRating.setRating(Float.parseFloat(model.getUserStarRating()));
        } catch (NumberFormatException e) {
            binding.reviewproductRating.setRating(0);
        }
        // Cleared first so a reload doesn't pile up URLs. With image1 "" and image2 set, images
        // holds one URL, shown in readReviewImage1, and the second view is hidden.
        images.clear();
        for (String url : new String[]{model.getImage1(), model.getImage2()})
            if (url.length() > 0)
                images.add(url);
        ImageView[] imageViews = {binding.readReviewImage1, binding.readReviewImage2};
        for (int i = 0; i < imageViews.length; i++) {
            visible(imageViews[i], i < images.size());
            if (i < images.size()) {
                // Same name that openImage passes to the scene transition and onreenter looks up,
                // so the image animates to and from the viewer.
                ViewCompat.setTransitionName(imageViews[i], images.get(i));
                image(imageViews[i], images.get(i));
            }
        }
        visible(binding.linearImageUploaded, images.size() > 0);
        visible(binding.imgUploadSeperator, images.size() > 0);
        visible(binding.relVideoReview, model.getVideo().length() > 0);
        binding.txtComment.setText(model.getCommentcount());
        visible(binding.likeTxtLabel, interestingTextVisible);
        showLike();
        // Own review means its user id equals the logged-in member's. The writer gets no flag link
        // and no write-review link, and only the writer sees the justify entry.
        boolean own = model.getUserId().equals(pref("mUserId"));
        visible(binding.flagTxtLabel, model.getFlagStatus().equals("1"));
        visible(binding.tvFlagThisReview, !own && !model.getFlagStatus().equals("1"));
        visible(binding.flagReviewInfo, own && model.isShowJustify().equals("1"));
        // The flag row shows when any of its three children is visible and is hidden otherwise.
        visible(binding.flagReviewLayout, binding.flagTxtLabel.getVisibility() == View.VISIBLE
                || binding.tvFlagThisReview.getVisibility() == View.VISIBLE || binding.flagReviewInfo.getVisibility() == View.VISIBLE);
        visible(binding.lnrWriteReview, !own && !model.getUserReviewAvail().equals("1"));
        visible(binding.lnrCorp, promotedProductName.length() > 0);
        binding.corpHead.setText("Promoted by " + promotedProductName);
        // Only corporate reviews show the comment area and load the thread, first with isUpdate
        // "0"; a posted comment reloads it with "1".
        if (model.isCorp().equals("1")) {
            binding.linearComment.setVisibility(View.VISIBLE);
            binding.linearPostComment.setVisibility(View.VISIBLE);
            loadResponses("0");
        }
    }

    /**
     * The count always comes from reviewrating. The icon changes only once rated: "5" very useful,
     * "2" not useful, any other value useful.
     */
    private void showLike() {
        binding.txtLike.setText(review.getReviewrating());
        if (review.getIsrated().equals("1"))
            binding.imgLike.setImageResource(review.getRateValue().equals("5") ? R.drawable.ic_very_userful_tabs
                    : review.getRateValue().equals("2") ? R.drawable.ic_not_useful_tabs : R.drawable.ic_useful_tabs);
    }

    /** Comments and the brand's responses: one table, row 0 the header. */
    private void loadResponses(String isUpdate) {
        viewModel.getCorporateResponse(isUpdate, review, apiKey(), pref("mUserId"), version(), pref("misCorp"), requireActivity())
                .observe(getViewLifecycleOwner(), this::showResponses);
    }

    private void showResponses(CorporateProductsModel model) {
        // A reply without results leaves whatever thread is already shown.
        if (model == null || model.getResult() == null)
            return;
        binding.txtCommentsTitle.setText(model.getTitle());
        // Both containers are emptied first so a reload replaces the thread instead of appending
        // to it.
        binding.linearCommentsContainer.removeAllViews();
        binding.linearResponseContainer.removeAllViews();
        List<List<String>> rows = model.getResult();
        // Column use per row: 2 name, 3 avatar URL, 4 HTML text, 5 date, 6 corporate flag; "1" in
        // column 6 sends the item to the response list, any other value to the comments list.
        for (int i = 1; i < rows.size(); i++) {
            List<String> row = rows.get(i);
            boolean corp = row.get(6).equals("1");
            MsappbindcommentsBinding item = MsappbindcommentsBinding.inflate(getLayoutInflater(),
                    corp ? binding.linearResponseContainer : binding.linearCommentsContainer, true);
            item.txtusername.setText(row.get(2));
            item.txtcommcontent.setText(Html.fromHtml(row.get(4)));
            item.txtcommdate.setText(row.get(5));
            image(item.imgReviewUser, row.get(3));
            visible(item.imgCorp, corp);
            item.txtEditComment.setVisibility(View.GONE);
            item.lnrImage.setVisibility(View.GONE);
        }
        // The responses block appears only when at least one corporate row was added.
        visible(binding.linearResponse, binding.linearResponseContainer.getChildCount() > 0);
    }

    @Override
    public void onClick(View view) {
        // Close and scroll-to-top work while loading; every other tap is ignored until review is
        // set.
        if (view == binding.rrClose) {
            dismiss();
        } else if (view == binding.scrolltoTop) {
            binding.readReviewScroll.smoothScrollTo(0, 0);
        } else if (review == null) {
            return;
        } else if (view == binding.productName || view == binding.relativeNoOfReviews || view == binding.txtMoreReviews) {
            // A redirect category from the review takes precedence over the catId the sheet was
            // opened with.
            String id = review.getRedirectCatid().length() > 0 ? review.getRedirectCatid() : catId;
            startActivity(new Intent(getActivity(), NewReadAllActivity.class).putExtra("catId", id));
        } else if (view == binding.imgReviewUser || view == binding.txtMsId) {
            if (!review.isAnonymous().equals("1")) {
                Bundle bundle = new Bundle();
                // Uses the id set through setUserId when the review carries none.
                bundle.putString("userId", review.getUserId().length() > 0 ? review.getUserId() : userId);
                bundle.putString("userName", review.getUsername());
                bundle.putString("isGoldUser", review.isGoldUser());
                startActivity(new Intent(getActivity(), ProfileActivity.class).putExtras(bundle));
            }
        } else if (view == binding.imgLike || view == binding.likeTxtLabel) {
            rateDialog();
        } else if (view == binding.txtLike) {
            // Shown through the parent's fragment manager as a separate sheet on top of this one.
            RatingBreakupBottomSheetFragment breakup = new RatingBreakupBottomSheetFragment();
            breakup.setStrReviewId(review.getReviewid());
            breakup.show(getParentFragmentManager(), "rating_breakup");
        } else if (view == binding.imgComment) {
            // Scrolls to the comment box and focuses it only when the comment area is shown, i.e.
            // for corporate reviews.
            if (binding.linearComment.getVisibility() == View.VISIBLE) {
                binding.readReviewScroll.smoothScrollTo(0, binding.linearComment.getTop());
                binding.editComment.requestFocus();
            }
        } else if (view == binding.txtReadReviewPostComment) {
            postComment();
        } else if (view == binding.linearShare) {
            // The share text is category, title and the review with its HTML markup converted to
            // plain text.
            CommonUtilities.directShare(getActivity(), review.getCatName() + " review: " + review.getTitle() + "\n\n" + Html.fromHtml(review.getReview()));
        } else if (view == binding.tvFlagThisReview) {
            flagDialog();
        } else if (view == binding.flagReviewInfo) {
            justifyDialog();
        } else if (view == binding.readReviewImage1 || view == binding.readReviewImage2) {
            // readReviewImage1 opens position 0 and readReviewImage2 position 1, the same indexes
            // as images.
            openImage(view, view == binding.readReviewImage1 ? 0 : 1);
        } else if (view == binding.relVideoReview) {
            CommonUtilities.openVideo(getActivity(), review.getVideo());
        } else if (view == binding.lnrWriteReview) {
            Bundle bundle = new Bundle();
            bundle.putString("userid", pref("mUserId"));
            bundle.putString("catId", catId);
            bundle.putString("catName", review.getCatName());
            startActivity(new Intent(getActivity(), WriteReviewActivity.class).putExtras(bundle));
        } else if (view == binding.txtStamp && review.getStampMessage().length() > 0) {
            CommonUtilities.customMessageLong(getActivity(), review.getStampMessage());
        }
    }

    private void openImage(View view, int position) {
        // One model per image, with its URL used as both url and id, so itemId below selects the
        // starting image by URL.
        ArrayList<UserImageModel> list = new ArrayList<>();
        for (String url : images) {
            UserImageModel model = new UserImageModel();
            model.setImageUrl(url);
            model.setImageId(url);
            model.setIsPhoto("1");
            model.setUsername(review.getUsername());
            model.setUserId(review.getUserId());
            model.setProductName(review.getCatName());
            list.add(model);
        }
        Bundle bundle = new Bundle();
        bundle.putString("prodName", review.getCatName());
        bundle.putInt("position", position);
        bundle.putString("itemId", images.get(position));
        bundle.putSerializable("imageList", list);
        Intent intent = new Intent(getActivity(), ImageActivity.class).putExtras(bundle);
        // The tapped view and its URL-based transition name drive the shared-element animation
        // into the viewer.
        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), view, images.get(position)).toBundle());
    }

    /**
     * Shown immediately and returned so option listeners can dismiss it.
     */
    private Dialog dialog(View content) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_box);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.show();
        return dialog;
    }

    /** Very useful 5, useful 4, not useful 2, the scores the other rating dialogs post. */
    private void rateDialog() {
        RrRatingLayoutBinding rate = RrRatingLayoutBinding.inflate(getLayoutInflater());
        Dialog dialog = dialog(rate.getRoot());
        View.OnClickListener listener = v -> {
            dialog.dismiss();
            // Stored before sending so loadData can apply it: veryUseful gives "5", useful "4",
            // and notUseful falls through to "2".
            postedRating = v == rate.veryUseful ? "5" : v == rate.useful ? "4" : "2";
            // This fragment is the ReadReviewInterface, so the server reply comes back through
            // loadData. Only the api key is URL-encoded in the query.
            new ReadReviewAsync(requireActivity(), this).execute(getString(R.string.mshost) + "/android/app.asmx/postreviewrating?apikey="
                    + URLEncoder.encode(apiKey()) + "&review_id=" + review.getReviewid() + "&user_id=" + pref("mUserId")
                    + "&rating=" + postedRating + "&cat_id=" + catId);
        };
        rate.veryUseful.setOnClickListener(listener);
        rate.useful.setOnClickListener(listener);
        rate.notUseful.setOnClickListener(listener);
    }

    /** Reply of postreviewrating: {results:[{post_result}]}. */
    @Override
    public void loadData(String response) {
        // A reply that arrives after the view is gone, or before a review was loaded, is dropped.
        if (binding == null || review == null)
            return;
        // Any reply containing "success", in any letter case, counts as accepted.
        if (response.toLowerCase().contains("success")) {
            // The like count is the number of useful votes (4 or 5): this vote may add one or take
            // back this member's earlier one.
            int likes = review.getReviewrating().matches("\\d+") ? Integer.parseInt(review.getReviewrating()) : 0;
            boolean wasUseful = review.getIsrated().equals("1") && !review.getRateValue().equals("2");
            review.setReviewrating(String.valueOf(Math.max(0, likes + (postedRating.equals("2") ? 0 : 1) - (wasUseful ? 1 : 0))));
            // The local copy now records this vote, so the next vote is counted against it.
            review.setIsrated("1");
            review.setRateValue(postedRating);
            showLike();
        } else {
            CommonUtilities.customMessage(getActivity(), "Unable to rate this review");
        }
    }

    private void flagDialog() {
        FlagReviewLayoutBinding flag = FlagReviewLayoutBinding.inflate(getLayoutInflater());
        Dialog dialog = dialog(flag.getRoot());
        View.OnClickListener listener = v -> {
            dialog.dismiss();
            // The reason comes from the tapped option; tvIrrevelant falls through to "Irrelevant".
            String reason = v == flag.tvFake ? "Fake" : v == flag.tvJunk ? "Junk" : "Irrelevant";
            viewModel.repostReview(reason, apiKey(), pref("mUserId"), CommonUtilities.getNetworkClass(requireActivity()),
                    review.getReview_key(), "A", version(), requireActivity());
            // The flag link is hidden as soon as the report is sent; no reply is awaited here.
            binding.tvFlagThisReview.setVisibility(View.GONE);
        };
        flag.tvFake.setOnClickListener(listener);
        flag.tvIrrevelant.setOnClickListener(listener);
        flag.tvJunk.setOnClickListener(listener);
    }

    /** The writer of a flagged review answers it; the sheet then reopens with the new state. */
    private void justifyDialog() {
        JustifyReviewBinding justify = JustifyReviewBinding.inflate(getLayoutInflater());
        Dialog dialog = dialog(justify.getRoot());
        // The upload controls are hidden, so the justification is text only.
        justify.buttonUpload.setVisibility(View.GONE);
        justify.justifyImageTxt.setVisibility(View.GONE);
        justify.imgCancel.setVisibility(View.GONE);
        justify.justifyError.setVisibility(View.GONE);
        justify.imgCloseDialog.setOnClickListener(v -> dialog.dismiss());
        justify.buttonJustify.setOnClickListener(v -> {
            String text = justify.justifyContent.getText().toString().trim();
            // Blank text shows the error and keeps the dialog open.
            if (text.length() == 0) {
                justify.justifyError.setVisibility(View.VISIBLE);
                return;
            }
            dialog.dismiss();
            viewModel.justify(text, apiKey(), pref("mUserId"), CommonUtilities.getNetworkClass(requireActivity()),
                    review.getReview_key(), "A", version(), requireActivity());
            // The sheet closes after the justification is sent, and the listener can then open a
            // fresh sheet for the same review and category.
            dismiss();
            if (reOpenListener != null)
                reOpenListener.reOpenRR(reviewId, catId);
        });
    }

    /** Reply of corpComments: {success, message}; on success the thread is fetched again. */
    private void postComment() {
        String text = binding.editComment.getText().toString().trim();
        // A blank comment is ignored without any message.
        if (text.length() == 0)
            return;
        viewModel.postCorporateComment(text, review.getReviewid(), "", "0", review, apiKey(), pref("mUserId"), version(), pref("misCorp"),
                pref("subUCorpId"), pref("mUserName"), "0", requireActivity()).observe(getViewLifecycleOwner(), (JsonElement reply) -> {
            // On success the field is cleared, the keyboard hidden and the thread reloaded with
            // isUpdate "1". Otherwise the server message is shown if there is one, and a reply
            // that isn't a JSON object is ignored.
            if (reply != null && reply.isJsonObject() && reply.getAsJsonObject().has("success")
                    && reply.getAsJsonObject().get("success").getAsString().equals("1")) {
                binding.editComment.setText("");
                CommonUtilities.hideKeyboard(getActivity());
                loadResponses("1");
            } else if (reply != null && reply.isJsonObject() && reply.getAsJsonObject().has("message")) {
                CommonUtilities.customMessage(getActivity(), reply.getAsJsonObject().get("message").getAsString());
            }
        });
    }

    private void image(ImageView view, String url) {
        // Glide ties the load to this fragment's lifecycle and shows the default image until the
        // picture arrives.
        Glide.with(this).load(url).placeholder(R.drawable.ic_default_image).into(view);
    }

    private static void visible(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private String apiKey() {
        // Read from a static field on WelcomeActivity; a null key becomes "".
        return orEmpty(WelcomeActivity.apiKey);
    }

    private String version() {
        return CommonUtilities.getAppVersionNumber(requireActivity());
    }

    private String pref(String key) {
        // Uses requireActivity, so calling this while the fragment is detached throws
        // IllegalStateException.
        return CommonUtilities.getStringFromPref(requireActivity(), key);
    }
}
