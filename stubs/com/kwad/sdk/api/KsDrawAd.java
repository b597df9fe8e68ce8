// Stand-in for the Kuaishou SDK: a loaded draw (vertical video) ad. Its one view is the placeholder
// ad: once on screen onAdShow and onVideoPlayStart, onVideoPlayEnd after the video; a tap clicks.
package com.kwad.sdk.api;

import adsdk.PlaceholderAd;
import android.content.Context;
import android.view.View;

public class KsDrawAd {
    private AdInteractionListener listener;
    private View view;

    KsDrawAd() {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        if (view == null) {
            view = PlaceholderAd.view(context, new Runnable() {
                @Override
                public void run() {
                    listener.onAdClicked();
                }
            }, null);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    listener.onAdShow();
                    listener.onVideoPlayStart();
                    PlaceholderAd.main().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listener.onVideoPlayEnd();
                        }
                    }, PlaceholderAd.VIDEO_MS);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        /**
         * This stub never calls onVideoPlayPause, onVideoPlayResume or onVideoPlayError, while the
         * real SDK reports playback that pauses, resumes or fails through them.
         */
        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }
}
