package com.kc.openset.util;

import com.kc.openset.log.Logger;

/**
 * StringBuilder helpers for log lines and codes, and "append the message and log it under the
 * tag" at a level.
 */
public class LogUtil {

    /** new StringBuilder(s) */
    public static StringBuilder builder(String s) {
        return new StringBuilder(s);
    }

    /** a + b as a StringBuilder */
    public static StringBuilder concat(String a, String b) {
        return builder(a).append(b);
    }

    /** sb + i + s as a String, e.g. an int code as text */
    public static String concat(StringBuilder sb, int i, String s) {
        // Appends into sb itself, so the caller's builder also ends up holding i and s.
        return sb.append(i).append(s).toString();
    }

    /** sb + b + s1 + s2 + s3 */
    public static StringBuilder appendLog(StringBuilder sb, boolean b, String s1, String s2, String s3) {
        return sb.append(b).append(s1).append(s2).append(s3);
    }

    /** logs sb + msg under tag as an error */
    public static void appendAndLogError(StringBuilder sb, String msg, String tag) {
        Logger.error(tag, sb.append(msg).toString());
    }

    /**
     * Logs sb + msg under tag at info level. As with the error variant, sb keeps msg afterwards.
     */
    public static void appendAndLogInfo(StringBuilder sb, String msg, String tag) {
        Logger.info(tag, sb.append(msg).toString());
    }

    public static void appendAndLogDebug(StringBuilder sb, String msg, String tag) {
        Logger.debug(tag, sb.append(msg).toString());
    }

    /**
     * Logs a + b under tag at info level, through a fresh builder.
     */
    public static void logConcat(String a, String b, String tag) {
        appendAndLogInfo(builder(a), b, tag);
    }
}
