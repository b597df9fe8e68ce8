/*
 * Adapts an ODVideoListener full-screen video ad to the app's OSETVideoListener and
 * SDKItemLoadListener. Every callback that reaches an app listener first hops to the activity's UI
 * thread with runOnUiThread. There it reports a type-3 tracking event tagged with params.adSource
 * and params.userId, then notifies the listeners. A successful load reaches both listeners, a
 * no-fill (onNo) reaches only the load listener, and show, click, close and video end reach only
 * the video listener.
 */
package com.kc.openset.adapter;

import android.app.Activity;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.od.util.ODVideoListener;

public class OpenDspVideoAdapter implements ODVideoListener {

    /**
     * Supplies adSource, used as the tracking source and as the label given to
     * loadListener.onLoad, and userId for tracking.
     */
    public final  AdItem params;
    public final Activity activity;
    public final  OSETVideoListener videoListener;
    public final  String posId;
    public final  String sessionId;
    /**
     * Passed as the fifth tracking argument, after sessionId.
     */
    public final  String channelId;
    public final SDKItemLoadListener loadListener;

    public OpenDspVideoAdapter(AdItem params, Activity activity, OSETVideoListener videoListener, String posId, String sessionId, String channelId, SDKItemLoadListener loadListener) {
        this.params = params;
        this.activity = activity;
        this.videoListener = videoListener;
        this.posId = posId;
        this.sessionId = sessionId;
        this.channelId = channelId;
        this.loadListener = loadListener;
    }

    @Override
    public void onClick() {
        Logger.debug("OpenDspSDK", "showFullScreen-onClick");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Type 3 and params.adSource mark these events as this adapter's. The Ym and Mat
                // adapters use type 4.
                TrackReporter.trackEvent("http://track.adplatform.example/track/event/click", posId, activity, sessionId ,   channelId, 3,params.adSource,params.userId);
                videoListener.onClick();
            }
        });
    }

    @Override
    public void onClose() {
        Logger.debug("OpenDspSDK", "showFullScreen-onClose");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adplatform.example/track/event/close", posId, activity, sessionId ,   channelId, 3,params.adSource,params.userId);
                // Close and video end hand the app an empty reward key, and this adapter never
                // calls onReward.
                videoListener.onClose("");

            }
        });
    }

    @Override
    public void onLoad() {
        Logger.debug("OpenDspSDK", "showFullScreen-onLoad");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adplatform.example/track/event/request_success", posId, activity, sessionId ,   channelId,3,params.adSource,params.userId);
                loadListener.onLoad(params.adSource);
                videoListener.onLoad();
            }
        });
    }

    @Override
    public void onNo(final int code, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The int code is turned into a string for tracking; for example, 204 becomes
                // "204".
                TrackReporter.trackError("http://track.adplatform.example/error/log", posId, activity, sessionId ,   channelId,3,params.adSource,code+"",params.userId);
                // LogUtil appends message to this prefix and logs under the tag, giving text such
                // as "code:S 204---message:..." for code 204.
                LogUtil.appendAndLogError(new StringBuilder("showFullScreen-onNo 广告位id=").append(posId).append("---code:S ").append(code).append("---message:"), message, "OpenDspSDK");
                loadListener.onerror();
            }
        });
    }

    @Override
    public void onShow() {
        Logger.debug("OpenDspSDK", "showFullScreen-onShow");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adplatform.example/track/event/imp", posId, activity, sessionId,   channelId, 3,params.adSource,params.userId);
                videoListener.onShow();
                // onVideoStart follows onShow in the same UI-thread pass.
                videoListener.onVideoStart();
            }
        });
    }

    @Override
    public void onVideoEnd() {

        Logger.debug("OpenDspSDK", "showFullScreen-onVideoEnd");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The end of the video is forwarded but not tracked.
                videoListener.onVideoEnd("");
            }
        });
    }

    @Override
    public void onVideoSkip() {
        // A skip is only logged: it is neither tracked nor forwarded.
        Logger.debug("OpenDspSDK", "showFullScreen-onVideoSkip");
    }
}
