/*
 * Shows a list of time-range labels in a titleless dialog and reports which one the user picks.
 * Each row click first dismisses the dialog. "Custom Range" then opens CalenderActivity for a
 * result; any other label goes to the CompAnalysisListener. The host activity must be a
 * CompetitionAnalysisActivity, because the custom-range path casts to it and gets the result under
 * its CUSTOM_RANGE request code.
 */
package com.bridanix.corporate.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridanix.R;
import com.bridanix.corporate.interfacelistener.CompAnalysisListener;
import com.bridanix.utility.CommonUtilities;

import java.util.List;

public class CompetitionListDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private List<String> list;
    private LinearLayout createList;
    private ImageView imgCloseDialog;
    private CompAnalysisListener compAnalysisListener;

    public CompetitionListDialog(@NonNull Activity activity, List<String> list, CompAnalysisListener compAnalysisListener) {
        super(activity);
        this.activity = activity;
        this.list = list;
        this.compAnalysisListener = compAnalysisListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.real_estate_common_dialog);
        // The dialog width is set to 90% of the device width, truncated to an int: a
        // 1080-pixel-wide screen gives 972.
        if (activity.getResources().getBoolean(R.bool.isTablet))
            findViewById(R.id.lnrRealEstateDialog).getLayoutParams().width = (int) (0.9F * CommonUtilities.getDeviceWidth(activity));
        else
            findViewById(R.id.lnrRealEstateDialog).getLayoutParams().width = (int) (0.9F * CommonUtilities.getDeviceWidth(activity));

        // The shared layout's sort header is hidden in this dialog.
        findViewById(R.id.sortHeader).setVisibility(View.GONE);
        createList = (LinearLayout) findViewById(R.id.createList);
        imgCloseDialog = (ImageView) findViewById(R.id.imgCloseDialog);
        imgCloseDialog.setOnClickListener(this);
        // One inflated row per string, added in list order. An empty list gives a dialog with no
        // rows.
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.realestate_dialog_list_item, null);
            final TextView textView = (TextView) view.findViewById(R.id.txtSort);
            textView.setText(list.get(i));
            createList.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // The label match ignores case. The current filter's start and end dates go
                    // out as "sDate" and "eDate", which CalenderActivity treats as unset when
                    // either is "0".
                    if (textView.getText().toString().equalsIgnoreCase("Custom Range")) {
                        Intent intent = new Intent(activity, CalenderActivity.class);
                        intent.putExtra("sDate", ((CompetitionAnalysisActivity) activity).getCompetitionAnalysisPresenter().getFilterCompetitionModel().getSdate());
                        intent.putExtra("eDate", ((CompetitionAnalysisActivity) activity).getCompetitionAnalysisPresenter().getFilterCompetitionModel().getEdate());
                        activity.startActivityForResult(intent, CompetitionAnalysisActivity.CUSTOM_RANGE);
                    } else {
                        // Every other label is handed to the listener as its displayed text.
                        compAnalysisListener.timeRangeUpdated(textView.getText().toString());
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgCloseDialog)
            dismiss();

    }

}
