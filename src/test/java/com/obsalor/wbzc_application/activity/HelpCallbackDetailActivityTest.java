/*
 * Robolectric test of the help centre reached from the mine tab: help pages shown in
 * WebViewActivity, and feedback sent through OpinionBackActivity. page clicks a help button,
 * checks the web screen's title and the URL its WebView loaded, and returns the fetched body. The
 * 我的反馈 page is fetched only after the feedback is submitted, and it must contain the text just
 * sent.
 */
package com.obsalor.wbzc_application.activity;

import static com.obsalor.wbzc_application.activity.GetPlocyActivityTest.get;
import static com.obsalor.wbzc_application.fragment.MineFragmentTest.mine;
import static com.obsalor.wbzc_application.fragment.MineFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.obsalor.wbzc_application.Host;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.util.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Help pages in the web viewer, feedback sent to the server and listed on 我的反馈. */
@RunWith(RobolectricTestRunner.class)
public class HelpCallbackDetailActivityTest {

    /** Opens the help page the button names; returns the URL its WebView was given, checked to be served. */
    static String page(HelpCallbackDetailActivity help, int button, String file) throws Exception {
        // Each call reads the next started screen, so it must follow the button click with no
        // other screen started in between.
        Host.click(help.findViewById(button));
        WebViewActivity web = Host.start(WebViewActivity.class, Host.nextScreen());
        assertEquals("帮助与反馈", text(web.getWindow().getDecorView(), R.id.item_head_back_title));
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        // These pages are built from Path.ROOT plus "app/" and a file name, not from Path.ROOTURL
        // as the detail pages in the other tests are.
        assertEquals(Path.ROOT + "app/" + file, url);
        return get(url);
    }

    @Test
    public void helpPagesAndFeedback() throws Exception {
        Host.click(mine("help").findViewById(R.id.mine_helpCenter));
        HelpCallbackDetailActivity help = Host.start(HelpCallbackDetailActivity.class, Host.nextScreen());
        assertTrue(page(help, R.id.help_home, "helpfeedbak_index.html").contains("如何预订会议室"));
        assertTrue(page(help, R.id.help_message, "helpfeedbak_message.html").contains("开票须知"));

        Host.click(help.findViewById(R.id.help_submit));
        Intent submit = Host.nextScreen();
        OpinionBackActivity opinion = Host.start(OpinionBackActivity.class, submit);
        EditText text = opinion.findViewById(R.id.venture_edit);
        // Input of spaces only is rejected like empty input, and the screen stays open.
        text.setText("   ");
        Host.click(opinion.findViewById(R.id.venture_btn));
        Host.toastShown("内容不能为空");
        assertFalse(opinion.isFinishing());

        text.setText("希望会议室可以在线开发票");
        // Runs pending work so the character counter has caught up with the new text before it is
        // read.
        Host.idle();
        // The feedback text has 12 characters, so the counter reads "12".
        assertEquals("12", text(opinion.getWindow().getDecorView(), R.id.venture_editSize));
        Host.click(opinion.findViewById(R.id.venture_btn));
        Host.toastShown("提交成功");
        assertTrue(opinion.isFinishing());
        // Fetched after the submit finished, so the mine page must already list the new feedback.
        assertTrue(page(help, R.id.help_mine, "helpfeedbak_mine.html").contains("希望会议室可以在线开发票"));
    }
}
