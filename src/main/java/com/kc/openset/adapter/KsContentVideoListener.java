/*
 * Forwards content-page video playback events to an OSETVideoContentFragmentListener. Each SDK
 * ContentItem becomes its position plus a boolean that is true when materialType equals 2. Start,
 * pause, resume and completion are forwarded, and each forward is skipped when no listener was
 * supplied.
 */
package com.kc.openset.adapter;

import com.kc.openset.listener.OSETVideoContentFragmentListener;
import com.kwad.sdk.api.KsContentPage;

public class KsContentVideoListener implements KsContentPage.VideoListener {

    public final OSETVideoContentFragmentListener contentListener;

    public KsContentVideoListener(KsAdAdapter ksAdManager, OSETVideoContentFragmentListener contentListener) {
        this.contentListener = contentListener;
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
        // A null contentListener turns every callback into a no-op, so the page can run with no
        // one observing playback.
        if (contentListener != null) {
            // The second argument is only the comparison materialType == 2, so any other material
            // type, 0 included, reports false.
            contentListener.startVideo(contentItem.position, contentItem.materialType == 2);
        }
    }

    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
        if (contentListener != null) {
            contentListener.pauseVideo(contentItem.position, contentItem.materialType == 2);
        }
    }

    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
        if (contentListener != null) {
            contentListener.resumeVideo(contentItem.position, contentItem.materialType == 2);
        }
    }

    @Override
    public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
        if (contentListener != null) {
            contentListener.endVideo(contentItem.position, contentItem.materialType == 2);
        }
    }

    @Override
    public void onVideoPlayError(KsContentPage.ContentItem contentItem, int what, int extra) {

    }
}
