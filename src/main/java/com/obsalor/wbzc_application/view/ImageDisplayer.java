package com.obsalor.wbzc_application.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Shows a local image file in an ImageView, decoded down to about the view's size.
 */
public class ImageDisplayer {
    /** Longest side used when the view has not been laid out yet. */
    private static final int DEFAULT_SIZE = 1024;
    private final ImageView imageView;

    public ImageDisplayer(ImageView imageView) {
        this.imageView = imageView;
    }

    /** Throws IOException when the file cannot be read as an image. */
    public void autoResizeFromLocalFile(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = imageView.getWidth() > 0 ? imageView.getWidth() : DEFAULT_SIZE;
        int height = imageView.getHeight() > 0 ? imageView.getHeight() : DEFAULT_SIZE;
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        imageView.setImageBitmap(bitmap);
    }
}
