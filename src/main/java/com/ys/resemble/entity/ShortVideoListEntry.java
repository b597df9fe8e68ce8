/*
 * A short video's id and title; it is Serializable, so SmallVideoFragment receives it through
 * Bundle arguments.
 */
package com.ys.resemble.entity;

import java.io.Serializable;

public class ShortVideoListEntry implements Serializable {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
