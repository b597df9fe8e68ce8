package com.kc.openset.tools;

import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * The GDT download-confirm listener set on every GDT ad (banner, interstitial, feed, draw, reward).
 */
public class DownloadConfirmHandler implements DownloadConfirmListener {
}
