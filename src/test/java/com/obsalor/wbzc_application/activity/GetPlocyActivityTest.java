/*
 * Robolectric tests for the policy screen, and the source of two helpers other tests import: row,
 * which forces a RecyclerView to lay out and returns the view at an adapter position, and get,
 * which fetches a URL's body. open starts MainActivity, taps the policy tile and starts the screen
 * it opens. It does not sign in, so each test signs in before calling it.
 */
package com.obsalor.wbzc_application.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsalor.wbzc_application.Host;
import com.obsalor.wbzc_application.MainActivity;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.util.Path;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The policy list → the policy detail page; the subscribe toggle. */
@RunWith(RobolectricTestRunner.class)
public class GetPlocyActivityTest {

    /**
     * An exact 1080×4000 measure and layout makes the RecyclerView bind view holders for the
     * positions that fit. Without it, findViewHolderForAdapterPosition finds no holder and this
     * throws a NullPointerException; a position below the 4000-pixel height fails the same way.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String get(String url) throws Exception {
        // try-with-resources closes the stream even if reading fails. The whole body is decoded as
        // UTF-8 so the Chinese titles compare exactly.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static GetPlocyActivity open() throws Exception {
        MainActivity main = Host.start(MainActivity.class, new Intent());
        Host.click(main.findViewById(R.id.home_image_plocy));
        Intent next = Host.nextScreen();
        // Checks the target class before starting it, so a tile that opens a different screen
        // fails here rather than in a cast or lookup later.
        assertEquals(GetPlocyActivity.class.getName(), next.getComponent().getClassName());
        return Host.start(GetPlocyActivity.class, next);
    }

    @Test
    public void policyRowsOpenTheirDetailPage() throws Exception {
        Host.signIn("policy");
        GetPlocyActivity policies = open();
        RecyclerView list = policies.findViewById(R.id.activity_getpolicy_recycle);
        // Three policies are expected; rows 0 and 1 are read below.
        Host.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        View first = row(list, 0);
        assertEquals("大学生创业补贴申报指南", ((TextView) first.findViewById(R.id.item_getpolicy_title)).getText().toString());
        assertEquals("符合条件的大学生创业团队可申请一次性补贴。", ((TextView) first.findViewById(R.id.item_getpolicy_content)).getText().toString());

        // Row 1 is the second policy, so its detail page is expected at policy/detail/2.
        Host.click(row(list, 1).findViewById(R.id.item_getpolicy_layout));
        Intent next = Host.nextScreen();
        TalkDetailActivity detail = Host.start(TalkDetailActivity.class, next);
        assertEquals("科技型中小企业研发费用加计扣除", ((TextView) detail.findViewById(R.id.item_head_back_title)).getText().toString());
        String url = shadowOf((WebView) detail.findViewById(R.id.talkdetailView)).getLastLoadedUrl();
        assertEquals(Path.ROOTURL + "policy/detail/2", url);
        assertTrue(get(url).contains("科技型中小企业研发费用加计扣除"));
    }

    @Test
    public void subscribeIconTogglesWithTheServer() throws Exception {
        Host.signIn("subscribe");
        GetPlocyActivity policies = open();
        ImageView icon = policies.findViewById(R.id.plicy_subscriptioniamage);
        Host.click(policies.findViewById(R.id.plicy_subscription));
        Host.toastShown("订阅成功");
        // The Robolectric shadow records which resource the drawable was created from, and that is
        // what identifies the icon state.
        assertEquals(R.mipmap.icon_truesubscribe, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // A second click in the same session reverses the subscription, and the icon goes back to
        // the unsubscribed resource.
        Host.click(policies.findViewById(R.id.plicy_subscription));
        Host.toastShown("取消订阅成功");
        assertEquals(R.mipmap.icon_getpolicy_favorite_material, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
