/*
 * Wraps one list of FilterRequiredModel entries; FilterModel keeps a list of these wrappers for
 * its dependencies.
 */
package com.bridanix.models.dynamicFilterModel;

import java.util.ArrayList;

public class FilterDependModel {


    private ArrayList<FilterRequiredModel> filterRequiredModel;

    public ArrayList<FilterRequiredModel> getFilterRequiredModel() {
        return filterRequiredModel;
    }

    public void setFilterRequiredModel(ArrayList<FilterRequiredModel> filterRequiredModel) {
        this.filterRequiredModel = filterRequiredModel;
    }
}
