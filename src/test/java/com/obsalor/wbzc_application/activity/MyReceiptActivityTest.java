/*
 * Drives the invoice screens end to end through their views against the server that Host provides.
 * Shared helpers do the repeated steps: paidOrder places and pays a membership order, send fills
 * and submits a plain invoice application, upload feeds one image through the gallery result, and
 * applying opens the application screen with the extras the list's next button would pass. The
 * tests cover ticking and applying for uninvoiced orders, the application record and its audit
 * screens, a special invoice whose fields and stored image URLs are read back over HTTP, the
 * issued-invoices tab, and the home advert that leads to the invoicing page. Each test signs in
 * first, so the orders it creates belong to that session.
 */
package com.obsalor.wbzc_application.activity;

import static com.obsalor.wbzc_application.activity.CouponListActivityTest.row;
import static com.obsalor.wbzc_application.activity.MemberCentreActivityTest.opened;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obsalor.wbzc_application.Host;
import com.obsalor.wbzc_application.MainActivity;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.MemberPayResultBean;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.SPUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Uninvoiced orders, applying for an invoice, applications, issued invoices, the static page. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiptActivityTest {

    /**
     * Reads a TextView's text as a String; the cast fails with ClassCastException if the id names
     * any other kind of view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches the activity's whole decor view, so the id may sit inside any fragment the screen
     * shows.
     */
    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** A vip order placed through MemberSubmitActivity (plan: its layout id), then paid through the test-only hook. */
    private static String paidOrder(int plan) throws Exception {
        // Orders are placed through the real submit screen, so the server receives the same
        // request the app sends.
        MemberSubmitActivity submit = Host.start(MemberSubmitActivity.class, new Intent());
        // The plan's layout id selects the price: the month layout leads to 98.0 and the year
        // layout to 888.0, as the later asserts show.
        Host.click(submit.findViewById(plan));
        ((TextView) submit.findViewById(R.id.membersubmit_name)).setText("李四");
        ((TextView) submit.findViewById(R.id.membersubmit_phone)).setText("13900002222");
        // Paying finishes the submit screen, and that is the signal to wait for.
        Host.click(submit.findViewById(R.id.membersubmit_payBtn));
        Host.idleUntil(submit::isFinishing);
        // MemberPayResultBean holds the latest order number statically, so it must be read before
        // another order is placed.
        Host.server().markPaid(MemberPayResultBean.getOrdernum());
        return MemberPayResultBean.getOrdernum();
    }

    @Test
    public void paidOrdersAreTickedAppliedForAndListedAsAnApplication() throws Exception {
        // The sign-in comes before paidOrder, so both orders belong to this account.
        Host.signIn("invoice");
        String month = paidOrder(R.id.membersubmit_monthLayout);
        String year = paidOrder(R.id.membersubmit_yearLayout);
        MainActivity main = Host.start(MainActivity.class, new Intent());
        Host.click(main.findViewById(R.id.rbMine));
        Host.click(MemberCentreActivityTest.mine(main).findViewById(R.id.mine_invoiceDetail));
        // The screen started is the one the 'mine' page asked for, so its intent is the app's own.
        MyReceiptActivity receipt = Host.start(MyReceiptActivity.class, opened(MyReceiptActivity.class));
        RecyclerView orders = receipt.findViewById(R.id.fragment_myreceipt_fragment);
        // Two orders give three rows: a date header at position 0, then the year order and the
        // month order.
        Host.idleUntil(() -> orders.getAdapter().getItemCount() == 3);
        // The header shows today's date in yy/MM/dd form because both orders were paid just now.
        assertEquals(new SimpleDateFormat("yy/MM/dd").format(new Date()), text(row(orders, 0), R.id.fragment_myreceiptnoinvoice_timegroup));
        View yearRow = row(orders, 1), monthRow = row(orders, 2);
        assertEquals("888.0", text(yearRow, R.id.fragment_myreceiptnoinvoice_price));
        assertEquals("98.0", text(monthRow, R.id.fragment_myreceiptnoinvoice_price));

        assertEquals("开票须知", text(receipt, R.id.fragment_myreceiptnoinvoice_notice_word));
        Host.click(receipt.findViewById(R.id.fragment_myreceiptnoinvoice_layout));
        // Tapping the notice opens WebViewActivity on the help page below Path.ROOT.
        assertEquals(Path.ROOT + "app/helpfeedbak_message.html", opened(WebViewActivity.class).getStringExtra("url"));

        Host.click(receipt.findViewById(R.id.fragment_myreceipt_nextbutton));
        // With nothing ticked, the next button only shows a toast and opens nothing.
        Host.toastShown("请选择订单");
        Host.click(yearRow.findViewById(R.id.fragment_myreceiptnoinvoice_check));
        Host.pullToRefresh(receipt.findViewById(R.id.noinvoice_swipeRefresh)); // the reloaded orders start unticked
        Host.idleUntil(() -> orders.getAdapter().getItemCount() == 3);
        // The rows are fetched again because the views held from before the refresh no longer
        // belong to the list.
        yearRow = row(orders, 1);
        monthRow = row(orders, 2);
        assertFalse(((CheckBox) yearRow.findViewById(R.id.fragment_myreceiptnoinvoice_check)).isChecked());
        Host.click(yearRow.findViewById(R.id.fragment_myreceiptnoinvoice_check));
        Host.click(monthRow.findViewById(R.id.fragment_myreceiptnoinvoice_check));
        // The total adds the ticked orders: 888.0 + 98.0 = 986.0; unticking the year order leaves
        // 98.0.
        assertEquals("986.0", text(receipt, R.id.myreceipt_price));
        Host.click(yearRow.findViewById(R.id.fragment_myreceiptnoinvoice_check));
        assertEquals("98.0", text(receipt, R.id.myreceipt_price));
        Host.click(receipt.findViewById(R.id.fragment_myreceipt_nextbutton));
        Intent apply = opened(MyInvoiceRefuseActivity.class);
        // The application gets the ticked total as a double and only the ticked order numbers.
        assertEquals(98.0, apply.getDoubleExtra("account", 0), 0);
        assertEquals(Arrays.asList(month), apply.getStringArrayListExtra("list"));

        MyInvoiceRefuseActivity refuse = Host.start(MyInvoiceRefuseActivity.class, apply);
        assertEquals("98.0元", text(refuse, R.id.myinvoicerefuse_amount));
        Host.click(refuse.findViewById(R.id.myinvoicerefuse_content));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) ((android.view.ViewGroup) shadowOf(picker).getView()).getChildAt(0)).setValue(1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertEquals("物业管理服务", text(refuse, R.id.myinvoicerefuse_Tvcontent));
        send(refuse, "长沙智农科技有限公司");
        // A successful send finishes the application screen.
        assertTrue(refuse.isFinishing());
        // the broadcast reloads the uninvoiced orders: the yearly one is left, nothing ticked
        Host.idleUntil(() -> orders.getAdapter().getItemCount() == 2);
        // With no order ticked, the total field is empty rather than 0.
        assertEquals("", text(receipt, R.id.myreceipt_price));
        Host.click(row(orders, 1).findViewById(R.id.fragment_myreceiptnoinvoice_check));
        assertEquals("888.0", text(receipt, R.id.myreceipt_price));
        Host.click(receipt.findViewById(R.id.fragment_myreceipt_nextbutton));
        apply = opened(MyInvoiceRefuseActivity.class);
        assertEquals(Arrays.asList(year), apply.getStringArrayListExtra("list"));
        // A second application, this time for the year order, so the record list below holds two
        // entries.
        send(Host.start(MyInvoiceRefuseActivity.class, apply), "本人");

        Host.click(receipt.findViewById(R.id.myreceipt_applicationRecord));
        RecyclerView records = receipt.findViewById(R.id.fragment_myreceiptapplicationrecord_recycleView);
        // One record per application; position 1 holds the 98.0 one, so it is listed after the
        // later 888.0 application.
        Host.idleUntil(() -> records.getAdapter().getItemCount() == 2);
        View record = row(records, 1);
        assertEquals("物业管理服务", text(record, R.id.myreceipt_applicationRecord_commodity));
        assertEquals("98.0", text(record, R.id.myreceipt_applicationRecord_price));
        Host.click(record.findViewById(R.id.layout_content));
        MyInvoiceAuditActivity audit = Host.start(MyInvoiceAuditActivity.class, opened(MyInvoiceAuditActivity.class));
        // The audit screen repeats what send submitted: one order, the title, the plain invoice
        // type and the receiver.
        assertEquals("1", text(audit, R.id.myinvoiceaudit_orderQuantity));
        assertEquals("审核中", text(audit, R.id.myinvoiceaudit_orderStatus));
        assertEquals("98.0", text(audit, R.id.myinvoiceaudit_invoiceSum));
        assertEquals("长沙智农科技有限公司", text(audit, R.id.myinvoiceaudit_invoiceTitle));
        assertEquals("增值税普票", text(audit, R.id.myinvoiceaudit_invoiceType));
        assertEquals("王五", text(audit, R.id.myinvoiceaudit_recipients));
        Host.click(audit.findViewById(R.id.myinvoiceaudit_detailLayout));
        MyInvoiceAuditDetailActivity detail = Host.start(MyInvoiceAuditDetailActivity.class, opened(MyInvoiceAuditDetailActivity.class));
        RecyclerView detailRows = detail.findViewById(R.id.myinvoiceauditdetail_recycle);
        assertEquals(1, detailRows.getAdapter().getItemCount());
        assertEquals("98.0", text(row(detailRows, 0), R.id.detail_Tvprice));
    }

    /** Fills the plain invoice's fields under this title and sends the application. */
    private static void send(MyInvoiceRefuseActivity refuse, String title) throws Exception {
        ((TextView) refuse.findViewById(R.id.myinvoicerefuse_title)).setText(title);
        ((TextView) refuse.findViewById(R.id.myinvoicerefuse_receiver)).setText("王五");
        ((TextView) refuse.findViewById(R.id.myinvoicerefuse_phone)).setText("13700003333");
        ((TextView) refuse.findViewById(R.id.myinvoicerefuse_address)).setText("长沙市岳麓区麓谷大道100号");
        // Clearing earlier toasts keeps toastShown from matching a success message left over from
        // a previous send.
        ShadowToast.reset();
        // This submits only the plain invoice fields; the special form needs more, as the next
        // test shows.
        Host.click(refuse.findViewById(R.id.activity_myinvoicerefuse_sbumitbutton));
        Host.toastShown("发票申请信息发送成功");
    }

    /** Picks a real image file from the gallery for one document slot and waits for its OSS upload. */
    private static void upload(MyInvoiceRefuseActivity refuse, int slot, int status, File image) throws Exception {
        Host.click(refuse.findViewById(slot));
        Host.click(ShadowDialog.getLatestDialog().findViewById(R.id.pop_select_selectpic));
        // This is the gallery intent the slot started; receiveResult answers it as if the user had
        // chosen the image.
        Intent pick = shadowOf(refuse).getNextStartedActivityForResult().intent;
        Uri uri = Host.galleryImage(image);
        long second = System.currentTimeMillis() / 1000;
        shadowOf(refuse).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        // The slot's status text changes to 上传完成 once the upload is done, and that is the
        // condition for moving on.
        Host.idleUntil(() -> text(refuse, status).equals("上传完成"));
        // Waiting past the captured second gives each of the four slots its own name on the
        // server.
        while (System.currentTimeMillis() / 1000 == second) { // the app names an upload by the second
            Thread.sleep(50);
        }
    }

    /** The invoice application screen for a paid month's membership order (98.0), as the uninvoiced orders' next button opens it. */
    private static MyInvoiceRefuseActivity applying(String order) {
        // The extras are the same keys the next button sets, account and list, so the list screen
        // is skipped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyInvoiceRefuseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putDouble("account", 98.0);
        bundle.putStringArrayList("list", new ArrayList<>(Arrays.asList(order)));
        return Host.start(MyInvoiceRefuseActivity.class, intent.putExtras(bundle));
    }

    /**
     * Checks the special invoice's validation in order: empty fields first, then missing images,
     * and only then a successful send.
     */
    @Test
    public void specialInvoiceNeedsItsFieldsAndFourUploadedImages() throws Exception {
        Host.signIn("special");
        MyInvoiceRefuseActivity refuse = applying(paidOrder(R.id.membersubmit_monthLayout));
        // The right-hand button switches to the special invoice and shows its extra fields.
        Host.click(refuse.findViewById(R.id.activity_myinvoicerefuse_selectrightbutton));
        assertTrue(refuse.findViewById(R.id.myinvoicerefuse_professionalLayout).isShown());
        Host.click(refuse.findViewById(R.id.activity_myinvoicerefuse_sbumitbutton));
        Host.toastShown("请将信息填写完整");

        // The fields and values arrays run in parallel: entry i of values goes into the field at
        // entry i of fields.
        int[] fields = {R.id.myinvoicerefuse_title, R.id.myinvoicerefuse_receiver, R.id.myinvoicerefuse_phone, R.id.myinvoicerefuse_address,
                R.id.myinvoicerefuse_registrationNumber, R.id.myinvoicerefuse_bankName, R.id.myinvoicerefuse_businessAddress,
                R.id.myinvoicerefuse_businessPhone};
        String[] values = {"课堂帮教育科技有限公司", "王芳", "13800000002", "长沙市岳麓区A栋203", "91430100MA4L000000", "长沙银行麓谷支行",
                "长沙市岳麓区麓谷大道100号", "0731-88880002"};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) refuse.findViewById(fields[i])).setText(values[i]);
        }
        Host.click(refuse.findViewById(R.id.activity_myinvoicerefuse_sbumitbutton));
        // With every field filled, the missing images are the only thing left to refuse.
        Host.toastShown("您有图片没有上传");

        // A small black JPEG is written to a temp file, and the same file is used for all four
        // slots.
        File image = File.createTempFile("licence", ".jpg");
        image.deleteOnExit();
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "jpg", image);
        upload(refuse, R.id.myinvoicerefuse_identifierLayout, R.id.myinvoicerefuse_identifiertext, image);
        upload(refuse, R.id.myinvoicerefuse_bankidenLayout, R.id.myinvoicerefuse_bankidentext, image);
        upload(refuse, R.id.myinvoicerefuse_faxLayout, R.id.myinvoicerefuse_faxtext, image);
        upload(refuse, R.id.myinvoicerefuse_billLayout, R.id.myinvoicerefuse_billtext, image);
        // The unify toggle is what the server later stores as uniform = true.
        Host.click(refuse.findViewById(R.id.activity_myinvoicerefuse_BtnUnify));
        Host.click(refuse.findViewById(R.id.activity_myinvoicerefuse_sbumitbutton));
        Host.toastShown("发票申请信息发送成功");

        // what the server stored, asked through the call the application list makes
        HttpURLConnection c = (HttpURLConnection) new URL(Path.ROOTURL + "invoice/apply?page=1&type=1").openConnection();
        // The server call needs the login token in the token header, just as the app sends it.
        c.setRequestProperty("token", SPUtils.get(RuntimeEnvironment.getApplication(), "LOGIN_TOKEN", ""));
        JSONObject stored;
        try (InputStream in = c.getInputStream()) {
            // The newest application is the first element of the data array.
            stored = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data").getJSONObject(0);
        }
        // A special invoice is stored with type 2.
        assertEquals(2, stored.getIntValue("type"));
        assertEquals("91430100MA4L000000", stored.getString("taxnumber"));
        assertEquals(true, stored.getBoolean("uniform"));
        assertEquals(98.0, stored.getDoubleValue("amount"), 0); // sent in fen (9800), served in yuan
        for (String key : new String[]{"identifierurl", "bankidenurl", "faxurl", "billurl"}) {
            // Each stored URL must serve back exactly the bytes of the uploaded file.
            try (InputStream in = new URL(stored.getString(key)).openStream()) {
                assertArrayEquals(key, Files.readAllBytes(image.toPath()), in.readAllBytes());
            }
        }
    }

    @Test
    public void issuedInvoicesAreListedOnTheirTab() throws Exception {
        Host.signIn("issued");
        // send leaves the content picker at its initial choice, so the issued invoice carries that
        // content.
        send(applying(paidOrder(R.id.membersubmit_monthLayout)), "本人");
        // The server issues the invoice for the account signed in as issued.
        Host.server().issueInvoice("issued");
        MyReceiptActivity receipt = Host.start(MyReceiptActivity.class, new Intent());
        Host.click(receipt.findViewById(R.id.myreceipt_openInvoice));
        RecyclerView issued = receipt.findViewById(R.id.fragment_myreceiptopeninvoice_recycleView);
        Host.idleUntil(() -> issued.getAdapter().getItemCount() == 1);
        View row = row(issued, 0);
        assertEquals("98.0", text(row, R.id.item_myreceiptopeninvoice_price));
        assertEquals("商业营业用房租赁服务", text(row, R.id.item_myreceiptopeninvoice_title));
        // Only the date part is compared, up to the space, so the time of day does not matter.
        assertTrue(text(row, R.id.item_myreceiptopeninvoice_time).startsWith(new SimpleDateFormat("yyyy/MM/dd ").format(new Date())));
    }

    @Test
    public void homeAdvertNamedByTheServerOpensTheInvoicingPage() throws Exception {
        // The sign-in may start screens of its own.
        Host.signIn("invoicing");
        MainActivity main = Host.start(MainActivity.class, new Intent());
        Application app = RuntimeEnvironment.getApplication();
        // Drains the activities started so far, so the peek below can only find the one the advert
        // starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens started before this one (the sign-in's)
        }
        View advert = main.findViewById(R.id.home_advert1);
        Host.idleUntil(() -> {
            // The click is repeated on every poll until it starts something, so the test does not
            // depend on when the home data arrives.
            advert.performClick(); // does nothing until the home data has named its target
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        InvoicingActivity page = Host.start(InvoicingActivity.class, opened(InvoicingActivity.class));
        // The invoicing page's header title shows that the page opened.
        assertEquals("我的发票", text(page, R.id.item_head_back_title));
    }
}
