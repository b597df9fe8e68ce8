package com.kc.openset.util;

import com.kc.openset.log.Logger;

/**
 * StringBuilder helpers for log lines and codes, and "append the message and log it under the
 * tag" at a level. The callers use several names for each helper; each is written once and the
 * other names call it.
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

    public static void appendAndLogInfo(StringBuilder sb, String msg, String tag) {
        Logger.info(tag, sb.append(msg).toString());
    }

    public static void appendAndLogDebug(StringBuilder sb, String msg, String tag) {
        Logger.debug(tag, sb.append(msg).toString());
    }

    public static void logConcat(String a, String b, String tag) {
        appendAndLogInfo(builder(a), b, tag);
    }

    public static StringBuilder newBuilder(String s) {
        return builder(s);
    }

    public static StringBuilder startLog(String s) {
        return builder(s);
    }

    public static StringBuilder newLog(String s) {
        return builder(s);
    }

    public static StringBuilder newLog(String a, String b) {
        return concat(a, b);
    }

    public static StringBuilder buildLog(String a, String b) {
        return concat(a, b);
    }

    public static StringBuilder concatBuilder(String a, String b) {
        return concat(a, b);
    }

    public static String appendToString(StringBuilder sb, int i, String s) {
        return concat(sb, i, s);
    }

    public static String join(StringBuilder sb, int i, String s) {
        return concat(sb, i, s);
    }

    public static void appendAndLog(StringBuilder sb, String msg, String tag) {
        appendAndLogError(sb, msg, tag);
    }

    public static void appendAndPrint(StringBuilder sb, String msg, String tag) {
        appendAndLogError(sb, msg, tag);
    }

    public static void log(StringBuilder sb, String msg, String tag) {
        appendAndLogError(sb, msg, tag);
    }

    public static void logError(StringBuilder sb, String msg, String tag) {
        appendAndLogError(sb, msg, tag);
    }

    public static void printLog(StringBuilder sb, String msg, String tag) {
        appendAndLogInfo(sb, msg, tag);
    }

    public static void logInfo(StringBuilder sb, String msg, String tag) {
        appendAndLogInfo(sb, msg, tag);
    }
}
