/*
 * Shows search results from a JSONArray, one row per object with its "prodname" and "cat_id"
 * values. Data arrives through setDataList. A tap passes the row's name and id, plus the
 * competitor string fixed at construction, to the ItemClickListener and then closes the host
 * activity.
 */
package com.bridanix.corporate.view;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridanix.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompetitorSearchAdapter extends RecyclerView.Adapter<CompetitorSearchAdapter.SearchViewHolder> {

    private JSONArray jsonArray;
    private Activity activity;
    private String prodName = "";
    /**
     * Both hold the values of the most recently bound row only. Clicks re-read the array instead
     * of using them.
     */
    private String catId = "";
    private String competitor = "";
    private ItemClickListener itemClickListener;

    public CompetitorSearchAdapter(Activity activity, ItemClickListener itemClickListener,String competitor) {
        this.activity = activity;
        this.itemClickListener = itemClickListener;
        this.competitor=competitor;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.search_travel_item, null, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SearchViewHolder holder, final int position) {
        // A missing key or bad index is printed, and that row keeps whatever it showed before.
        try {
            JSONObject jsonObject = jsonArray.getJSONObject(position);
            prodName = jsonObject.getString("prodname");
            catId = jsonObject.getString("cat_id");
            holder.prodName.setText(prodName);
            holder.catId.setText(catId);
            holder.prodName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // The object is fetched again on click, so the reported values belong to
                        // this row's position, not to the shared fields.
                        JSONObject jsonObject = jsonArray.getJSONObject(position);
                        itemClickListener.onClickItem(jsonObject.getString("prodname"), jsonObject.getString("cat_id"),competitor);
                        // The host activity finishes straight after the listener call.
                        activity.finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows until setDataList has supplied an array.
        return jsonArray != null ? jsonArray.length() : 0;
    }

    /**
     * Only swaps the reference; nothing here notifies the RecyclerView of the change.
     */
    public void setDataList(JSONArray jsonArray) {
        this.jsonArray = jsonArray;
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        TextView prodName;
        TextView catId;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            prodName = (TextView) itemView.findViewById(R.id.txtDestination);
            catId = (TextView) itemView.findViewById(R.id.txtId);
        }
    }

    public interface ItemClickListener {
        /**
         * competitor is the value given to the adapter's constructor and is the same for every
         * row.
         */
        void onClickItem(String prodName, String catId, String competitor);
    }
}
