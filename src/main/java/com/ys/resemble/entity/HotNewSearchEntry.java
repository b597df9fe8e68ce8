package com.ys.resemble.entity;

public class HotNewSearchEntry {
    private String pic;

    public String getPic() {
        return pic;
    }
}
