/*
 * Lists search results held in a JSONArray, each object supplying a "cat_name" display name and an
 * "id", and opens TravelMainActivity for the tapped destination. The caller sets the array with
 * setDataList, and a null array shows no rows. On a tap, pending tracking data in AppConstants is
 * sent as a "Category Name" event before navigation.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.activity.TravelMainActivity;
import com.bridanix.constants.AppConstants;
import com.bridanix.utility.CommonUtilities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TravelSearchAdapter extends RecyclerView.Adapter<TravelSearchAdapter.SearchViewHolder> {

    private Activity activity;
    private JSONArray jsonArray;
    private String prodName, destinationId;
    private Bundle bundle;

    public TravelSearchAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public TravelSearchAdapter.SearchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the parent's layout parameters are not applied to the
        // row root.
        final View view = LayoutInflater.from(activity).inflate(R.layout.search_travel_item, null, false);
        return new SearchViewHolder(view);
    }

    class SearchViewHolder extends RecyclerView.ViewHolder {
        TextView txtDestination, txtId;

        public SearchViewHolder(View itemView) {
            super(itemView);
            txtDestination = itemView.findViewById(R.id.txtDestination);
            txtId = itemView.findViewById(R.id.txtId);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder searchViewHolder, int i) {
        try {
            // If either key is missing, getString throws, the exception is only printed, and the
            // row keeps whatever text and listener it had.
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            prodName = jsonObject.getString("cat_name");
            // prodName and destinationId are shared fields overwritten on every bind. The click handler
            // reads the holder's own TextViews, so each row sends its own values.
            destinationId = jsonObject.getString("id");

            searchViewHolder.txtDestination.setText(prodName);
            searchViewHolder.txtId.setText(destinationId);

            searchViewHolder.txtDestination.setOnClickListener(v -> {

                // The event is sent only when the map holds entries; cleverTapMap is then set to
                // null.
                if (!AppConstants.getMap().isEmpty()) {
                    CommonUtilities.sendWizRocketEvent(activity, "Category Name", AppConstants.getMap());
                    AppConstants.cleverTapMap = null;
                }

                bundle = new Bundle();
                bundle.putString("destinationid", searchViewHolder.txtId.getText().toString());
                bundle.putString("cityname", searchViewHolder.txtDestination.getText().toString());
                // isFromSearch "1" marks the launch as coming from search.
                bundle.putString("isFromSearch", "1");

                Intent nextScreen = new Intent(activity, TravelMainActivity.class);
                nextScreen.putExtras(bundle);
                activity.startActivity(nextScreen);

            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        if (jsonArray != null) {
            return jsonArray.length();
        } else {
            return 0;
        }
    }

    /**
     * Only stores the array; callers must notify the adapter themselves after replacing it.
     */
    public void setDataList(JSONArray jsonArray) {
        this.jsonArray = jsonArray;
    }
}
