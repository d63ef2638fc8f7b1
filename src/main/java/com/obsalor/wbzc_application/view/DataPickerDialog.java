/*
 * Builder gathers strings, a start index, a title and a listener; create() puts the strings in a
 * NumberPicker whose values are list indices, and setUp() places it under a bar with the title on
 * the left and 确定 on the right. 确定 dismisses and reports the picked string and index; the left
 * text, like any other cancel, goes through cancel() and the cancel listener, which reports
 * onCancel(). setUp() is static so other dialogs, such as TimePickerView, reuse the same bar and
 * bottom placement.
 */
package com.obsalor.wbzc_application.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * Bottom dialog with one wheel over a list of strings; 确定 reports the picked item, closing it
 * otherwise reports onCancel.
 */
public class DataPickerDialog extends Dialog {

    public interface OnDataSelectedListener {
        void onDataSelected(String itemValue, int position);

        void onCancel();
    }

    private DataPickerDialog(Context context) {
        super(context);
        // The title feature is requested here, before setUp() later calls setContentView, as
        // Android requires window features to be set before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Puts a bar over the content (the left text cancels the dialog, 确定 on the right), shows it
     * at the bottom at full width and returns the 确定 view.
     */
    static TextView setUp(final Dialog dialog, String left, View content) {
        Context context = dialog.getContext();
        // 12dp converted to pixels for the bar padding, e.g. 36 pixels at density 3.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        FrameLayout bar = new FrameLayout(context);
        TextView leftView = new TextView(context);
        leftView.setText(left);
        leftView.setTextSize(16);
        leftView.setPadding(pad, pad, pad, pad);
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        bar.addView(leftView);
        TextView ok = new TextView(context);
        ok.setText("确定");
        ok.setTextSize(16);
        ok.setTextColor(0xFF2196F3);
        ok.setPadding(pad, pad, pad, pad);
        // Gravity.END in the FrameLayout pins 确定 to the right edge while the left text stays at
        // the start.
        bar.addView(ok, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END));
        root.addView(bar);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // Bottom gravity with full-width, wrap-height layout makes the window sit along the bottom
        // of the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Only the cancel side is wired here; returning the 确定 view lets each caller attach its
        // own confirm action.
        return ok;
    }

    public static class Builder {
        private final Context context;
        private List<String> data;
        private int selection;
        private String title = "";
        private OnDataSelectedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setData(List<String> data) {
            this.data = data;
            return this;
        }

        public Builder setSelection(int selection) {
            this.selection = selection;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setOnDataSelectedListener(OnDataSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public DataPickerDialog create() {
            final DataPickerDialog dialog = new DataPickerDialog(context);
            final NumberPicker picker = new NumberPicker(context);
            // Blocking descendant focus keeps the picker's inner text field from taking focus and
            // raising the keyboard, so values change only by scrolling.
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setMinValue(0);
            // With min 0 and max size minus 1, each value is the index of a string, so three
            // strings give values 0 to 2.
            picker.setDisplayedValues(data.toArray(new String[0]));
            picker.setMaxValue(data.size() - 1);
            // Without wrapping, the wheel stops at the first and last item.
            picker.setWrapSelectorWheel(false);
            // selection defaults to 0; NumberPicker clamps a value outside 0 to size minus 1 to
            // the nearest end.
            picker.setValue(selection);
            setUp(dialog, title, picker).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss(), unlike cancel(), does not fire the cancel listener, so a confirm
                    // reports only onDataSelected.
                    dialog.dismiss();
                    if (listener != null) {
                        // The picker value is the list index, so data.get of it is the string the
                        // wheel showed.
                        listener.onDataSelected(data.get(picker.getValue()), picker.getValue());
                    }
                }
            });
            // Fires for the left text's dialog.cancel() and also for a back press, which cancels a
            // Dialog by default.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            });
            return dialog;
        }
    }
}
