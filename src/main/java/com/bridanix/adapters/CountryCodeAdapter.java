/*
 * Lists countries with flag, name and dialling code, and narrows the list as the user types. Two
 * lists are kept: the full list passed in, and the filtered list that every bind and count reads;
 * both start as the same list. getFilter builds the narrowed list in performFiltering, and
 * publishResults swaps it in and redraws. A tap reports the row's phone code, country code and a
 * derived input length to the listener.
 */
package com.bridanix.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.models.CountryCodeModel;
import com.bridanix.utility.CommonUtilities;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for country code listing
 */
public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.CountryCodeViewHolder> implements Filterable {
    private List<CountryCodeModel> countryCodeModels;
    /**
     * This is what is displayed; publishResults replaces it wholesale and it is never edited in
     * place.
     */
    private List<CountryCodeModel> countryCodeModelsFiltered;
    private CountryCodeListener countryCodeListener;

    public CountryCodeAdapter(List<CountryCodeModel> countryCodeModels, CountryCodeListener countryCodeListener) {
        this.countryCodeModels = countryCodeModels;
        this.countryCodeModelsFiltered = countryCodeModels;
        this.countryCodeListener = countryCodeListener;
    }

    @NonNull
    @Override
    public CountryCodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_code_item, null);
        return new CountryCodeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryCodeViewHolder holder, int position)
    {
        holder.flagText.setText(CommonUtilities.getCountryFlag(countryCodeModelsFiltered.get(position).getCode()));
        // The dialling code is wrapped in a grey font tag and rendered through Html.fromHtml,
        // giving for example a name followed by a grey "+44".
        holder.countryName.setText(Html.fromHtml(countryCodeModelsFiltered.get(position).getCountryName() + " <font color=#a9a9a9>+" + countryCodeModelsFiltered.get(position).getPhoneCode() +"</font>"));
        // The last visible row hides its divider; the else branch restores the divider because
        // holders are recycled between positions.
        if(position == (countryCodeModelsFiltered.size() - 1)) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // maxEdittextLen is 12 minus the length of the phone code, so phone code "91" gives 10 and
        // "1" gives 11. The lambda reads the row at the position bound at bind time.
        holder.relMain.setOnClickListener(view -> countryCodeListener.onCountryCodeSelected(countryCodeModelsFiltered.get(position).getPhoneCode(), countryCodeModelsFiltered.get(position).getCode(),(12 - countryCodeModelsFiltered.get(position).getPhoneCode().length())));
    }

    @Override
    public int getItemCount() {
        return countryCodeModelsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // An empty query restores the full list.
                String charString = constraint.toString();
                List<CountryCodeModel> resultList;
                if (charString.isEmpty()) {
                    resultList = countryCodeModels;
                } else {
                    List<CountryCodeModel> filteredList = new ArrayList<>();
                    for (CountryCodeModel row : countryCodeModels) {
                        // Names match as a case-insensitive substring; the phone code is compared
                        // against the raw constraint, so typing "44" matches any code containing
                        // 44.
                        if (row.getCountryName().toLowerCase().contains(charString.toLowerCase()) || row.getCountryName().contains(constraint)) {
                            filteredList.add(row);
                        }
                        if (row.getPhoneCode().toLowerCase().contains(constraint) || row.getPhoneCode().contains(constraint)) {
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
            protected void publishResults(CharSequence constraint, FilterResults results) {
                //noinspection unchecked
                countryCodeModelsFiltered = (ArrayList<CountryCodeModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Implemented by the host screen; the adapter calls it once for each tap on a row.
     */
    public interface CountryCodeListener {
        void onCountryCodeSelected(String phoneCode, String countryCode, int maxEdittextLen);
    }

    class CountryCodeViewHolder extends RecyclerView.ViewHolder {
        public TextView countryName;
        public View divider;
        public TextView flagText;
        public RelativeLayout relMain;

        public CountryCodeViewHolder(View view) {
            super(view);
            countryName = (TextView) view.findViewById(R.id.countryName);
            divider = view.findViewById(R.id.divider);
            flagText = (TextView) view.findViewById(R.id.flagText);
            relMain = (RelativeLayout) view.findViewById(R.id.relMain);
        }
    }
}
