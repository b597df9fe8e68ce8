/*
 * Two string fields, name and pic, read through getters; no setters.
 */
package com.ys.resemble.entity;

public class HotNewSearchEntry {
    private String name;
    private String pic;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }
}
