/*
 * Holds a single string, msg, exposed through a getter and no setter.
 */
package com.ys.resemble.entity;

public class UrgeMoreEntry {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
