package com.obsalor.wbzc_application;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obsalor.wbzc_application.activity.LoginActivity;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_server.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part for the tests and the start: the server stand-in on Path's port, the device (granted
 * permissions, WeChat installed, the sign-in stand-in's account), the main looper, started screens.
 */
public final class Host {
    private static StubServer server;
    private static Runnable stopServer;
    /** The screens the test started, for Android's part of destroying them once finished. */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private Host() {
    }

    /**
     * The server stand-in on the port util.Path points at. A test in another graphics mode runs in another sandbox with
     * its own Host: the sandbox whose server holds the port stops it and starts its own.
     */
    public static synchronized StubServer server() {
        Object holder = System.getProperties().get("wbzc.stub.stop");
        if (server == null || holder != stopServer) {
            if (holder instanceof Runnable) {
                ((Runnable) holder).run();
            }
            server = StubServer.start(URI.create(Path.ROOT).getPort());
            stopServer = server::stop;
            System.getProperties().put("wbzc.stub.stop", stopServer);
        }
        return server;
    }

    /** The device's part: the permissions a user grants, WeChat installed, its account set to openid. */
    public static Application device(String openid, String nickname) throws Exception {
        server();
        started.clear(); // a new test: the screens of earlier tests are gone with their application
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
        File account = File.createTempFile("wechat-", ".json");
        account.deleteOnExit();
        String json = "{\"name\":\"" + nickname + "\",\"gender\":\"男\",\"openid\":\"" + openid
                + "\",\"unionid\":\"u-" + openid + "\",\"iconurl\":\"" + Path.ROOT + "img/head.png\","
                + "\"province\":\"上海\",\"city\":\"上海\",\"country\":\"中国\"}";
        try (FileOutputStream out = new FileOutputStream(account)) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        System.setProperty("wechat.account", account.getPath());
        return app;
    }

    /** Signs in as openid the way a user does: LoginActivity, a tap on the login area, the server's login. */
    public static void signIn(String openid) throws Exception {
        device(openid, "用户" + openid);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.activity_login_layoutClick));
        idleUntil(login::isFinishing);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens sign-in opened (MainActivity) are not the test's next screen
        }
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    /** Android's part once the next screen shows: the started screens that finished are destroyed. */
    public static void destroyFinished() {
        for (ActivityController<?> controller : new ArrayList<>(started)) {
            if (controller.get().isFinishing()) {
                controller.pause().stop().destroy();
                started.remove(controller);
            }
        }
        idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds (background calls post their results to it); a condition that throws
     * does not hold yet. The device's clock moves on by the time waited, so delayed tasks (frames, Picasso's handing over of
     * loaded images) run as they would on a device.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException notYet) {
                // the data the condition reads has not arrived yet
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the toast with this text. */
    public static void toastShown(String text) throws InterruptedException {
        idleUntil(() -> text.equals(toast()));
    }

    /** Waits for the next screen of this app that the app starts from any context. */
    public static Intent nextScreen() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        idleUntil(() -> {
            Intent i;
            while ((i = shadowOf(app).getNextStartedActivity()) != null) {
                System.out.println("started " + i);
                if (i.getComponent() != null) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    /** The user drags the list to its last row and lets go: its scroll listeners see that row and then the idle state. */
    public static void scrollToEnd(RecyclerView list) throws Exception {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        Method state = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
        state.setAccessible(true);
        state.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING);
        state.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
        idle();
    }

    /** The user pulls the list down: the layout's refresh listener runs. */
    public static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        idle();
    }

    /** The device's gallery holds this image file: the uri its pick hands back to the app. */
    public static Uri galleryImage(File image) {
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image.getName());
        Gallery.files.put(uri.toString(), image.getPath());
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Gallery());
        return uri;
    }

    /** The device's media store: the DATA column (file path) of each image the gallery hands out. */
    public static class Gallery extends ContentProvider {
        static final Map<String, String> files = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{files.get(uri.toString())});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
