/*
 * Pick-list dialog for the integrated CRM screen, built from a list of strings and sized to 90% of
 * the device width. The type chosen at construction decides what a tap means: 1 reports the tapped
 * row as a review type, 2 as a time range. Every tap first dismisses the dialog. In the time-range
 * case, "Custom Range" opens the calendar with dates read from the host's presenter, so the host
 * must be an IntegratedCrmSystemActivity.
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
import com.bridanix.corporate.activities.IntegratedCrmSystemActivity;
import com.bridanix.corporate.interfacelistener.IntegratedCrmListener;
import com.bridanix.utility.CommonUtilities;

import java.util.List;

public class ListDialog extends Dialog implements View.OnClickListener {

    private ImageView imgCloseDialog;
    private Activity activity;
    private List<String> list;
    private LinearLayout createList;
    /**
     * Final fields with literal values are constant expressions, so they can serve as case labels.
     * A type other than 1 or 2 makes a tap only dismiss the dialog.
     */
    private final int REVIEW_TYPE_DIALOG = 1;
    private final int TIME_RANGE_DIALOG = 2;
    private int type;
    private IntegratedCrmListener integratedCrmListener;

    public ListDialog(Activity activity, List<String> arrayList, int type, IntegratedCrmListener integratedCrmListener) {
        super(activity);
        this.activity = activity;
        this.list = arrayList;
        this.type = type;
        this.integratedCrmListener = integratedCrmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.real_estate_common_dialog);

        // Phone and tablet get the same width: 1080 px × 0.90f gives 972 px.
        if (activity.getResources().getBoolean(R.bool.isTablet)) {
            findViewById(R.id.lnrRealEstateDialog).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(activity) * 0.90f);
        } else {
            findViewById(R.id.lnrRealEstateDialog).getLayoutParams().width = (int) (CommonUtilities.getDeviceWidth(activity) * 0.90f);
        }

        // Hides the shared layout's sort header.
        findViewById(R.id.sortHeader).setVisibility(View.GONE);
        createList = findViewById(R.id.createList);
        imgCloseDialog = findViewById(R.id.imgCloseDialog);
        imgCloseDialog.setOnClickListener(this);
        for (int i = 0; i < list.size(); i++) {
            final View view = LayoutInflater.from(activity).inflate(R.layout.realestate_dialog_list_item, null);
            // Final per-row view, so each lambda reads the label of the row that was tapped.
            final TextView sortText = view.findViewById(R.id.txtSort);
            sortText.setText(list.get(i));
            createList.addView(view);
            view.setOnClickListener(v -> {
                // Runs before the switch, so the dialog closes even when no case matches.
                dismiss();

                switch (type) {
                    case REVIEW_TYPE_DIALOG:
                        integratedCrmListener.reviewTypeUpdated(sortText.getText().toString());
                        break;

                    case TIME_RANGE_DIALOG:
                        // Case-insensitive match; the cast below throws a ClassCastException
                        // unless the host activity is an IntegratedCrmSystemActivity.
                        if (sortText.getText().toString().equalsIgnoreCase("Custom Range")) {
                            Intent intent = new Intent(activity, CalenderActivity.class);
                            intent.putExtra("sDate", ((IntegratedCrmSystemActivity) activity).getIntegratedCrmSystemPresenter().getFilterDataModel().getSdate());
                            intent.putExtra("eDate", ((IntegratedCrmSystemActivity) activity).getIntegratedCrmSystemPresenter().getFilterDataModel().getEdate());
                            // The result goes to the activity's onActivityResult with its
                            // CUSTOM_RANGE code.
                            activity.startActivityForResult(intent, IntegratedCrmSystemActivity.CUSTOM_RANGE);
                        } else {
                            // Preset ranges are forwarded as their displayed text.
                            integratedCrmListener.timeRangeUpdated(sortText.getText().toString());
                        }
                        break;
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
