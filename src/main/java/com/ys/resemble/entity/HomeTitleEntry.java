package com.ys.resemble.entity;

/**
 * A home category; its name labels the category tab.
 */
public class HomeTitleEntry {
    private String name;

    /**
     * Returns null until a name is assigned, since nothing here supplies a default.
     */
    public String getName() {
        return name;
    }
}
