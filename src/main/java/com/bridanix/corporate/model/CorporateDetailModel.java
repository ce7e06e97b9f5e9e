/*
 * Wraps the DetailRowModel rows passed to DetailDialogInterface.loadDetailData; tableData is null
 * until setTableData is called.
 */
package com.bridanix.corporate.model;

import java.util.List;

public class CorporateDetailModel {
    List<DetailRowModel> tableData;

    public List<DetailRowModel> getTableData() {
        return tableData;
    }

    public void setTableData(List<DetailRowModel> tabledata) {
        this.tableData = tabledata;
    }
}
