/*
 * Lists product or project names and narrows them as the user types. The constructor keeps the
 * full list and a filtered list that starts as the same object. getFilter computes matches off the
 * full list, and publishResults swaps the matches in and refreshes. Binding and item count read
 * only the filtered list. A tap reports the row to CompAnalysisListener, as a product when type is
 * "1" and as a project otherwise.
 */
package com.bridanix.corporate.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.corporate.interfacelistener.CompAnalysisListener;
import com.bridanix.corporate.model.ProductListModel;

import java.util.ArrayList;
import java.util.List;

public class CompetitionSearchAdapter extends RecyclerView.Adapter<CompetitionSearchAdapter.CompetitionSearchViewHolder> implements Filterable {

    private CompAnalysisListener compAnalysisListener;
    private List<ProductListModel> productListModels;
    /**
     * This holds the rows currently shown. It is replaced by a new list on each non-empty query
     * and by the full list again on an empty one.
     */
    private List<ProductListModel> productListModelsFiltered;
    private String type;

    public CompetitionSearchAdapter(List<ProductListModel> productListModels, CompAnalysisListener compAnalysisListener, String type) {
        this.productListModels = productListModels;
        this.productListModelsFiltered = productListModels;
        this.compAnalysisListener = compAnalysisListener;
        this.type = type;
    }

    @Override
    public CompetitionSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.corporate_search_item, null);
        return new CompetitionSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CompetitionSearchViewHolder holder, int position) {
        holder.txtProduct.setText(productListModelsFiltered.get(position).getCatname());
        // The handler reads the filtered list at the bound position when tapped.
        // notifyDataSetChanged after each publish rebinds rows, so the index matches the shown
        // name.
        holder.txtProduct.setOnClickListener(v -> {
            // The comparison ignores case. Any other value, including "0", takes the project
            // branch, which sends no ptype.
            if (type.equalsIgnoreCase("1")) {
                compAnalysisListener.productUpdated(productListModelsFiltered.get(position).getCatid(), productListModelsFiltered.get(position).getCatname(), productListModelsFiltered.get(position).getPtype());
            } else {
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
                // An empty query restores the original list object itself rather than a copy.
                if (charString.isEmpty()) {
                    result = productListModels;
                } else {

                    List<ProductListModel> filteredList = new ArrayList<>();
                    for (ProductListModel row : productListModels) {
                        // A row is kept if its name contains the query ignoring case. For example,
                        // "ste" keeps "Steel Pipes". A row with a null name would throw here.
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
                // The values are cast to ArrayList. On an empty query they are the list passed to
                // the constructor, so that list must be an ArrayList.
                productListModelsFiltered = (ArrayList<ProductListModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holds the name view of one corporate_search_item row; the tap listener is set on it during
     * binding.
     */
    class CompetitionSearchViewHolder extends RecyclerView.ViewHolder {
        public TextView txtProduct;
        public TextView noResultsTxt;

        public CompetitionSearchViewHolder(View view) {
            super(view);
            txtProduct = view.findViewById(R.id.txtProduct);
            noResultsTxt = view.findViewById(R.id.noResultsTxt);
        }
    }
}
