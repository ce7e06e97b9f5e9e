/*
 * Callbacks that carry loaded CorporateDetailModel rows to a detail view and a user id plus
 * display name for opening a profile.
 */
package com.bridanix.corporate.interfacelistener;

import com.bridanix.corporate.model.CorporateDetailModel;

public interface DetailDialogInterface {
    void loadDetailData(CorporateDetailModel body);

    void gotoProfile(String corporate_userid, String displayName);
}
