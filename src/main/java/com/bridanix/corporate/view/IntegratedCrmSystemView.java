/*
 * Callbacks for a review screen that receive reviews, turnaround data and summaries as models,
 * plus product and project lists, a downloaded excel path, empty-list signals and cancel
 * notifications.
 */
package com.bridanix.corporate.view;

import com.bridanix.corporate.model.CorporateReviewModel;
import com.bridanix.corporate.model.ProductListModel;
import com.bridanix.corporate.model.ReviewSummaryModel;

public interface IntegratedCrmSystemView {
    void loadCorpReview(CorporateReviewModel result);

    void loadCorpSummary(ReviewSummaryModel data);
    void showCorpSummary(ReviewSummaryModel data);

    void loadTurnAroundTime(CorporateReviewModel turnAround);

    void onProductLoaded(ProductListModel products, String productId);

    void onProjectLoaded(ProductListModel products);

    void onExcelDownloaded(String excelPath);

    void onCorpStripCancel();

    void noProductsAvailable();
    void noProjectsAvailable();
}
