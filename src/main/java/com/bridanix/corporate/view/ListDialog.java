/*
 * Shows a list of strings as tappable rows in a dialog, along with a close icon. A tap dismisses
 * the dialog and reports the row's label to the listener by dialog type: 1 reports a review type,
 * and 2 reports a time range. The "Custom Range" label instead opens CalenderActivity for a
 * result, and the activity's onActivityResult receives it.
 */
package com.bridanix.corporate.view;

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
import com.bridanix.corporate.interfacelistener.IntegratedCrmListener;
import com.bridanix.utility.CommonUtilities;

import java.util.List;

public class ListDialog extends Dialog implements View.OnClickListener {

    /**
     * These values must match the type passed by loadListDialog; with any other type, a tap only
     * dismisses the dialog.
     */
    private final int REVIEW_TYPE_DIALOG = 1, TIME_RANGE_DIALOG = 2;
    private List<String> list;
    private int type;
    private ImageView imgCloseDialog;
    private Activity activity;
    private IntegratedCrmListener integratedCrmListener;
    private LinearLayout createList;

    /**
     * The list must be non-null, because onCreate iterates it. The activity is used for sizing,
     * inflation and starting the calendar.
     */
    public ListDialog(Activity activity, List<String> list, int type, IntegratedCrmListener integratedCrmListener) {
        super(activity);
        this.activity = activity;
        this.list = list;
        this.type = type;
        this.integratedCrmListener = integratedCrmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.real_estate_common_dialog);
        // Both branches make the dialog 90% of the device width, so a 1080 px wide device gives
        // 972 px.
        if (activity.getResources().getBoolean(R.bool.isTablet)) {
            findViewById(R.id.lnrRealEstateDialog).getLayoutParams().width = (int) (0.9F * CommonUtilities.getDeviceWidth(activity));
        } else {
            findViewById(R.id.lnrRealEstateDialog).getLayoutParams().width = (int) (0.9F * CommonUtilities.getDeviceWidth(activity));
        }
        findViewById(R.id.sortHeader).setVisibility(View.GONE);

        createList = (LinearLayout) findViewById(R.id.createList);

        imgCloseDialog = (ImageView) findViewById(R.id.imgCloseDialog);
        imgCloseDialog.setOnClickListener(this);
        // One row is inflated per entry, in list order.
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.realestate_dialog_list_item, null);
            // Final so that the row's click handler can read its label.
            final TextView textView = (TextView) view.findViewById(R.id.txtSort);
            textView.setText(list.get(i));
            createList.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before the choice is reported or the calendar is
                    // started.
                    dismiss();
                    switch (type) {
                        case REVIEW_TYPE_DIALOG:
                            integratedCrmListener.reviewTypeUpdated(textView.getText().toString());
                            break;
                        case TIME_RANGE_DIALOG:
                            // Matched case-insensitively. The current dates seed the calendar.
                            // The request code is CUSTOM_RANGE, and the result arrives in
                            // the activity's onActivityResult. The cast requires the host to be
                            // IntegratedCrmSystemActivity.
                            if (textView.getText().toString().equalsIgnoreCase("Custom Range")) {
                                Intent intent = new Intent(activity, CalenderActivity.class);
                                intent.putExtra("sDate", ((IntegratedCrmSystemActivity) activity).getIntegratedCrmSystemPresenter().getFilterDataModel().getSdate());
                                intent.putExtra("eDate", ((IntegratedCrmSystemActivity) activity).getIntegratedCrmSystemPresenter().getFilterDataModel().getEdate());
                                activity.startActivityForResult(intent, IntegratedCrmSystemActivity.CUSTOM_RANGE);
                            } else {
                                integratedCrmListener.timeRangeUpdated(textView.getText().toString());
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * Only the close icon is handled here; rows have their own handlers.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgCloseDialog:
                dismiss();
                break;
        }
    }
}
