// STAND-IN: plain stand-in for android-pdfview's com.joanzapata.pdfview.PDFView, which is a PDF
// renderer. It renders nothing: load() shows the file's name and reports 0 pages to the
// OnLoadCompleteListener; the page and draw listeners are never called.
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.joanzapata.pdfview.listener.OnDrawListener;
import com.joanzapata.pdfview.listener.OnLoadCompleteListener;
import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.io.File;

public class PDFView extends TextView {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private OnLoadCompleteListener onLoad;

        private Configurator(File file) {
            this.file = file;
        }

        /**
         * The options below are ignored, though the library uses them: defaultPage, showMinimap,
         * swipeVertical and enableSwipe change nothing, since load() only sets this view's text.
         */
        public Configurator defaultPage(int page) {
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onDraw(OnDrawListener listener) {
            return this;
        }

        public Configurator showMinimap(boolean show) {
            return this;
        }

        public Configurator swipeVertical(boolean vertical) {
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public void load() {
            setText(file.getName() + "（0 页）");
            if (onLoad != null) {
                onLoad.loadComplete(0);
            }
        }
    }
}
