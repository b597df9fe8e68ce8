package app.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one loading dialog shown while a screen waits for the server.
 */
public class LoadingUtils {
    private static ProgressDialog dialog;

    public static void showLoading(Context context) {
        // Dismisses any earlier dialog first, so at most one is held at a time.
        dismissLoading();
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.show();
    }

    public static void dismissLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
