/*
 * Builder holds context, listener, title, six unit labels and six on/off flags; the constructor
 * makes six NumberPickers, adds only the flagged ones, each followed by its label, and wraps title
 * and row with DataPickerDialog.setUp. calendar is the shared state: read() copies every wheel
 * into it, setDate() copies a Calendar into the wheels, and a year or month change resets the day
 * wheel's maximum. 确定 reads, dismisses, then hands calendar's time to the listener.
 */
package com.obsalor.wbzc_application.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * Bottom dialog with year / month / day / hour / minute / second wheels (the ones setType turns
 * on); 确定 reports the picked time through OnTimeSelectListener.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /**
     * FIELDS and RANGES share indices: wheel i holds calendar field FIELDS[i] within RANGES[i].
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /**
     * The month wheel runs 1 to 12 while Calendar.MONTH runs 0 to 11, hence the plus one in
     * setDate() and minus one in read().
     */
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};

    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar calendar = Calendar.getInstance();

    private TimePickerView(final Builder builder) {
        Context context = builder.context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setTextSize(16);
        title.setGravity(Gravity.CENTER);
        content.addView(title);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        // After a year or month change the day wheel's maximum follows that month, e.g. 28 for
        // February 2023 and 29 for February 2024; NumberPicker lowers a day value above the new
        // maximum.
        NumberPicker.OnValueChangeListener fitDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                read();
                wheels[2].setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        for (int i = 0; i < 6; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setMinValue(RANGES[i][0]);
            wheels[i].setMaxValue(RANGES[i][1]);
            // Unflagged wheels are still built and kept in wheels, so read() takes their values,
            // set by setDate(), into calendar even though they are not shown.
            if (builder.type[i]) {
                row.addView(wheels[i]);
                TextView label = new TextView(context);
                label.setText(builder.labels[i]);
                row.addView(label);
            }
        }
        wheels[0].setOnValueChangedListener(fitDays);
        wheels[1].setOnValueChangedListener(fitDays);
        content.addView(row);
        DataPickerDialog.setUp(dialog, "取消", content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                read();
                dialog.dismiss();
                // The listener is called without a null check, so Builder must receive a non-null
                // one.
                builder.listener.onTimeSelect(calendar.getTime(), v);
            }
        });
        // calendar starts as Calendar.getInstance(), so the wheels open at the current time.
        setDate(calendar);
    }

    /** Copies the wheels into calendar (day first set to 1 so a short month does not roll over). */
    private void read() {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, wheels[0].getValue());
        calendar.set(Calendar.MONTH, wheels[1].getValue() - 1);
        // The wheel day is capped at the month's length, e.g. 31 with April set gives 30.
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < 6; i++) {
            calendar.set(FIELDS[i], wheels[i].getValue());
        }
        // Milliseconds are zeroed so the result carries only what the wheels show.
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public void setDate(Calendar date) {
        // The day maximum comes from the incoming date before values are set, so a day of 31 is
        // not clipped by a shorter month left on the wheel.
        wheels[2].setMaxValue(date.getActualMaximum(Calendar.DAY_OF_MONTH));
        for (int i = 0; i < 6; i++) {
            wheels[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
        read();
        // read() has rebuilt calendar from the wheels; the day maximum is set again to match that
        // result.
        wheels[2].setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The wheels always show the solar (Gregorian) calendar; lunar display is not offered. */
    public void setLunarCalendar(boolean lunar) {
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private final String title;
        private String[] labels = {"", "", "", "", "", ""};
        /**
         * All six wheels by default; setType takes six flags in FIELDS order, e.g. true, true,
         * true, false, false, false for a date without time.
         */
        private boolean[] type = {true, true, true, true, true, true};

        public Builder(Context context, OnTimeSelectListener listener, String title) {
            this.context = context;
            this.listener = listener;
            this.title = title;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
