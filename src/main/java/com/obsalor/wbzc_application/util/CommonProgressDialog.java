/*
 * A ProgressDialog with a horizontal bar and a fixed message that cannot be dismissed by back or
 * an outside tap. Its negative button passes each click to an optional listener as the button's
 * view.
 */
package com.obsalor.wbzc_application.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Horizontal progress dialog of the update download, with a cancel button reported to the
 * listener.
 */
public class CommonProgressDialog extends ProgressDialog {
    private OnItemClickListener listener;

    public CommonProgressDialog(Context context) {
        super(context);
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        setMessage("正在下载");
        setCancelable(false);
        setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    // The listener receives the Button found by its which constant; AlertDialog's
                    // own handling still closes the dialog after the click.
                    listener.onItemClick(getButton(which));
                }
            }
        });
    }

    /**
     * Can be set any time after construction, since the field is read at click time; with no
     * listener, the button only closes the dialog.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view);
    }
}
