/*
 * Shows a titleless pick-list dialog for the corporate leads screen, with one tappable row per
 * string, sized to 90% of the device width. Rows are built in onCreate. A tap dismisses the
 * dialog, then either opens the calendar for "Custom Range" or passes the label to the leads
 * listener as a time range. The custom-range path casts the activity to CorporateLeadsActivity to
 * read the current start and end dates from its presenter, so the host must be that class.
 */
package com.bridanix.corporate.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.corporate.activities.CalenderActivity;
import com.bridanix.corporate.activities.CorporateLeadsActivity;
import com.bridanix.corporate.interfacelistener.CorporateLeadsListener;
import com.bridanix.utility.CommonUtilities;

import java.util.List;

public class CorporateLeadsListDialog extends Dialog implements View.OnClickListener {

    private ImageView imgCloseDialog;
    /**
     * Row labels in display order; an empty list leaves only the close icon.
     */
    private List<String> list;
    private LinearLayout createList;
    private CorporateLeadsListener corporateLeadsListener;
    private Activity activity;

    public CorporateLeadsListDialog(Activity activity, List<String> arrayList, CorporateLeadsListener corporateLeadsListener) {
        super(activity);
        this.list = arrayList;
        this.corporateLeadsListener = corporateLeadsListener;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.real_estate_common_dialog);

        // Phone and tablet get the same width: a 720 px device width gives (int)(720 * 0.90f) =
        // 648 px.
        if (activity.getResources().getBoolean(R.bool.isTablet)) {
            findViewById(R.id.lnrRealEstateDialog).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(activity) * 0.90f);
        } else {
            findViewById(R.id.lnrRealEstateDialog).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(activity) * 0.90f);
        }

        // Hides the shared layout's sort header so only the rows and the close icon show.
        findViewById(R.id.sortHeader).setVisibility(View.GONE);
        createList = findViewById(R.id.createList);
        imgCloseDialog = findViewById(R.id.imgCloseDialog);
        imgCloseDialog.setOnClickListener(this);
        for (int i = 0; i < list.size(); i++) {
            final View view = LayoutInflater.from(activity).inflate(R.layout.realestate_dialog_list_item, null);
            // Final per-row reference, so each click lambda reads its own label.
            final TextView sortText = view.findViewById(R.id.txtSort);
            sortText.setText(list.get(i));
            createList.addView(view);
            view.setOnClickListener(v -> {
                // Dismissed first, so the dialog is closed on both branches.
                dismiss();

                // Case-insensitive match; every other label is forwarded unchanged to
                // timeRangeUpdated.
                if (sortText.getText().toString().equalsIgnoreCase("Custom Range")) {
                    Intent intent = new Intent(activity, CalenderActivity.class);
                    intent.putExtra("sDate", ((CorporateLeadsActivity) activity).getCorporateLeadsPresenter().getFilterCompetitionModel().getSdate());
                    intent.putExtra("eDate", ((CorporateLeadsActivity) activity).getCorporateLeadsPresenter().getFilterCompetitionModel().getEdate());
                    // The picked range is delivered to the activity's onActivityResult with
                    // CUSTOM_RANGE, not to this dialog.
                    activity.startActivityForResult(intent, CorporateLeadsActivity.CUSTOM_RANGE);
                } else {
                    corporateLeadsListener.timeRangeUpdated(sortText.getText().toString());
                }
            });
        }

        // Replaces the listener set earlier, so the close icon dismisses the dialog.
        imgCloseDialog.setOnClickListener(view -> dismiss());
    }

    @Override
    public void onClick(View view) {
    }
}
