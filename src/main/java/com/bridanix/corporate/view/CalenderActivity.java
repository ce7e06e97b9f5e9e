/*
 * Lets the user pick a from/to date range on two stacked CalendarView widgets and hands it back to
 * the caller as "sDate" and "eDate" extras in hyphen-separated day-month-year form. Only one
 * calendar is visible at a time. onCreate seeds both calendars from the incoming extras or from a
 * six-month default. The listeners then keep the date labels and calendar bounds in step as dates
 * change. Picking a from date switches to the to calendar and raises its minimum to that date. The
 * month header opens a DatePickerFragment, which reports its choice back through the two
 * FromPicker methods.
 */
package com.bridanix.corporate.view;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridanix.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalenderActivity extends AppCompatActivity implements View.OnClickListener {

    private CalendarView fromCalendarView, toCalendarView;
    private TextView fromDate, toDate, txtmonth;
    private TextView txtFromDate, txtToDate;
    private LinearLayout lnrFromRange, lnrToRange;
    private TextView applyFilter;
    private ImageView imgBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();

        setContentView(R.layout.activity_calender);
        initializeView();
        setListeners();

        Intent intent = getIntent();

        // Both extras must be present. The value "0" in either one means no range was chosen yet,
        // and the default branch runs instead.
        if (!intent.getStringExtra("sDate").equalsIgnoreCase("0") && !intent.getStringExtra("eDate").equalsIgnoreCase("0")) {
            String from = intent.getStringExtra("sDate");
            String to = intent.getStringExtra("eDate");
            // The parts are read as day-month-year: "d-m-y" splits to [d, m, y] and becomes
            // getDate(y, m - 1, d). Month 3 becomes index 2 because Calendar months start at zero.
            String[] fromArray = from.split("-");
            String[] toArray = to.split("-");
            fromCalendarView.setDate(getDate(Integer.parseInt(fromArray[2]), Integer.parseInt(fromArray[1]) - 1, Integer.parseInt(fromArray[0])));
            // The from calendar allows any day from 1 January 2000 up to the current moment.
            fromCalendarView.setMinDate(getDate(2000, 0, 1));
            fromCalendarView.setMaxDate(Calendar.getInstance().getTimeInMillis());


            toCalendarView.setDate(getDate(Integer.parseInt(toArray[2]), Integer.parseInt(toArray[1]) - 1, Integer.parseInt(toArray[0])));
            toCalendarView.setMaxDate(Calendar.getInstance().getTimeInMillis());
            // The to calendar cannot go earlier than the incoming from date.
            toCalendarView.setMinDate(getDate(Integer.parseInt(fromArray[2]), Integer.parseInt(fromArray[1]) - 1, Integer.parseInt(fromArray[0])));
            fromDate.setText(from.replaceAll("-", "/"));
            toDate.setText(to.replaceAll("-", "/"));
        } else {
            // The default range runs from exactly six months before now up to now, at the current
            // time of day.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, -6);
            fromCalendarView.setDate(calendar.getTimeInMillis());
            fromCalendarView.setMinDate(getDate(2000, 0, 1));
            fromCalendarView.setMaxDate(Calendar.getInstance().getTimeInMillis());

            toCalendarView.setDate(Calendar.getInstance().getTimeInMillis());
            toCalendarView.setMaxDate(Calendar.getInstance().getTimeInMillis());
            // The to calendar's minimum is the six-months-ago instant, which matches the default
            // from date.
            toCalendarView.setMinDate(calendar.getTimeInMillis());

            fromDate.setText(getDateFormat(calendar.getTimeInMillis()));
            toDate.setText(getDateFormat(Calendar.getInstance().getTimeInMillis()));
        }
    }

    private void setListeners() {
        lnrFromRange.setOnClickListener(this);
        lnrToRange.setOnClickListener(this);
        // Each listener first re-sets its calendar's own date to the picked day. That way
        // getDate() returns the selection when the month header later opens the picker with it.
        fromCalendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                fromCalendarView.setDate(getDate(year, month, dayOfMonth));
                fromViewDateChanged(year, month, dayOfMonth);
            }
        });
        toCalendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {
                toCalendarView.setDate(getDate(year, month, dayOfMonth));
                toCalendarViewChanged(year, month, dayOfMonth);
            }
        });

        txtmonth.setOnClickListener(this);
        applyFilter.setOnClickListener(this);
        imgBack.setOnClickListener(this);
    }

    /**
     * Turns the day back into milliseconds through getDate and writes it to the to label as
     * dd/MM/yyyy. The calendar itself is not touched here.
     */
    private void toCalendarViewChanged(int year, int month, int dayOfMonth) {
        Calendar newDate = Calendar.getInstance();
        newDate.setTime(new Date(getDate(year, month, dayOfMonth)));
        toDate.setText(getDateFormat(newDate.getTimeInMillis()));
    }

    /**
     * Called by DatePickerFragment for any type other than "1". It moves the to calendar to the
     * picked day, then refreshes its label, the same path the calendar's own listener takes.
     */
    public void toCalendarViewChangedFromPicker(int year, int month, int dayOfMonth) {
        toCalendarView.setDate(getDate(year, month, dayOfMonth));
        toCalendarViewChanged(year, month, dayOfMonth);
    }

    /**
     * Called by DatePickerFragment for type "1". Like a tap on the from calendar, it also switches
     * the view over to the to calendar.
     */
    public void fromViewDateChangedFromPicker(int year, int month, int dayOfMonth) {
        fromCalendarView.setDate(getDate(year, month, dayOfMonth));
        fromViewDateChanged(year, month, dayOfMonth);
    }

    /**
     * Updates the from label, then passes the new from instant to setToDateView. That call shows
     * the to calendar and clamps it to this instant.
     */
    private void fromViewDateChanged(int year, int month, int dayOfMonth) {
        Calendar newDate = Calendar.getInstance();
        newDate.setTime(new Date(getDate(year, month, dayOfMonth)));
        fromDate.setText(getDateFormat(newDate.getTimeInMillis()));

        setToDateView(getDate(year, month, dayOfMonth));

    }

    /**
     * Must run right after setContentView and before setListeners and the date setup in onCreate,
     * since those use these fields. The from calendar is shown first.
     */
    private void initializeView() {
        fromCalendarView = (CalendarView) findViewById(R.id.fromCalendarView);
        toCalendarView = (CalendarView) findViewById(R.id.toCalendarView);
        fromDate = (TextView) findViewById(R.id.fromDate);
        toDate = (TextView) findViewById(R.id.toDate);
        txtmonth = (TextView) findViewById(R.id.txtmonth);
        txtFromDate = (TextView) findViewById(R.id.txtFromDate);
        txtToDate = (TextView) findViewById(R.id.txtToDate);

        lnrFromRange = (LinearLayout) findViewById(R.id.lnrFromRange);
        lnrToRange = (LinearLayout) findViewById(R.id.lnrToRange);

        applyFilter = (TextView) findViewById(R.id.applyFilter);
        imgBack = (ImageView) findViewById(R.id.imgBack);

        fromCalendarView.setVisibility(View.VISIBLE);
        toCalendarView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Tapping a range header only switches calendars. Passing 0 to setToDateView leaves the to
        // calendar's bounds and date unchanged.
        switch (v.getId()) {
            case R.id.lnrFromRange:
                setFromDateView();
                break;
            case R.id.lnrToRange:
                setToDateView(0);
                break;
            case R.id.txtmonth:
                // The visible calendar decides which date and bounds the picker gets, and the type
                // tag it carries: "1" for from, "2" for to.
                if (fromCalendarView.getVisibility() == View.VISIBLE) {
                    showDatePicker(fromCalendarView.getDate(), fromCalendarView.getMinDate(), fromCalendarView.getMaxDate(), "1");
                } else {
                    showDatePicker(toCalendarView.getDate(), toCalendarView.getMinDate(), toCalendarView.getMaxDate(), "2");
                }
                break;
            case R.id.applyFilter:
                // Writes the range back into the launching intent, turning "/" into "-". The
                // result therefore has the same day-month-year hyphen form that onCreate parses.
                Intent intent = getIntent();
                intent.putExtra("sDate", fromDate.getText().toString().replaceAll("/", "-"));
                intent.putExtra("eDate", toDate.getText().toString().replaceAll("/", "-"));
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.imgBack:
                finish();
                break;
        }
    }

    private void showDatePicker(long date, long minDate, long maxDate, String type) {
        DialogFragment newFragment = new DatePickerFragment(date, minDate, maxDate, type);
        newFragment.show(getSupportFragmentManager(), "datePicker");
    }

    /**
     * A nonzero argument is a from instant in milliseconds and becomes the to calendar's minimum.
     * A to date at or before it is pushed up to it: if the from date moves past the current to
     * date, both the to calendar and its label jump to the from date.
     */
    private void setToDateView(long selectedFromDate) {
        fromCalendarView.setVisibility(View.GONE);
        toCalendarView.setVisibility(View.VISIBLE);


        if (selectedFromDate != 0) {
            toCalendarView.setMinDate(0);
            toCalendarView.setMinDate(selectedFromDate);
            if (toCalendarView.getDate() <= selectedFromDate) {
                toCalendarView.setDate(selectedFromDate);
                toDate.setText(getDateFormat(selectedFromDate));
            }
        }
        // Swaps the highlight so the to header reads as the active one.
        setToDateTextColor(getResources().getColor(R.color.whitecolor));
        setFromDateTextColor(Color.parseColor("#81209d"));
    }

    /**
     * Builds a new SimpleDateFormat on each call, using the default locale and time zone. The
     * output is dd/MM/yyyy, the form onCreate expects once "/" is swapped for "-".
     */
    private String getDateFormat(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
        return simpleDateFormat.format(new Date(time));
    }

    private void setFromDateView() {
        fromCalendarView.setVisibility(View.VISIBLE);
        toCalendarView.setVisibility(View.GONE);
        setToDateTextColor(Color.parseColor("#81209d"));
        setFromDateTextColor(getResources().getColor(R.color.whitecolor));
    }

    /**
     * Colours the from labels together with the to row's background, and setToDateTextColor does
     * the mirror image. So the paired calls in setToDateView and setFromDateView give each colour
     * to one row's text and the other row's background.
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
     * Month is zero-based. Calendar.set leaves the current time of day in place, so the result is
     * that day at the present clock time, not midnight.
     */
    private long getDate(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        return calendar.getTimeInMillis();
    }

    @SuppressLint("ValidFragment")
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        long maxDate;
        long minDate;
        String type;
        long currentDate;

        /**
         * This empty constructor is the one the framework uses when it recreates the fragment. The
         * values then come back from the arguments bundle.
         */
        public DatePickerFragment() {
        }

        public DatePickerFragment(long currentDate, long minDate, long maxDate, String type) {
            // Kept as arguments, so the picker is rebuilt with them after rotation or a restore.
            Bundle args = new Bundle();
            args.putLong("maxDate", maxDate);
            args.putLong("minDate", minDate);
            args.putString("type", type);
            args.putLong("currentDate", currentDate);
            setArguments(args);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The fields are read from the arguments, not the constructor, so they are also filled
            // after recreation through the empty constructor.
            this.maxDate = getArguments().getLong("maxDate");
            this.minDate = getArguments().getLong("minDate");
            this.type = getArguments().getString("type");
            this.currentDate = getArguments().getLong("currentDate");
            // Start the picker at the given date
            final Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(currentDate);
            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.CustomDatePickerDialogTheme, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // The dialog's picker gets the same minimum and maximum as the calendar it edits.
            datePickerDialog.getDatePicker().setMaxDate(maxDate);
            datePickerDialog.getDatePicker().setMinDate(minDate);
            return datePickerDialog;
        }

        public void onDateSet(DatePicker view, int year, int month, int day) {

            // Type "1" routes to the from calendar; any other value goes to the to calendar.
            if (type.equalsIgnoreCase("1"))
                ((CalenderActivity) getActivity()).fromViewDateChangedFromPicker(year, month, day);
            else
                ((CalenderActivity) getActivity()).toCalendarViewChangedFromPicker(year, month, day);

        }
    }
}
