/*
 * Binds DetailRowModel entries to head-and-body rows. Each bind resets every view state it touches
 * (divider, body colour, click listener, and body versus status badge), because RecyclerView
 * reuses holders for other positions. Rows with a user id turn blue and report taps to the
 * DetailDialogInterface. Rows with a colour show their body inside a tinted status badge.
 */
package com.bridanix.corporate.view;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.corporate.interfacelistener.DetailDialogInterface;
import com.bridanix.corporate.model.DetailRowModel;

import java.util.List;

public class DetailRowAdapter extends RecyclerView.Adapter<DetailRowAdapter.DetailRowViewHolder> {

    private List<DetailRowModel> detailRowModels;
    private DetailDialogInterface detailDialogInterface;

    /**
     * The list is stored as given, not copied.
     */
    public DetailRowAdapter(DetailDialogInterface detailDialogInterface, List<DetailRowModel> tableData) {
        this.detailRowModels = tableData;
        this.detailDialogInterface = detailDialogInterface;
    }

    @NonNull
    @Override
    public DetailRowViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.corporate_detail_row, null);
        // Inflating with a null parent drops the layout's own params, so they are set here: rows
        // fill the width and wrap their height.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new DetailRowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailRowViewHolder detailRowViewHolder, final int position) {
        detailRowViewHolder.detailHead.setText(detailRowModels.get(position).getHead());
        detailRowViewHolder.detailBody.setText(detailRowModels.get(position).getBody());

        // Example: with 4 rows, only position 3 hides its divider. The others set it visible again
        // in case a reused holder had it hidden.
        if (position == detailRowModels.size() - 1) {
            detailRowViewHolder.detailDivider.setVisibility(View.GONE);
        } else {
            detailRowViewHolder.detailDivider.setVisibility(View.VISIBLE);
        }

        // A null, empty or whitespace-only user id such as "  " counts as no user, so the row is
        // not clickable.
        if (detailRowModels.get(position).getUserId() != null && detailRowModels.get(position).getUserId().trim().length() > 0) {
            detailRowViewHolder.detailBody.setTextColor(Color.parseColor("#4a90e2"));
            detailRowViewHolder.lnrMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the row at the position captured in this bind when the tap happens.
                    detailDialogInterface.gotoProfile(detailRowModels.get(position).getUserId(), detailRowModels.get(position).getBody());
                }
            });
        } else {
            // Restores the colour captured when the holder was created and clears the listener, so
            // a reused row neither stays blue nor stays clickable.
            detailRowViewHolder.detailBody.setTextColor(detailRowViewHolder.defaultBodyColors);
            detailRowViewHolder.lnrMain.setOnClickListener(null);
        }

        // A non-blank colour swaps the plain body for the badge, which shows the same body text.
        if (detailRowModels.get(position).getColour() != null && detailRowModels.get(position).getColour().trim().length() > 0) {
            detailRowViewHolder.detailBody.setVisibility(View.GONE);
            detailRowViewHolder.issueStatus.setVisibility(View.VISIBLE);
            detailRowViewHolder.issueStatus.setText(detailRowModels.get(position).getBody());
            // mutate gives this row its own drawable state, so tinting one badge does not recolour
            // others that share the background resource.
            GradientDrawable drawable = (GradientDrawable) detailRowViewHolder.issueStatus.getBackground().mutate();
            // Color.parseColor throws IllegalArgumentException for a string it cannot read.
            drawable.setColor(Color.parseColor(detailRowModels.get(position).getColour()));
            detailRowViewHolder.issueStatus.setBackground(drawable);
            detailRowViewHolder.issueStatus.setVisibility(View.VISIBLE);
        } else {
            detailRowViewHolder.detailBody.setVisibility(View.VISIBLE);
            detailRowViewHolder.issueStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return detailRowModels.size();
    }

    class DetailRowViewHolder extends RecyclerView.ViewHolder {
        public TextView detailHead, detailBody, issueStatus;
        public View detailDivider;
        public LinearLayout lnrMain;
        /**
         * Text colours from the layout, read before any binding, so rows without a user id can get
         * them back.
         */
        public ColorStateList defaultBodyColors;

        public DetailRowViewHolder(@NonNull View itemView) {
            super(itemView);

            // The row root itself is the LinearLayout, so a tap anywhere on the row triggers its
            // listener.
            lnrMain = (LinearLayout) itemView;
            detailBody = (TextView) itemView.findViewById(R.id.detailBody);
            // Captured right after lookup, before onBindViewHolder can change the colour.
            defaultBodyColors = detailBody.getTextColors();
            detailHead = (TextView) itemView.findViewById(R.id.detailHead);
            issueStatus = (TextView) itemView.findViewById(R.id.issueStatus);
            detailDivider = (View) itemView.findViewById(R.id.detailDivider);
        }
    }
}
