/*
 * Lists ProductListModel rows by category name and narrows them as the user types.
 * productListModels stays the full source, while productListModelsFiltered is what the
 * RecyclerView shows. Both start as the same list, and the Filter replaces only the shown one. A
 * tap on a row reports the item to the CompAnalysisListener as a product or a project, depending
 * on the type string.
 */
package com.bridanix.corporate.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.corporate.interfacelistener.CompAnalysisListener;
import com.bridanix.corporate.model.ProductListModel;

import java.util.ArrayList;
import java.util.List;

public class CompetitionSearchAdapter extends RecyclerView.Adapter<CompetitionSearchAdapter.CompetitionSearchViewHolder> implements Filterable {
    private List<ProductListModel> productListModels;
    private List<ProductListModel> productListModelsFiltered;
    private CompAnalysisListener compAnalysisListener;
    private String type;

    public CompetitionSearchAdapter(List<ProductListModel> productListModels, CompAnalysisListener compAnalysisListener, String type) {
        this.productListModels = productListModels;
        // The shown list starts as the same reference as the full list. A separate list is only
        // built when a non-empty query is filtered.
        this.productListModelsFiltered = productListModels;
        this.compAnalysisListener = compAnalysisListener;
        this.type = type;
    }

    @NonNull
    @Override
    public CompetitionSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.corporate_search_item, null);
        return new CompetitionSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CompetitionSearchViewHolder holder, final int position) {

        // Rows always read from the shown list, so positions refer to the filtered results, not
        // the source.
        holder.txtProduct.setText(productListModelsFiltered.get(position).getCatname());
        holder.txtProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type "1" reports a product with its id, name and ptype. Any other type reports a
                // project with only id and name. The position is the one captured when the row was
                // bound.
                if (type.equalsIgnoreCase("1"))
                    compAnalysisListener.productUpdated(productListModelsFiltered.get(position).getCatid(), productListModelsFiltered.get(position).getCatname(), productListModelsFiltered.get(position).getPtype());
                else
                    compAnalysisListener.projectUpdated(productListModelsFiltered.get(position).getCatid(), productListModelsFiltered.get(position).getCatname());
            }
        });
    }

    @Override
    public int getItemCount() {
        return productListModelsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<ProductListModel> result;
                // An empty query restores the full source list.
                if (charString.isEmpty()) {

                    result = productListModels;
                } else {
                    List<ProductListModel> filteredList = new ArrayList<>();
                    // Always scans the full source, not the current results, so deleting
                    // characters widens the matches again.
                    for (ProductListModel row : productListModels) {

                        // match on the category name, case-insensitively or as typed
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
                // Swaps in the whole result list and redraws every row.
                productListModelsFiltered = (ArrayList<ProductListModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holds the row's product name view, plus a no-results view from the same row layout.
     */
    class CompetitionSearchViewHolder extends RecyclerView.ViewHolder {
        public TextView txtProduct;
        public TextView noResultsTxt;

        public CompetitionSearchViewHolder(@NonNull View itemView) {
            super(itemView);
            txtProduct = (TextView) itemView.findViewById(R.id.txtProduct);
            noResultsTxt = (TextView) itemView.findViewById(R.id.noResultsTxt);
        }
    }
}
