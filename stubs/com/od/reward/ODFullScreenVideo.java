// Stand-in for the OpenDsp SDK: a full-screen video. showFullScreen(key, listener) loads it
// (onLoad, or onNo for an empty key); showAd plays it full screen (Placeholder.play).
package com.od.reward;

import android.app.Activity;
import android.text.TextUtils;

import com.od.util.ODVideoListener;
import com.od.util.Placeholder;

public class ODFullScreenVideo {
    private ODVideoListener listener;

    public void showFullScreen(final String key, final ODVideoListener listener) {
        this.listener = listener;
        Placeholder.MAIN.post(() -> {
            if (TextUtils.isEmpty(key)) {
                listener.onNo(Placeholder.NO_FILL, "no fill");
            } else {
                listener.onLoad();
            }
        });
    }

    public void showAd(Activity activity) {
        Placeholder.play(activity, listener);
    }
}
