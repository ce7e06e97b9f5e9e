/*
 * Renders head and body text pairs for a detail dialog, hiding the divider under the last row. A
 * row with a non-blank userId shows its body in blue and, when tapped, passes the user id and body
 * to DetailDialogInterface.gotoProfile. A row with a non-blank colour hides the plain body and
 * shows it instead in the issueStatus view with that colour as its background.
 */
package com.bridanix.corporate.adapters;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.corporate.interfacelistener.DetailDialogInterface;
import com.bridanix.corporate.model.DetailRowModel;

import java.util.List;

public class DetailRowAdapter extends RecyclerView.Adapter<DetailRowAdapter.DetailRowViewHolder> {

    private List<DetailRowModel> detailRowModels;
    private DetailDialogInterface detailDialogInterface;

    /**
     * The list is kept by reference and getItemCount reads its size on each call.
     */
    public DetailRowAdapter(DetailDialogInterface detailDialogInterface, List<DetailRowModel> detailRowModels){
        this.detailRowModels = detailRowModels;
        this.detailDialogInterface = detailDialogInterface;
    }

    @NonNull
    @Override
    public DetailRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated without a parent, so full-width, wrap-height params are set here explicitly.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.corporate_detail_row,null);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new DetailRowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DetailRowViewHolder holder, int position) {
        holder.detailHead.setText(detailRowModels.get(position).getHead());
        holder.detailBody.setText(detailRowModels.get(position).getBody());
        // Only the last row hides its divider; the else branch shows it again because holders are
        // recycled.
        if (position == detailRowModels.size()-1){
            holder.detailDivider.setVisibility(View.GONE);
        } else {
            holder.detailDivider.setVisibility(View.VISIBLE);
        }
        // Rows with no user id get back the default body colours and lose the click listener, so a
        // recycled holder keeps no stale link.
        if (detailRowModels.get(position).getUserId() != null && detailRowModels.get(position).getUserId().trim().length()>0) {
            holder.detailBody.setTextColor(Color.parseColor("#4a90e2"));
            holder.lnrMain.setOnClickListener(view -> {
                detailDialogInterface.gotoProfile(detailRowModels.get(position).getUserId(),detailRowModels.get(position).getBody());
            });
        } else {
            holder.detailBody.setTextColor(holder.defaultBodyColors);
            holder.lnrMain.setOnClickListener(null);
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as
        // one missing the leading '#'. mutate() lets this row's background change colour without
        // altering the same drawable in other rows, and the background must be a GradientDrawable
        // for the cast.
        if (detailRowModels.get(position).getColour()!=null && detailRowModels.get(position).getColour().trim().length()>0){
            holder.detailBody.setVisibility(View.GONE);
            holder.issueStatus.setVisibility(View.VISIBLE);
            holder.issueStatus.setText(detailRowModels.get(position).getBody());
            GradientDrawable drawable = (GradientDrawable) holder.issueStatus.getBackground().mutate();
            drawable.setColor(Color.parseColor(detailRowModels.get(position).getColour()));
            holder.issueStatus.setBackground(drawable);
            holder.issueStatus.setVisibility(View.VISIBLE);
        } else {
            holder.detailBody.setVisibility(View.VISIBLE);
            holder.issueStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return detailRowModels.size();
    }

    class DetailRowViewHolder extends RecyclerView.ViewHolder {
        public TextView detailBody, detailHead, issueStatus;
        public View detailDivider;
        public LinearLayout lnrMain;
        /**
         * Captured from the layout before any bind changes the colour, so non-link rows can be
         * reset to it.
         */
        private ColorStateList defaultBodyColors;
        public DetailRowViewHolder(View view) {
            super(view);
            // The root view is cast to LinearLayout, so the row layout's root must be a
            // LinearLayout.
            lnrMain = (LinearLayout) view;
            detailBody = view.findViewById(R.id.detailBody);
            defaultBodyColors = detailBody.getTextColors();
            detailHead = view.findViewById(R.id.detailHead);
            issueStatus = view.findViewById(R.id.issueStatus);
            detailDivider = view.findViewById(R.id.detailDivider);
        }
    }
}
