/*
 * Holds one string, vod_name, readable through its getter; no setter.
 */
package com.ys.resemble.entity;

public class SearchExtendEntry {
    private String vod_name;

    public String getVod_name() {
        return vod_name;
    }
}
