/*
 * Adds pinch zoom to an ImageView. enable() installs a scale detector whose listener keeps a
 * running scale, clamped between 1 and MAX_SCALE, and a matrix that gathers each step around the
 * fingers' focus. On the first step away from 1x it copies the current image matrix and switches
 * to MATRIX scaling, remembering the earlier scale type. Landing back on 1x restores that type.
 * onTouchEvent feeds the detector and keeps events from the base view while a pinch or a
 * multi-finger touch is under way.
 */
package com.obsalor.wbzc_application.view.imageZoom;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that, once enable() is called, zooms its image with a two-finger pinch (1x to 4x,
 * around the fingers). Back at 1x it shows the image as its scale type places it.
 */
public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 4f;
    private final Matrix zoom = new Matrix();
    private ScaleGestureDetector detector;
    private ScaleType baseType;
    private float scale = 1f;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enable() {
        detector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Clamps the product: at scale 3.5, a factor of 1.5 gives 5.25, which is held to
                // 4.
                float next = Math.max(1f, Math.min(MAX_SCALE, scale * d.getScaleFactor()));
                if (next == scale) {
                    return true;
                }
                if (scale == 1f) {
                    baseType = getScaleType();
                    zoom.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                // Posts the ratio rather than next, so the matrix total tracks scale: going from 2
                // to 3 posts 1.5 around the focus point.
                zoom.postScale(next / scale, next / scale, d.getFocusX(), d.getFocusY());
                scale = next;
                if (scale == 1f) {
                    setScaleType(baseType);
                } else {
                    setImageMatrix(zoom);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (detector != null) {
            detector.onTouchEvent(event);
            if (detector.isInProgress() || event.getPointerCount() > 1) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
