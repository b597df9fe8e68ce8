package lib.core.app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Build facts the start-up requests send or compare: the distribution channel and the home-title
 * mode ("cgl" is sent with the title request only in mode 5; this build uses mode 0).
 */
public class AppUtils {
    /**
     * Used when the manifest has no string "CHANNEL" meta-data or the package lookup fails.
     */
    private static final String DEFAULT_CHANNEL = "official";
    private static final int CGL_MODE = 0;
    private static final String CGL = "";

    /**
     * True when the server's channel list (comma separated) names this build's channel.
     */
    public static boolean isChannelMatch(String serverChannels, String channel) {
        if (serverChannels == null || channel == null) {
            return false;
        }
        // Items are trimmed, so "a, b" matches "b"; the compare is exact and case-sensitive.
        for (String item : serverChannels.split(",")) {
            if (item.trim().equals(channel)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The channel named by the manifest's meta-data "CHANNEL", else the default channel.
     */
    public static String getChannel(Context context) {
        try {
            // A NameNotFoundException is swallowed below, so a failed lookup gives the default
            // channel instead of an error.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString gives null for a key that is missing or holds a non-String value,
            // so both fall through to the default.
            if (info.metaData != null && info.metaData.getString("CHANNEL") != null) {
                return info.metaData.getString("CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return DEFAULT_CHANNEL;
    }

    public static int getCglMode() {
        return CGL_MODE;
    }

    public static String getCgl() {
        return CGL;
    }
}
