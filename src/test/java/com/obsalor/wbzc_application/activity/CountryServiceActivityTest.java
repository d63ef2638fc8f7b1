/*
 * Drives the community-services screens end to end under Robolectric against a test server: each
 * test signs in with its own openid, opens a row of the services menu, acts on the views and then
 * checks both the screen and the server's stored record through a direct HTTP GET. The helpers at
 * the bottom handle waiting: rows, icons and reflective fields are polled through Host until the
 * asynchronous load has produced them. The quick-pay test goes on past ordering to the WeChat
 * answer screen and the result page.
 */
package com.obsalor.wbzc_application.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obsalor.wbzc_application.Host;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.MemberPayResultBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.wxapi.WXPayEntryActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** Community services: notices, repairs and reports with their feedback, the team, quick pay. */
@RunWith(RobolectricTestRunner.class)
public class CountryServiceActivityTest {

    @Test
    public void noticeOpensItsDetail() throws Exception {
        // The notice list is expected to hold exactly three entries, and the first is shown with
        // its date in yy/MM/dd form.
        CommunityPostActivity notices = open(menu("notice"), R.id.country_notice, CommunityPostActivity.class);
        RecyclerView rows = notices.findViewById(R.id.post_recycleView);
        Host.idleUntil(() -> rows.getAdapter().getItemCount() == 3);
        View first = row(rows, 0);
        assertEquals("本周六上午9点至12点A栋停电检修，请提前做好准备。", text(first, R.id.item_post_msg));
        assertEquals("24/05/05", text(first, R.id.item_post_time));
        Host.click(first.findViewById(R.id.communityPost_item_layout));
        Intent next = Host.nextScreen();
        assertEquals(TalkDetailActivity.class.getName(), next.getComponent().getClassName());
        TalkDetailActivity detail = Host.start(TalkDetailActivity.class, next);
        assertEquals("公告详情", ((TextView) detail.findViewById(R.id.item_head_back_title)).getText().toString());
        // The detail page renders the notice body into a WebView with loadDataWithBaseURL, so the
        // shadow's last loaded data is compared with the list text.
        assertEquals("本周六上午9点至12点A栋停电检修，请提前做好准备。",
                shadowOf((WebView) detail.findViewById(R.id.talkdetailView)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void repairWithPictureIsSubmittedAndListedInProgress() throws Exception {
        ServiceFeedbackActivity feedback = open(menu("repair"), R.id.country_repair, ServiceFeedbackActivity.class);
        RecyclerView rows = feedback.findViewById(R.id.servicefeedbackprocessing_recycleview);
        Host.click(feedback.findViewById(R.id.servicefeedbackprocessing_repair));
        Intent request = Host.nextScreen();
        // The extra type 2 is what the repair button passes; the report button opens the same
        // RepairActivity.
        assertEquals(2, request.getIntExtra("type", 0));
        RepairActivity repair = Host.start(RepairActivity.class, request);

        Host.click(repair.findViewById(R.id.repair_btn));
        // Submitting with every field empty must be refused before any phone check.
        Host.toastShown("请将内容填写完整");
        ((TextView) repair.findViewById(R.id.activity_repair_message)).setText("三楼茶水间水龙头漏水");
        ((TextView) repair.findViewById(R.id.repair_name)).setText("王五");
        ((TextView) repair.findViewById(R.id.repair_phone)).setText("138000000001");
        Host.click(repair.findViewById(R.id.repair_btn));
        // The phone here has 12 digits, so the form passes the completeness check and fails only
        // on length; the next line fixes it to 11.
        Host.toastShown("手机号码位数不正确");
        ((TextView) repair.findViewById(R.id.repair_phone)).setText("13800000001");

        GridView grid = repair.findViewById(R.id.activity_repair_grid);
        // Clicking the first grid cell starts an image picker for a result instead of a plain
        // activity.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent picker = shadowOf(repair).getNextStartedActivityForResult().intent;
        File file = File.createTempFile("leak", ".jpg");
        // A real 40x30 JPEG is written so the app can decode and upload it; its file URI is then
        // returned as the picker's result.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file);
        shadowOf(repair).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // the screen shows no sign of the finished upload: wait for the URL it will send
        Field url = RepairActivity.class.getDeclaredField("imageUrl");
        url.setAccessible(true);
        // Reading imageUrl by reflection until it is non-null ensures the repair is submitted with
        // the uploaded picture, not before the upload ends.
        Host.idleUntil(() -> get(url, repair) != null);
        String image = (String) get(url, repair);
        Host.click(repair.findViewById(R.id.repair_btn));
        Host.toastShown("提交成功");
        assertTrue(repair.isFinishing());

        // The same request intent is handed back so the result matches the code the list started
        // the form with.
        shadowOf(feedback).receiveResult(request, Activity.RESULT_CANCELED, null); // back on the list: it reloads
        Host.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        View row = row(rows, 0);
        assertEquals("报修", text(row, R.id.item_processingpostit_type));
        assertEquals("待分配", text(row, R.id.item_processingpostit_type_status));
        assertEquals("三楼茶水间水龙头漏水", text(row, R.id.item_processingpostit_complaint_word));
        // Status 1 in the query matches the "待分配" state shown in the row, and the stored imageurl
        // must equal the URL the form held.
        JSONObject stored = api("repair/find?page=1&status=1").getJSONArray("data").getJSONObject(0);
        assertEquals(image, stored.getString("imageurl"));
        assertEquals("13800000001", stored.getString("linkphone"));
    }

    @Test
    public void finishedRepairIsRatedAndDoneOnesListed() throws Exception {
        ServiceFeedbackActivity feedback = open(menu("rate"), R.id.country_repair, ServiceFeedbackActivity.class);
        Host.click(feedback.findViewById(R.id.servicefeedbackprocessing_postit)); // a report (报事), then handled by the back office
        RepairActivity report = Host.start(RepairActivity.class, Host.nextScreen());
        ((TextView) report.findViewById(R.id.activity_repair_message)).setText("建议走廊增加照明");
        ((TextView) report.findViewById(R.id.repair_name)).setText("王五");
        ((TextView) report.findViewById(R.id.repair_phone)).setText("13800000001");
        Host.click(report.findViewById(R.id.repair_btn));
        Host.toastShown("提交成功");
        // The server moves the new report to status 2, the state that the to-rate tab lists as
        // "待评价".
        Host.server().markRepair("rate", 2);
        Host.click(feedback.findViewById(R.id.servicefeedback_evaluated));
        RecyclerView rows = feedback.findViewById(R.id.servicefeedback_evaluate);
        Host.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        View row = row(rows, 0);
        assertEquals("待评价", text(row, R.id.servicefeedback_titleStatus));
        Host.click(row.findViewById(R.id.servicefeedback_negative));
        Host.idleUntil(() -> icon(rows, 0, R.id.servicefeedback_negative) == R.mipmap.affirm_negative);
        // A negative rating is stored as attitude false on the status-2 record.
        assertEquals(false, api("repair/find?page=1&status=2").getJSONArray("data").getJSONObject(0).getBoolean("attitude"));

        // Status 3 moves the same report into the completed tab, where its type shows as "建议".
        Host.server().markRepair("rate", 3);
        Host.click(feedback.findViewById(R.id.servicefeedback_completed));
        RecyclerView done = feedback.findViewById(R.id.fragment_completes_recycle);
        Host.idleUntil(() -> done.getAdapter() != null && done.getAdapter().getItemCount() == 1);
        View doneRow = row(done, 0);
        assertEquals("建议", text(doneRow, R.id.item_processingpostit_type));
        assertEquals("已完成", text(doneRow, R.id.item_processingpostit_type_status));
    }

    @Test
    public void aRatedFirstPageRowKeepsItsRecordAfterTheSecondPageIsLoaded() throws Exception {
        ServiceFeedbackActivity feedback = open(menu("rates"), R.id.country_repair, ServiceFeedbackActivity.class);
        Host.click(feedback.findViewById(R.id.servicefeedback_evaluated));
        RecyclerView rows = feedback.findViewById(R.id.servicefeedback_evaluate);
        // The to-rate list is hidden while empty and must become visible once rows arrive.
        Host.idleUntil(() -> rows.getVisibility() == View.GONE); // nothing to rate yet
        // Eleven items exceed one page of ten, so the first refresh shows 10 and scrolling to the
        // end loads the eleventh.
        for (int i = 1; i <= 11; i++) { // two pages, handled by the back office
            String param = "{\"type\":2,\"content\":\"第" + i + "处报修\",\"linkname\":\"王五\",\"linkphone\":\"13800000001\"}"; // as 报修 sends it without a picture
            String token = (String) SPUtils.get(RuntimeEnvironment.getApplication(), "LOGIN_TOKEN", "");
            // The submit goes through a fresh Retrofit client with the app's interface and the
            // signed-in token; toBlocking().first() waits for the answer so each record exists
            // before it is marked.
            new Retrofit.Builder().baseUrl(Path.ROOTURL).addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(ConnectionInterface.class)
                    .repairsubmit(param, token).toBlocking().first();
            Host.server().markRepair("rates", 2);
        }
        // Pulling to refresh reloads page one so the newly marked records appear.
        Host.pullToRefresh(feedback.findViewById(R.id.servicefeedbackprocessing_refresh));
        Host.idleUntil(() -> rows.getAdapter().getItemCount() == 10);
        assertEquals(View.VISIBLE, rows.getVisibility());
        Host.scrollToEnd(rows);
        Host.idleUntil(() -> rows.getAdapter().getItemCount() == 11);

        rows.scrollToPosition(0);
        // Rating the top row after page two is loaded checks that the rating is applied to the
        // record at that position: the row still reads the newest item and the count stays 11.
        Host.click(row(rows, 0).findViewById(R.id.servicefeedback_good));
        Host.idleUntil(() -> icon(rows, 0, R.id.servicefeedback_good) == R.mipmap.affirm_good);
        assertEquals("第11处报修", text(row(rows, 0), R.id.servicefeedback_Tvcontent));
        assertEquals(11, rows.getAdapter().getItemCount());
    }

    @Test
    public void teamMemberIsLikedOnce() throws Exception {
        CountryTeamActivity team = open(menu("team"), R.id.country_team, CountryTeamActivity.class);
        RecyclerView rows = team.findViewById(R.id.countryTeam_recycle);
        // Three members are expected, and the second one is liked.
        Host.idleUntil(() -> rows.getAdapter().getItemCount() == 3);
        View row = row(rows, 1);
        assertEquals("王芳", text(row, R.id.item_country_name));
        // The counter is read before the click so the expected value after one like is this number
        // plus one.
        int count = Integer.parseInt(text(row, R.id.item_country_helpCounter));
        Host.click(row.findViewById(R.id.country_team_layout));
        Host.idleUntil(() -> icon(rows, 1, R.id.item_country_help) == R.mipmap.affirm_good);
        JSONObject member = api("team/find?page=1").getJSONArray("data").getJSONObject(1);
        // The server must count exactly one more like and mark it as given by this user, and the
        // row must show the same new count.
        assertEquals(count + 1, member.getIntValue("count"));
        assertEquals(String.valueOf(count + 1), text(row(rows, 1), R.id.item_country_helpCounter));
        assertTrue(member.getBooleanValue("up"));
        Host.click(row(rows, 1).findViewById(R.id.country_team_layout));
        // A second tap on the same member is rejected with a toast instead of adding another like.
        Host.toastShown("您已点过赞");
    }

    @Test
    public void productIsOrderedAndSentToWeChatPay() throws Exception {
        QuickPayActivity products = open(menu("pay"), R.id.country_pay, QuickPayActivity.class);
        RecyclerView rows = products.findViewById(R.id.quickPay_recycle);
        // Five rows are two kind headers and three products: row 0 and row 3 are headers, row 1 is
        // the first product.
        Host.idleUntil(() -> rows.getAdapter().getItemCount() == 5); // two kinds, three products
        assertEquals("企业服务", text(row(rows, 0), R.id.item_tvName));
        // Scrolling to the last row makes row 3 laid out so its header can be read.
        rows.scrollToPosition(4);
        assertEquals("活动报名", text(row(rows, 3), R.id.item_tvName));
        rows.scrollToPosition(0);
        View product = row(rows, 1);
        assertEquals("公司注册套餐", text(product, R.id.item_tVquickContent_title));
        Host.click(product.findViewById(R.id.item_quicklyLayout));
        QuickPayDetailActivity detail = Host.start(QuickPayDetailActivity.class, Host.nextScreen());

        Host.click(detail.findViewById(R.id.quickpay_projectPay));
        // Paying with the form empty is refused first.
        Host.toastShown("请将信息填写完整");
        View count = detail.findViewById(R.id.quickpay_projectCount);
        Host.click(((android.view.ViewGroup) count).getChildAt(2)); // +
        // One press of + raises the quantity to 2, so at 599.00 each the total shows 1198.00,
        // matching the "×2" in the stored order.
        assertEquals("1198.00", text(detail, R.id.quickpay_projectAccount));
        ((TextView) detail.findViewById(R.id.membersubmit_name)).setText("赵六");
        ((TextView) detail.findViewById(R.id.membersubmit_phone)).setText("139000000001");
        Host.click(detail.findViewById(R.id.quickpay_projectPay));
        // A 12-digit phone is refused on length; the corrected 11-digit number lets the order go
        // through.
        Host.toastShown("手机不能大于11位");
        ((TextView) detail.findViewById(R.id.membersubmit_phone)).setText("13900000001");
        Host.click(detail.findViewById(R.id.quickpay_projectPay));

        // The order is read only once the server record carries totalfee, which appears when the
        // app asks for payment.
        Host.idleUntil(() -> api("order/list/mine?page=1").getJSONArray("data").getJSONObject(0).containsKey("totalfee"));
        JSONObject order = api("order/list/mine?page=1").getJSONArray("data").getJSONObject(0);
        assertEquals("公司注册套餐×2", order.getString("content"));
        // The fee is sent in hundredths of the displayed amount: 1198.00 × 100 = 119800.
        assertEquals(119800, order.getIntValue("totalfee")); // the total the app sent to wxpay/pay
        assertEquals("13900000001", order.getString("customermobile"));
        assertEquals(0, order.getIntValue("status"));

        // WeChat's success answer opens the result screen with the amount in yuan
        Host.idleUntil(() -> order.getString("orderid").equals(MemberPayResultBean.getOrdernum()));
        Host.start(WXPayEntryActivity.class, SpaceBookingTest.weChatAnswers(0));
        ActivityController<MemberPayResultActivity> shown = Robolectric.buildActivity(MemberPayResultActivity.class, Host.nextScreen()).setup();
        // Each assertion runs on the first instance and again on the one recreate() builds, so
        // values must survive recreation.
        for (Activity result : new Activity[] {shown.get(), shown.recreate().get()}) { // the screen turned: its result stays
            assertEquals("支付成功", text(result, R.id.activity_memberapplyresult_title));
            assertEquals(order.getString("orderid"), text(result, R.id.activity_memberapplyresult_num));
            // The result screen prints the amount as a double, so 1198.00 appears as "1198.0".
            assertEquals("1198.0", text(result, R.id.activity_memberapplyresult_price));
            assertEquals("13900000001", text(result, R.id.activity_memberapplyresult_phoneNumber));
        }
    }

    /** Signs in and opens 社区服务 the way Mine's row does. */
    private static CountryServiceActivity menu(String openid) throws Exception {
        Host.signIn(openid);
        return Host.start(CountryServiceActivity.class, new Intent());
    }

    /**
     * Clicks a menu row, checks the next intent targets the expected screen class, and starts that
     * screen with it.
     */
    private static <T extends Activity> T open(Activity from, int row, Class<T> screen) throws Exception {
        Host.click(from.findViewById(row));
        Intent next = Host.nextScreen();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Host.start(screen, next);
    }

    /** The row at this position once the list has laid it out. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        // The holder is null until the list has bound this position, so the wait covers an adapter
        // still loading.
        Host.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The drawable resource an image of a row shows. */
    private static int icon(RecyclerView list, int position, int image) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Returning 0 for an unbound row keeps wait conditions false instead of throwing; a bound
        // row gives the resource id its drawable was created from.
        return holder == null ? 0 : shadowOf(((ImageView) holder.itemView.findViewById(image)).getDrawable()).getCreatedFromResId();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The server's answer to a GET of the API, with the signed-in user's token. */
    private static JSONObject api(String path) {
        try {
            // The URL is built on the app's own root path, and the token comes from the same
            // preference the app stores at sign-in, empty if none.
            HttpURLConnection c = (HttpURLConnection) new URL(Path.ROOTURL + path).openConnection();
            c.setRequestProperty("token", (String) SPUtils.get(RuntimeEnvironment.getApplication(), "LOGIN_TOKEN", ""));
            try (InputStream in = c.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            // Every failure becomes unchecked so api can be called inside wait conditions without
            // declaring exceptions.
            throw new RuntimeException(e);
        }
    }

    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            // A reflective read that is refused fails the test as an assertion error.
            throw new AssertionError(e);
        }
    }
}
