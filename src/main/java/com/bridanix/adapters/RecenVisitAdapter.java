/*
 * Lists recently visited products, showing one TextView per RecentVisitModel with its product
 * name, in list order.
 */
package com.bridanix.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.models.RecentVisitModel;
import com.bridanix.utility.FontCache;

import java.util.List;

public class RecenVisitAdapter extends RecyclerView.Adapter<RecenVisitAdapter.MyViewHolder> {

    private List<RecentVisitModel> recentVisitList;
    private Typeface customRegularOpenFont;
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView txtRecentVisit ;

        public MyViewHolder(View view) {
            super(view);
            txtRecentVisit= (TextView) view.findViewById(R.id.txtRecentVisit);

        }
    }

    public RecenVisitAdapter(List<RecentVisitModel> mRecentVisitList,Activity activity) {

      // The list is kept as the same object, so later changes to it appear only after the
      // RecyclerView is notified.
      this.recentVisitList=mRecentVisitList;
        // Loads the font through FontCache once per adapter rather than on each bind.
        customRegularOpenFont=FontCache.getFont(activity,"fonts/OpenSansRegular.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recent_visit_row_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The position indexes the list directly. getItemCount returns the list's size, so every
        // position the RecyclerView binds is in range.
        RecentVisitModel mRecentVisitModel =recentVisitList.get(position);
        holder.txtRecentVisit.setText(mRecentVisitModel.getProductName());
    }

    @Override
    public int getItemCount() {
        return recentVisitList.size();
    }
}
