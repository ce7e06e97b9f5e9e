/*
 * Shows a searchable list of countries, states or cities to pick from. The mode is decided by
 * which source list is non-null, checked in the order country, state, city. Callers set a source
 * list through a setter and then call initAdapter, which points the filtered lists at the same
 * sources. Binding, counting and clicks all read the filtered lists, and the Filter swaps the
 * active filtered list for its matches and then redraws. Each click reports the row's position and
 * name to the ItemSelectedListener.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.models.CountryNameModel.CityModel;
import com.bridanix.models.CountryNameModel.CountryModel;
import com.bridanix.models.CountryNameModel.StateModel;

import java.util.ArrayList;
import java.util.List;

public class PlaceTypeAdapter extends RecyclerView.Adapter<PlaceTypeAdapter.MyViewHolder> implements Filterable {

    /**
     * Public source lists. Only one is meant to be non-null, because every check tests country
     * first, then state, and otherwise falls back to city.
     */
    public List<CountryModel> countryModelList;
    public List<StateModel> stateModelList;
    public List<CityModel> cityModelList;

    /**
     * The lists currently on screen. They start as the same references as the sources and are
     * replaced with new lists by filtering.
     */
    private List<CountryModel> countryModelListFiltered;
    private List<StateModel> stateModelListFiltered;
    private List<CityModel> cityModelListFiltered;
    private Activity activity;
    private ItemSelectedListener itemSelectedListener;

    /**
     * Must run after the source list is set, because it copies the current references. A list set
     * later never reaches the filtered fields, and getItemCount would then read a null city list.
     */
    public void initAdapter(Activity activity,ItemSelectedListener itemSelectedListener){
        this.activity = activity;
        this.itemSelectedListener = itemSelectedListener;
        countryModelListFiltered = countryModelList;
        stateModelListFiltered = stateModelList;
        cityModelListFiltered = cityModelList;
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public MyViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.txtSort);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.realestate_dialog_list_item,null);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The mode is chosen from the source lists, but the text comes from the filtered list, so
        // positions here are positions within the current filter result.
        if(countryModelList!=null) {
            holder.textView.setText(countryModelListFiltered.get(position).getCountryName());
        }
        else if(stateModelList!=null) {
            holder.textView.setText(stateModelListFiltered.get(position).getStateName());
        }
        else{
            holder.textView.setText(cityModelListFiltered.get(position).getCityName());
        }
        // The lambda captures the bound position, so a click reports the index in the filtered
        // list. For example, if the query "an" leaves two countries, tapping the second reports
        // position 1, not its index in the full list.
        holder.textView.setOnClickListener(v -> {
            if(countryModelList!=null) {
                itemSelectedListener.onCountrySelected(position,countryModelListFiltered.get(position).getCountryName());
            }
            else if(stateModelList!=null) {
                itemSelectedListener.onStateSelected(position,stateModelListFiltered.get(position).getStateName());
            }
            else{
                itemSelectedListener.onCitySelected(position,cityModelListFiltered.get(position).getCityName());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts come from the filtered lists in the same precedence order. If initAdapter set
        // none of them, the city branch throws.
        if(countryModelListFiltered!=null){
            return countryModelListFiltered.size();
        }
        else if(stateModelListFiltered!=null){
            return stateModelListFiltered.size();
        }
        else{
            return cityModelListFiltered.size();
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Android's Filter calls this method on a worker thread and calls publishResults
                // later on the main thread.
                String charString = charSequence.toString();
                // Results are built in locals here; the adapter's fields change only in publishResults.
                List<CountryModel> countryModelListFiltered = null;
                List<StateModel> stateModelListFiltered = null;
                List<CityModel> cityModelListFiltered = null;
                // An empty query hands back the full source list by reference, and publishResults
                // casts it to ArrayList, so each source list must be an ArrayList.
                if (charString.isEmpty()) {
                    if(countryModelList!=null) {
                        countryModelListFiltered = countryModelList;
                    }
                    else if(stateModelList!=null) {
                        stateModelListFiltered = stateModelList;
                    }
                    else{
                        cityModelListFiltered = cityModelList;
                    }
                } else if(countryModelList!=null) {
                    List<CountryModel> filteredList = new ArrayList<>();
                    for (CountryModel model : countryModelList) {
                        // A name matches when it contains the query ignoring case, so "ind"
                        // matches "India". A model with a null name would throw here.
                        if (model.getCountryName().toLowerCase().contains(charString.toLowerCase()) ||  model.getCountryName().contains(charSequence)) {
                            filteredList.add(model);
                        }
                    }
                    countryModelListFiltered = filteredList;
                }
                else if(stateModelList!=null){
                    List<StateModel> filteredList = new ArrayList<>();
                    for (StateModel model : stateModelList) {
                        if (model.getStateName().toLowerCase().contains(charString.toLowerCase()) ||  model.getStateName().contains(charSequence)) {
                            filteredList.add(model);
                        }
                    }
                    stateModelListFiltered = filteredList;
                }
                else{
                    List<CityModel> filteredList = new ArrayList<>();
                    for (CityModel model : cityModelList) {
                        if (model.getCityName().toLowerCase().contains(charString.toLowerCase()) ||  model.getCityName().contains(charSequence)) {
                            filteredList.add(model);
                        }
                    }
                    cityModelListFiltered  = filteredList;
                }

                // The results carry only the list for the active mode, chosen with the same
                // country, state, city precedence used everywhere else.
                FilterResults filterResults = new FilterResults();
                if(countryModelList!=null) {
                    filterResults.values = countryModelListFiltered;
                }else if(stateModelList!=null) {
                    filterResults.values = stateModelListFiltered;
                }else{
                    filterResults.values = cityModelListFiltered;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The field to replace is chosen from the filtered fields, not the sources, so
                // this step relies on initAdapter having set the active one.
                if(countryModelListFiltered!=null) {
                    countryModelListFiltered = (ArrayList<CountryModel>) filterResults.values;

                }else if(stateModelListFiltered!=null) {
                    stateModelListFiltered = (ArrayList<StateModel>) filterResults.values;
                }else{
                    cityModelListFiltered = (ArrayList<CityModel>) filterResults.values;
                }
                // Rebinding every row also replaces each row's click listener, so clicks follow
                // the new filtered positions.
                notifyDataSetChanged();
            }
        };
    }
    /**
     * Only stores the reference. initAdapter must follow for the list to be displayed or filtered.
     */
    public void setCountryModelList(List<CountryModel> countryModelList) {
        this.countryModelList = countryModelList;
    }

    public void setStateModelList(List<StateModel> stateModelList) {
        this.stateModelList = stateModelList;
    }

    public void setCityModelList(List<CityModel> cityModelList) {
        this.cityModelList = cityModelList;
    }


    /**
     * Receives picks. Each click fires exactly one of these methods, matching the adapter's mode,
     * with the position in the filtered list and the name shown.
     */
    public interface ItemSelectedListener{
        void onCountrySelected(int pos, String name);
        void onStateSelected(int pos, String name);
        void onCitySelected(int pos, String name);
    }
}
