package com.kc.openset.config;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * The mediation's settings: the platform app id and key (set by the init of a network), OpenDsp's
 * two app keys, the screen size in px, and the device ids sent with reports.
 */
public class Constants {
    /**
     * Both are null until a network's init sets them.
     */
    public static String appId;
    public static String appKey;
    /** OpenDsp's app key for its own ads, and for the ads it serves for other sources. */
    public static final String openDspAppKey = "opendsp";
    public static final String otherDspAppKey = "other";
    /**
     * Read once when the class loads, from the system display, not from the app window. Rotating
     * later does not update them.
     */
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    /** The device's Android id. */
    public static String getDeviceId(Context context) {
        // This may be null on a device with no id set. Reports then leave deviceId out, since
        // postForm drops null values.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The IMEI, or "" where the app may not read it. */
    public static String getImei(Context context) {
        try {
            // Without permission to read the phone state this throws SecurityException, and the
            // caller then gets "". The call itself may also return null.
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (SecurityException e) {
            return "";
        }
    }
}
