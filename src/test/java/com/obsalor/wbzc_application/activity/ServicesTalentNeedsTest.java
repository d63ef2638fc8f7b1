/*
 * Drives the app under Robolectric through flows reached from MainActivity's home tab: service
 * categories and provider pages, provider contact gated on membership, the provider application
 * with a logo upload, talent search, and the startup-need form. Each test calls home() with its
 * own openid, which signs in, starts MainActivity, taps a shortcut and returns the intent that tap
 * launched. open() then checks that the intent targets the expected screen before starting it.
 * Results are checked on screen and, where the app never reads data back, by reflection into
 * StubServer's store through stored().
 */
package com.obsalor.wbzc_application.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.obsalor.wbzc_application.Host;
import com.obsalor.wbzc_application.MainActivity;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.GetSerViceListBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_server.StubServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** Services, talent search and startup needs, each reached from MainActivity's home tab. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTalentNeedsTest {

    /**
     * Opens the technical-services category, then a provider's detail, and shares it. The test
     * then checks that the share is counted on the provider's page reached by id.
     */
    @Test
    public void serviceCategoryListsProvidersAndDetailCountsTheShare() throws Exception {
        GetServiceActivity menu = open(GetServiceActivity.class, home("services", R.id.home_image_service));
        // Only the launched intent is inspected here; RequestServicerActivity is never started in
        // this test.
        Host.click(menu.findViewById(R.id.getservice_btn));
        assertEquals(RequestServicerActivity.class.getName(), Host.nextScreen().getComponent().getClassName());
        Host.click(menu.findViewById(R.id.getservice_technicalservices));
        HumanResourcesActivity list = open(HumanResourcesActivity.class, Host.nextScreen());
        assertEquals("技术服务", text(list, R.id.item_head_back_title));
        RecyclerView rows = list.findViewById(R.id.humanresource_recycleview);
        View row = row(rows, 0);
        // The category holds exactly one provider, so row 0 is the only row checked.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("云码科技", text(row, R.id.item_human_resouces_companyName));
        assertEquals("小程序与App外包开发。", text(row, R.id.item_human_resouces_introduction));
        // The forward count is read before sharing so that the later check is relative. For
        // example, if this row shows 3, the by-id page must come to show 4.
        int forwards = Integer.parseInt(text(row, R.id.item_humanresource_message_text));

        // The tapped row hands its whole bean to the detail screen as the serializable extra
        // "humanResouceBeanList", and its company name is checked there.
        Host.click(row.findViewById(R.id.item_human_resouces_Layout));
        Intent detail = Host.nextScreen();
        assertEquals("云码科技", ((GetSerViceListBean.DataBean) detail.getSerializableExtra("humanResouceBeanList")).getCname());
        ServiceProviderrootActivity provider = open(ServiceProviderrootActivity.class, detail);
        assertEquals("云码科技有限公司", text(provider, R.id.serviceprovider_name));
        assertEquals("首单八折", text(provider, R.id.serviceprovider_discountdes));
        assertEquals(2, ((RecyclerView) provider.findViewById(R.id.serviceprovider_RCLable)).getAdapter().getItemCount());
        // The share is tapped first. The contact button then toasts the non-member message and
        // queues MemberCentreActivity.
        Host.click(provider.findViewById(R.id.item_head_back_share));
        Host.click(provider.findViewById(R.id.activity_serviceprovider_btn));
        Host.toastShown("目前您还不是会员");
        assertEquals(MemberCentreActivity.class.getName(), Host.nextScreen().getComponent().getClassName());

        // the share is stored: the provider's page by id shows one forward more
        ServiceProviderActivity byId = open(ServiceProviderActivity.class,
                new Intent(provider, ServiceProviderActivity.class).putExtra("id", 2));
        // idleUntil polls because the page loads its count asynchronously after start.
        Host.idleUntil(() -> text(byId, R.id.serviceprovider_collect).equals(String.valueOf(forwards + 1)));
    }

    /**
     * The same provider (id 2) refuses contact before a membership is paid, and lets contact
     * through to the member centre after it is paid.
     */
    @Test
    public void homeProviderOpensTheMemberCentreForMembersOnly() throws Exception {
        // A shortcut of 0 makes home() tap the first business-service row, which carries provider
        // id 2, the same id the previous test opens directly.
        Intent intent = home("service-member", 0);
        assertEquals(2, intent.getIntExtra("id", 0));
        ServiceProviderActivity provider = open(ServiceProviderActivity.class, intent);
        Host.idleUntil(() -> "云码科技".equals(text(provider, R.id.serviceprovider_companyName)));
        assertEquals("长沙市岳麓区麓谷大道100号A栋", text(provider, R.id.serviceprovider_address));
        // The browse count is read on the first visit so that the second visit can be checked
        // against it.
        int views = Integer.parseInt(text(provider, R.id.serviceprovider_browse));
        Host.click(provider.findViewById(R.id.activity_serviceprovider_btn));
        Host.toastShown("目前您还不是会员");

        // membership bought: an order the billing hook marks paid
        ConnectionInterface api = new Retrofit.Builder().baseUrl(Path.ROOTURL).addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(ConnectionInterface.class);
        // The token saved by sign-in under LOGIN_TOKEN is read back from SPUtils, defaulting to an
        // empty string.
        String token = (String) SPUtils.get(provider, "LOGIN_TOKEN", "");
        // vipAdd is called directly through a Retrofit client on Path.ROOTURL with the scalars
        // converter and RxJava adapter, blocking on the first emission. The "data" field of the
        // JSON reply is the order number that markPaid flags as paid.
        Host.server().markPaid(JSONObject.parseObject(api.vipAdd("2099-01-01", "android", "张三", "13800000000", "", token)
                .toBlocking().first()).getString("data"));
        ServiceProviderActivity member = open(ServiceProviderActivity.class, intent);
        Host.idleUntil(() -> String.valueOf(views + 1).equals(text(member, R.id.serviceprovider_browse))); // the first visit counted
        // The click is repeated inside the poll until a started activity is queued, because the
        // member status arrives asynchronously and early clicks still only toast.
        Host.idleUntil(() -> {
            Host.click(member.findViewById(R.id.activity_serviceprovider_btn));
            return shadowOf(member).peekNextStartedActivity() != null;
        });
        assertEquals(MemberCentreActivity.class.getName(), Host.nextScreen().getComponent().getClassName());
    }

    /**
     * The application form refuses an empty submit. After a type is picked, a logo is uploaded
     * from the media store and every field is filled, the stored record must hold those values and
     * the same logo bytes.
     */
    @Test
    public void providerApplicationUploadsTheLogoAndIsStored() throws Exception {
        RequestServicerActivity form = open(RequestServicerActivity.class, home("apply", R.id.home_serverer));
        // The form toasts the review notice as soon as it opens.
        Host.toastShown("请先通过审核");
        Host.click(form.findViewById(R.id.facilitator_btn));
        Host.toastShown("请将信息填写完整");
        assertFalse(form.isFinishing());

        // setValue(4) on the dialog's first NumberPicker selects the fifth entry. The form shows
        // it as 法律服务, and it is stored as type 5 (checked further down).
        Host.click(form.findViewById(R.id.facilitator_selectFacilitatorType));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(4);
        Host.click(picker.getButton(Dialog.BUTTON_POSITIVE));
        assertEquals("法律服务", text(form, R.id.facilitator_selectFacilitatorTypeName));

        // the user's picture, as the device's media store holds it
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 32×32 RGB PNG is encoded in memory so its exact bytes can be compared with what the
        // server later serves.
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", png);
        ContentValues media = new ContentValues();
        media.put(MediaStore.Images.Media.DISPLAY_NAME, "logo.png");
        media.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // The insert yields a content URI, and its DATA column names a file path. Writing the PNG
        // there gives the app real bytes to read when it resolves the picked URI.
        Uri picked = form.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media);
        try (Cursor row = form.getContentResolver().query(picked, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            File file = new File(row.getString(0));
            // Parent directories are created first, because the DATA path's folders need not exist
            // yet.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), png.toByteArray());
        }
        // The upload area opens a dialog. Choosing a picture there starts an ACTION_PICK for
        // result, which the test answers with the inserted URI.
        Host.click(form.findViewById(R.id.facilitator_uploadLogoLyaout));
        Host.click(ShadowDialog.getLatestDialog().findViewById(R.id.pop_select_selectpic));
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // The upload finishes asynchronously, so the test waits for the success label.
        Host.idleUntil(() -> "上传成功".equals(text(form, R.id.facilitator_uploadLogotxt)));

        type(form, R.id.facilitator_companyName, "律正法务咨询有限公司");
        type(form, R.id.facilitator_abbreviation, "律正");
        // This field and the discount field are located by their hint text through field(), not by
        // id.
        field(form.getWindow().getDecorView(), "公司网址").setText("http://127.0.0.1/lz"); // as the labels say
        type(form, R.id.facilitator_linkmanName, "李四");
        type(form, R.id.facilitator_contactnumber, "13900000000");
        type(form, R.id.facilitator_companyDetailAddress, "长沙市芙蓉区1号");
        field(form.getWindow().getDecorView(), "优惠说明").setText("首次咨询免费");
        Host.click(form.findViewById(R.id.facilitator_btn));
        Host.toastShown("提交成功");
        assertTrue(form.isFinishing());

        JSONObject stored = null;
        // Every stored application is scanned and the last one with this cname wins. If none
        // matches, stored stays null and the next line throws.
        for (JSONObject a : stored("providerApplications")) if ("律正法务咨询有限公司".equals(a.getString("cname"))) stored = a;
        assertEquals(5, stored.getIntValue("type"));
        assertEquals("律正", stored.getString("abbreviation"));
        assertEquals("首次咨询免费", stored.getString("discountdes"));
        assertEquals("http://127.0.0.1/lz", stored.getString("website"));
        // The stored logo URL is opened and must return exactly the uploaded PNG bytes.
        try (InputStream in = new URL(stored.getString("logoimage")).openStream()) {
            assertTrue(Arrays.equals(png.toByteArray(), in.readAllBytes()));
        }
    }

    /**
     * A search with no match shows the empty view and a count of 0. A search for 工程师 finds one
     * position, and its row opens the resume screen on a PDF file.
     */
    @Test
    public void talentSearchListsMatchesAndOpensTheResume() throws Exception {
        GetTalentActivity talent = open(GetTalentActivity.class, home("talent", R.id.home_image_talent));
        EditText search = talent.findViewById(R.id.gettalent_search);
        search.setText("没有的岗位");
        // Calling onEditorAction with IME_ACTION_SEARCH starts the search the way the keyboard's
        // search key does.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.idleUntil(() -> talent.findViewById(R.id.getProject_nodata).getVisibility() == View.VISIBLE);
        assertEquals("共找到0个岗位", text(talent, R.id.activity_tv_statistics));

        search.setText("工程师");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.idleUntil(() -> "共找到1个岗位".equals(text(talent, R.id.activity_tv_statistics)));
        View row = row(talent.findViewById(R.id.activity_recycle_result), 0);
        assertEquals("Android工程师", text(row, R.id.item_gettalent_position));
        assertEquals("云码科技有限公司", text(row, R.id.item_gettalent_companyname));
        assertEquals("本科", text(row, R.id.item_gettalent_education));
        assertEquals("男", text(row, R.id.item_gettalent_sex));
        Host.click(row.findViewById(R.id.item_gettalent_layout));
        Intent resume = Host.nextScreen();
        assertEquals(BusplanActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals(2, resume.getIntExtra("state", 0));
        // The resume extra "address" names a file under the relative folder sdcard/, whose content
        // must begin with %PDF.
        assertTrue(new String(Files.readAllBytes(new File("sdcard/" + resume.getStringExtra("address")).toPath())).startsWith("%PDF"));
    }

    /**
     * Whitespace-only content is refused. The phone button queues a dial intent, and real content
     * is submitted and found in the server's stored needs.
     */
    @Test
    public void startupNeedIsCheckedAndStored() throws Exception {
        VentureNeedActivity need = open(VentureNeedActivity.class, home("need", R.id.home_messageSubmit));
        type(need, R.id.venture_edit, "   ");
        Host.click(need.findViewById(R.id.venture_btn));
        Host.toastShown("内容不能为空");
        // The dial intent is only inspected, never started. Its data is the tel: URI of the help
        // line.
        Host.click(need.findViewById(R.id.venture_phonebtn));
        Intent dial = shadowOf(need).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        type(need, R.id.venture_edit, "需要一间十人办公室");
        Host.click(need.findViewById(R.id.venture_btn));
        Host.toastShown("提交成功");
        assertTrue(need.isFinishing());
        boolean found = false;
        // The loop ORs over all stored needs, so the check passes if any one entry has this
        // content.
        for (JSONObject n : stored("needs")) found |= "需要一间十人办公室".equals(n.getString("content"));
        assertTrue(found);
    }

    /** Signs in, opens MainActivity's home tab and taps a shortcut (0: its first 商圈服务 row); returns the next screen. */
    private static Intent home(String openid, int shortcut) throws Exception {
        Host.signIn(openid);
        MainActivity main = Host.start(MainActivity.class, new Intent());
        // 0 works as the "no shortcut" value because Android resource ids are never 0.
        View target = shortcut != 0 ? main.findViewById(shortcut)
                : row(main.findViewById(R.id.item_BusinnessService_Recycle), 0).findViewById(R.id.item_business_service_layout);
        Host.click(target);
        return Host.nextScreen();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // The class check fails fast when a tap opened a different screen than the test expects.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Host.start(screen, intent);
    }

    private static View row(RecyclerView list, int position) throws InterruptedException {
        // The row is waited for but not scrolled to, so the position must already be laid out in
        // the list.
        Host.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
        // Host.idle runs after each entry so that work the edit triggers is done before the next
        // step.
        Host.idle();
    }

    /** The shown field labelled with this hint. */
    private static EditText field(View v, String hint) {
        // The search is depth-first, and the view itself is tested before its children. Only a
        // shown EditText whose hint equals the given text matches; null is returned when none
        // does.
        if (v instanceof EditText && v.isShown() && hint.equals(String.valueOf(((EditText) v).getHint()))) {
            return (EditText) v;
        }
        // The ViewGroup check sits in the loop condition, so a leaf view skips the loop and
        // returns null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText f = field(((ViewGroup) v).getChildAt(i), hint);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    private static <V extends View> V find(View v, Class<V> type) {
        // The search is depth-first, and the root itself counts, so the first match in tree order
        // is returned.
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V f = find(((ViewGroup) v).getChildAt(i), type);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** What the server stand-in stored where no call of the app reads it back (its in-memory list). */
    @SuppressWarnings("unchecked")
    private static List<JSONObject> stored(String name) throws Exception {
        // The private field "store" of StubServer is read by reflection, then the field with the
        // given name inside that store object. The unchecked cast assumes that this field holds a
        // list of JSONObject.
        Field f = StubServer.class.getDeclaredField("store");
        f.setAccessible(true);
        Object store = f.get(Host.server());
        Field list = store.getClass().getDeclaredField(name);
        list.setAccessible(true);
        return (List<JSONObject>) list.get(store);
    }
}
