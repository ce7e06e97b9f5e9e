/*
 * Feeds a RecyclerView with one header row, the review rows and one footer row, all built from a
 * growing list of ReviewModel entries. Index 0 of that list is a placeholder whose selection flag
 * backs the header's select-all box. This keeps list index and adapter position equal for review
 * rows and puts the footer at the position equal to the list size. Callers append pages through
 * setReviewModels, set the load-more flag and turn-around text, and empty the adapter with
 * resetReviewModels. The constructor's type picks a selectable list with a bulk-send action (1) or
 * a turn-around list without checkboxes (2). Row taps, arrow taps, paging and sending all go out
 * through IntegratedCrmListener.
 */
package com.bridanix.corporate.view;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.corporate.interfacelistener.IntegratedCrmListener;
import com.bridanix.corporate.model.ReviewModel;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;
import java.util.List;

public class CorporateReviewAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and matched again in onCreateViewHolder to pick
     * the layout and holder.
     */
    private final int CORP_HEADER_ITEM = 1;
    private final int CORP_REVIEW_ITEM = 2;
    private final int CORP_FOOTER_ITEM = 3;

    /**
     * Number of real reviews held, which is the list size minus the placeholder; it is passed with
     * each view-more request.
     */
    private int rowNo = 0;
    /**
     * Mode from the constructor: 1 shows checkboxes and the send action and pages through
     * callCorpReviewViewMore; 2 hides checkboxes, indents rows and shows the turn-around time; any
     * value other than 1 pages through callTurnAroundViewMore.
     */
    private int type = 0;

    /**
     * Null until the first setReviewModels call and again after resetReviewModels; while null the
     * adapter reports zero rows.
     */
    private List<ReviewModel> reviewModels;
    private IntegratedCrmListener integratedCrmListener;
    /**
     * Only "1", compared ignoring case, shows the footer's view-more link; any other value, null
     * included, hides it.
     */
    private String loadMore = "";
    private String turnAroundTime = "";
    private Activity activity;

    public CorporateReviewAdapter(IntegratedCrmListener integratedCrmListener, int type, Activity activity) {
        this.integratedCrmListener = integratedCrmListener;
        this.type = type;
        this.activity = activity;
    }

    /**
     * Appends a page and returns the new review count. The first call after creation or reset puts
     * the header placeholder ahead of the models, and later calls only append. Example: 10 models
     * on the first call give a list of 11 and return 10, and 10 more give 21 and return 20. It
     * does not call notifyDataSetChanged itself.
     */
    public int setReviewModels(List<ReviewModel> models) {
        if (reviewModels == null) {
            reviewModels = new ArrayList<>();
            // first entry stands for the header row
            ReviewModel reviewModel = new ReviewModel();
            reviewModels.add(reviewModel);
            reviewModels.addAll(models);
        } else {
            reviewModels.addAll(models);
        }
        rowNo = reviewModels.size() - 1;
        return rowNo;
    }

    /**
     * With the list gone getItemCount returns 0, and the next setReviewModels rebuilds the
     * placeholder.
     */
    public void resetReviewModels() {
        reviewModels = null;
        notifyDataSetChanged();
    }

    public void setLoadMore(String loadMore) {
        this.loadMore = loadMore;
    }

    public void setTurnAroundTime(String turnAroundTime) {
        this.turnAroundTime = turnAroundTime;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Header and footer are inflated with no parent, which drops the root's XML layout params,
        // so full-width, wrap-content params are set by hand. Review rows are inflated against the
        // parent without attaching, which keeps their own params.
        if (viewType == CORP_HEADER_ITEM) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.corporate_review_item_header, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new CorporateReviewHeaderViewHolder(view);
        } else if (viewType == CORP_FOOTER_ITEM) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.corporate_review_item_footer, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new CorporateReviewFooterViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.corporate_review_item, viewGroup, false);
            return new CorporateReviewViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // Holders are recycled, so every visual state below is set in both branches of each test,
        // never only in the case that applies.
        if (viewHolder instanceof CorporateReviewViewHolder) {
            CorporateReviewViewHolder corporateReviewViewHolder = (CorporateReviewViewHolder) viewHolder;
            corporateReviewViewHolder.reviewTitle.setText(reviewModels.get(position).getReview_Title());
            corporateReviewViewHolder.reviewDate.setText(reviewModels.get(position).getReview_date());

            if (reviewModels.get(position).getIsSelected() != null &&
                    reviewModels.get(position).getIsSelected().equalsIgnoreCase("1")) {
                corporateReviewViewHolder.reviewCheckBox.setChecked(true);
            } else {
                corporateReviewViewHolder.reviewCheckBox.setChecked(false);
            }

            // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not
            // they are archived.
            if (reviewModels.get(position).getIsarchive() != null &&
                    reviewModels.get(position).getIsarchive().equalsIgnoreCase("1")) {
                corporateReviewViewHolder.imgArchive.setVisibility(View.VISIBLE);
            } else {
                corporateReviewViewHolder.imgArchive.setVisibility(View.INVISIBLE);
            }

            // Null or an empty string hides the badge, and any other value shows it.
            if (reviewModels.get(position).getIsVerified() != null) {
                if (reviewModels.get(position).getIsVerified().equalsIgnoreCase("")) {
                    corporateReviewViewHolder.imgVerified.setVisibility(View.GONE);
                } else {
                    corporateReviewViewHolder.imgVerified.setVisibility(View.VISIBLE);
                }
            } else {
                corporateReviewViewHolder.imgVerified.setVisibility(View.GONE);
            }

            // Flips this row's flag, where "0" becomes "1" and any other value becomes "0". It
            // then clears the placeholder's flag so the select-all box unchecks as soon as one row
            // changes, and the full refresh redraws both rows.
            corporateReviewViewHolder.reviewCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reviewModels.get(position).setIsSelected(
                            reviewModels.get(position).getIsSelected().equalsIgnoreCase("0") ? "1" : "0");
                    if (reviewModels.get(0).getIsSelected().equalsIgnoreCase("1")) {
                        reviewModels.get(0).setIsSelected("0");
                    }
                    notifyDataSetChanged();
                }
            });

            // Mode 2 drops the checkbox and gives the title and read-more views a 30dp left margin
            // in its place.
            if (type == 2) {
                corporateReviewViewHolder.reviewCheckBox.setVisibility(View.GONE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) corporateReviewViewHolder.relTitle.getLayoutParams();
                layoutParams.leftMargin = CommonUtilities.dpToPx(30, activity);
                corporateReviewViewHolder.relTitle.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams reviewReadmoreParams = (RelativeLayout.LayoutParams) corporateReviewViewHolder.readmore.getLayoutParams();
                reviewReadmoreParams.leftMargin = CommonUtilities.dpToPx(30, activity);
                corporateReviewViewHolder.readmore.setLayoutParams(reviewReadmoreParams);

            }

            // A tap on the whole row opens the review with its category id and review id, while
            // the arrow asks for a detail dialog and also passes the mode.
            corporateReviewViewHolder.relMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    integratedCrmListener.redirecttoReadReview(reviewModels.get(position).getCatId(), reviewModels.get(position).getReview_id());
                }
            });

            corporateReviewViewHolder.reviewArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    integratedCrmListener.loadDetailDialog(reviewModels.get(position).getReview_id(), reviewModels.get(position).getCatId(), type);
                }
            });
        } else if (viewHolder instanceof CorporateReviewHeaderViewHolder) {
            final CorporateReviewHeaderViewHolder corporateReviewHeaderViewHolder = (CorporateReviewHeaderViewHolder) viewHolder;
            // Select-all shows only outside mode 2 and only when at least one review follows the
            // placeholder; otherwise the header text takes a 30dp left margin where the box would
            // be.
            if (type != 2 && reviewModels.size() != 1) {
                corporateReviewHeaderViewHolder.reviewCheckAll.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams headerTxtParams = (LinearLayout.LayoutParams) corporateReviewHeaderViewHolder.txtReviewData.getLayoutParams();
                headerTxtParams.leftMargin = CommonUtilities.dpToPx(0, activity);
                corporateReviewHeaderViewHolder.txtReviewData.setLayoutParams(headerTxtParams);
            } else {
                corporateReviewHeaderViewHolder.reviewCheckAll.setVisibility(View.GONE);

                LinearLayout.LayoutParams headerTxtParams = (LinearLayout.LayoutParams) corporateReviewHeaderViewHolder.txtReviewData.getLayoutParams();
                headerTxtParams.leftMargin = CommonUtilities.dpToPx(30, activity);
                corporateReviewHeaderViewHolder.txtReviewData.setLayoutParams(headerTxtParams);
            }
            // The box mirrors the placeholder's flag, which the select-all click sets and any
            // single-row toggle resets.
            corporateReviewHeaderViewHolder.reviewCheckAll.setChecked(reviewModels.get(position).getIsSelected().equalsIgnoreCase("1"));

            corporateReviewHeaderViewHolder.reviewCheckAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Writes the box's new state to every entry, the placeholder included, so the
                    // header stays checked after the refresh.
                    for (int i = 0; i < reviewModels.size(); i++) {
                        reviewModels.get(i).setIsSelected(corporateReviewHeaderViewHolder.reviewCheckAll.isChecked() ? "1" : "0");
                    }
                    notifyDataSetChanged();
                }
            });
        } else if (viewHolder instanceof CorporateReviewFooterViewHolder) {
            CorporateReviewFooterViewHolder corporateReviewFooterViewHolder = (CorporateReviewFooterViewHolder) viewHolder;

            // A list holding only the placeholder means the loaded data was empty, so the footer
            // hides its actions and shows the no-results text.
            if (reviewModels != null && reviewModels.size() == 1) {
                corporateReviewFooterViewHolder.txtAverageTime.setVisibility(View.GONE);
                corporateReviewFooterViewHolder.averageTime.setVisibility(View.GONE);
                corporateReviewFooterViewHolder.sendM2M.setVisibility(View.GONE);
                corporateReviewFooterViewHolder.viewMore.setVisibility(View.GONE);
                corporateReviewFooterViewHolder.txtNoResults.setVisibility(View.VISIBLE);
            } else {
                corporateReviewFooterViewHolder.txtNoResults.setVisibility(View.GONE);
                // Only mode 1 makes the send action visible here.
                if (type == 1) {
                    corporateReviewFooterViewHolder.sendM2M.setVisibility(View.VISIBLE);
                }
                // Hides any spinner left by an earlier view-more tap once the footer is bound
                // again after the refresh.
                corporateReviewFooterViewHolder.progressBar.setVisibility(View.GONE);

                if (loadMore != null && loadMore.equalsIgnoreCase("1")) {
                    corporateReviewFooterViewHolder.viewMore.setVisibility(View.VISIBLE);
                    if (type == 2) {
                        corporateReviewFooterViewHolder.corporatefooterDivider.setVisibility(View.VISIBLE);
                    }
                } else {
                    corporateReviewFooterViewHolder.viewMore.setVisibility(View.GONE);
                    corporateReviewFooterViewHolder.corporatefooterDivider.setVisibility(View.GONE);
                }

                // Swaps the link for the spinner and asks for the next page, passing rowNo, the
                // number of reviews already loaded.
                corporateReviewFooterViewHolder.viewMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((CorporateReviewFooterViewHolder) viewHolder).viewMore.setVisibility(View.GONE);
                        ((CorporateReviewFooterViewHolder) viewHolder).progressBar.setVisibility(View.VISIBLE);
                        if (type == 1) {
                            integratedCrmListener.callCorpReviewViewMore(rowNo);
                        } else {
                            integratedCrmListener.callTurnAroundViewMore(rowNo);
                        }
                    }
                });

                corporateReviewFooterViewHolder.sendM2M.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String userId = "";
                        String userName = "";
                        // Starts at 1 to skip the placeholder and collects the ids and names of
                        // checked rows into comma lists; the regexes then strip the trailing
                        // comma. Example: users 12 and 40 checked give "12,40," and then "12,40".
                        for (int i = 1; i < reviewModels.size(); i++) {
                            if (reviewModels.get(i).getIsSelected().equalsIgnoreCase("1")) {
                                userId = userId + reviewModels.get(i).getUserId() + ",";
                                userName = userName + reviewModels.get(i).getUserName() + ",";
                            }
                        }
                        userId = userId.replaceAll(",$", "");
                        userName = userName.replaceAll(",$", "");

                        // With no row checked the id list is empty, so a toast asks for a
                        // selection instead of opening the dialog.
                        if (userId.trim().length() > 0) {
                            SendM2mDialog sendM2mDialog = new SendM2mDialog(activity, integratedCrmListener, userId, userName);
                            // The window gets a transparent background and the dialog animation
                            // style before show is called.
                            sendM2mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            sendM2mDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
                            sendM2mDialog.show();
                        } else {
                            CommonUtilities.customMessageLong(activity, "Please select user");
                        }
                    }
                });

                // Mode 2 shows the text last passed to setTurnAroundTime.
                if (type == 2) {
                    corporateReviewFooterViewHolder.averageTime.setText(turnAroundTime);
                    corporateReviewFooterViewHolder.averageTime.setVisibility(View.VISIBLE);
                    corporateReviewFooterViewHolder.txtAverageTime.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer, since the header is already counted as the placeholder.
        // Example: 10 reviews give 12 rows, with 0 as the header, 1 to 10 as reviews and 11 as the
        // footer.
        return reviewModels != null ? reviewModels.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer takes the slot equal to the list size, which is the extra row that
        // getItemCount adds after the last review.
        if (position == 0) {
            return CORP_HEADER_ITEM;
        } else if (position == reviewModels.size()) {
            return CORP_FOOTER_ITEM;
        }
        return CORP_REVIEW_ITEM;
    }

    /**
     * Holds the review row's views; the root view itself is the clickable area.
     */
    class CorporateReviewViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout relMain;
        private RelativeLayout relTitle;
        private TextView reviewTitle;
        private TextView reviewDate;
        private TextView readmore;
        private CheckBox reviewCheckBox;
        private ImageView reviewArrow;
        private ImageView imgArchive;
        private ImageView imgVerified;


        public CorporateReviewViewHolder(View itemView) {
            super(itemView);

            // The cast requires the root of corporate_review_item to be a RelativeLayout.
            relMain = (RelativeLayout) itemView;
            relTitle = (RelativeLayout) itemView.findViewById(R.id.relTitle);
            reviewTitle = (TextView) itemView.findViewById(R.id.reviewTitle);
            readmore = (TextView) itemView.findViewById(R.id.readmore);
            imgArchive = (ImageView) itemView.findViewById(R.id.imgArchive);
            imgVerified = (ImageView) itemView.findViewById(R.id.imgVerified);
            reviewDate = (TextView) itemView.findViewById(R.id.reviewDate);
            reviewCheckBox = (CheckBox) itemView.findViewById(R.id.reviewCheckBox);
            reviewArrow = (ImageView) itemView.findViewById(R.id.reviewArrow);
        }
    }

    /**
     * Holds the select-all box and the header text, whose left margin changes with the box's
     * visibility.
     */
    class CorporateReviewHeaderViewHolder extends RecyclerView.ViewHolder {
        private CheckBox reviewCheckAll;
        private TextView txtReviewData;

        public CorporateReviewHeaderViewHolder(View itemView) {
            super(itemView);

            reviewCheckAll = (CheckBox) itemView.findViewById(R.id.reviewCheckAll);
            txtReviewData = (TextView) itemView.findViewById(R.id.txtReviewData);
        }
    }

    /**
     * Holds the footer's actions, spinner, turn-around fields, divider and no-results text, each
     * shown or hidden per mode and list state.
     */
    class CorporateReviewFooterViewHolder extends RecyclerView.ViewHolder {
        private TextView sendM2M;
        private TextView viewMore;
        private ProgressBar progressBar;
        private TextView txtAverageTime;
        private TextView averageTime;
        private View corporatefooterDivider;
        private TextView txtNoResults;

        public CorporateReviewFooterViewHolder(View itemView) {
            super(itemView);

            sendM2M = (TextView) itemView.findViewById(R.id.sendM2M);
            viewMore = (TextView) itemView.findViewById(R.id.viewMore);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            txtAverageTime = (TextView) itemView.findViewById(R.id.txtAverageTime);
            averageTime = (TextView) itemView.findViewById(R.id.averageTime);
            corporatefooterDivider = (View) itemView.findViewById(R.id.corporatefooterDivider);
            txtNoResults = (TextView) itemView.findViewById(R.id.txtNoResults);
        }
    }

}
