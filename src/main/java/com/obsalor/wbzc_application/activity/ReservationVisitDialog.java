/*
 * Activity that lets the user pick a date and shows it in a text view, or leaves and returns to
 * its caller. The cancel image sets result code 200 with the starting intent and finishes. The
 * select-time view opens a date-only picker whose choice is formatted into dialogSelecttimeTag.
 */
package com.obsalor.wbzc_application.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.util.DateUtil;
import com.obsalor.wbzc_application.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;

public class ReservationVisitDialog extends Activity {
    @BindView(R.id.dialog_selecttimeTag)
    TextView dialogSelecttimeTag;
    @BindView(R.id.dilaog_reservationvisitLayout)
    LinearLayout dilaogReservationvisitLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reservationvisit);
        // Binding must follow setContentView, since the bound views only exist once the layout is
        // inflated.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.reservationVisit_imagCancel, R.id.dialog_selecttime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reservationVisit_imagCancel:
                // Returns the same intent the activity was started with, with no extras added
                // here.
                setResult(200, getIntent());//将结果发送给发送者
                finish();
                break;
            case R.id.dialog_selecttime:
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The picker's Date is passed on as epoch milliseconds for DateUtil to
                        // format.
                        dialogSelecttimeTag.setText(DateUtil.getDateTimeClass(date.getTime()));
                    }
                }, "日期").setLabel("年", "月", "日", "", "", "")
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                // The picker opens on the current date each time it is shown.
                pvTime.setDate(Calendar.getInstance());
                pvTime.setLunarCalendar(true);
                pvTime.show();
                break;
        }
    }
}
