/*
 * Robolectric test of the member centre and the order list. It signs in, goes from the mine tab to
 * MemberCentreActivity, fills MemberSubmitActivity for the 半年 plan and reads the values
 * MemberPayResultBean holds after the submit. It checks that the order is listed unpaid and that
 * membership is still offered. Then it marks the order paid on the test server and sends the
 * MEMBERACTION broadcast, after which the centre reloads and shows the membership. opened skips
 * unrelated started screens, so the order of clicks matters only for the screens that are asked
 * for.
 */
package com.obsalor.wbzc_application.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obsalor.wbzc_application.Host;
import com.obsalor.wbzc_application.MainActivity;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.MemberPayResultBean;
import com.obsalor.wbzc_application.util.Constants;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The member centre, buying membership, my orders: membership stays unpaid until the order is paid. */
@RunWith(RobolectricTestRunner.class)
public class MemberCentreActivityTest {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Finds the view of the MineFragment among the activity's fragments; the tab has to be
     * selected first or the lookup throws.
     */
    static android.view.View mine(MainActivity main) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof com.obsalor.wbzc_application.fragment.MineFragment) return f.getView();
        throw new AssertionError("no mine tab");
    }

    /** The next started screen of this class (screens started before it, e.g. by the sign-in, are passed over). */
    static Intent opened(Class<?> screen) throws InterruptedException {
        // Reads started screens one by one and drops those of other classes, so only the first
        // match is returned.
        Intent next;
        do {
            next = Host.nextScreen();
        } while (!screen.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    @Test
    public void membershipBoughtThroughTheAppIsShownOnlyOnceItsOrderIsPaid() throws Exception {
        Host.signIn("member");
        MainActivity main = Host.start(MainActivity.class, new Intent());
        Host.click(main.findViewById(R.id.rbMine));
        Host.click(mine(main).findViewById(R.id.mine_memberCenter));
        MemberCentreActivity centre = Host.start(MemberCentreActivity.class, opened(MemberCentreActivity.class));
        // The price text appears only after the centre's data loads, so it doubles as the signal
        // that loading is done.
        Host.idleUntil(() -> text(centre, R.id.member_price).equals("98元/月"));

        Host.click(centre.findViewById(R.id.member_btn));
        MemberSubmitActivity submit = Host.start(MemberSubmitActivity.class, opened(MemberSubmitActivity.class));
        // Paying before choosing a plan and filling name and phone only shows a toast.
        Host.click(submit.findViewById(R.id.membersubmit_payBtn));
        Host.toastShown("请将信息填写完整");
        // Price and unit sit in separate views and are joined for the check; the 半年 plan costs
        // 508.
        assertEquals("508元", text(submit, R.id.membersubmit_halfPrice) + text(submit, R.id.membersubmit_halfUnit)); // what 半年 charges
        Host.click(submit.findViewById(R.id.membersubmit_halfLayout));
        ((TextView) submit.findViewById(R.id.membersubmit_name)).setText("张三");
        ((TextView) submit.findViewById(R.id.membersubmit_phone)).setText("138-0000-1111");
        Host.click(submit.findViewById(R.id.membersubmit_payBtn));
        // The submit screen finishes after the order is placed.
        Host.idleUntil(submit::isFinishing);
        assertEquals("13800001111", MemberPayResultBean.getPhone());
        assertEquals(508, MemberPayResultBean.getPrice(), 0);
        SimpleDateFormat day = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 183); // 半年 ends 183 days on
        // Start and end dates joined with "-", each in yyyy年MM月dd日 form; today plus 183 days for
        // 半年.
        assertEquals(day.format(new Date()) + "-" + day.format(end.getTime()), MemberPayResultBean.getTime());
        String orderid = MemberPayResultBean.getOrdernum();

        // the order is listed unpaid, and the centre (reloaded by the broadcast) still offers the purchase
        OrderQueryActivity orders = Host.start(OrderQueryActivity.class, new Intent());
        RecyclerView rows = orders.findViewById(R.id.orderQuery_recycleView);
        // getChildCount counts laid-out row views, not adapter items, so this waits until the
        // single row is on screen.
        Host.idleUntil(() -> rows.getChildCount() == 1);
        assertEquals(orderid, ((TextView) rows.getChildAt(0).findViewById(R.id.orderQuery_orderNumberId)).getText().toString());
        assertEquals("进行中", ((TextView) rows.getChildAt(0).findViewById(R.id.orderQuery_orderStatus)).getText().toString());
        // The price comes back as "508.0", a decimal, not the "508元" shown before payment.
        assertEquals("508.0", ((TextView) rows.getChildAt(0).findViewById(R.id.orderQuery_price)).getText().toString());
        assertEquals("众创会员", ((TextView) rows.getChildAt(0).findViewById(R.id.orderQuery_ProjectName)).getText().toString());
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.orderQuery_duration)).getText().toString().matches("\\d{4}年\\d\\d月\\d\\d日-\\d{4}年\\d\\d月\\d\\d日"));
        // While unpaid, the centre's button still opens the submit screen; opened fails the test
        // if no such screen is started.
        Host.click(centre.findViewById(R.id.member_btn));
        opened(MemberSubmitActivity.class);

        // Only the server-side payment plus the broadcast switch the centre; the button text is
        // polled because the reload is asynchronous.
        Host.server().markPaid(orderid);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Constants.MEMBERACTION));
        Host.idleUntil(() -> text(centre, R.id.member_btn).equals("您已是会员"));
        assertEquals("众创会员", text(centre, R.id.member_vipcardName));
        assertEquals(orderid, text(centre, R.id.member_number));
        assertEquals("508.0", text(centre, R.id.member_price));
        assertTrue(text(centre, R.id.member_time).matches("\\d{4}年\\d\\d月\\d\\d日-\\d{4}年\\d\\d月\\d\\d日"));
        assertTrue(centre.findViewById(R.id.member_number).isShown() && centre.findViewById(R.id.member_time).isShown());
        // Once the user is a member, the button shows a toast instead of starting a screen.
        Host.click(centre.findViewById(R.id.member_btn));
        Host.toastShown("您已是会员");

        OrderQueryActivity paid = Host.start(OrderQueryActivity.class, new Intent());
        RecyclerView paidRows = paid.findViewById(R.id.orderQuery_recycleView);
        Host.idleUntil(() -> paidRows.getChildCount() == 1);
        assertEquals("已完成", ((TextView) paidRows.getChildAt(0).findViewById(R.id.orderQuery_orderStatus)).getText().toString());
        // With a row present, the order screen's no-data view stays hidden.
        assertFalse(paid.findViewById(R.id.getProject_nodata).isShown());
    }
}
