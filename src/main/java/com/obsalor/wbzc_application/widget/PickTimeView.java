/*
 * Builds a row of five NumberPicker wheels with unit labels, seeded from the current time with
 * seconds and milliseconds zeroed. FIELDS, LABELS, RANGES, wheels and labels are all indexed
 * alike, 0 to 4, from year down to minute. The view listens to its own wheels. On any change it
 * rebuilds the shared Calendar from every wheel, trims the day wheel to the month's length and
 * hands the resulting milliseconds to the listener. setViewType only shows or hides the hour and
 * minute wheels.
 */
package com.obsalor.wbzc_application.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Inline date wheels (年 月 日; view type other than 1 adds 时 分), starting on now. Every turn of
 * a wheel reports the picked time in milliseconds.
 */
public class PickTimeView extends LinearLayout implements NumberPicker.OnValueChangeListener {
    /** Year, month and day only. */
    public static final int TYPE_PICK_DATE = 1;
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final String[] LABELS = {"年", "月", "日", "时", "分"};
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}};

    public interface onSelectedChangeListener {
        void onSelected(PickTimeView view, long timeMillis);
    }

    private final NumberPicker[] wheels = new NumberPicker[5];
    private final TextView[] labels = new TextView[5];
    private final Calendar calendar = Calendar.getInstance();
    private onSelectedChangeListener listener;

    public PickTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < 5; i++) {
            wheels[i] = new NumberPicker(context);
            // Keeps focus off each wheel's inner edit field, so values change by scrolling rather
            // than by typing.
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setMinValue(RANGES[i][0]);
            // The day wheel starts capped at the current month's length; onValueChange caps it
            // again on every turn.
            wheels[i].setMaxValue(i == 2 ? calendar.getActualMaximum(Calendar.DAY_OF_MONTH) : RANGES[i][1]);
            // Calendar months run 0 to 11, so the month wheel shows them plus one, and
            // onValueChange subtracts it again.
            wheels[i].setValue(calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheels[i].setOnValueChangedListener(this);
            labels[i] = new TextView(context);
            labels[i].setText(LABELS[i]);
            addView(wheels[i]);
            addView(labels[i]);
        }
    }

    public void setViewType(int type) {
        int shown = type == TYPE_PICK_DATE ? 3 : 5;
        for (int i = 3; i < 5; i++) {
            wheels[i].setVisibility(i < shown ? VISIBLE : GONE);
            labels[i].setVisibility(i < shown ? VISIBLE : GONE);
        }
    }

    public void setOnSelectedChangeListener(onSelectedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Day goes to 1 before year and month are set, so an old day such as 31 cannot roll the
        // date into the next month while the new month's length is read.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, wheels[0].getValue());
        calendar.set(Calendar.MONTH, wheels[1].getValue() - 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        wheels[2].setMaxValue(days);
        // Clamps the day to the month: a wheel at 31 after picking a 30-day month yields 30.
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), days));
        calendar.set(Calendar.HOUR_OF_DAY, wheels[3].getValue());
        calendar.set(Calendar.MINUTE, wheels[4].getValue());
        if (listener != null) {
            listener.onSelected(this, calendar.getTimeInMillis());
        }
    }
}
