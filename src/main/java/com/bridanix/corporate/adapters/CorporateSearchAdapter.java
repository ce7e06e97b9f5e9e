/*
 * Shows a searchable list of category names; tapping a name passes its id and name to the listener
 * as a product update when type is "1", or as a project update otherwise. The full list stays in
 * productListModels, while productListModelsFiltered drives binding and the item count. The Filter
 * builds a matching subset from the full list and swaps it into productListModelsFiltered, then
 * refreshes the rows.
 */
package com.bridanix.corporate.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.corporate.interfacelistener.IntegratedCrmListener;
import com.bridanix.corporate.model.ProductListModel;

import java.util.ArrayList;
import java.util.List;

public class CorporateSearchAdapter extends RecyclerView.Adapter<CorporateSearchAdapter.CorporateSearchViewHolder> implements Filterable {

    private List<ProductListModel> productListModels;
    private List<ProductListModel> productListModelsFiltered;
    private IntegratedCrmListener integratedCrmListener;
    private String type;

    /**
     * Both fields start as the same list object. Filtering only replaces the filtered reference
     * and never changes the full list.
     */
    public CorporateSearchAdapter(List<ProductListModel> productListModels, IntegratedCrmListener integratedCrmListener, String type) {
        this.productListModels = productListModels;
        this.productListModelsFiltered = productListModels;
        this.integratedCrmListener = integratedCrmListener;
        this.type = type;
    }

    @NonNull
    @Override
    public CorporateSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View corporateSearch = LayoutInflater.from(parent.getContext()).inflate(R.layout.corporate_search_item, null);
        return new CorporateSearchViewHolder(corporateSearch);
    }

    @Override
    public void onBindViewHolder(CorporateSearchViewHolder holder, int position) {
        holder.txtProduct.setText(productListModelsFiltered.get(position).getCatname());
        // Position is captured at bind time and indexes the filtered list. Only the product
        // callback also receives the ptype value.
        holder.txtProduct.setOnClickListener(view -> {
            if (type.equalsIgnoreCase("1"))
                integratedCrmListener.productUpdated(productListModelsFiltered.get(position).getCatid(), productListModelsFiltered.get(position).getCatname(), productListModelsFiltered.get(position).getPtype());
            else
                integratedCrmListener.projectUpdated(productListModelsFiltered.get(position).getCatid(), productListModelsFiltered.get(position).getCatname());
        });

    }

    @Override
    public int getItemCount() {
        return productListModelsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // Filter runs performFiltering on a worker thread and publishResults on the UI thread, so
        // the adapter's list is only swapped on the UI thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<ProductListModel> result;
                // An empty query returns the full list object itself, so every item shows again.
                if (charString.isEmpty()) {
                    result = productListModels;
                } else {
                    List<ProductListModel> filteredList = new ArrayList<>();
                    for (ProductListModel row : productListModels) {
                        // The lower-case comparison ignores case, e.g. "sho" matches "Shoes"; the
                        // second, exact-case check matches a subset of the same names.
                        if (row.getCatname().toLowerCase().contains(charString.toLowerCase()) || row.getCatname().contains(charSequence)) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the list that onBindViewHolder and getItemCount read, then redraws all
                // rows.
                productListModelsFiltered = (ArrayList<ProductListModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    class CorporateSearchViewHolder extends RecyclerView.ViewHolder {

        public TextView txtProduct;

        public CorporateSearchViewHolder(View view) {
            super(view);
            txtProduct = view.findViewById(R.id.txtProduct);
        }
    }
}
