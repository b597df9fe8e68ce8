// Stand-in for the OpenDsp SDK: its global app key.
package com.od;

public class OpenDsp {
    public static String appKey;

    public static void updateAppKey(String key) {
        appKey = key;
    }
}
