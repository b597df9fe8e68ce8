// Stand-in for the Kuaishou SDK: the content (short video) page. Its fragment shows the
// placeholder; it plays its first item when resumed (onVideoPlayStart, onVideoPlayCompleted after
// the video), pauses when paused and resumes when resumed again.
package com.kwad.sdk.api;

import adsdk.PlaceholderAd;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class KsContentPage {
    private VideoListener videoListener;
    private final ContentFragment fragment = new ContentFragment();

    KsContentPage() {
        fragment.page = this;
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public static class ContentFragment extends Fragment {
        KsContentPage page;
        private final ContentItem item = new ContentItem();
        private boolean started;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return PlaceholderAd.view(inflater.getContext(), new Runnable() {
                @Override
                public void run() {
                }
            }, null);
        }

        @Override
        public void onResume() {
            super.onResume();
            if (page.videoListener == null) {
                return;
            }
            if (started) {
                page.videoListener.onVideoPlayResume(item);
                return;
            }
            started = true;
            page.videoListener.onVideoPlayStart(item);
            // Completion fires once, VIDEO_MS after the first resume, even if paused meanwhile;
            // the real page goes on to further items.
            PlaceholderAd.main().postDelayed(new Runnable() {
                @Override
                public void run() {
                    page.videoListener.onVideoPlayCompleted(item);
                }
            }, PlaceholderAd.VIDEO_MS);
        }

        @Override
        public void onPause() {
            super.onPause();
            if (page.videoListener != null) {
                page.videoListener.onVideoPlayPaused(item);
            }
        }
    }

    /** One item of the page: its position and material type (2 is an ad). */
    public static class ContentItem {
        /**
         * Items keep position 0 and material type 1, so this page never reports an ad item.
         */
        public int position;
        public int materialType = 1;
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }
}
