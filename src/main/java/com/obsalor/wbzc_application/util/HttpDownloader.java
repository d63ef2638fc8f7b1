package com.obsalor.wbzc_application.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads a URL to a file under the device storage ("sdcard/<dir>/<name>"), the path
 * BusplanActivity opens.
 */
public class HttpDownloader {

    /** Returns 0 on success, -1 on failure. Blocking: call it off the UI thread. */
    public int downloadFiles(String url, String dir, String fileName) {
        File partial = null;
        try {
            File folder = new File("sdcard" + File.separator + dir);
            folder.mkdirs();
            InputStream in = new URL(url).openStream();
            try {
                File file = new File(folder, fileName);
                OutputStream out = new FileOutputStream(file);
                partial = file;
                try {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    out.close();
                }
                partial = null;
            } finally {
                in.close();
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            if (partial != null) {
                partial.delete();
            }
            return -1;
        }
    }
}
