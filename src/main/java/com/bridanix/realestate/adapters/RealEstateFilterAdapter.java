/*
 * Backs a searchable list of filter options, each shown with a checkbox. `arryListFilter` holds
 * every option and `arryListFiltered` holds the options currently shown; `setArryListFilter`
 * points both at the same list and recounts the selected items into `clickCount`. A row tap
 * toggles selection. In single-select mode the previously selected option is cleared first, and in
 * locality mode at most 10 options can be picked. `ItemFilter` searches the full list and
 * publishes the matches as the new shown list.
 */
package com.bridanix.realestate.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.realestate.activities.RealEsateFilter;
import com.bridanix.realestate.model.FilterDataModel;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;
import java.util.List;

public class RealEstateFilterAdapter extends BaseAdapter implements Filterable {

    /**
     * Number of selected options. It is changed by row taps and reset and recounted in
     * `setArryListFilter`.
     */
    public int clickCount = 0;
    private RealEstateFilterAdapter.ItemFilter mFilter = new RealEstateFilterAdapter.ItemFilter();
    private List<FilterDataModel> arryListFiltered;
    /**
     * Both lists hold the same model objects, so `setSelected` on an item changes it in both
     * lists.
     */
    private List<FilterDataModel> arryListFilter;
    private RealEsateFilter activity;
    private boolean isMultiSelect;
    private boolean isLocality = false;

    public RealEstateFilterAdapter(RealEsateFilter activity) {

        this.activity = activity;
        // `arryListFiltered` is still null here, so both lists stay null until `setArryListFilter`
        // is called. `getCount` needs them set.
        arryListFilter = getArryListFilter();
        isMultiSelect = false;
    }

    public void setLocality(boolean isLocality) {
        this.isLocality = isLocality;
    }

    public void setMultiSelect(boolean isMultiSelect) {
        this.isMultiSelect = isMultiSelect;
    }

    /**
     * Adds to the current value rather than starting from zero, so callers reset `clickCount`
     * first, as `setArryListFilter` does.
     */
    private void setSeletedCount() {

        for (FilterDataModel model : arryListFilter) {

            if (model.isSelected()) {
                clickCount++;
            }
        }
    }

    @Override
    public int getCount() {
        return arryListFiltered.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are read straight from `arryListFiltered`, so this returns nothing useful; use
        // `getArryListFilter` for the data.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        RealEstateFilterAdapter.ViewHolderItem viewHolderItem;
        // check if a view can be reused
        View rowView = convertView;

        // if unable to reuse - create a new view
        if (rowView == null) {

            LayoutInflater layoutInflater =
                    (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            rowView = layoutInflater.inflate(R.layout.filter_row_item, parent, false);

            viewHolderItem = new RealEstateFilterAdapter.ViewHolderItem();

            viewHolderItem.txtFilter = rowView.findViewById(R.id.txtFilter);
            viewHolderItem.txtFilter.setTypeface(activity.customFontRegularOpen);
            viewHolderItem.chkFilter = rowView.findViewById(R.id.chkFilter);
            rowView.setTag(viewHolderItem);

        } else {
            // A reused row already carries its holder as a tag, so the `findViewById` lookups are
            // skipped.
            viewHolderItem = (RealEstateFilterAdapter.ViewHolderItem) convertView.getTag();
        }

        viewHolderItem.txtFilter.setText(arryListFiltered.get(position).getFilterName());
        viewHolderItem.chkFilter.setChecked(arryListFiltered.get(position).isSelected());

        // The listener is set again on every bind so that it captures this row's current position.
        rowView.setOnClickListener(v -> {

            // Single-select mode first clears the option found by `getSelectedPosition`, then
            // tells the activity to update its locality count and clear its locality state.
            if (!isMultiSelect) {
                arryListFilter.get(getSelectedPosition()).setSelected(false);
                arryListFiltered.get(getSelectedPosition()).setSelected(false);
                activity.setLocalityCount();
                activity.filterPresenter.clearLocality();
            }

            // Tapping a selected option unselects it and lowers the count, but never below zero.
            // In locality mode it also removes `"locality"` from the activity's filter data.
            if (arryListFiltered.get(position).isSelected()) {

                if (clickCount > 0)
                    clickCount = clickCount - 1;

                arryListFiltered.get(position).setSelected(false);

                if (isLocality) {
                    activity.filterData.remove("locality");
                    activity.setLocality("");
                }

            } else if (isLocality && clickCount >= 10) {
                CommonUtilities.customMessage(activity, "Max Locality Selection is upto 10");

            } else {
                clickCount++;
                arryListFiltered.get(position).setSelected(true);
            }

            // In single-select mode the count is set to 1 after every tap, whichever branch ran.
            if (!isMultiSelect)
                clickCount = 1;

            notifyDataSetChanged();
        });

        return rowView;
    }

    /**
     * Returns the index in the full list of the first selected option, or 0 when none is selected.
     * For example, with selections `[false, true, true]` it returns 1, and with none it returns 0.
     */
    private int getSelectedPosition() {

        for (int i = 0; i < arryListFilter.size(); i++) {
            if (arryListFilter.get(i).isSelected()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * This returns the shown (filtered) list, not the full one.
     */
    public List<FilterDataModel> getArryListFilter() {
        return arryListFiltered;
    }

    /**
     * Both fields get the same list, so the first search starts from everything; the count is then
     * rebuilt from the items' selected flags.
     */
    public void setArryListFilter(List<FilterDataModel> arryListFilter) {
        this.arryListFilter = arryListFilter;
        this.arryListFiltered = arryListFilter;
        clickCount = 0;
        setSeletedCount();
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    private class ItemFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // The query and each name are lowercased before a substring test, so `"and"` matches
            // `"Andheri"`. An empty query matches every option.
            String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();

            // Each search runs over the full list, not over the previous result, so deleting
            // characters brings options back.
            final List<FilterDataModel> list = arryListFilter;

            int count = list.size();
            final ArrayList<FilterDataModel> nlist = new ArrayList<FilterDataModel>(count);

            FilterDataModel filterModel;

            for (int i = 0; i < count; i++) {
                filterModel = list.get(i);
                if (filterModel.getFilterName().toLowerCase().contains(filterString)) {
                    nlist.add(filterModel);
                }
            }

            results.values = nlist;
            results.count = nlist.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The shown list becomes a new `ArrayList`, but it holds the same model objects, so
            // selections made while filtered still show in the full list.
            arryListFiltered = (ArrayList<FilterDataModel>) results.values;
            notifyDataSetChanged();
        }

    }

    class ViewHolderItem {
        private TextView txtFilter;
        private CheckBox chkFilter;

    }

}
