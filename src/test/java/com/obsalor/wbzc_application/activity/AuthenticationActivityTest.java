/*
 * Runs Robolectric tests of the certification flows; each signs in as its own openid, opens the
 * hub and waits for its check of the user's applications. Helpers drive the forms as a user would:
 * photo and gallery answer the form's camera or gallery request with a bitmap or a temporary JPEG,
 * then wait for the upload label's done text. pick and choose work the single-pick and
 * multi-choice dialogs. After submitting, a test follows the intent to the result screen and
 * returns so the hub checks again. It then reopens the row to read the stored application, and for
 * the channel one, its approval. The angel and institutional rows each refuse while the other is
 * stored.
 */
package com.obsalor.wbzc_application.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.obsalor.wbzc_application.Host;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.AuthenticationResultBean.DataBean.AuthcontentBean;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The certification hub, the four applications with their images, the result screens. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationActivityTest {

    @Test
    public void thirdPartyApplicationIsStoredAndShownUnderReview() throws Exception {
        AuthenticationActivity hub = hub("thirdarty");
        AuthenticationThirdartyActivity form = open(hub, R.id.activity_Authentication_Thirdarty, AuthenticationThirdartyActivity.class);
        ((TextView) form.findViewById(R.id.authentication_thirdarty_edit)).setText("星河服务公司");
        // Submitting with only the name filled must stop at the incomplete-form toast, before any
        // image is asked for.
        Host.click(form.findViewById(R.id.item_head_back_submit));
        Host.toastShown("请将信息填写完整");
        photo(form, R.id.thirdarty_license, R.id.thirdarty_licensetxt, "上传成功");
        photo(form, R.id.thirdarty_ID, R.id.thirdarty_IDtxt, "上传成功");
        photo(form, R.id.thirdarty_contraryID, R.id.thirdarty_contraryIDtxt, "上传成功");
        Host.click(form.findViewById(R.id.item_head_back_submit));

        // nextScreen skips intents without a component, so this is the result screen the form
        // starts on submit.
        Intent next = Host.nextScreen();
        assertTrue(form.isFinishing());
        String license = next.getStringExtra("businessCard"), front = next.getStringExtra("front"), back = next.getStringExtra("contrary");
        // A set of three means no two uploads share a URL; chooser waits for a new second before
        // each one because names come from the time.
        assertEquals(3, new HashSet<>(Arrays.asList(license, front, back)).size());
        AuthenticationResultNotifyLoacationActivity sent = Host.start(AuthenticationResultNotifyLoacationActivity.class, next);
        assertEquals("审核中", text(sent, R.id.item_head_back_submit));
        assertEquals("星河服务公司", text(sent, R.id.institutionalinvestorsl_edit));
        Host.click(sent.findViewById(R.id.item_head_back_return)); // its broadcast makes the hub check again
        loaded();

        // the server's application, as the hub hands it to the result screen
        AuthenticationResultNotifyPersonActivity stored = open(hub, R.id.activity_Authentication_Thirdarty, AuthenticationResultNotifyPersonActivity.class);
        // The hub passes the stored application to the result screen as a Serializable extra named
        // data.
        AuthcontentBean data = (AuthcontentBean) stored.getIntent().getSerializableExtra("data");
        assertEquals(license, data.getLicense());
        // The two ID images are stored as one idcard string, front then back, joined by a
        // semicolon.
        assertEquals(front + ";" + back, data.getIdcard());
        assertEquals("审核中", text(stored, R.id.item_head_back_submit));
        assertEquals("星河服务公司", text(stored, R.id.institutionalinvestorsl_edit));
        assertEquals("营业执照", text(stored, R.id.institutionalinvestorsl_cardName));
        // Tapping the back-of-ID image opens the image viewer with that single URL as its
        // joinphotos extra.
        Host.click(stored.findViewById(R.id.institutionalinvestorsl_contraryUpload));
        Intent image = Host.nextScreen();
        assertEquals(back, image.getStringExtra("joinphotos"));
        AttestationImageDetailDialog dialog = Host.start(AttestationImageDetailDialog.class, image);
        // One URL makes one page in the viewer, so both the current and total counters read 1.
        assertEquals(1, ((RecyclerView) dialog.findViewById(R.id.dialog_imageRecycleview)).getAdapter().getItemCount());
        assertEquals("1", text(dialog, R.id.dialog_imagecurrentNum));
        NeighborActivityTest.pictureShown(dialog.findViewById(R.id.dialog_imageRecycleview));
        assertEquals("1", text(dialog, R.id.dialog_imageamount));
        // The stored URL must also serve bytes from the server, not merely be echoed back in the
        // extras.
        try (InputStream in = new URL(back).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void channelApplicationTakesImagesFromTheGallery() throws Exception {
        AuthenticationActivity hub = hub("channel");
        JoinChannelsActivity form = open(hub, R.id.activity_JoinChannels, JoinChannelsActivity.class);
        ((TextView) form.findViewById(R.id.joinchannel_name_edit)).setText("湘江渠道");
        // gallery returns the JPEG bytes it wrote, so the later download can be compared byte for
        // byte.
        byte[] card = gallery(form, R.id.joinchannel_license, R.id.joinchannel_license_txt, "上传成功");
        gallery(form, R.id.personalngel_ID, R.id.personalngel_ID_txt, "上传成功");
        Host.click(form.findViewById(R.id.item_head_back_submit)); // the back of the ID card is missing
        // Lets any work from the click run before checking that the form stayed open.
        Host.idle();
        assertFalse(form.isFinishing());
        gallery(form, R.id.personalngel_contraryID, R.id.personalngel_contraryID_txt, "上传成功");
        Host.click(form.findViewById(R.id.item_head_back_submit));

        Intent next = Host.nextScreen();
        assertEquals(AuthenticationResultNotifyLoacationActivity.class.getName(), next.getComponent().getClassName());
        // The channel form passes type 2 to the shared result screen.
        assertEquals(2, next.getIntExtra("type", 0));
        try (InputStream in = new URL(next.getStringExtra("businessCard")).openStream()) {
            assertArrayEquals(card, in.readAllBytes());
        }
        Host.click(Host.start(AuthenticationResultNotifyLoacationActivity.class, next).findViewById(R.id.item_head_back_return));
        loaded();
        AuthenticationResultNotifyPersonActivity stored = open(hub, R.id.activity_JoinChannels, AuthenticationResultNotifyPersonActivity.class);
        assertEquals("渠道加盟供应商", text(stored, R.id.item_head_back_title));
        assertEquals("湘江渠道", text(stored, R.id.institutionalinvestorsl_edit));
        assertEquals(next.getStringExtra("businessCard"), ((AuthcontentBean) stored.getIntent().getSerializableExtra("data")).getLicense());

        Host.server().markAuth("channel", 2, 1); // the back office approves it
        // A fresh hub is started so that its check reads the changed status; the earlier hub is
        // not asked again.
        AuthenticationActivity again = Host.start(AuthenticationActivity.class, new Intent());
        loaded();
        AuthenticationResultNotifyPersonActivity approved = open(again, R.id.activity_JoinChannels, AuthenticationResultNotifyPersonActivity.class);
        assertEquals("认证通过", text(approved, R.id.item_head_back_submit));
        assertEquals("湘江渠道", text(approved, R.id.institutionalinvestorsl_edit));
    }

    @Test
    public void institutionalInvestorExcludesThePersonalAngel() throws Exception {
        AuthenticationActivity hub = hub("institution");
        InstitutionalInvestorslActivity form = open(hub, R.id.activity_InstitutionalInvestorsl, InstitutionalInvestorslActivity.class);
        ((TextView) form.findViewById(R.id.institutionalinvestorsl_edit)).setText("麓山资本");
        Host.click(form.findViewById(R.id.institutionalinvestorsl_position));
        pick(2); // 投资经理
        Host.click(form.findViewById(R.id.institutionalinvestorsl_round));
        choose(0, 1); // 种子轮, 天使轮
        Host.click(form.findViewById(R.id.institutionalinvestorsl_investment));
        choose(6); // 教育
        Host.click(form.findViewById(R.id.item_head_back_submit)); // no business card yet: nothing is sent
        Host.idle();
        assertFalse(form.isFinishing());
        gallery(form, R.id.institutionalinvestorsl_card, R.id.institutionalinvestorsl_upload, "上传完成");
        Host.click(form.findViewById(R.id.item_head_back_submit));

        Intent next = Host.nextScreen();
        // Built with its own controller instead of Host.start, so the test can drive pause, stop
        // and destroy itself.
        ActivityController<AuthenticationResultNotifyActivity> sent = Robolectric.buildActivity(AuthenticationResultNotifyActivity.class, next).setup();
        assertEquals("审核中", text(sent.get(), R.id.item_head_back_submit));
        assertEquals("投资经理", text(sent.get(), R.id.institutionalinvestorsl_text));
        // Several rounds are joined with semicolons in the order they were tapped.
        assertEquals("种子轮;天使轮", text(sent.get(), R.id.institutionalinvestorsl_round_txt));
        assertEquals("教育", text(sent.get(), R.id.institutionalinvestorsl_investment_txt));
        sent.pause().stop().destroy(); // its broadcast makes the hub check again
        loaded();

        AuthenticationResultNotifyOrganizationActivity stored = open(hub, R.id.activity_InstitutionalInvestorsl, AuthenticationResultNotifyOrganizationActivity.class);
        assertEquals("麓山资本", text(stored, R.id.institutionalinvestorsl_edit));
        assertEquals("种子轮;天使轮", text(stored, R.id.institutionalinvestorsl_round_txt));
        assertEquals("审核中", text(stored, R.id.item_head_back_submit));
        // Back on the hub with an institutional application stored, the personal angel row answers
        // with a toast instead of opening a form.
        Host.click(hub.findViewById(R.id.activity_Authentication_personalngel));
        Host.toastShown("不能同时申请个人天使和机构投资人");
    }

    @Test
    public void personalAngelApplicationShowsItsAssets() throws Exception {
        AuthenticationActivity hub = hub("angel");
        AuthenticationersonalngelPActivity form = open(hub, R.id.activity_Authentication_personalngel, AuthenticationersonalngelPActivity.class);
        Host.click(form.findViewById(R.id.personalngel_occupation));
        pick(2); // 1000-5000万
        // One form mixes camera and gallery images, so both result paths of the same form are
        // exercised.
        photo(form, R.id.personalngel_card, R.id.personalngel_idContent, "上传完成");
        gallery(form, R.id.personalngel_frontID, R.id.personalngel_frontIDContent, "上传完成");
        photo(form, R.id.personalngel_contraryID, R.id.personalngel_contraryIDContent, "上传完成");
        Host.click(form.findViewById(R.id.item_head_back_submit));

        Intent next = Host.nextScreen();
        String card = next.getStringExtra("businessCard");
        AuthenticationResultNotifyLoacationActivity sent = Host.start(AuthenticationResultNotifyLoacationActivity.class, next);
        assertEquals("金融资产", text(sent, R.id.institutionalinvestorsl_title));
        assertEquals("1000-5000万", text(sent, R.id.institutionalinvestorsl_edit));
        Host.click(sent.findViewById(R.id.item_head_back_return));
        loaded();
        // The stored angel application reopens from the row R.id.activity_Authentication_persona,
        // not the row the form came from.
        AuthenticationResultNotifyPersonActivity stored = open(hub, R.id.activity_Authentication_persona, AuthenticationResultNotifyPersonActivity.class);
        assertEquals("1000-5000万", text(stored, R.id.institutionalinvestorsl_edit));
        // Tapping the card image opens the viewer with the card's URL alone.
        Host.click(stored.findViewById(R.id.institutionalinvestorsl_upload));
        assertEquals(card, Host.nextScreen().getStringExtra("joinphotos"));
        Host.click(hub.findViewById(R.id.activity_InstitutionalInvestorsl));
        Host.toastShown("不能同时申请个人天使和机构投资人");
    }

    /** Signs in and opens 认证 the way Mine's row does; waits for its check of the user's applications. */
    private static AuthenticationActivity hub(String openid) throws Exception {
        // signIn drains the screens sign-in opened, so later nextScreen calls see only screens
        // from this test.
        Host.signIn(openid);
        AuthenticationActivity hub = Host.start(AuthenticationActivity.class, new Intent());
        loaded();
        return hub;
    }

    /** Taps a row of the hub and opens the screen it starts. */
    private static <T extends Activity> T open(Activity from, int row, Class<T> screen) throws Exception {
        Host.click(from.findViewById(row));
        Intent next = Host.nextScreen();
        // Fails at once if the tap led to a screen other than the one expected, before it is
        // started.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Host.start(screen, next);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits until the loading dialog of the screen's request is gone. */
    private static void loaded() throws InterruptedException {
        // null means no dialog has been shown yet; otherwise the most recent one must no longer be
        // showing.
        Host.idleUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The user taps the row, picks 拍照 and the camera hands back a photo; waits for its upload. */
    private static void photo(Activity form, int row, int label, String done) throws Exception {
        Intent camera = chooser(form, row, R.id.pop_select_photograph);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A bitmap in the data extra is how a camera result without an output file hands back its
        // picture.
        Bitmap shot = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        upload(form, camera, new Intent().putExtra("data", shot), label, done);
    }

    /** The user taps the row, picks 相册 and the gallery hands back an image file; returns its bytes. */
    private static byte[] gallery(Activity form, int row, int label, String done) throws Exception {
        Intent pick = chooser(form, row, R.id.pop_select_selectpic);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File file = File.createTempFile("gallery", ".jpg");
        // A blank 24x16 RGB JPEG is written with ImageIO; Host.galleryImage maps a media-store URI
        // to its path for the form's lookup.
        ImageIO.write(new BufferedImage(24, 16, BufferedImage.TYPE_INT_RGB), "jpg", file);
        upload(form, pick, new Intent().setData(Host.galleryImage(file)), label, done);
        return Files.readAllBytes(file.toPath());
    }

    private static Intent chooser(Activity form, int row, int choice) throws Exception {
        // Whole seconds since the epoch; the wait makes this click fall in a later second than any
        // earlier upload.
        long second = System.currentTimeMillis() / 1000;
        Host.idleUntil(() -> System.currentTimeMillis() / 1000 != second); // the app names uploads by the second
        Host.click(form.findViewById(row));
        // The choice sheet is the latest dialog; clicking an option makes the form start the
        // camera or the gallery for a result.
        Host.click(ShadowDialog.getLatestDialog().findViewById(choice));
        // The request intent is kept so receiveResult can match it to the request code the form
        // used.
        return shadowOf(form).getNextStartedActivityForResult().intent;
    }

    private static void upload(Activity form, Intent request, Intent result, int label, String done) throws Exception {
        // The form gets this back in onActivityResult with RESULT_OK, as if the user had
        // confirmed.
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, result);
        TextView text = form.findViewById(label);
        // The upload counts as done when the label shows the done text, which differs between
        // forms.
        Host.idleUntil(() -> done.equals(text.getText().toString()));
    }

    /** Picks the option at index in the shown picker and confirms. */
    private static void pick(int index) {
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // find returns the first NumberPicker in a depth-first walk of the dialog's views.
        find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(index);
        Host.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Taps the items at these indexes of the shown multi-choice sheet and confirms. */
    private static void choose(int... indexes) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView items = sheet.findViewById(R.id.dialog_identification_recycle);
        for (int i : indexes) {
            // findViewHolderForAdapterPosition returns null for rows not laid out, so the indexes
            // must be among the rows on screen.
            Host.click(items.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_identificationLayout));
        }
        Host.click(sheet.findViewById(R.id.dialog_identification_final));
    }

    /**
     * Depth-first, children in order: returns the root itself if it matches, and null if nothing
     * in the tree does.
     */
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

}
