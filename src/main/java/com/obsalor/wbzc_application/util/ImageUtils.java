package com.obsalor.wbzc_application.util;

import android.graphics.Bitmap;

import com.obsalor.wbzc_application.ZcApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves bitmaps (camera thumbnails) as files for upload.
 */
public class ImageUtils {

    /** Writes bitmap as "<name>.jpg" in the app's cache folder; returns its path, or null. */
    public static String saveMyBitmap(String name, Bitmap bitmap) {
        File file = new File(ZcApplication.getAppContext().getCacheDir(), name + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
