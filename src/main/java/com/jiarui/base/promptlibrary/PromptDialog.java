/*
 * The dialog is built on the first showLoading and then reused; later calls only change its text.
 * Each PromptDialog therefore holds at most one dialog for its activity.
 */
package com.jiarui.base.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading prompt that a screen shows while a request runs: a spinner with an optional message.
 */
public class PromptDialog {
    private final Activity activity;
    private Dialog dialog;
    private TextView message;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        showLoading(null);
    }

    public void showLoading(String msg) {
        // Nothing is shown over a screen that is closing.
        if (activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            LinearLayout box = new LinearLayout(activity);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            // This is 24 dp of padding in pixels, so on a density of 2.0 it is 48 px.
            int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
            box.setPadding(padding, padding, padding, padding);
            box.addView(new ProgressBar(activity));
            message = new TextView(activity);
            box.addView(message);
            dialog = new Dialog(activity);
            // The user can close the prompt with back.
            dialog.setCancelable(true);
            dialog.setContentView(box);
        }
        // A null message clears any text left from an earlier call.
        message.setText(msg == null ? "" : msg);
        dialog.show();
    }

    public void dismiss() {
        // Does nothing before the first show, or when the dialog is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
