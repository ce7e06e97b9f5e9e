/*
 * Shows a tappable list of category rows and narrows it by a text query. The full list stays in
 * productListModels, while productListModelsFiltered holds what is on screen. Both start as the
 * same list, and each filter pass replaces only the second, then redraws. A tap sends the row's
 * catid and catname to the IntegratedCrmListener, adding ptype when type is "1".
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
import com.bridanix.corporate.interfacelistener.IntegratedCrmListener;
import com.bridanix.corporate.model.ProductListModel;

import java.util.ArrayList;
import java.util.List;

public class CorporateSearchAdapter extends RecyclerView.Adapter<CorporateSearchAdapter.CorporateSearchViewHolder> implements Filterable {

    /**
     * Unfiltered source list. Every filter pass searches this list, so an earlier query never
     * narrows a later one.
     */
    private List<ProductListModel> productListModels;
    /**
     * Rows currently displayed. getItemCount and onBindViewHolder read only this list, and
     * publishResults replaces it.
     */
    private List<ProductListModel> productListModelsFiltered;
    private IntegratedCrmListener integratedCrmListener;
    /**
     * "1" in any case selects productUpdated with ptype; any other value selects projectUpdated.
     */
    private String type;

    public CorporateSearchAdapter(List<ProductListModel> productListModels, IntegratedCrmListener integratedCrmListener, String type) {
        this.productListModels = productListModels;
        // Starts as the same list object, so every row shows before any query is typed.
        this.productListModelsFiltered = productListModels;
        this.integratedCrmListener = integratedCrmListener;
        this.type = type;
    }

    @NonNull
    @Override
    public CorporateSearchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.corporate_search_item, null);
        return new CorporateSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CorporateSearchViewHolder corporateSearchViewHolder, final int i) {
        // Position i indexes the filtered list, not the source list, so rows and clicks follow the
        // current query.
        corporateSearchViewHolder.txtProduct.setText(productListModelsFiltered.get(i).getCatname());
        corporateSearchViewHolder.txtProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with type "1", a tap sends catid, catname and ptype; with "2", only
                // catid and catname are sent.
                if (type.equalsIgnoreCase("1")) {
                    integratedCrmListener.productUpdated(
                            productListModelsFiltered.get(i).getCatid(),
                            productListModelsFiltered.get(i).getCatname(),
                            productListModelsFiltered.get(i).getPtype()
                    );
                } else {
                    integratedCrmListener.projectUpdated(
                            productListModelsFiltered.get(i).getCatid(),
                            productListModelsFiltered.get(i).getCatname()
                    );
                }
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
                // Filter runs this method on a worker thread, so it only builds a result list and
                // leaves the displayed list alone.
                String charString = charSequence.toString();
                List<ProductListModel> resultList;
                // An empty query returns the whole source list instead of testing each row.
                if (charString.isEmpty()) {
                    resultList = productListModels;
                } else {
                    List<ProductListModel> filteredList = new ArrayList<>();
                    // Example: the query "Loan" is lower-cased to "loan" and matches the catname
                    // "Home LOAN".
                    for (ProductListModel row : productListModels) {

                        // match the category name case-insensitively or against the raw query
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
                // Filter calls this on the UI thread. The list is swapped there, then
                // notifyDataSetChanged redraws every row from the new list.
                productListModelsFiltered = (ArrayList<ProductListModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holds the one text view each row shows; onBindViewHolder sets its text and click listener.
     */
    class CorporateSearchViewHolder extends RecyclerView.ViewHolder {
        public TextView txtProduct;

        public CorporateSearchViewHolder(@NonNull View itemView) {
            super(itemView);

            txtProduct = (TextView) itemView.findViewById(R.id.txtProduct);
        }
    }
}
