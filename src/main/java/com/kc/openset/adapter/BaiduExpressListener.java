/*
 * Receives the result of a Baidu native express load started by BaiduAdapter.loadInformation. A
 * failure or a no-ad result is moved to the UI thread, sent as an error report, and passed on
 * through loadListener.onerror. In a non-empty batch, each response is rendered through the
 * adapter, and infoListener gets all the ad views in one loadSuccess call. The remaining callbacks
 * only log.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.view.View;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.kc.openset.OSETInformationListener;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.util.LogUtil;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听
 */
public class BaiduExpressListener implements BaiduNativeManager.ExpressAdListener {
    public final BaiduAdapter adapter;
    public final Activity activity;
    public final String adId;
    public final String key;
    public final OSETInformationListener infoListener;
    public final String traceId;
    public final SDKItemLoadListener loadListener;

    public BaiduExpressListener(BaiduAdapter adapter, Activity activity, String adId, String key, OSETInformationListener infoListener, String traceId, SDKItemLoadListener loadListener) {
        this.adapter = adapter;
        this.activity = activity;
        this.adId = adId;
        this.key = key;
        this.infoListener = infoListener;
        this.traceId = traceId;
        this.loadListener = loadListener;
    }

    @Override
    public void onLpClosed() {
        Logger.info("BDSDK", "showInformation-onLpClosed ");
    }

    @Override
    public void onNativeFail(final int code, final String message) {
        // The error report, the log and onerror run on the UI thread, so loadListener sees
        // failures on the main thread even if the SDK calls back from another thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The SDK's numeric code is sent as a string in the error-code slot, and the log
                // line prefixes it with BD.
                TrackReporter.trackError("http://track.adnet.example/error/log", traceId, activity, key, adId, 5, "baidu", code + "", adapter.userId);
                LogUtil.appendAndLogError(LogUtil.builder("showInformation-onNativeFail 广告位id=").append(traceId)
                        .append("---code:BD").append(code).append("---message:"), message, "BDSDK");
                loadListener.onerror();
            }
        });

    }

    @Override
    public void onNativeLoad(List<ExpressResponse> list) {
        // A null list and an empty list are both treated as failure, but unlike onNativeFail and
        // onNoAd no error report is sent.
        if (list != null && list.size() > 0) {
            List<View> views = new ArrayList<>();
            // Example: three responses give three render calls and a list of three views in the
            // same order, followed by a single request_success event for the whole batch.
            for (ExpressResponse info : list) {
                adapter.renderExpressAd(activity, adId, key, infoListener, info, traceId);
                views.add(info.getExpressAdView());
            }
            TrackReporter.trackEvent("http://track.adnet.example/track/event/request_success", traceId, activity, key, adId, 5, "baidu", adapter.userId);
            // Unlike the failure paths, success is not posted to the UI thread, so infoListener
            // runs on whatever thread delivered onNativeLoad.
            infoListener.loadSuccess(views);
            Logger.info("BDSDK", "showInformation-onNativeLoad");
        } else {
            Logger.info("BDSDK", "showInformation-onNativeLoad code:BD数量为0");
            loadListener.onerror();
        }
    }

    @Override
    public void onNoAd(final int code, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackError("http://track.adnet.example/error/log", traceId, activity, key, adId, 5, "baidu", code + "", adapter.userId);
                LogUtil.appendAndLogError(LogUtil.builder("广告位id=").append(traceId)
                        .append("---code:BD").append(code).append("---message:"), message, "showInformation-onNoAd");
                loadListener.onerror();
            }
        });

    }

    @Override
    public void onVideoDownloadFailed() {
        Logger.info("BDSDK", "showInformation-onVideoDownloadFailed ");
    }

    @Override
    public void onVideoDownloadSuccess() {
        Logger.info("BDSDK", "showInformation-onVideoDownloadSuccess ");
    }

}
