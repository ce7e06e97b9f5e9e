/*
 * Callbacks for a leads screen: package data arrives as a raw string, enquiries arrive as
 * LeadsMainModel split into real-estate and non-real-estate, plus product, project, excel-path,
 * empty-list and cancel notifications.
 */
package com.bridanix.corporate.view;

import com.bridanix.corporate.model.LeadsMainModel;
import com.bridanix.corporate.model.ProductListModel;

public interface CorporateLeadsView {
    void onLeadsPackageDataLoaded(String leadsPackageResponse);

    void onRealEstateEnquiryDataLoaded(LeadsMainModel leadsMainModel);

    void onNonRealEstateEnquiryDataLoaded(LeadsMainModel leadsMainModel);

    void onProductLoaded(ProductListModel products, String productId);

    void onProjectLoaded(ProductListModel products);

    void onExcelDownloaded(String excelPath);

    void onCorpStripCancel();

    void noProductsAvailable();

    void noProjectsAvailable();
}
