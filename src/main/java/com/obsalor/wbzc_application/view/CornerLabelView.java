/*
 * Draws a corner ribbon: the constructor sets an orange fill and white centred text; setText()
 * stores the label, turning null into "", and redraws; onDraw() fills the triangle of the
 * top-left, top-right and bottom-right corners, then writes the text rotated 45 degrees about the
 * centre.
 */
package com.obsalor.wbzc_application.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Corner ribbon: fills the top-right triangle of the view and writes the label along its diagonal.
 */
public class CornerLabelView extends View {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path triangle = new Path();
    private String text = "";

    public CornerLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fill.setColor(Color.parseColor("#FF8A00"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 12 times the scaled density is 12sp in pixels, so the label follows the user's font size
        // setting.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        triangle.reset();
        triangle.moveTo(0, 0);
        triangle.lineTo(w, 0);
        triangle.lineTo(w, h);
        triangle.close();
        canvas.drawPath(triangle, fill);
        canvas.save();
        canvas.rotate(45, w / 2f, h / 2f);
        // Raised by a sixth of the height in the rotated frame, the text lands inside the filled
        // triangle; a 60-pixel-high view moves it 10 pixels.
        canvas.drawText(text, w / 2f, h / 2f - h / 6f, textPaint);
        canvas.restore();
    }
}
