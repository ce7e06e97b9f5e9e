/*
 * Callbacks an implementing view receives when competition data, a product list or a project list
 * has loaded, when none are available, or on cancel.
 */
package com.bridanix.corporate.view;

import com.bridanix.corporate.model.ProductListModel;

public interface CompetitionAnalysisView {
    void onCompetitionDataLoaded(String gameDataResponse);
    void onProductLoaded(ProductListModel products, String productId);
    void onCorpStripCancel();
    void onProjectLoaded(ProductListModel products);
    void noProductsAvailable();
    void noProjectsAvailable();
}
