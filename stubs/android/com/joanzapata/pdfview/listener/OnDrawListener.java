// Stand-in for android-pdfview's com.joanzapata.pdfview.listener.OnDrawListener.
package com.joanzapata.pdfview.listener;

import android.graphics.Canvas;

public interface OnDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
