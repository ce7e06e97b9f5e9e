/*
 * Screen for picking a from–to date range on two CalendarViews, only one of which is shown at a
 * time. onCreate reads "sDate" and "eDate" extras in dd-MM-yyyy form, or "0" for no range, and
 * sets the starting dates and bounds. Calendar taps and the month-label date picker both pass
 * through fromViewDateChanged and toCalendarViewChanged, which update the dd/MM/yyyy labels.
 * Choosing a from date switches to the to calendar and keeps the to date no earlier than it. Apply
 * writes both labels back into the launching intent as dd-MM-yyyy and returns RESULT_OK.
 */
package com.bridanix.corporate.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.bridanix.R;
import com.bridanix.constants.AppConstants;
import com.bridanix.utility.FontCache;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalenderActivity extends AppCompatActivity implements View.OnClickListener {

    private CalendarView fromCalendarView;

    private CalendarView toCalendarView;

    /**
     * Shows the chosen from date as dd/MM/yyyy. Apply reads this text, so it is the source of the
     * returned "sDate".
     */
    private TextView fromDate;

    private TextView toDate;

    private TextView txtmonth;

    /**
     * Caption of the from range. It is recoloured along with fromDate to mark which range is
     * active.
     */
    private TextView txtFromDate;

    private TextView txtToDate;

    private LinearLayout lnrFromRange;

    private LinearLayout lnrToRange;

    private TextView applyFilter;

    private ImageView imgBack;

    private Typeface customFontRegularOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_calender);


        initializeView();
        setListeners();
        setTypeFace();

        final Intent intent = getIntent();

        // A "0" in either extra means no range was given, so a default range of the last six
        // months up to now is used.
        if (intent.getStringExtra("sDate").equalsIgnoreCase("0") ||
                intent.getStringExtra("eDate").equalsIgnoreCase("0"))
        {
            Calendar _calender = Calendar.getInstance();
            _calender.add(Calendar.MONTH, -6);

            fromCalendarView.setDate(_calender.getTimeInMillis());
            fromCalendarView.setMinDate(getDate(2000, 0, 1));
            fromCalendarView.setMaxDate(Calendar.getInstance().getTimeInMillis());

            toCalendarView.setDate(Calendar.getInstance().getTimeInMillis());
            toCalendarView.setMaxDate(Calendar.getInstance().getTimeInMillis());
            // The to calendar cannot go earlier than the default from date.
            toCalendarView.setMinDate(_calender.getTimeInMillis());

            fromDate.setText(getDateFormat(_calender.getTimeInMillis()));
            toDate.setText(getDateFormat(Calendar.getInstance().getTimeInMillis()));
        } else
        {
            String startDate = intent.getStringExtra("sDate");
            String endDate = intent.getStringExtra("eDate");
            // Incoming dates are dd-MM-yyyy, so index 2 holds the year, index 1 the month and
            // index 0 the day.
            String st[] = startDate.split("-");
            String et[] = endDate.split("-");

            // Calendar months start at zero, so a month text of 03 becomes 2.
            fromCalendarView.setDate(getDate(Integer.parseInt(st[2]), Integer.parseInt(st[1]) - 1, Integer.parseInt(st[0])));
            fromCalendarView.setMinDate(getDate(2000, 0, 1));
            fromCalendarView.setMaxDate(Calendar.getInstance().getTimeInMillis());

            toCalendarView.setDate(getDate(Integer.parseInt(et[2]), Integer.parseInt(et[1]) - 1, Integer.parseInt(et[0])));
            toCalendarView.setMaxDate(Calendar.getInstance().getTimeInMillis());

            // Sets the to calendar's lower bound to the incoming start date, so the range cannot
            // be reversed.
            toCalendarView.setMinDate(getDate(Integer.parseInt(st[2]), Integer.parseInt(st[1]) - 1, Integer.parseInt(st[0])));

            fromDate.setText(startDate.replaceAll("-", "/"));
            toDate.setText(endDate.replaceAll("-", "/"));
        }

        // A view keeps a single click listener, so these lambdas replace the ones that
        // setListeners registered to this.
        lnrFromRange.setOnClickListener(v -> {
            setFromDateView();
        });

        lnrToRange.setOnClickListener(v -> {
            // Passing 0 switches to the to calendar without changing its lower bound or its date.
            setToDateView(0);
        });

        // Opens the date picker for whichever calendar is visible. Type "1" routes the result to
        // the from side and "2" to the to side.
        txtmonth.setOnClickListener(v -> {
            if (fromCalendarView.getVisibility() == View.VISIBLE) {
                showDatePicker(fromCalendarView.getDate(),
                        fromCalendarView.getMinDate(),
                        fromCalendarView.getMaxDate(),
                        "1"
                );
            } else {
                showDatePicker(toCalendarView.getDate(),
                        toCalendarView.getMinDate(),
                        toCalendarView.getMaxDate(),
                        "2"
                );
            }

        });


        imgBack.setOnClickListener(v -> {
            finish();
        });


        applyFilter.setOnClickListener(v -> {
            // Converts the labels back from "/" to "-", so the returned extras use the same format
            // they arrived in.
            intent.putExtra("sDate", fromDate.getText().toString().replaceAll("/", "-"));
            intent.putExtra("eDate", toDate.getText().toString().replaceAll("/", "-"));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void setTypeFace() {
        txtmonth.setTypeface(customFontRegularOpen);

    }

    private void setListeners() {
        lnrFromRange.setOnClickListener(this);
        lnrToRange.setOnClickListener(this);
        // Storing the pick with setDate lets later getDate calls, used by the month picker and
        // setToDateView, see it.
        fromCalendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            fromCalendarView.setDate(getDate(year, month, dayOfMonth));
            fromViewDateChanged(year, month, dayOfMonth);

        });
        toCalendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            toCalendarView.setDate(getDate(year, month, dayOfMonth));
            toCalendarViewChanged(year, month, dayOfMonth);
        });

        txtmonth.setOnClickListener(this);
        applyFilter.setOnClickListener(this);
        imgBack.setOnClickListener(this);
    }

    /**
     * Rebuilds the picked day as millis and shows it as dd/MM/yyyy in the to label.
     */
    private void toCalendarViewChanged(int year, int month, int dayOfMonth) {
        Calendar calSelectedDate = Calendar.getInstance();
        Date date = new Date(getDate(year, month, dayOfMonth));
        calSelectedDate.setTime(date);
        toDate.setText(getDateFormat(calSelectedDate.getTimeInMillis()));
    }

    /**
     * Called from DatePickerFragment. It moves the to calendar to the picked day and then updates
     * the label the same way a tap does.
     */
    public void toCalendarViewChangedFromPicker(int year, int month, int dayOfMonth) {
        toCalendarView.setDate(getDate(year, month, dayOfMonth));
        toCalendarViewChanged(year, month, dayOfMonth);
    }



    public void fromViewDateChangedFromPicker(int year, int month, int dayOfMonth) {
        fromCalendarView.setDate(getDate(year, month, dayOfMonth));
        fromViewDateChanged(year, month, dayOfMonth);
    }


    /**
     * After the from label is updated, the screen moves to the to calendar. There its minimum
     * becomes the new from date, and a to date on or before it is pulled up to match.
     */
    private void fromViewDateChanged(int year, int month, int dayOfMonth) {
        Calendar calSelectedDate = Calendar.getInstance();
        Date date = new Date(getDate(year, month, dayOfMonth));
        calSelectedDate.setTime(date);
        fromDate.setText(getDateFormat(calSelectedDate.getTimeInMillis()));
        setToDateView(getDate(year, month, dayOfMonth));
    }

    private void initializeView() {
        fromCalendarView = findViewById(R.id.fromCalendarView);
        toCalendarView = findViewById(R.id.toCalendarView);

        fromDate = findViewById(R.id.fromDate);
        toDate = findViewById(R.id.toDate);
        txtmonth = findViewById(R.id.txtmonth);
        txtFromDate = findViewById(R.id.txtFromDate);
        txtToDate = findViewById(R.id.txtToDate);

        lnrFromRange = findViewById(R.id.lnrFromRange);
        lnrToRange = findViewById(R.id.lnrToRange);

        applyFilter = findViewById(R.id.applyFilter);

        imgBack = findViewById(R.id.imgBack);

        // The from calendar is shown first, and the to calendar stays hidden until a from date is
        // picked or its range is tapped.
        fromCalendarView.setVisibility(View.VISIBLE);
        toCalendarView.setVisibility(View.GONE);

        //loading fonts
        customFontRegularOpen = FontCache.getFont(this, AppConstants.CONSTANT_REGULAR_OPENSANS);
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Hands the current date and bounds to the fragment, which keeps them as arguments.
     */
    private void showDatePicker(long presentDate, long min, long max, String type) {
        DialogFragment newFragment = new DatePickerFragment(presentDate, min, max, type);
        newFragment.show(getSupportFragmentManager(), "datePicker");
    }

    /**
     * A selectedFromDate of 0 means no new lower bound. Any other value becomes the to calendar's
     * minimum.
     */
    private void setToDateView(long selectedFromDate) {
        fromCalendarView.setVisibility(View.GONE);
        toCalendarView.setVisibility(View.VISIBLE);

        if (selectedFromDate != 0) {
            // The minimum is first lowered to 0, the epoch, and then set to the from date.
            toCalendarView.setMinDate(0);
            toCalendarView.setMinDate(selectedFromDate);

            // Example: if the to date is earlier than a newly picked from date, both the to
            // calendar and its label jump to that from date.
            if (toCalendarView.getDate() <= selectedFromDate) {
                toCalendarView.setDate(selectedFromDate);
                toDate.setText(getDateFormat(selectedFromDate));
            }
        }

        // The active to side gets white text on a purple range, and the from side gets purple text
        // on a white range.
        setToDateTextColor(getResources().getColor(R.color.whitecolor));
        setFromDateTextColor(Color.parseColor("#81209d"));
    }

    /**
     * Formats millis as dd/MM/yyyy in the default time zone, using a new formatter on each call.
     */
    private String getDateFormat(long date) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        return format.format(new Date(date));
    }

    private void setFromDateView() {
        fromCalendarView.setVisibility(View.VISIBLE);
        toCalendarView.setVisibility(View.GONE);
        setToDateTextColor(Color.parseColor("#81209d"));
        setFromDateTextColor(getResources().getColor(R.color.whitecolor));
    }

    /**
     * Colours the from captions but the to range's background, so one colour choice styles both
     * halves of the tab pair.
     */
    private void setFromDateTextColor(int color) {
        txtFromDate.setTextColor(color);
        fromDate.setTextColor(color);
        lnrToRange.setBackgroundColor(color);
    }

    private void setToDateTextColor(int color) {
        txtToDate.setTextColor(color);
        toDate.setTextColor(color);
        lnrFromRange.setBackgroundColor(color);
    }

    /**
     * Months are zero-based. Because the Calendar starts at the current moment, the result keeps
     * the current time of day, which affects the date comparisons in setToDateView.
     */
    private long getDate(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, day);
        return c.getTimeInMillis();
    }

    /**
     * Date picker dialog whose picked day is routed back to the hosting CalenderActivity. The cast
     * in onDateSet requires that host.
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        long currentDate;
        long maxDate;
        long minDate;
        String type;

        /**
         * An empty constructor lets the fragment manager recreate the fragment. Its values then
         * come only from the arguments.
         */
        public DatePickerFragment() {
        }

        public DatePickerFragment(long presentDate, long min, long max, String type) {
            // Kept as arguments, so the picker is rebuilt with them after rotation or a restore.
            Bundle args = new Bundle();
            args.putLong("maxDate", max);
            args.putLong("minDate", min);
            args.putString("type", type);
            args.putLong("currentDate", presentDate);
            setArguments(args);
        }


        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Fields are loaded from the arguments at dialog creation, so a recreated fragment
            // gets the same values.
            this.maxDate = getArguments().getLong("maxDate");
            this.minDate = getArguments().getLong("minDate");
            this.type = getArguments().getString("type");
            this.currentDate = getArguments().getLong("currentDate");
            // Start the picker at the given date
            final Calendar c = Calendar.getInstance();
            c.setTimeInMillis(currentDate);
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            final DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.CustomDatePickerDialogTheme, this, year, month, day);
            // Limits the picker to the bounds of the calendar that opened it.
            dialog.getDatePicker().setMaxDate(this.maxDate);
            dialog.getDatePicker().setMinDate(this.minDate);
            return dialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            // Type "1" updates the from calendar. Any other type updates the to calendar.
            if (this.type.equalsIgnoreCase("1")) {
                ((CalenderActivity) getActivity()).fromViewDateChangedFromPicker(year, month, day);
            } else {
                ((CalenderActivity) getActivity()).toCalendarViewChangedFromPicker(year, month, day);
            }
        }
    }
}
