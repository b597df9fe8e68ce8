package app.util;

import java.util.Locale;

/**
 * Formats a play position for display.
 */
public class TimeUtils {

    /**
     * ms as "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String formatTime(long ms) {
        // Truncates to whole seconds: 3,725,000 gives "1:02:05", 65,400 gives "01:05".
        long s = ms / 1000;
        if (s >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        }
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
