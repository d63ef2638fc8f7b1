/*
 * Drives the space and room booking screens under Robolectric: shared desks chosen through the
 * seat picker, a community's detail page, the visit date picker from a home banner, meeting-room
 * orders paid through the WeChat callback screen, and venue reservations. A created order is
 * detected through the PAYORDERID shared preference, which payOrderId reads. weChatAnswers builds
 * the intent the WeChat SDK delivers after a payment, so WXPayEntryActivity can be started
 * directly. Lists are reached through row and tapText, which scroll, wait and then tap the first
 * view that has a click listener.
 */
package com.obsalor.wbzc_application.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.obsalor.wbzc_application.Host;
import com.obsalor.wbzc_application.MainActivity;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.MemberPayResultBean;
import com.obsalor.wbzc_application.bean.PayResultTypeBean;
import com.obsalor.wbzc_application.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import rx.Subscription;

/** Spaces and room booking: find a space, offices, meeting rooms, venues, pay results. */
@RunWith(RobolectricTestRunner.class)
public class SpaceBookingTest {
    /**
     * Formatted once, when the class loads, in the yyyy-MM-dd form that the date fields show.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /** 找空间 row 1 → 共享办公 → 在线选座 picks an open desk room → two desks for a year → the order. */
    @Test
    public void getSpaceBooksSharedDesksForAPeriod() throws Exception {
        Host.signIn("office");
        MainActivity main = Host.start(MainActivity.class, new Intent());
        Host.click(main.findViewById(R.id.home_image_space));
        Activity getSpace = Host.start(GetSpaceActivity.class, Host.nextScreen());
        // Row 3 of the space list leads to VenuesActivity. Row 1 leads to JointOfficeActivity with
        // type 1.
        tap(row(getSpace.findViewById(R.id.getSpce_recycleView), 3));
        assertEquals(VenuesActivity.class.getName(), Host.nextScreen().getComponent().getClassName());
        tap(row(getSpace.findViewById(R.id.getSpce_recycleView), 1));
        Intent office = Host.nextScreen();
        assertEquals(1, office.getIntExtra("type", 0));
        Activity joint = Host.start(JointOfficeActivity.class, office);
        assertEquals("预定共享办公工位", text(joint, R.id.jointoffice_name));

        // The select area starts SelectSeatActivity for result. The test starts that screen itself
        // from the recorded intent and later hands its result back with receiveResult.
        Host.click(joint.findViewById(R.id.jointoffice_selectLayout));
        ShadowActivity.IntentForResult pick = shadowOf(joint).getNextStartedActivityForResult();
        Activity seat = Host.start(SelectSeatActivity.class, pick.intent);
        // The select button only exists once the seat screen has loaded.
        Host.idleUntil(() -> seat.findViewById(R.id.fragment_selectSeatBtn) != null);
        Host.click(seat.findViewById(R.id.fragment_selectSeatBtn));
        Host.toastShown("请选择房间");
        tapText(seat, "开放工位201");
        // After a room is picked, the first row of the seat list shows 0.
        assertEquals("0", text(row(seat.findViewById(R.id.activity_selectseatRecycleView), 0), R.id.reservemeet_account));
        Host.click(seat.findViewById(R.id.fragment_selectSeatBtn));
        // The seat screen answers with result code 100, roomId 1201 and roomType 1. The same
        // intent is then delivered to the office form.
        assertEquals(100, shadowOf(seat).getResultCode());
        Intent result = shadowOf(seat).getResultIntent();
        assertEquals(1201, result.getIntExtra("roomId", 0));
        assertEquals(1, result.getIntExtra("roomType", 0));
        shadowOf(joint).receiveResult(pick.intent, 100, result);
        assertEquals("开放工位201", text(joint, R.id.jointoffice_room));
        assertEquals("湘江科技园创新社区", text(joint, R.id.jointoffice_community));
        // The price is loaded after the room is set, so the test polls for it.
        Host.idleUntil(() -> "800元/月".equals(text(joint, R.id.jointoffice_price)));

        Host.click(joint.findViewById(R.id.jointoffice_btn));
        Host.toastShown("请将信息填写完整");
        pickDate(joint, R.id.jointoffice_startTimeText, 0);
        pickDate(joint, R.id.jointoffice_endTimeText, 1); // a year: 12 months at 800 a desk
        // The "+" button raises the desk count from 1 to 2.
        Host.click(find(joint.getWindow().getDecorView(), "+"));
        Host.click(joint.findViewById(R.id.jointoffice_btn));
        Activity submit = Host.start(SubmitOrderActivity.class, Host.nextScreen());
        // 19200.0 = 800 per month × 12 months × 2 desks.
        assertEquals("19200.0", text(submit, R.id.submitorder_stationPrice));
        assertEquals("2个工位", text(submit, R.id.submitorder_station));
        SimpleDateFormat shown = new SimpleDateFormat("yyyy年MM月dd");
        Date end = new SimpleDateFormat("yyyy-MM-dd").parse(text(joint, R.id.jointoffice_endTimeText));
        // The interval runs from today to the chosen end date, both in yyyy年MM月dd, with the end
        // parsed back from the office form.
        assertEquals(shown.format(new Date()) + "-" + shown.format(end), text(submit, R.id.submitorder_timeInterval));
        ((TextView) submit.findViewById(R.id.submitorder_name)).setText("王五");
        ((TextView) submit.findViewById(R.id.submitorder_phone)).setText("13800138000");
        Host.click(submit.findViewById(R.id.submitorder_btn));
        // The order is created asynchronously. A non-empty PAYORDERID preference marks it done.
        Host.idleUntil(() -> !payOrderId(submit).isEmpty());

        // A fresh OrderQueryActivity lists exactly one order, which must be the one just created,
        // with its total.
        RecyclerView orders = Host.start(OrderQueryActivity.class, new Intent()).findViewById(R.id.orderQuery_recycleView);
        Host.idleUntil(() -> orders.getChildCount() == 1);
        assertEquals(payOrderId(submit), text(orders.getChildAt(0), R.id.orderQuery_orderNumberId));
        assertEquals("19200.0", text(orders.getChildAt(0), R.id.orderQuery_price));
    }

    /** A home space's detail: intro, prices, team chat, meeting-room row, and the 预约参观 date. */
    @Test
    public void spaceDetailShowsPricesTeamAndVisitDate() throws Exception {
        // Opens the first home community and checks its prices, team, rooms and visit dialog.
        Host.signIn("space-detail");
        MainActivity main = Host.start(MainActivity.class, new Intent());
        tap(row(main.findViewById(R.id.home_image_pionnerCommunity), 0));
        Activity detail = Host.start(EntrepreneurialCommunityActivity.class, Host.nextScreen());
        RecyclerView prices = detail.findViewById(R.id.activity_recycle_entrepreneurial);
        assertEquals("800", text(row(prices, 0), R.id.item_entrepreneurial_price));
        assertEquals("湘江科技园创新社区", text(detail, R.id.item_head_back_title));
        assertTrue(text(detail, R.id.getSpace_textIntroduction).startsWith("联合办公"));
        assertEquals("长沙市岳麓区麓谷大道100号", text(detail, R.id.activity_tv_entrepreneurial_location));
        // Price row 3 shows 限时免费 with an empty unit, while row 0 shows a number.
        assertEquals("限时免费", text(row(prices, 3), R.id.item_entrepreneurial_price));
        assertEquals("", text(row(prices, 3), R.id.item_entrepreneurial_unit));

        // A team member's row opens a chat with userId 90001. Price row 2 opens
        // ReserveMeetActivity.
        tap(row(detail.findViewById(R.id.activity_recycle_entrepreneurial_team), 0));
        assertEquals("90001", Host.nextScreen().getStringExtra("userId"));
        tap(row(prices, 2));
        assertEquals(ReserveMeetActivity.class.getName(), Host.nextScreen().getComponent().getClassName());

        // The location area opens the visit dialog, whose time field opens a date dialog.
        // Confirming without a change writes today's date into the first dialog.
        Host.click(detail.findViewById(R.id.activity_layout_entrepreneurial_location));
        Dialog visit = ShadowDialog.getLatestDialog();
        Host.click(visit.findViewById(R.id.dialog_selecttime));
        Host.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok));
        assertEquals(TODAY, ((TextView) visit.findViewById(R.id.dialog_selecttimeTag)).getText().toString());
    }

    /** The home banner the server names opens the 预约参观 screen; a date is picked, 取消 returns 200. */
    @Test
    public void homeBannerOpensVisitDatePicker() throws Exception {
        Host.signIn("visit");
        MainActivity main = Host.start(MainActivity.class, new Intent());
        ViewGroup banner = main.findViewById(R.id.banner);
        // The banner's first child is its ViewPager, whose adapter fills in asynchronously.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        Host.idleUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() > 0);
        Intent opened = null;
        // Pages are tried from the last one backwards. Each click's launched intent is consumed,
        // until one opens ReservationVisitDialog.
        for (int i = pages.getAdapter().getCount() - 1; opened == null; i--) { // the user looks through the banners
            pages.setCurrentItem(i);
            Host.click(banner);
            Intent next = Host.nextScreen();
            opened = ReservationVisitDialog.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        }
        Activity visit = Host.start(ReservationVisitDialog.class, opened);
        Host.click(visit.findViewById(R.id.dialog_selecttime));
        Host.click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // This screen shows the date as yy/MM/dd, not in the yyyy-MM-dd form of the community's
        // dialog.
        assertEquals(new SimpleDateFormat("yy/MM/dd").format(new Date()), text(visit, R.id.dialog_selecttimeTag));
        Host.click(visit.findViewById(R.id.reservationVisit_imagCancel));
        // The cancel image finishes the screen with result code 200.
        assertEquals(200, shadowOf(visit).getResultCode());
        assertTrue(visit.isFinishing());
    }

    /** A meeting room for tomorrow 10–11, its order, WeChat's success answer, the paid order. */
    @Test
    public void meetingRoomOrderIsPaidAndShown() throws Exception {
        // Books room 102 for tomorrow 10:00 to 11:00. The order form checks its fields, the WeChat
        // success answer opens the order detail, and the detail reaches the paid state only after
        // markPaid.
        Host.signIn("meeting");
        MemberPayResultBean.setOrdernum(""); // a fresh start: no member or quick payment pending
        PayResultTypeBean.setQuickPayStatus(false);
        Activity meet = Host.start(ReserveMeetActivity.class, new Intent());
        tapText(meet, "一楼会议室102");
        // Room 102 totals 100, and its demo list has two items.
        assertEquals("100", text(meet, R.id.xiangjiang_timeSelect_total));
        assertEquals(2, ((RecyclerView) meet.findViewById(R.id.reservemeetDemoRecycleViewId)).getAdapter().getItemCount());
        // Date row 1 is tomorrow, matching the day computed below as now plus 86400000 ms.
        tap(row(meet.findViewById(R.id.xiangjiang_DateSelect_recycle), 1));
        Host.click(meet.findViewById(R.id.xiangjiang_timeSelect_btn));
        Host.toastShown("请选择");
        // The supplier looks the slot list up anew on each use, so each tap acts on the view that
        // currently has that id.
        Supplier<RecyclerView> slots = () -> meet.findViewById(R.id.fragment_xiangjiangtimebtn_recycle);
        // Slots 2 and 3 together make the hour 10:00 to 11:00 that the order extras hold.
        tap(row(slots.get(), 2));
        tap(row(slots.get(), 3));
        Host.click(meet.findViewById(R.id.xiangjiang_timeSelect_btn));
        Intent order = Host.nextScreen();
        String day = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis() + 86400000L);
        SimpleDateFormat hour = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The start and end are epoch milliseconds of those local times.
        assertEquals(hour.parse(day + " 10:00").getTime(), order.getLongExtra("startTime", 0));
        assertEquals(hour.parse(day + " 11:00").getTime(), order.getLongExtra("endTime", 0));
        assertEquals(1102, order.getIntExtra("roomId", 0));
        assertEquals("100.0", order.getStringExtra("price"));

        Activity submit = Host.start(SubmitOrderActivity.class, order);
        assertEquals("100.0", text(submit, R.id.submitorder_stationPrice));
        assertEquals("1个工位", text(submit, R.id.submitorder_station));
        Host.click(submit.findViewById(R.id.submitorder_btn));
        // Empty fields are refused first. Then a 12-digit phone is refused, and only the 11-digit
        // number is accepted.
        Host.toastShown("请将内容填写完整");
        ((TextView) submit.findViewById(R.id.submitorder_name)).setText("王五");
        ((TextView) submit.findViewById(R.id.submitorder_phone)).setText("138001380001");
        Host.click(submit.findViewById(R.id.submitorder_btn));
        Host.toastShown("手机号位数不正确");
        ((TextView) submit.findViewById(R.id.submitorder_phone)).setText("13800138000");
        Host.click(submit.findViewById(R.id.submitorder_btn));
        Host.idleUntil(() -> !payOrderId(submit).isEmpty());
        String orderId = payOrderId(submit);

        // errCode 0 is success: the screen toasts, queues OrderDetailActivity and finishes.
        Activity paid = Host.start(WXPayEntryActivity.class, weChatAnswers(0));
        Host.toastShown("支付成功");
        Intent next = Host.nextScreen();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(paid.isFinishing());
        Activity unpaid = Host.start(OrderDetailActivity.class, next);
        assertEquals(orderId, text(unpaid, R.id.orderid_number));
        assertEquals("100.0", text(unpaid, R.id.orderid_price));
        // The test waits until the detail's isTokenSubscribe subscription has ended, and only then
        // checks that the dots bar's lit count is not 5.
        Host.idleUntil(() -> ReflectionHelpers.<Subscription>getField(unpaid, "isTokenSubscribe").isUnsubscribed());
        assertNotEquals(5, (int) ReflectionHelpers.getField(unpaid.findViewById(R.id.dots_progress_bar_one), "lit"));
        Host.server().markPaid(orderId);
        Activity detail = Host.start(OrderDetailActivity.class, next);
        // After markPaid, a new detail screen for the same intent reaches 5 lit dots.
        Host.idleUntil(() -> 5 == (int) ReflectionHelpers.getField(detail.findViewById(R.id.dots_progress_bar_one), "lit"));
    }

    /** WeChat's failure and cancel answers only toast and close. */
    @Test
    public void weChatFailureAndCancelOnlyToast() throws Exception {
        // Answers -1 and -2 each toast and finish, and neither starts another screen.
        Host.device("fail", "j8");
        Activity failed = Host.start(WXPayEntryActivity.class, weChatAnswers(-1));
        assertTrue(Host.toast().startsWith("支付失败"));
        assertTrue(failed.isFinishing());
        Activity cancelled = Host.start(WXPayEntryActivity.class, weChatAnswers(-2));
        assertEquals("支付取消", Host.toast());
        assertTrue(cancelled.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Venues of the first space, the fee table, a reserved room refused, a free one taken to the form. */
    @Test
    public void venueListRefusesReservedAndOpensForm() throws Exception {
        // The first community's venue tabs and fee table are shown. A reserved room is refused
        // with a toast, and a free one is carried to the form.
        Host.signIn("venue");
        Activity venues = Host.start(VenuesActivity.class, new Intent());
        RecyclerView tabs = venues.findViewById(R.id.venues_recycleview);
        // The test waits until the first tab is bound and shows one room remaining.
        Host.idleUntil(() -> tabs.getChildCount() > 0 && "(剩余1)".equals(text(tabs.getChildAt(0), R.id.item_venues_account)));
        assertEquals(2, tabs.getAdapter().getItemCount());
        assertTrue(text(venues, R.id.venues_content).startsWith("湘江科技园场地"));
        View fee = row(venues.findViewById(R.id.venues_xj_priceRecycle), 0);
        assertEquals("路演厅", text(fee, R.id.item_venues_fieldName));
        assertEquals("120人", text(fee, R.id.item_venues_capacityName));
        assertEquals("2000", text(fee, R.id.item_venues_costName));
        // Submitting before a venue is chosen is refused.
        Host.click(venues.findViewById(R.id.venues_xj_button));
        Host.toastShown("请选择活动场地");
        tapText(venues, "沙龙区");
        Host.toastShown("已经被预定,具体情况请与工作人员联系");
        tapText(venues, "路演厅");
        Host.click(venues.findViewById(R.id.venues_xj_button));
        Intent form = Host.nextScreen();
        assertEquals(SubmitSubscribeActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("路演厅", form.getStringExtra("room"));
        // The form intent carries the room's name and its id 1103 under roomIds.
        assertEquals(1103, form.getIntExtra("roomIds", 0));
    }

    /** A venue reserved for today (dates checked, purpose picked); the room then shows as reserved. */
    @Test
    public void venueReservationIsStored() throws Exception {
        // Tab 1 is the second community. Its 多功能厅 opens the subscribe form.
        Host.signIn("reserve");
        Activity venues = Host.start(VenuesActivity.class, new Intent());
        tap(row(venues.findViewById(R.id.venues_recycleview), 1));
        tapText(venues, "多功能厅");
        Host.click(venues.findViewById(R.id.venues_xj_button));
        Activity form = Host.start(SubmitSubscribeActivity.class, Host.nextScreen());
        assertEquals("岳麓山大学城社区", text(form, R.id.submitsubscribe_communityText));
        assertEquals("多功能厅", text(form, R.id.submitsubscribe_areaText));
        Host.click(form.findViewById(R.id.submitsubscribe_btn));
        Host.toastShown("请将信息填写完整");
        pickDate(form, R.id.submitsubscribe_startTimeText, 0);
        // An end date one year before the start is refused with 时间区间有误.
        pickDate(form, R.id.submitsubscribe_endTimeText, -1);
        ((TextView) form.findViewById(R.id.submitsubscribe_companyEdit)).setText("星火科技");
        Host.click(form.findViewById(R.id.submitsubscribe_btn));
        Host.toastShown("时间区间有误");
        // An end equal to the start, both today, is accepted.
        pickDate(form, R.id.submitsubscribe_endTimeText, 0);
        assertEquals(TODAY, text(form, R.id.submitsubscribe_endTimeText));
        Host.click(form.findViewById(R.id.submitsubscribe_purposeLayout));
        Dialog purpose = ShadowDialog.getLatestDialog();
        // setValue(2) on the purpose picker selects 路演.
        picker(purpose.getWindow().getDecorView()).setValue(2);
        Host.click(find(purpose.getWindow().getDecorView(), "确定"));
        assertEquals("路演", text(form, R.id.submitsubscribe_purposeText));
        Host.click(form.findViewById(R.id.submitsubscribe_btn));
        Host.toastShown("预约成功");
        // A successful reservation writes PAYORDERID.
        assertFalse(payOrderId(form).isEmpty());

        // Reopening the venues shows the same room as reserved.
        Activity again = Host.start(VenuesActivity.class, new Intent());
        tap(row(again.findViewById(R.id.venues_recycleview), 1));
        tapText(again, "多功能厅");
        Host.toastShown("已经被预定,具体情况请与工作人员联系");
    }

    // ---- helpers ----

    /** The intent WeChat sends back after a payment: a PayResp in the extras, signed as the SDK's channel signs it. */
    static Intent weChatAnswers(int errCode) throws InterruptedException {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = extras;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        return Host.nextScreen();
    }

    private static String payOrderId(Activity a) {
        // Mode 0 is MODE_PRIVATE. The "" default means that no order id has been written yet.
        return a.getSharedPreferences("PAYORDERID", 0).getString("PAYORDERID", "");
    }

    /** Opens the date picker of field, moves its year by years, confirms. */
    private static void pickDate(Activity a, int field, int years) {
        // The first NumberPicker in the date dialog is taken as the year. An offset of 0 keeps the
        // preset date, and −1 or 1 moves it one year.
        Host.click(a.findViewById(field));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker year = picker(picker);
        year.setValue(year.getValue() + years);
        Host.click(find(picker, "确定"));
    }

    private static NumberPicker picker(View root) {
        // Returns the first NumberPicker in depth-first order, or null when there is none.
        if (root instanceof NumberPicker) {
            return (NumberPicker) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            NumberPicker p = picker(((ViewGroup) root).getChildAt(i));
            if (p != null) {
                return p;
            }
        }
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) throws InterruptedException {
        // Scrolling first makes off-screen rows get bound, so any adapter position can be waited
        // for.
        list.scrollToPosition(position);
        Host.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for a list row showing text on the screen, then taps it. */
    private static void tapText(Activity a, String text) throws InterruptedException {
        View[] found = new View[1];
        // A one-element array carries the match out of the lambda, which cannot assign to a local
        // variable.
        Host.idleUntil(() -> (found[0] = find(a.getWindow().getDecorView(), text)) != null);
        View item = found[0];
        // The loop climbs to the direct child of a RecyclerView, so the text must sit inside a
        // list row.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        tap(item);
    }

    /** The shown view under root whose text is text, or null. */
    private static View find(View root, String text) {
        // Buttons are TextViews, so labels such as 确定 and + match too. Only views that are shown
        // count.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), text);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** Taps the view of a list row that listens for taps (the row itself or the first such view in it). */
    private static void tap(View row) {
        Host.click(listener(row));
    }

    private static View listener(View v) {
        // Depth-first, the row itself first; null is returned when no view in the row has a click
        // listener.
        if (v.hasOnClickListeners()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View l = listener(((ViewGroup) v).getChildAt(i));
            if (l != null) {
                return l;
            }
        }
        return null;
    }
}
