/*
 * Checks that a signed-in wallet with no records shows its no-data view, with the list gone, and
 * that the recharge and withdraw entries each start a screen with the right header title.
 */
package com.obsalor.wbzc_application.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obsalor.wbzc_application.Host;
import com.obsalor.wbzc_application.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet shows its no-data view and opens the recharge and withdraw pages (titles only). */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActivityTest {

    @Test
    public void walletShowsNoDataAndOpensRechargeAndWithdraw() throws Exception {
        Host.signIn("wallet");
        MyWalletActivity wallet = Host.start(MyWalletActivity.class, new Intent());
        // isShown means the view and all its parents are visible, not only that the view is set
        // VISIBLE.
        assertTrue(wallet.findViewById(R.id.getProject_nodata).isShown());
        assertEquals(View.GONE, wallet.findViewById(R.id.item_mywallet_recycle).getVisibility());

        Host.click(wallet.findViewById(R.id.wallet_Linear_recharge));
        // Each page is started from the intent the wallet fired, so the tap is what gets tested.
        RechargeActivity recharge = Host.start(RechargeActivity.class, MemberCentreActivityTest.opened(RechargeActivity.class));
        assertEquals("充值", ((TextView) recharge.findViewById(R.id.item_head_back_title)).getText().toString());
        Host.click(wallet.findViewById(R.id.wallet_Linear_withdraw));
        WithdrawActivity withdraw = Host.start(WithdrawActivity.class, MemberCentreActivityTest.opened(WithdrawActivity.class));
        assertEquals("提现", ((TextView) withdraw.findViewById(R.id.item_head_back_title)).getText().toString());
    }
}
