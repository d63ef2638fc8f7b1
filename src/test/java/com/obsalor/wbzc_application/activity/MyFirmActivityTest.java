/*
 * Robolectric tests of the 我的企业 flows from the mine tab. myFirm signs in and returns whatever
 * screen the app opens: MyFirmActivity for a user without a company, MyFirmMemberActivity after
 * joining. One test searches, joins a found company, checks the member screen and is refused on a
 * second join. The other creates a company with types and an uploaded logo, then reads the stored
 * company back through the app's Retrofit interface with myCompany. Results from the type picker
 * and the gallery are passed back by hand with receiveResult.
 */
package com.obsalor.wbzc_application.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obsalor.wbzc_application.Host;
import com.obsalor.wbzc_application.MainActivity;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.HomeSaveBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.SPUtils;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** 我的企业 from Mine, joining a found company or creating one, and the member screen. */
@RunWith(RobolectricTestRunner.class)
public class MyFirmActivityTest {

    /** Signs in and taps Mine › 我的企业; returns the screen the app asks for. */
    private static Intent myFirm(String openid) throws Exception {
        // Signs in before MainActivity starts, so the mine tab and its entry follow the current
        // user's company state.
        Host.signIn(openid);
        MainActivity main = Host.start(MainActivity.class, new Intent());
        Host.click(main.findViewById(R.id.rbMine));
        // After the tab switch the entry is looked up through the activity, and its click is
        // expected to start one screen, which is returned.
        Host.click(main.findViewById(R.id.mine_myFirm));
        return Host.nextScreen();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The signed-in user's company as the member screen's server call returns it. */
    private static String myCompany() {
        // Reads the same LOGIN_TOKEN the app stored at sign-in.
        String token = (String) SPUtils.get(RuntimeEnvironment.getApplication(), "LOGIN_TOKEN", "");
        // A separate client on Path.ROOTURL with the scalars converter, so frimstaff yields the
        // raw response body as a String. toBlocking().first() waits for the first emission, so the
        // check runs on the finished reply.
        return new Retrofit.Builder().baseUrl(Path.ROOTURL).addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(ConnectionInterface.class)
                .frimstaff(0, token).toBlocking().first();
    }

    @Test
    public void joinAFoundCompanyThenMineOpensItsMembers() throws Exception {
        Intent entry = myFirm("firm-join");
        assertEquals(MyFirmActivity.class.getName(), entry.getComponent().getClassName());
        MyFirmActivity firm = Host.start(MyFirmActivity.class, entry);
        Host.click(firm.findViewById(R.id.activity_joinfirmLayout));
        JoinFirmSearchActivity search = Host.start(JoinFirmSearchActivity.class, Host.nextScreen());
        // The search is driven by typing alone; no button is clicked.
        type(search, R.id.joinfirmsearchEdit, "课堂");
        RecyclerView results = search.findViewById(R.id.joinfirmsearchResultRecycle);
        // The single result is shown split into the matched keyword 课堂 and the rest of the name,
        // which together make 课堂帮教育科技有限公司.
        Host.idleUntil(() -> results.getAdapter().getItemCount() == 1);
        View found = NeighborActivityTest.row(results, 0);
        assertEquals("课堂", ((TextView) found.findViewById(R.id.item_joinfirmsearchkeywordText)).getText().toString());
        assertEquals("帮教育科技有限公司", ((TextView) found.findViewById(R.id.item_joinfirmsearchText)).getText().toString());

        Host.click(found.findViewById(R.id.item_joinfirmsearchLayout));
        Intent card = Host.nextScreen();
        MyFirmJoinActivity join = Host.start(MyFirmJoinActivity.class, card);
        assertEquals("课堂帮教育科技有限公司", text(join, R.id.myfirmjoin_firmName));
        assertEquals("教育 互联网", text(join, R.id.myfirmjoin_TvleLabel));
        RecyclerView members = join.findViewById(R.id.myfirmjoinList);
        // The company already has at least two members; the exact count is read later to work out
        // the expected total.
        Host.idleUntil(() -> members.getAdapter().getItemCount() >= 2);
        Host.click(join.findViewById(R.id.myfirmjoin_addbutton));
        Host.toastShown("加入成功");
        // Joining is expected to update HomeSaveBean's company flag, which myFirm's routing below
        // depends on.
        assertTrue(HomeSaveBean.getHasCompany(join));
        MyFirmMemberActivity member = Host.start(MyFirmMemberActivity.class, Host.nextScreen());
        Host.idleUntil(() -> text(member, R.id.myfirmmember_firmName).equals("课堂帮教育科技有限公司"));
        // The joiner is added to the earlier members; for example, two listed before the join
        // gives "3" and three avatars in pile_layout.
        assertEquals(String.valueOf(members.getAdapter().getItemCount() + 1), text(member, R.id.myfirm_num));
        assertEquals(members.getAdapter().getItemCount() + 1, ((ViewGroup) member.findViewById(R.id.pile_layout)).getChildCount());

        // a second join is refused with the server's message; Mine now leads straight to the members
        MyFirmJoinActivity again = Host.start(MyFirmJoinActivity.class, card);
        Host.click(again.findViewById(R.id.myfirmjoin_addbutton));
        Host.toastShown("您已加入公司");
        // With a company joined, Mine now leads straight to the member screen.
        assertEquals(MyFirmMemberActivity.class.getName(), myFirm("firm-join").getComponent().getClassName());
    }

    @Test
    public void createACompanyWithTypesAndALogo() throws Exception {
        MyFirmActivity firm = Host.start(MyFirmActivity.class, myFirm("firm-create"));
        Host.click(firm.findViewById(R.id.activity_createfirmLayout));
        // Choosing create finishes MyFirmActivity, so backing out of the creation does not return
        // to it.
        assertTrue(firm.isFinishing());
        CreateFirmActivity create = Host.start(CreateFirmActivity.class, Host.nextScreen());
        type(create, R.id.activity_firmName, "星火互联科技");
        type(create, R.id.activity_abstract, "社区团购平台");
        type(create, R.id.activity_contacts, "周杰");
        type(create, R.id.activity_information, "13900000009");
        // The 腾讯云 entry opens its own screen, checked only by its title.
        Host.click(create.findViewById(R.id.myFirm_tencentCloudLayout));
        TencentCloudActivity cloud = Host.start(TencentCloudActivity.class, Host.nextScreen());
        assertEquals("腾讯云服务", text(cloud, R.id.item_head_back_title));

        // 标签: at least one type; picks and un-picks within a section count once
        Host.click(create.findViewById(R.id.activity_firmType));
        // The type picker is started for a result, so its intent comes from the shadow's
        // for-result list.
        Intent types = shadowOf(create).getNextStartedActivityForResult().intent;
        FirmTypeActivity typeScreen = Host.start(FirmTypeActivity.class, types);
        Host.click(typeScreen.findViewById(R.id.item_head_back_submit));
        // Host.toast returns the latest toast text for a direct comparison, and the screen stays
        // open.
        assertEquals("请最少选择一种类型", Host.toast());
        assertFalse(typeScreen.isFinishing());
        RecyclerView tags = typeScreen.findViewById(R.id.firmtype_recycleview);
        // 互联网 is clicked twice, so it ends up unpicked. The result is 人工智能 and 初创期, joined with ";
        // ".
        for (String tag : new String[]{"互联网", "人工智能", "互联网", "初创期"}) {
            for (int i = 0; i < tags.getAdapter().getItemCount(); i++) {
                View v = NeighborActivityTest.row(tags, i);
                TextView name = v.findViewById(R.id.item_firmtype_desc);
                // Rows without item_firmtype_desc are skipped; only a row whose text equals the
                // tag is clicked, and the search stops at the first match.
                if (name != null && tag.equals(name.getText().toString())) {
                    Host.click(v);
                    break;
                }
            }
        }
        Host.click(typeScreen.findViewById(R.id.item_head_back_submit));
        // Hands the picker's result code and intent to the create screen, which fills
        // activity_firmLabel from them.
        shadowOf(create).receiveResult(types, shadowOf(typeScreen).getResultCode(), shadowOf(typeScreen).getResultIntent());
        assertEquals("人工智能; 初创期", text(create, R.id.activity_firmLabel));

        // logo: the gallery pick from the bottom dialog, uploaded to OSS
        File logo = File.createTempFile("logo", ".jpg");
        ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "jpg", logo);
        Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Registers a gallery activity that resolves ACTION_PICK, so the app's pick intent finds a
        // handler and is started.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = shadowOf(create.getPackageManager()).addActivityIfNotPresent(
                new android.content.ComponentName("com.android.gallery", "com.android.gallery.Pick"));
        shadowOf(create.getPackageManager()).addResolveInfoForIntent(gallery, app);
        Host.click(create.findViewById(R.id.activity_upload));
        // The bottom dialog's pick-photo option starts the gallery intent for a result.
        Host.click(ShadowDialog.getLatestDialog().findViewById(R.id.pop_select_selectpic));
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        // Returns RESULT_OK with the URI Host.galleryImage gives for the file, which the create
        // screen then uploads.
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Host.galleryImage(logo)));
        // The label changes to 已上传 only after the upload finishes, so submitting waits for it.
        Host.idleUntil(() -> text(create, R.id.activity_Tvupload).equals("已上传"));

        Host.click(create.findViewById(R.id.myFirm_submit));
        Host.toastShown("创建成功");
        // Creating a company sets the company flag and finishes the create screen before the
        // member screen opens.
        assertTrue(HomeSaveBean.getHasCompany(create) && create.isFinishing());
        MyFirmMemberActivity member = Host.start(MyFirmMemberActivity.class, Host.nextScreen());
        Host.idleUntil(() -> text(member, R.id.myfirmmember_firmName).equals("星火互联科技"));
        // A new company has only its creator, so the count is 1.
        assertEquals("1", text(member, R.id.myfirm_num));
        String stored = myCompany();
        // The raw JSON must hold the chosen labels, the contact phone, and a logo URL under
        // Path.OSSENDPOINT + "/wbzc-mobile/"; on failure the stored body is printed as the
        // message.
        assertTrue(stored, stored.contains("\"labels\":\"人工智能; 初创期\"") && stored.contains("\"linkphone\":\"13900000009\"")
                && stored.contains("\"logourl\":\"" + Path.OSSENDPOINT + "/wbzc-mobile/"));
    }
}
