/*
 * Shows a paged list of review rows in a RecyclerView, with a header row at position 0 holding a
 * select-all checkbox, review rows after it, and a footer row after the last model. The first
 * setReviewModels call puts an empty placeholder model at index 0 to stand for the header, so
 * adapter positions index straight into reviewModels; later calls append pages. Selection lives as
 * "1"/"0" strings in each model's isSelected, shared by the header, the rows and the footer's send
 * action. The type field picks the mode: 1 shows the send button, 2 hides the checkboxes, indents
 * the text and shows the turnaround time. resetReviewModels empties the list so the next
 * setReviewModels builds a fresh placeholder.
 */
package com.bridanix.corporate.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.corporate.dialogs.SendM2mDialog;
import com.bridanix.corporate.interfacelistener.IntegratedCrmListener;
import com.bridanix.corporate.model.ReviewModel;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;
import java.util.List;

public class CorporateReviewAdapter extends RecyclerView.Adapter {

    /**
     * Index 0 is the header placeholder and indexes 1 to size-1 are reviews. It stays null until
     * the first setReviewModels call, and while null getItemCount reports 0.
     */
    private List<ReviewModel> reviewModels;
    private IntegratedCrmListener integratedCrmListener;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder to pick the
     * layout.
     */
    private final int CORP_HEADER_ITEM = 1, CORP_REVIEW_ITEM = 2, CORP_FOOTER_ITEM = 3;
    /**
     * type is the mode code described above and is fixed for the adapter's life. rowNo counts real
     * review rows without the placeholder, e.g. 20 after two pages of 10, and it is sent as the
     * offset when more rows are requested.
     */
    private int type, rowNo = 0;// rowNo is used for view more
    /**
     * The footer shows its view-more link only when this equals "1", ignoring case, so the empty
     * default hides it.
     */
    private String loadMore = "";
    private Activity activity;
    /**
     * Shown in the footer in type 2 only.
     */
    private String turnAroundTime = "";


    public CorporateReviewAdapter(IntegratedCrmListener integratedCrmListener, int type, Activity activity) {
        this.integratedCrmListener = integratedCrmListener;
        this.type = type;
        this.activity = activity;
    }

    /**
     * Returns the number of real rows. Example: a first call with 10 models builds a list of 11
     * and returns 10, and a second call with 5 makes 16 and returns 15. It does not notify the
     * adapter itself, so rows appear only once something calls a notify method.
     */
    public int setReviewModels(List<ReviewModel> reviewModel) {
        if (reviewModels == null) {
            reviewModels = new ArrayList<ReviewModel>();

            // The placeholder holds the header's select-all state and keeps each review at the
            // same index as its adapter position.
            ReviewModel reviewmodelCheckAll; // check all row
            reviewmodelCheckAll = new ReviewModel();
            reviewModels.add(reviewmodelCheckAll); //check all row

            reviewModels.addAll(reviewModel);
        } else
            reviewModels.addAll(reviewModel);
        // Minus one leaves out the placeholder.
        rowNo = (reviewModels.size() - 1); //rowNo used for view more
        return rowNo;
    }

    /**
     * With the list null, getItemCount drops to 0 and the next setReviewModels starts over with a
     * new placeholder.
     */
    public void resetReviewModels() {
        reviewModels = null;
        notifyDataSetChanged();
    }

    /**
     * Read only when the footer is bound, so a new value shows after the next refresh.
     */
    public void setLoadMore(String loadMore) {
        this.loadMore = loadMore;
    }

    public void setTurnAroundTime(String time) {
        this.turnAroundTime = time;
    }

    /**
     * The header and footer are inflated without a parent, so they get explicit full-width,
     * wrap-height params. Review rows are inflated against the parent without attaching, which
     * keeps the layout's own params.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == CORP_HEADER_ITEM){
            View corporateHeader = LayoutInflater.from(parent.getContext()).inflate(R.layout.corporate_review_item_header, null);
            corporateHeader.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new CorporateReviewHeaderViewHolder(corporateHeader);
        }else if (viewType == CORP_FOOTER_ITEM){
            View corporateFooter = LayoutInflater.from(parent.getContext()).inflate(R.layout.corporate_review_item_footer, null);
            corporateFooter.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new CorporateReviewFooterViewHolder(corporateFooter);
        } else {
            View corporate = LayoutInflater.from(parent.getContext()).inflate(R.layout.corporate_review_item, parent, false);
            return new CorporateReviewViewHolder(corporate);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        // Position is used directly as the index into reviewModels, because the placeholder takes
        // index 0 just as the header takes position 0.
        if (holder instanceof CorporateReviewViewHolder) {
            CorporateReviewViewHolder corporateReviewViewHolder = (CorporateReviewViewHolder) holder;
            corporateReviewViewHolder.reviewTitle.setText(reviewModels.get(position).getReview_Title());
            corporateReviewViewHolder.reviewDate.setText(reviewModels.get(position).getReview_date());

            // "1" in any letter case checks the box, and null or any other value clears it, so a
            // recycled holder never keeps an old state.
            if (reviewModels.get(position).getIsSelected()!=null && reviewModels.get(position).getIsSelected().equalsIgnoreCase("1")){
                corporateReviewViewHolder.reviewCheckBox.setChecked(true);
            }else{
                corporateReviewViewHolder.reviewCheckBox.setChecked(false);
            }

            if (reviewModels.get(position).getIsarchive()!=null && reviewModels.get(position).getIsarchive().equalsIgnoreCase("1")){
                corporateReviewViewHolder.imgArchive.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE rather than GONE keeps the icon's space, so titles stay aligned
                // whether or not a row is archived.
                corporateReviewViewHolder.imgArchive.setVisibility(View.INVISIBLE);
            }

            // Null or an empty string hides the icon.
            if (reviewModels.get(position).getIsVerified()==null || reviewModels.get(position).getIsVerified().equalsIgnoreCase("")) {
                corporateReviewViewHolder.imgVerified.setVisibility(View.GONE);
            } else {
                corporateReviewViewHolder.imgVerified.setVisibility(View.VISIBLE);
            }

            // "0" becomes "1" and any other value becomes "0". The header's flag at index 0 is
            // cleared so select-all shows unchecked once one row changes, and the full refresh
            // redraws the header too.
            corporateReviewViewHolder.reviewCheckBox.setOnClickListener(view -> {
                reviewModels.get(position).setIsSelected(reviewModels.get(position).getIsSelected().equalsIgnoreCase("0") ? "1" : "0");
                if (reviewModels.get(0).getIsSelected().equalsIgnoreCase("1")){ // If select all is checked unselect it
                    reviewModels.get(0).setIsSelected("0");
                }
                notifyDataSetChanged();
            });

            // Because type is fixed per adapter, every row gets the same 30dp indent for the title
            // and the read-more text, so no branch needs to undo it.
            if (type == 2) { // hide checkbox for TAT
                corporateReviewViewHolder.reviewCheckBox.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) corporateReviewViewHolder.relTitle.getLayoutParams();
                layoutParams.leftMargin = CommonUtilities.dpToPx(30, activity);
                corporateReviewViewHolder.relTitle.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams readmoreParams = (RelativeLayout.LayoutParams) corporateReviewViewHolder.readmore.getLayoutParams();
                readmoreParams.leftMargin = CommonUtilities.dpToPx(30, activity);
                corporateReviewViewHolder.readmore.setLayoutParams(readmoreParams);
            }
            // A tap on the row opens the review to read, while the arrow opens a detail dialog and
            // also passes the mode.
            corporateReviewViewHolder.relMain.setOnClickListener(view -> {
                integratedCrmListener.redirecttoReadReview(reviewModels.get(position).getCatId(), reviewModels.get(position).getReview_id());
            });
            corporateReviewViewHolder.reviewArrow.setOnClickListener(view -> {
                integratedCrmListener.loadDetailDialog(reviewModels.get(position).getReview_id(), reviewModels.get(position).getCatId(), type);
            });

        } else if (holder instanceof CorporateReviewHeaderViewHolder) {
            CorporateReviewHeaderViewHolder corporateHeaderViewHolder = (CorporateReviewHeaderViewHolder) holder;

            // header check all
            if (type == 2 || reviewModels.size() == 1) { // hide checkbox for TAT hide checkbox for no result
                corporateHeaderViewHolder.reviewCheckAll.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) corporateHeaderViewHolder.txtReviewData.getLayoutParams();
                layoutParams.leftMargin = CommonUtilities.dpToPx(30, activity);
                corporateHeaderViewHolder.txtReviewData.setLayoutParams(layoutParams);
            }else{
                corporateHeaderViewHolder.reviewCheckAll.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) corporateHeaderViewHolder.txtReviewData.getLayoutParams();
                layoutParams.leftMargin = CommonUtilities.dpToPx(0, activity);
                corporateHeaderViewHolder.txtReviewData.setLayoutParams(layoutParams);
            }

            // The header's checked state comes from the placeholder at position 0.
            corporateHeaderViewHolder.reviewCheckAll.setChecked(reviewModels.get(position).getIsSelected().equalsIgnoreCase("1") ? true : false);
            // Copies the checkbox's new state to every model, the placeholder included, then
            // redraws so every row matches the header.
            corporateHeaderViewHolder.reviewCheckAll.setOnClickListener(view -> {
                for (int i =0 ; i<reviewModels.size();i++){
                    reviewModels.get(i).setIsSelected(corporateHeaderViewHolder.reviewCheckAll.isChecked()? "1" : "0");
                }
                notifyDataSetChanged();
            });

        } else if (holder instanceof CorporateReviewFooterViewHolder) {
            CorporateReviewFooterViewHolder corporateReviewFooterViewHolder = (CorporateReviewFooterViewHolder) holder;
            // Only the placeholder is present, so the footer shows the no-results text and hides
            // every action.
            if ((reviewModels != null && reviewModels.size() == 1)) { //No reviews found
                corporateReviewFooterViewHolder.txtAverageTime.setVisibility(View.GONE);
                corporateReviewFooterViewHolder.averageTime.setVisibility(View.GONE);
                corporateReviewFooterViewHolder.sendM2M.setVisibility(View.GONE);
                corporateReviewFooterViewHolder.viewMore.setVisibility(View.GONE);
                corporateReviewFooterViewHolder.txtNoResults.setVisibility(View.VISIBLE);
            }else { //Results
                corporateReviewFooterViewHolder.txtNoResults.setVisibility(View.GONE);
                if (type == 1) { //Send M2M for review issues
                    corporateReviewFooterViewHolder.sendM2M.setVisibility(View.VISIBLE);
                }
                // Hidden on each bind so that once a new page arrives and the list refreshes, the
                // spinner shown by a view-more tap goes away and the link comes back if loadMore
                // is still "1".
                corporateReviewFooterViewHolder.progressBar.setVisibility(View.GONE);
                if (loadMore != null && loadMore.equalsIgnoreCase("1")) {
                    corporateReviewFooterViewHolder.viewMore.setVisibility(View.VISIBLE);
                    if (type == 2) { //separator line only for TAT
                        corporateReviewFooterViewHolder.corporatefooterDivider.setVisibility(View.VISIBLE);
                    }
                } else {
                    corporateReviewFooterViewHolder.viewMore.setVisibility(View.GONE);
                    corporateReviewFooterViewHolder.corporatefooterDivider.setVisibility(View.GONE);

                }

                // Swaps the link for the spinner, then asks the listener for the next page in the
                // current mode, passing rowNo as the number of rows already loaded.
                corporateReviewFooterViewHolder.viewMore.setOnClickListener(view -> {
                    ((CorporateReviewFooterViewHolder) holder).viewMore.setVisibility(View.GONE);
                    ((CorporateReviewFooterViewHolder) holder).progressBar.setVisibility(View.VISIBLE);

                    if (type == 1) { // type 1 for Review Issues, otherwise TurnAround time
                        integratedCrmListener.callCorpReviewViewMore(rowNo);
                    } else {
                        integratedCrmListener.callTurnAroundViewMore(rowNo);
                    }
                });

                // Starts at 1 to skip the placeholder. Example: selected users 7 and 9 give "7,9,"
                // and the regex removes the one trailing comma to give "7,9"; names are joined the
                // same way. With nothing selected the string is empty and a message is shown
                // instead of the dialog.
                corporateReviewFooterViewHolder.sendM2M.setOnClickListener(view -> {
                    String userIds = "";
                    String userNames = "";
                    for (int i = 1; i < reviewModels.size(); i++) {
                        if (reviewModels.get(i).getIsSelected().equalsIgnoreCase("1")) {
                            userIds = userIds + reviewModels.get(i).getUserId() + ",";
                            userNames = userNames + reviewModels.get(i).getUserName() + ",";
                        }
                    }
                    userIds = userIds.replaceAll(",$", "");
                    userNames = userNames.replaceAll(",$", "");
                    if (userIds.trim().length() > 0) {
                        SendM2mDialog sendM2mDialog = new SendM2mDialog(CorporateReviewAdapter.this.activity, integratedCrmListener, userIds, userNames);
                        // The background and animation are set on the window before show so the
                        // dialog opens with them.
                        sendM2mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        sendM2mDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                        sendM2mDialog.show();
                    } else {
                        CommonUtilities.customMessageLong(activity, "Please select user");
                    }
                });

                // Only type 2 shows the average time, using the last value given to
                // setTurnAroundTime.
                if (type == 2) {
                    corporateReviewFooterViewHolder.averageTime.setText(turnAroundTime);
                    corporateReviewFooterViewHolder.averageTime.setVisibility(View.VISIBLE);
                    corporateReviewFooterViewHolder.txtAverageTime.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * One extra item for the footer; the header is already counted through the placeholder.
     * Example: 10 reviews make a list of 11 and 12 items, with the header at 0, reviews at 1 to 10
     * and the footer at 11.
     */
    @Override
    public int getItemCount() {
        if (reviewModels != null) {
            return reviewModels.size() + 1;
        }else{
            return 0;
        }
    }

    /**
     * Only reached while reviewModels is non-null, since the count is 0 otherwise. Position size,
     * one past the last model, is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (position==0){
            return CORP_HEADER_ITEM;
        }else if (position == reviewModels.size()) { // last item is the footer
            return CORP_FOOTER_ITEM;
        } else {
            return CORP_REVIEW_ITEM;
        }
    }

    /**
     * The item's root view is cast to RelativeLayout, so the row layout's root must be a
     * RelativeLayout.
     */
    class CorporateReviewViewHolder extends RecyclerView.ViewHolder {
        private TextView reviewTitle, reviewDate, readmore;
        private CheckBox reviewCheckBox;
        private ImageView reviewArrow, imgArchive, imgVerified;
        private RelativeLayout relTitle, relMain;

        public CorporateReviewViewHolder(View view) {
            super(view);

            relMain = (RelativeLayout) view;
            relTitle = view.findViewById(R.id.relTitle);
            reviewTitle = view.findViewById(R.id.reviewTitle);
            readmore = view.findViewById(R.id.readmore);
            imgArchive = view.findViewById(R.id.imgArchive);
            imgVerified = view.findViewById(R.id.imgVerified);
            reviewDate = view.findViewById(R.id.reviewDate);
            reviewCheckBox = view.findViewById(R.id.reviewCheckBox);
            reviewArrow = view.findViewById(R.id.reviewArrow);

        }
    }

    /**
     * Holds the footer's views: the send and view-more links, the spinner, the turnaround labels,
     * the divider and the no-results text.
     */
    class CorporateReviewFooterViewHolder extends RecyclerView.ViewHolder {
        private TextView sendM2M, viewMore, txtAverageTime, averageTime, txtNoResults;
        private ProgressBar progressBar;
        private View corporatefooterDivider;

        public CorporateReviewFooterViewHolder(View view) {
            super(view);
            sendM2M = view.findViewById(R.id.sendM2M);
            viewMore = view.findViewById(R.id.viewMore);
            progressBar = view.findViewById(R.id.progressBar);
            txtAverageTime = view.findViewById(R.id.txtAverageTime);
            averageTime = view.findViewById(R.id.averageTime);
            corporatefooterDivider = view.findViewById(R.id.corporatefooterDivider);
            txtNoResults = view.findViewById(R.id.txtNoResults);
        }
    }

    /**
     * Holds the select-all checkbox and the heading text, whose left margin moves when the
     * checkbox is hidden.
     */
    class CorporateReviewHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView txtReviewData;
        private CheckBox reviewCheckAll;

        public CorporateReviewHeaderViewHolder(View view) {
            super(view);
             reviewCheckAll = view.findViewById(R.id.reviewCheckAll);
             txtReviewData = view.findViewById(R.id.txtReviewData);
        }
    }
}
