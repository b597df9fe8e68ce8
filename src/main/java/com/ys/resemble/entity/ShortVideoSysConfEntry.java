/*
 * Holds an int version and a string channel, read only through getters.
 */
package com.ys.resemble.entity;

public class ShortVideoSysConfEntry {
    private int version;
    private String channel;

    public int getVersion() {
        return version;
    }

    public String getChannel() {
        return channel;
    }
}
