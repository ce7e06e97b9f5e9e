/*
 * Shows a paged list of corporate leads with a header row on top and a footer row at the end.
 * setLeadsModels appends each page. Its first call also inserts an empty placeholder model at
 * index 0, which the header takes. Data rows therefore sit at positions 1 to size-1 and the footer
 * at position size. The footer shows a no-results text and a view-more control. Tapping view-more
 * asks CorporateLeadsListener for the next page, and a row's arrow asks for that lead's detail.
 */
package com.bridanix.corporate.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanix.R;
import com.bridanix.corporate.interfacelistener.CorporateLeadsListener;
import com.bridanix.corporate.model.CorporateLeadsModel;

import java.util.ArrayList;
import java.util.List;

public class CorporateLeadsAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private CorporateLeadsListener corporateLeadsListener;
    private List<CorporateLeadsModel> leadsModels;
    private String loadMore;
    private int isRealEstate;

    public CorporateLeadsAdapter(Activity activity, CorporateLeadsListener corporateLeadsListener, int isRealEstate) {
        this.activity = activity;
        this.corporateLeadsListener = corporateLeadsListener;
        this.isRealEstate = isRealEstate;
    }

    /**
     * These are the view types returned by getItemViewType and handled in onCreateViewHolder.
     */
    private final int CORP_HEADER_ITEM=1;
    private final int CORP_REVIEW_ITEM=2;
    private final int CORP_FOOTER_ITEM=3;

    /**
     * The caller must notify the adapter afterwards. For example, a first page of 10 gives a size
     * of 11 and a count of 12; a second page of 10 gives a size of 21 and a count of 22.
     */
    public void setLeadsModels(List<CorporateLeadsModel> list){
        if (leadsModels == null){
            leadsModels = new ArrayList<>();
            CorporateLeadsModel model=new CorporateLeadsModel();
            leadsModels.add(model);
            leadsModels.addAll(list);
            }
        else leadsModels.addAll(list);
    }

    /**
     * This must be set before the footer is bound, because binding calls equalsIgnoreCase on it
     * and a null value would throw.
     */
    public void setLoadMore(String loadMore)
    {
        this.loadMore = loadMore;
    }

    public void resetLeadsModel()
    {
        // With the list null the count becomes zero, so the next setLeadsModels starts over with a
        // fresh placeholder.
        leadsModels = null;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType==CORP_HEADER_ITEM)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leads_header_view, null);
            return new LeadsHeaderViewHolder(view);
        }
        else if (viewType==CORP_FOOTER_ITEM)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.corporate_leads_item_footer, null);
            return new LeadsFooterViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leads_product_item, null);
        return new MyCorpLeadsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyCorpLeadsViewHolder){
            final MyCorpLeadsViewHolder myCorpLeadsViewHolder = (MyCorpLeadsViewHolder) holder;
            myCorpLeadsViewHolder.dateTxt.setText(leadsModels.get(position).getEnquiryDate());
            myCorpLeadsViewHolder.productName.setText(leadsModels.get(position).getProductName());
            myCorpLeadsViewHolder.detailArrow.setOnClickListener(v -> {
                // The id is parsed when tapped. A non-numeric id throws NumberFormatException at
                // that moment.
                corporateLeadsListener.detailArrowClicked(Integer.parseInt(leadsModels.get(position).getId()), isRealEstate);
            });
        }
        else if (holder instanceof LeadsFooterViewHolder)
        {
            final LeadsFooterViewHolder leadsFooterViewHolder = (LeadsFooterViewHolder) holder;
            // A size of 1 means only the placeholder is present, so no leads were loaded.
            if (leadsModels.size() == 1) leadsFooterViewHolder.noResultsTxt.setVisibility(View.VISIBLE);
            else leadsFooterViewHolder.noResultsTxt.setVisibility(View.GONE);
            if (loadMore.equalsIgnoreCase("1")) leadsFooterViewHolder.viewMore.setVisibility(View.VISIBLE);
            else leadsFooterViewHolder.viewMore.setVisibility(View.GONE);

            leadsFooterViewHolder.viewMore.setOnClickListener(v -> {
                // Hiding the control first keeps a second tap from requesting the same page before
                // the footer is rebound.
                leadsFooterViewHolder.viewMore.setVisibility(View.GONE);
                // The offset is the number of real leads loaded, excluding the placeholder. For
                // example, it is 20 after two pages of 10.
                corporateLeadsListener.enquiryDataViewMore(leadsModels.size()-1);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, even when the list holds only the placeholder. Position
        // size is the footer.
        if (position == 0) {
            return CORP_HEADER_ITEM;
        } else if (position == leadsModels.size()) {
            return CORP_FOOTER_ITEM;
        }
        return CORP_REVIEW_ITEM;
    }

    @Override
    public int getItemCount() {
        // The +1 adds the footer. The header is already counted because it occupies the
        // placeholder's slot.
        return leadsModels != null ? leadsModels.size() + 1 : 0;
    }

    public class MyCorpLeadsViewHolder extends RecyclerView.ViewHolder {

        private TextView dateTxt;
        private TextView productName;
        private ImageView detailArrow;

        public MyCorpLeadsViewHolder(View view) {
            super(view);
            dateTxt = view.findViewById(R.id.dateTxt);
            productName = view.findViewById(R.id.productName);
            detailArrow = view.findViewById(R.id.detailArrow);
        }
    }

    public class LeadsFooterViewHolder extends RecyclerView.ViewHolder {
        private TextView viewMore;
        private TextView noResultsTxt;

        public LeadsFooterViewHolder(View view) {
            super(view);
            viewMore = view.findViewById(R.id.viewMore);
            noResultsTxt = view.findViewById(R.id.txtNoResults);
        }
    }

    public class LeadsHeaderViewHolder extends RecyclerView.ViewHolder {

        public LeadsHeaderViewHolder(View view) {
            super(view);
        }
    }
}
