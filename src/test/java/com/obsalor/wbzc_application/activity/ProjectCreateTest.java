/*
 * Tests creating projects end to end. A BP project starts from the funds screen: a PDF, a logo and
 * a publicity picture are uploaded, the form is filled, a city and a type are picked and the
 * project is submitted. The test then edits it and finds it under started projects and in an
 * industry list, whose detail serves the PDF. A second test covers the started-projects list and
 * an unapproved user turned away from the franchise form. A third covers an approved franchisor
 * saving a draft and then submitting. File picks and camera shots are simulated by sending results
 * back to the intent each screen started for result. Picker dialogs are driven by setting their
 * NumberPicker wheels and pressing the positive button.
 */
package com.obsalor.wbzc_application.activity;

import static com.obsalor.wbzc_application.activity.FundsTest.banner;
import static com.obsalor.wbzc_application.activity.ProjectBrowseTest.fromHome;
import static com.obsalor.wbzc_application.activity.ProjectBrowseTest.row;
import static com.obsalor.wbzc_application.activity.ProjectBrowseTest.signIn;
import static com.obsalor.wbzc_application.activity.ProjectBrowseTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.obsalor.wbzc_application.Host;
import com.obsalor.wbzc_application.MainActivity;
import com.obsalor.wbzc_application.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Create a BP project, my started projects, submit a franchise project. */
@RunWith(RobolectricTestRunner.class)
public class ProjectCreateTest {

    @Test
    public void newProjectFromFundsUploadsItsFilesAndComesBackAsTheOwnProjectCard() throws Exception {
        GetfoundsActivity funds = Host.start(GetfoundsActivity.class, banner("project-create", GetfoundsActivity.class));
        Host.click(funds.findViewById(R.id.getfounds_immediately_released));
        // The release button starts CreateProjectActivity for result; the test takes that intent
        // and starts the screen itself.
        Intent intent = shadowOf(funds).getNextStartedActivityForResult().intent;
        CreateProjectActivity create = Host.start(CreateProjectActivity.class, intent);
        submitProject(create, "云上课堂", "在线直播教学");
        // A successful submit sets RESULT_OK and finishes the create screen.
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        assertTrue(create.isFinishing());

        // Sending RESULT_OK back to the funds screen makes it load the user's own project card.
        shadowOf(funds).receiveResult(intent, Activity.RESULT_OK, new Intent());
        RecyclerView card = funds.findViewById(R.id.getfounds_headrecycle);
        Host.idleUntil(() -> card.getAdapter().getItemCount() == 1);
        // The card shows the intro text passed to submitProject, not the project name.
        assertEquals("在线直播教学", text(row(card, 0), R.id.item_getfondheadlist_content));
        Host.click(row(card, 0).findViewById(R.id.item_getfondheadlist_layout));
        // The card tap reopens CreateProjectActivity in edit mode, filled with the saved values.
        CreateProjectActivity edit = Host.start(CreateProjectActivity.class, Host.nextScreen());
        assertEquals("云上课堂", text(edit, R.id.createproject_projectName));
        // 上海-上海 and 教育 come from the choose(1, 0) and choose(4) calls in submitProject.
        assertEquals("上海-上海", text(edit, R.id.createproject_citySelect_txts));
        assertEquals("教育", text(edit, R.id.createproject_TvprojectType));
        type(edit, R.id.createproject_projectName, "云上课堂Pro");
        Host.click(edit.findViewById(R.id.createproject_submit)); // the edit is resubmitted
        // The resubmit is asynchronous, so the test waits for the screen to finish instead of
        // checking at once.
        Host.idleUntil(edit::isFinishing);
        IInitiatedTheProjectActivity started = Host.start(IInitiatedTheProjectActivity.class, new Intent());
        RecyclerView mine = started.findViewById(R.id.iinitiated_recycleView);
        Host.idleUntil(() -> mine.getAdapter().getItemCount() > 0);
        // Exactly one row shows the edit updated the existing project rather than adding a second
        // one.
        assertEquals(1, mine.getAdapter().getItemCount());
        assertEquals("云上课堂Pro", text(row(mine, 0), R.id.activity_caption_iinitiated));

        // the BP the server stored is the PDF uploaded: its detail downloads it for the PDF viewer
        shadowOf(funds.getApplication()).clearNextStartedActivities();
        GetProjectTypeActivity education = Host.start(GetProjectTypeActivity.class, new Intent().putExtra("PROJECTTYPE", 5));
        RecyclerView rows = education.findViewById(R.id.activity_getproject_recycleview);
        // At least two rows are awaited because the list holds other projects besides the new one;
        // the loop below finds the new one by its intro text, which this list shows as the row
        // title.
        Host.idleUntil(() -> rows.getAdapter().getItemCount() >= 2);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (text(row(rows, i), R.id.item_getprojcet_title).equals("在线直播教学")) {
                Host.click(row(rows, i).findViewById(R.id.item_getprojcet_layout));
            }
        }
        PrejectDetailActivity detail = Host.start(PrejectDetailActivity.class, Host.nextScreen());
        Host.idleUntil(() -> text(detail, R.id.BpDetail_TvProjectName).equals("云上课堂Pro"));
        Host.click(detail.findViewById(R.id.projectdetail_bp));
        Intent plan = Host.nextScreen();
        // State 2 marks a PDF BP, so BusplanActivity shows the PDF view.
        assertEquals(2, plan.getIntExtra("state", 0));
        BusplanActivity busplan = Host.start(BusplanActivity.class, plan);
        assertEquals(View.VISIBLE, busplan.findViewById(R.id.pdfview).getVisibility());
    }

    @Test
    public void startedProjectsListOwnProjectsOpenTheirEditAndTurnAwayAnUnapprovedFranchisor() throws Exception {
        CreateProjectActivity create = Host.start(CreateProjectActivity.class, fromHome("started", R.id.home_requestBp));
        Host.click(create.findViewById(R.id.createproject_submit)); // no files uploaded yet: nothing happens
        assertFalse(create.isFinishing());
        // With the files uploaded the same submit now goes through, as submitProject waits for
        // 提交成功.
        submitProject(create, "智能药箱", "按时提醒老人服药");

        IInitiatedTheProjectActivity started = Host.start(IInitiatedTheProjectActivity.class, fromMine());
        RecyclerView rows = started.findViewById(R.id.iinitiated_recycleView);
        Host.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("智能药箱", text(row(rows, 0), R.id.activity_caption_iinitiated));
        assertEquals("社区老人", text(row(rows, 0), R.id.activity_content_iinitiated));
        // The row's logo layout is the tap target that opens the edit screen.
        Host.click(row(rows, 0).findViewById(R.id.activity_logo_iinitiatedLayout));
        CreateProjectActivity edit = Host.start(CreateProjectActivity.class, Host.nextScreen());
        // The intro is typed into createproject_companyName by submitProject, so it reads back
        // from that field.
        assertEquals("按时提醒老人服药", text(edit, R.id.createproject_companyName));
        assertEquals("教育", text(edit, R.id.createproject_TvprojectType));

        // The partner entry opens the franchise form, which for this user toasts 请先通过审核 and
        // finishes at once.
        Host.click(started.findViewById(R.id.iinitiated_partner));
        JoinSubmibActivity form = Host.start(JoinSubmibActivity.class, Host.nextScreen());
        Host.toastShown("请先通过审核");
        assertTrue(form.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the start's graphics: pictures are decoded for real
    public void approvedFranchisorSavesADraftAndSubmitsTheFranchise() throws Exception {
        signIn("franchise");
        // Marks this openid's approval on the test server, so the franchise form accepts the user
        // instead of turning them away.
        Host.server().markAuth("franchise", 2, 1);
        Host.start(MainActivity.class, new Intent());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinSubmibActivity.class);
        JoinSubmibActivity form = Host.start(JoinSubmibActivity.class, intent);
        Host.click(form.findViewById(R.id.item_head_back_submit)); // nothing uploaded yet
        Host.toastShown("信息不完整，请重新填写");

        File picture = File.createTempFile("publicity", ".jpg"); // one picture from the gallery
        // A real 40×30 JPEG is written so native graphics mode has a picture it can decode.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        Host.click(form.findViewById(R.id.joinsubmit_projectPublicity_layout));
        Host.click(ShadowDialog.getLatestDialog().findViewById(R.id.pop_select_selectpic));
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // Simulates the gallery returning the picture, passed as the Uri from Host.galleryImage.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Host.galleryImage(picture)));
        Host.idleUntil(() -> "上传完成".equals(text(form, R.id.joinsubmit_projectPublicityTv)));
        // Registers a camera app before the photo steps, so the capture intent can resolve to an
        // activity.
        camera();
        photo(form, R.id.joinsubmit_joinProjectLayout, R.id.joinsubmit_TvjoinProject, "上传完成");
        photo(form, R.id.joinsubmit_licenseLayout, R.id.joinsubmit_Tvlicense, "上传完成");
        type(form, R.id.joinsubmit_projectName, "湘粉小馆Plus"); // sent as typed, capitals too
        Host.click(form.findViewById(R.id.joinsubmit_projecttypeLayout));
        // Position 2 on the type wheel is 餐饮, as the draft check below shows.
        choose(2);
        Host.click(form.findViewById(R.id.joinsubmit_money_layout));
        choose(4);
        type(form, R.id.activity_edit_joinintro, "米粉连锁");
        type(form, R.id.activity_edit_advantage, "汤底统一配送");
        type(form, R.id.activity_edit_condition, "店面30平米以上");
        type(form, R.id.activity_edit_companyName, "湘粉餐饮公司");
        type(form, R.id.activity_edit_detailAddressEdit, "长沙市开福区1号");
        type(form, R.id.activity_edit_digest, "二十家门店");
        Host.click(form.findViewById(R.id.joinsubmit_btn)); // the draft
        // A fresh form started with the same intent must show the saved draft's name and type.
        JoinSubmibActivity draft = Host.start(JoinSubmibActivity.class, intent);
        assertEquals("湘粉小馆Plus", text(draft, R.id.joinsubmit_projectName));
        assertEquals("餐饮", text(draft, R.id.joinsubmit_projecttype));

        // The submit is tapped on the original form; the draft instance is only read.
        Host.click(form.findViewById(R.id.item_head_back_submit));
        Host.toastShown("提交成功");
        assertTrue(form.isFinishing());
        IInitiatedTheProjectActivity started = Host.start(IInitiatedTheProjectActivity.class, new Intent());
        RecyclerView rows = started.findViewById(R.id.iinitiated_recycleView);
        Host.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("湘粉小馆Plus", text(row(rows, 0), R.id.activity_caption_iinitiated));
        assertEquals("湘粉餐饮公司", text(row(rows, 0), R.id.activity_provider_iinitiated));
        assertFalse(ShadowToast.showedToast("请先通过审核")); // the approval check let this user through
        shadowOf(started.getApplication()).clearNextStartedActivities();
        // The PROJECTTYPE 3 list is where the new franchise appears.
        GetProjectTypeActivity food = Host.start(GetProjectTypeActivity.class, new Intent().putExtra("PROJECTTYPE", 3));
        RecyclerView list = food.findViewById(R.id.activity_getproject_recycleview);
        Host.idleUntil(() -> text(row(list, 0), R.id.item_getprojcet_title).equals("湘粉小馆Plus")); // no views yet: first
        Host.click(row(list, 0).findViewById(R.id.item_getprojcet_layout));
        ProjectJoinActivity detail = Host.start(ProjectJoinActivity.class, Host.nextScreen());
        Host.idleUntil(() -> text(detail, R.id.projectjoin_title).equals("湘粉小馆Plus"));
    }

    /** Uploads a PDF BP, the logo and the publicity picture, fills the form and submits it. */
    private static void submitProject(CreateProjectActivity create, String name, String intro) throws Exception {
        File pdf = File.createTempFile("plan", ".pdf");
        // A bare PDF header and end marker is enough content for the file to be taken as a PDF.
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        Host.click(create.findViewById(R.id.createproject_addImage));
        Host.click(ShadowDialog.getLatestDialog().findViewById(R.id.pop_select_selectpdf));
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        ImageView bp = create.findViewById(R.id.createproject_addImage);
        // The BP image switching to the icon_pdfdoc drawable is the sign that the PDF was
        // accepted.
        Host.idleUntil(() -> bp.getDrawable() != null && shadowOf(bp.getDrawable()).getCreatedFromResId() == R.mipmap.icon_pdfdoc);
        photo(create, R.id.createproject_addLogo, R.id.createproject_TvaddLogo, "上传成功");
        photo(create, R.id.createproject_addpublicity, R.id.createproject_Tvaddpublicity, "上传成功");
        type(create, R.id.createproject_projectName, name);
        type(create, R.id.createproject_companyName, intro);
        type(create, R.id.createproject_teamName, "社区老人");
        // The city tap is repeated on each idle until an AlertDialog is showing, so the picker is
        // ready before choose drives its wheels.
        Host.idleUntil(() -> {
            Host.click(create.findViewById(R.id.createproject_citySelect_layout));
            return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
        });
        choose(1, 0); // 上海-上海
        Host.click(create.findViewById(R.id.createproject_projectType));
        choose(4); // 教育
        Host.click(create.findViewById(R.id.createproject_submit));
        // The submit succeeds only once all three files are uploaded, so it follows the upload
        // waits above.
        Host.toastShown("提交成功");
    }

    /** Signs in, opens MainActivity's mine tab and taps 我发起的项目. */
    private static Intent fromMine() throws Exception {
        MainActivity main = Host.start(MainActivity.class, new Intent());
        Host.click(main.findViewById(R.id.rbMine));
        // Cleared after the mine tab tap, so nextScreen returns the screen started by the
        // sponsor-center tap.
        shadowOf(main.getApplication()).clearNextStartedActivities();
        Host.click(main.findViewById(R.id.mine_sponsorCenter));
        return Host.nextScreen();
    }

    /** The device has a camera app. */
    private static void camera() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Both the camera feature flag and a resolving activity are set, so a check for either one
        // passes.
        shadowOf(pm).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        // Registers a resolve target for ACTION_IMAGE_CAPTURE so starting that intent finds an
        // activity.
        shadowOf(pm).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** The user taps the row, picks 拍照 and the camera hands back a photo; waits for its upload. */
    private static void photo(Activity form, int row, int label, String done) throws Exception {
        long second = System.currentTimeMillis() / 1000;
        // Waits for the wall-clock second to change, so two photos taken back to back do not share
        // a second-based upload name.
        Host.idleUntil(() -> System.currentTimeMillis() / 1000 != second); // one upload name per second
        Host.click(form.findViewById(row));
        Host.click(ShadowDialog.getLatestDialog().findViewById(R.id.pop_select_photograph));
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        // A 16×16 bitmap stands for the camera's result under the data extra.
        Bitmap shot = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        // The upload is asynchronous; the row's label turns to the done text once it finishes.
        Host.idleUntil(() -> done.equals(text(form, label)));
    }

    /**
     * Sets the text directly, so no key events or input filters run.
     */
    private static void type(Activity form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    /** Turns the wheels of the picker dialog to these positions and taps 确定. */
    private static void choose(int... positions) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom view holds one NumberPicker per wheel, in wheel order; passing more
        // positions than wheels fails on getChildAt.
        ViewGroup wheels = (ViewGroup) shadowOf(picker).getView();
        for (int i = 0; i < positions.length; i++) {
            ((NumberPicker) wheels.getChildAt(i)).setValue(positions[i]);
        }
        // Pressing the positive button applies the choice, and the idle lets the screen update
        // before the caller goes on.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
    }
}
