// Stand-in, not an SDK class: the placeholder ad view shared by the ad SDK stand-ins (Kuaishou,
// GDT, Sigmob, iBookStar, MAT).
// A solid-coloured view with the word "Ad" (a tap on it is an ad click; an optional "×" child,
// tagged "close", closes it), the main-looper handler the callbacks run on, and the full-screen
// show: the placeholder over the activity while the video runs, then the end callbacks.
package adsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PlaceholderAd {
    public static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    /** How long a placeholder video plays, in ms. */
    public static final long VIDEO_MS = 15000;

    public static FrameLayout view(Context context, final Runnable onClick, final Runnable onClose) {
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
        TextView text = new TextView(context);
        text.setText("Ad");
        text.setTextColor(Color.WHITE);
        frame.addView(text, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.run();
            }
        });
        if (onClose != null) {
            TextView close = new TextView(context);
            close.setText("×");
            close.setTag("close");
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClose.run();
                }
            });
            frame.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.RIGHT));
        }
        return frame;
    }

    /** Puts the placeholder over the activity now and runs onEnd, then removes it, after VIDEO_MS. */
    public static void showFullScreen(Activity activity, Runnable onClick, final Runnable onEnd) {
        final View view = view(activity, onClick, null);
        activity.addContentView(view, new ViewGroup.LayoutParams(-1, -1));
        main().postDelayed(new Runnable() {
            @Override
            public void run() {
                onEnd.run();
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }, VIDEO_MS);
    }
}
