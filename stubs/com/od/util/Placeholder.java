// Stand-in for the OpenDsp SDK (no SDK type): the ad every request fills with, a solid-coloured
// view with the word "Ad", shown in a container or in a full-screen dialog. Callbacks run on the
// main looper; an empty key answers onNo(NO_FILL). In a container the ad shows at once and a tap
// is a click; a splash closes after PLAY_MS, a banner on a long press. In a dialog (interstitial,
// video) a tap is a click and dismissing it closes it; a video ends after PLAY_MS and closes, and
// is skipped if dismissed before.
package com.od.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class Placeholder {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static final int NO_FILL = 204;
    static final long PLAY_MS = 5000;

    /** False (after onNo) for an empty key. */
    public static boolean fills(String key, ODListener listener) {
        if (TextUtils.isEmpty(key)) {
            MAIN.post(() -> listener.onNo(NO_FILL, "no fill"));
            return false;
        }
        return true;
    }

    static TextView view(Activity activity, Runnable click) {
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(76, 175, 80));
        view.setOnClickListener(v -> click.run());
        return view;
    }

    public static void showIn(Activity activity, final ViewGroup container, String key, final ODListener listener, final boolean splash) {
        if (!fills(key, listener)) {
            return;
        }
        MAIN.post(() -> {
            final TextView view = view(activity, listener::onClick);
            Runnable close = () -> {
                container.removeView(view);
                listener.onClose();
            };
            if (splash) {
                MAIN.postDelayed(close, PLAY_MS);
            } else {
                view.setOnLongClickListener(v -> {
                    close.run();
                    return true;
                });
            }
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            listener.onShow();
        });
    }

    public static void showInDialog(Activity activity, final ODListener listener) {
        Dialog dialog = dialog(activity, listener::onClick);
        dialog.setOnDismissListener(d -> listener.onClose());
        dialog.show();
        listener.onShow();
    }

    public static void play(Activity activity, final ODVideoListener listener) {
        final boolean[] ended = {false};
        final Dialog dialog = dialog(activity, listener::onClick);
        dialog.setOnDismissListener(d -> {
            if (!ended[0]) {
                listener.onVideoSkip();
            }
            listener.onClose();
        });
        dialog.show();
        listener.onShow();
        MAIN.postDelayed(() -> {
            if (dialog.isShowing()) {
                ended[0] = true;
                listener.onVideoEnd();
                dialog.dismiss();
            }
        }, PLAY_MS);
    }

    private static Dialog dialog(Activity activity, Runnable click) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view(activity, click));
        return dialog;
    }
}
