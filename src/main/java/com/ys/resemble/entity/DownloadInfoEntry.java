package com.ys.resemble.entity;

/**
 * One download record; GsonUtils.isDownloadInfoList only checks that JSON parses into a list of these.
 */
public class DownloadInfoEntry {
}
