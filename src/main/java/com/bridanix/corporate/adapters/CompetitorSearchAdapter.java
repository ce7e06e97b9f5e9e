/*
 * Shows a JSON array of search hits, each an object with "prodname" and "cat_id", as rows. The
 * caller supplies the array through setDataList and then refreshes the adapter. Tapping a name
 * sends that row's name, its id and the competitor string given at construction to
 * ItemClickListener. It then finishes the hosting activity.
 */
package com.bridanix.corporate.adapters;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompetitorSearchAdapter extends RecyclerView.Adapter<CompetitorSearchAdapter.SearchViewHolder> {
    private Activity activity;
    private JSONArray jsonArray;
    /**
     * These fields are overwritten on every bind, so they only hold the last bound row. The click
     * handler reads its values from the array again.
     */
    private String prodName = "";
    private String catId = "";
    private ItemClickListener itemClickListener;
    private String competitor;


    public CompetitorSearchAdapter(Activity activity, ItemClickListener itemClickListener, String competitor) {
        this.activity = activity;
        this.itemClickListener = itemClickListener;
        this.competitor = competitor;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.search_travel_item, null, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        try {
            JSONObject jsonObject = jsonArray.getJSONObject(position);
            prodName = jsonObject.getString("prodname");
            catId = jsonObject.getString("cat_id");
            // Html.fromHtml renders any markup or entities in the name instead of showing them
            // literally.
            holder.prodName.setText(Html.fromHtml(prodName));
            holder.catId.setText(catId);

            holder.prodName.setOnClickListener(v ->
            {
                try {
                    // The row is looked up from the holder's position at tap time. If the holder
                    // has no position, getAdapterPosition returns -1, getJSONObject throws, and
                    // the tap does nothing.
                    JSONObject tappedObject = jsonArray.getJSONObject(holder.getAdapterPosition());
                    itemClickListener.onClickItem(tappedObject.getString("prodname"), tappedObject.getString("cat_id"), competitor);
                    // The listener receives the choice before the screen closes.
                    activity.finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The list shows zero rows until setDataList has been called.
        return jsonArray != null ? jsonArray.length() : 0;
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        TextView prodName;
        TextView catId;

        public SearchViewHolder(View view) {
            super(view);
            prodName = view.findViewById(R.id.txtDestination);
            catId = view.findViewById(R.id.txtId);
        }
    }

    public interface ItemClickListener {
        void onClickItem(String prodName, String catId, String competitor);
    }


    /**
     * This does not refresh the list, so the caller must notify the adapter after setting data.
     */
    public void setDataList(JSONArray jsonArray) {
        this.jsonArray = jsonArray;
    }
}
