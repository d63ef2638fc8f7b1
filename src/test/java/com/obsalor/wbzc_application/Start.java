/*
 * Walks the app from its launcher intent through each screen it starts until MainActivity, tapping
 * the sign-in area whenever LoginActivity shows. It then visits the home, messages and mine tabs,
 * declining an update offer if one shows. Each stop goes through capture, which draws the view
 * tree into a bitmap on the configured 360x720dp xhdpi screen. It writes a numbered PNG and a text
 * file listing each shown, non-empty TextView in tree order. NATIVE graphics mode is what makes
 * draw produce real pixels. The output folder comes from the start.dir property and the account's
 * openid from start.openid.
 */
package com.obsalor.wbzc_application;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.wbzc_application.activity.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the app under Robolectric from the manifest's launcher activity, as Android would,
 * does the device's part (permissions, WeChat installed with the sign-in stand-in's account), follows
 * each screen the app starts and writes a screenshot and the visible texts of each under target/start.
 * Run it with the README's start command; it is not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class Start {
    /**
     * Without start.dir, this is a folder named start relative to the working directory.
     */
    private final File out = new File(System.getProperty("start.dir", "start"));
    /**
     * Prefix counter for output files, pre-incremented in capture, so names run 01-, 02- and on.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        Application app = Host.device(System.getProperty("start.openid", "start-user"), "众创用户");
        out.mkdirs();
        // The package manager resolves the manifest's launcher activity into this intent, which
        // carries the component that open() loads.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = open(launch);
        while (true) {
            Host.idle();
            capture(screen, screen.getLocalClassName());
            if (screen instanceof LoginActivity) {
                Host.click(screen.findViewById(R.id.activity_login_layoutClick)); // the user taps to sign in
            } else if (screen instanceof MainActivity) {
                break;
            }
            // nextScreen hands back the next intent with a component, so after a LoginActivity tap
            // this follows to whatever screen sign-in opens.
            screen = open(Host.nextScreen());
        }
        MainActivity main = (MainActivity) screen;
        RecyclerView spaces = main.findViewById(R.id.home_image_pionnerCommunity);
        // The home list filling is the sign that the main screen's first requests have come back.
        Host.idleUntil(() -> spaces.getAdapter() != null && spaces.getAdapter().getItemCount() > 0);
        settle();
        Dialog update = ShadowDialog.getLatestDialog();
        // Only an AlertDialog that is still showing counts as the update offer; any other latest
        // dialog is left alone.
        if (update instanceof AlertDialog && update.isShowing()) {
            capture(update.getWindow().getDecorView(), "MainActivity-update");
            // the user declines the offered update (it is not forced)
            ((AlertDialog) update).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            settle();
        }
        capture(main, "MainActivity-home");
        Host.click(main.findViewById(R.id.rbMessage));
        capture(main, "MainActivity-messages");
        Host.click(main.findViewById(R.id.rbMine));
        settle();
        capture(main, "MainActivity-mine");
        System.out.println("start: " + shot + " screens written to " + out.getAbsolutePath());
    }

    private Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lets images and background calls arrive, the device's clock moving on by the time waited. */
    private void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 1000;
        // The condition only turns true after a second of wall time; until then idleUntil keeps
        // running the looper and moving the clock on in 10 ms steps.
        Host.idleUntil(() -> System.currentTimeMillis() > end);
    }

    private void capture(Activity activity, String name) throws Exception {
        capture(activity.getWindow().getDecorView(), name);
    }

    private void capture(View root, String name) throws Exception {
        Host.idle();
        // The third capture of the home tab, for example, becomes 03-MainActivity-home.png and
        // 03-MainActivity-home.txt.
        String base = String.format("%02d-%s", ++shot, name);
        // A view not yet laid out has zero width or height, which createBitmap refuses; the floor
        // of 1 turns such a capture into a one-pixel image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream png = new FileOutputStream(new File(out, base + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        // UTF-8 is named so the Chinese texts are written the same whatever the default charset.
        try (PrintWriter txt = new PrintWriter(new File(out, base + ".txt"), StandardCharsets.UTF_8.name())) {
            texts(root, txt);
        }
    }

    private void texts(View view, PrintWriter txt) {
        // isShown is false when the view or any ancestor is not visible, so whole hidden subtrees
        // are left out of the text file.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            txt.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), txt);
            }
        }
    }
}
