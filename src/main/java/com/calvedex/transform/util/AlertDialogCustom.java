package com.calvedex.transform.util;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * A question with OK (and, when asked for, Cancel). The answer goes to the AlertResponse set at the
 * time of the click, so it may be set after ShowDialog; each callback gets the dialog's title.
 */
public class AlertDialogCustom {
    private final Context context;
    private AlertResponse alertAction;

    public AlertDialogCustom(Context context) {
        this.context = context;
    }

    public void ShowDialog(String title, String message, boolean showCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> {
                    if (alertAction != null) alertAction.onDone(title);
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (showCancel) {
            builder.setNegativeButton("Cancel", (dialog, which) -> {
                if (alertAction != null) alertAction.onCancel(title);
            });
        }
        builder.show();
    }

    public AlertResponse getAlertAction() {
        return alertAction;
    }

    public void setAlertAction(AlertResponse alertAction) {
        this.alertAction = alertAction;
    }

    public interface AlertResponse {
        void onDone(String title);

        void onCancel(String title);
    }
}
