// Stand-in for the GroMore SDK (com.bytedance.msdk): the stand-in's one helper, not an SDK class.
// It runs callbacks on the main looper and makes the placeholder ad: a solid-coloured view with the
// word "Ad". A tap on it is the ad's click, a long press its close (close button or dislike), and
// its first attach to a window its impression. An empty slot id is a no-fill.
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;

public class AdPlaceholder {
    public static final AdError NO_FILL = new AdError(20005, "no ad");

    public static boolean noFill(String adUnitId) {
        return TextUtils.isEmpty(adUnitId);
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void postDelayed(Runnable r, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }

    /** The placeholder view; any of the three actions may be null. */
    public static TextView view(Context context, final Runnable onShow, final Runnable onClick, final Runnable onClose) {
        final TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x1e, 0x88, 0xe5));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    onClick.run();
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onClose != null) {
                    onClose.run();
                }
                return true;
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                view.removeOnAttachStateChangeListener(this);
                if (onShow != null) {
                    post(onShow);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    /**
     * Puts the placeholder over the whole activity, as the video page of a full-screen or reward
     * video (whose show the ad reports itself); a close removes it.
     */
    public static void showFullScreen(Activity activity, Runnable onClick, final Runnable onClose) {
        final View[] holder = new View[1];
        holder[0] = view(activity, null, onClick, new Runnable() {
            @Override
            public void run() {
                ((ViewGroup) holder[0].getParent()).removeView(holder[0]);
                onClose.run();
            }
        });
        activity.addContentView(holder[0], new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
