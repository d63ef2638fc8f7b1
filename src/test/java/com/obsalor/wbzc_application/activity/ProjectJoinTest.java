/*
 * Tests the franchise detail screen and the screens it opens. Each test uses open to sign in,
 * start MainActivity and open ProjectJoinActivity for a project id, then waits until the title is
 * loaded. The tests cover the screen's fields, collecting and forwarding, posting a question and
 * seeing it on return, the Q&A list, the franchisor page and the picture gallery. Taps on guarded
 * views go through tap, which sleeps one second before clicking to respect the app's
 * one-tap-a-second check.
 */
package com.obsalor.wbzc_application.activity;

import static com.obsalor.wbzc_application.activity.ProjectBrowseTest.row;
import static com.obsalor.wbzc_application.activity.ProjectBrowseTest.signIn;
import static com.obsalor.wbzc_application.activity.ProjectBrowseTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obsalor.wbzc_application.Host;
import com.obsalor.wbzc_application.MainActivity;
import com.obsalor.wbzc_application.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The franchise detail, asking a question, the Q&A list, the franchisor, the gallery. */
@RunWith(RobolectricTestRunner.class)
public class ProjectJoinTest {

    @Test
    public void franchiseDetailShowsTheProjectCollectsForwardsAndOpensItsTexts() throws Exception {
        ProjectJoinActivity join = open("franchise-join", 3);
        assertEquals("5-10", text(join, R.id.projectjoin_moneyrange));
        assertEquals("50-100", text(join, R.id.projectjoin_shopsrange));
        assertEquals("加盟费包含哪些内容？", text(join, R.id.projectjoin_ask));
        assertEquals("包含品牌使用费、培训费与首批物料。", text(join, R.id.projectjoin_question));
        assertEquals("长沙市天心区解放西路20号", text(join, R.id.projectjoin_address));
        assertEquals("湘味餐饮管理有限公司", text(join, R.id.projectjoin_companyNameTV));
        // Reads the collect count as a baseline so the toggle checks do not depend on the server's
        // starting value.
        int collected = Integer.parseInt(text(join, R.id.projectjoin_collectNum));

        // imageView2 toggles the collect: one tap adds one and the next tap takes it back off.
        tap(join, R.id.imageView2);
        Host.toastShown("收藏成功");
        assertEquals(String.valueOf(collected + 1), text(join, R.id.projectjoin_collectNum));
        tap(join, R.id.imageView2);
        Host.toastShown("取消收藏");
        assertEquals(String.valueOf(collected), text(join, R.id.projectjoin_collectNum));
        tap(join, R.id.imageView3);
        Host.toastShown("转发成功");
        tap(join, R.id.projectjoin_joinadvantage);
        // The advantage entry opens a dialog sheet with the advantage title and text.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("加盟优势", ((TextView) sheet.findViewById(R.id.dialog_joinintroduction_titles)).getText().toString());
        assertEquals("统一配送，出餐快，回本周期短。", ((TextView) sheet.findViewById(R.id.dialog_joinintroduction_content)).getText().toString());
        Host.click(join.findViewById(R.id.projectjoin_customer));
        // The customer button starts an activity whose userId extra is 90003.
        assertEquals("90003", shadowOf(join).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void aQuestionIsPostedAndTheDetailShowsItOnReturn() throws Exception {
        ProjectJoinActivity join = open("ask", 4);
        Host.click(join.findViewById(R.id.projectjoin_request));
        // The question button starts ProjectJoinDialogActivity for result, passing the project id.
        Intent ask = shadowOf(join).getNextStartedActivityForResult().intent;
        assertEquals(4, ask.getIntExtra("id", 0));
        ProjectJoinDialogActivity dialog = Host.start(ProjectJoinDialogActivity.class, ask);
        TextView edit = dialog.findViewById(R.id.venture_edit);
        // Text that is only spaces is rejected as empty.
        edit.setText("   ");
        Host.click(dialog.findViewById(R.id.venture_btn));
        Host.toastShown("内容不能为空");
        Host.click(dialog.findViewById(R.id.venture_phonebtn));
        // The phone button starts a screen with a tel: data Uri.
        assertEquals("tel:4000000000", shadowOf(dialog).getNextStartedActivity().getDataString());

        edit.setText("需要多大的店面？");
        Host.click(dialog.findViewById(R.id.venture_btn));
        Host.toastShown("提交成功");
        assertTrue(dialog.isFinishing());
        // The result is sent back as RESULT_CANCELED, yet the detail reloads and shows the new
        // question, so the reload does not depend on the result code.
        shadowOf(join).receiveResult(ask, Activity.RESULT_CANCELED, null);
        Host.idleUntil(() -> text(join, R.id.projectjoin_ask).equals("需要多大的店面？"));
    }

    @Test
    public void questionsFranchisorAndGalleryOpenFromTheDetail() throws Exception {
        ProjectJoinActivity join = open("links", 3);
        tap(join, R.id.projectjoin_request); // back from the question box unanswered: the detail reloads
        // Cancelling the question box makes the detail reload; waiting for its dialog to close
        // ensures the reload finished before the next tap.
        shadowOf(join).receiveResult(shadowOf(join).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        Host.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        tap(join, R.id.projectjoin_more);
        ProjectAskActivity questions = Host.start(ProjectAskActivity.class, shadowOf(join).getNextStartedActivity());
        RecyclerView rows = questions.findViewById(R.id.projectas_recycleView);
        assertEquals(2, rows.getAdapter().getItemCount()); // each of the two questions once
        // The two questions may come in either order, so this finds which row holds the fee
        // question and checks the other row through 1 - first.
        int first = text(row(rows, 0), R.id.item_tv_projectAsk_ask).startsWith("加盟费") ? 0 : 1;
        assertEquals("加盟费包含哪些内容？", text(row(rows, first), R.id.item_tv_projectAsk_ask));
        assertEquals("包含品牌使用费、培训费与首批物料。", text(row(rows, first), R.id.item_tv_projectAsk_question));
        assertEquals("需要多大的店面？", text(row(rows, 1 - first), R.id.item_tv_projectAsk_ask));
        Host.click(questions.findViewById(R.id.porjectAsk_tvQuestion));
        // The ask button on the Q&A list starts a screen carrying the project id 3.
        assertEquals(3, shadowOf(questions).getNextStartedActivity().getIntExtra("id", 0));

        tap(join, R.id.porjectjoin_companyDetail);
        CompanyDetailsActivity company = Host.start(CompanyDetailsActivity.class, shadowOf(join).getNextStartedActivity());
        assertEquals("湘味餐饮管理有限公司", text(company, R.id.companydetails_companyName));
        assertEquals("湖南-长沙", text(company, R.id.companydetails_companyLocation));
        assertEquals("湘味小厨", text(company, R.id.companydetails_projectName));
        assertEquals("正宗湘菜快餐，标准化出品", text(company, R.id.companydetails_companyAbstract));

        tap(join, R.id.projectjoin_projectImage);
        ProjectJoinImageDetailDialog gallery = Host.start(ProjectJoinImageDetailDialog.class, shadowOf(join).getNextStartedActivity());
        // The gallery shows 1 of 2 pictures.
        assertEquals("1", text(gallery, R.id.dialog_imagecurrentNum));
        assertEquals("2", text(gallery, R.id.dialog_imageamount));
        NeighborActivityTest.pictureShown(gallery.findViewById(R.id.dialog_imageRecycleview));
        Host.click(row(gallery.findViewById(R.id.dialog_imageRecycleview), 1).findViewById(R.id.item_image));
        // Tapping a picture in the gallery closes it.
        assertTrue(gallery.isFinishing());
    }

    /** Signs in, opens MainActivity (it signs in to the IM) and the franchise detail with the extra its rows pass. */
    private static ProjectJoinActivity open(String openid, int id) throws Exception {
        signIn(openid);
        Host.start(MainActivity.class, new Intent());
        ProjectJoinActivity join = Host.start(ProjectJoinActivity.class, new Intent().putExtra("id", id));
        // A title that is non-blank after trim means the detail has loaded.
        Host.idleUntil(() -> text(join, R.id.projectjoin_title).trim().length() > 0);
        return join;
    }

    /** Taps a view guarded by the app's one-tap-a-second check. */
    private static void tap(Activity screen, int id) throws InterruptedException {
        // Sleeps a full second so the click falls outside the app's one-tap-a-second window.
        Thread.sleep(1000);
        Host.click(screen.findViewById(id));
    }
}
