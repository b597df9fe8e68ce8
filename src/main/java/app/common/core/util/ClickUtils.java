package app.common.core.util;

import android.os.SystemClock;

/**
 * Guards against repeated taps: a call within FAST_CLICK_DELAY ms of the previous one is a fast
 * click.
 */
public class ClickUtils {
    public static final long FAST_CLICK_DELAY = 500;
    /**
     * Starts at -500 so the first call is never fast: elapsedRealtime is at least 0.
     */
    private static long lastClickTime = -FAST_CLICK_DELAY;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < FAST_CLICK_DELAY;
        // Updated on every call, fast or not, so taps 400 ms apart all count as fast.
        lastClickTime = now;
        return fast;
    }
}
