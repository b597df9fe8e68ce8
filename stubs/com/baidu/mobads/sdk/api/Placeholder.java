// Stand-in for the Baidu mobads SDK (no SDK type): the ad every load fills with, a solid-coloured
// view with the word "Ad", and the full-screen dialog a video or interstitial plays in. Callbacks
// run on the main looper. A video plays for PLAY_MS, then its end runs and the dialog closes;
// closing the dialog earlier skips it.
package com.baidu.mobads.sdk.api;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

final class Placeholder {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final long PLAY_MS = 5000;
    static final int NO_FILL = 40001;

    static TextView view(Context context, View.OnClickListener click) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(33, 150, 243));
        view.setOnClickListener(click);
        return view;
    }

    /** Shows the ad full screen; end (may be null) runs after PLAY_MS, then close(true). */
    static void play(Context context, View.OnClickListener click, final Runnable end, final Close close) {
        final boolean[] completed = {false};
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view(context, click));
        dialog.setOnDismissListener(d -> close.closed(completed[0]));
        dialog.show();
        MAIN.postDelayed(() -> {
            if (dialog.isShowing()) {
                completed[0] = true;
                if (end != null) {
                    end.run();
                }
                dialog.dismiss();
            }
        }, PLAY_MS);
    }

    interface Close {
        void closed(boolean completed);
    }
}
