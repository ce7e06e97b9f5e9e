/*
 * Lists selectable product or project names for the leads screen and filters them by typed text.
 * The full list and the shown list begin as the same object. The filter builds a match list that
 * publishResults installs before refreshing. Binding and count use only the shown list. A tap
 * tells CorporateLeadsListener about the row, with its ptype when type is "1" and without it
 * otherwise.
 */
package com.bridanix.corporate.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.corporate.interfacelistener.CorporateLeadsListener;
import com.bridanix.corporate.model.ProductListModel;

import java.util.ArrayList;
import java.util.List;

public class CorporateLeadsSearchAdapter extends RecyclerView.Adapter<CorporateLeadsSearchAdapter.CorporateSearchViewHolder> implements Filterable {

    private CorporateLeadsListener corporateLeadsListener;
    private List<ProductListModel> productListModels;
    /**
     * This is the list actually displayed. A non-empty query replaces it with a new list, and an
     * empty query points it back at the full list.
     */
    private List<ProductListModel> productListModelsFiltered;
    private String type;

    public CorporateLeadsSearchAdapter(List<ProductListModel> productListModels, CorporateLeadsListener corporateLeadsListener, String type) {
        this.productListModels = productListModels;
        this.productListModelsFiltered = productListModels;
        this.corporateLeadsListener = corporateLeadsListener;
        this.type = type;
    }

    @NonNull
    @Override
    public CorporateSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.corporate_search_item, null);
        return new CorporateSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CorporateSearchViewHolder holder, int position) {
        holder.txtProduct.setText(productListModelsFiltered.get(position).getCatname());
        // The tapped row is read by its bound position from the shown list. A publish triggers
        // notifyDataSetChanged, which rebinds rows, so positions stay in line with the names.
        holder.txtProduct.setOnClickListener(v -> {
            // type is matched ignoring case. Anything besides "1" goes to projectUpdated, and a
            // null type would throw.
            if(type.equalsIgnoreCase("1")) corporateLeadsListener.productUpdated(productListModelsFiltered.get(position).getCatid(), productListModelsFiltered.get(position).getCatname(), productListModelsFiltered.get(position).getPtype());
            else corporateLeadsListener.projectUpdated(productListModelsFiltered.get(position).getCatid(), productListModelsFiltered.get(position).getCatname());
        });
    }

    @Override
    public int getItemCount() {
        return productListModelsFiltered.size();
    }

    /**
     * Lowercasing uses the device's default locale, which is what the lint suppression covers.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String charString = charSequence.toString();
                List<ProductListModel> resultList;
                if (charString.isEmpty()) {
                    // An empty query hands back the full list object, not a copy.
                    resultList = productListModels;
                } else {

                    List<ProductListModel> filteredList = new ArrayList<>();
                    for (ProductListModel row : productListModels) {
                        // The match is a substring test ignoring case. For example, "PIPE" matches
                        // "Copper pipes". A null name would throw.
                        if (row.getCatname().toLowerCase().contains(charString.toLowerCase()) || row.getCatname().contains(charSequence)) {
                            filteredList.add(row);
                        }
                    }
                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast to ArrayList requires the constructor's list to be an ArrayList, since
                // the empty-query path returns that very list.
                productListModelsFiltered = (ArrayList<ProductListModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holds the name view of a corporate_search_item row; the tap listener is attached to it in
     * onBindViewHolder.
     */
    public class CorporateSearchViewHolder extends RecyclerView.ViewHolder {
        public TextView txtProduct;
        public TextView noResultsTxt;

        public CorporateSearchViewHolder(View view) {
            super(view);
            txtProduct = view.findViewById(R.id.txtProduct);
            noResultsTxt = view.findViewById(R.id.noResultsTxt);
        }
    }
}
