// Stand-in for MNUpdateAPK's com.maning.updatelibrary.InstallUtils: downloads the file at the URL to
// <cache dir>/<apkName>.apk on a background thread (callbacks on the main thread), then installAPK
// hands it to the package installer through a FileProvider Uri
// (authority <package>.fileprovider, declared in the manifest with a cache-path).
package com.maning.updatelibrary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class InstallUtils {

    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    private final Context context;
    private final String httpUrl;
    private final String apkName;
    private final DownloadCallBack callBack;

    public InstallUtils(Context context, String httpUrl, String apkName, DownloadCallBack callBack) {
        this.context = context;
        this.httpUrl = httpUrl;
        this.apkName = apkName;
        this.callBack = callBack;
    }

    public void downloadAPK() {
        final Handler main = new Handler(Looper.getMainLooper());
        final File file = new File(context.getCacheDir(), apkName + ".apk");
        callBack.onStart();
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(httpUrl).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    final long total = connection.getContentLength();
                    byte[] buf = new byte[8192];
                    long done = 0;
                    long shown = -1;
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        done += n;
                        if (total > 0 && done * 100 / total != shown) {
                            shown = done * 100 / total;
                            final long current = done;
                            main.post(() -> callBack.onLoading(total, current));
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                main.post(() -> callBack.onComplete(file.getPath()));
            } catch (final Exception e) {
                main.post(() -> callBack.onFail(e));
            }
        }).start();
    }

    public static void installAPK(Context context, String path, InstallCallBack callBack) {
        try {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            callBack.onSuccess();
        } catch (Exception e) {
            callBack.onFail(e);
        }
    }
}
