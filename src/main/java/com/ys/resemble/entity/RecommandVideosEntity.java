package com.ys.resemble.entity;

import java.util.List;

/**
 * A video; the detail reply also carries the videos recommended with it (list).
 */
public class RecommandVideosEntity {
    private String vod_name;
    private List<RecommandVideosEntity> list;

    public String getVod_name() {
        return vod_name;
    }

    /**
     * The type nests itself, so each recommended video may carry its own list. It is null when
     * absent.
     */
    public List<RecommandVideosEntity> getList() {
        return list;
    }
}
