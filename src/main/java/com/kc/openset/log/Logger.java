/*
 * Maps four levels straight onto Log.d, Log.i, Log.w and Log.e, passing the same tag and message;
 * nothing is filtered or formatted.
 */
package com.kc.openset.log;

import android.util.Log;

/**
 * The mediation's log: static (tag, message) calls onto android.util.Log.
 */
public class Logger {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
