/*
 * Turns a batch of Tencent unified native ads into draw-feed views for an
 * OSETDrawInformationListener. onADLoaded reports request success with type code 6 and source
 * "guangdiantong". For each ad it then inflates an item layout, nests a MediaView inside a
 * NativeAdContainer inside it, binds the ad and its video, and hands the collected views to
 * loadSuccess. Video start, pause, resume and completion are posted to the UI thread, while click
 * and exposure are forwarded on the calling thread and also send tracking reports. Video errors
 * and a no-fill both end in the load listener's onerror.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.kc.openset.OSETDrawInformationListener;
import com.kc.openset.R;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.tools.DownloadConfirmHandler;
import com.kc.openset.log.Logger;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class GdtDrawInfoListener implements NativeADUnifiedListener {
    public final String posId;
    public final Activity activity;
    public final String promoteId;
    public final String extraId;
    public final OSETDrawInformationListener drawListener;
    public final TencentAds adSource;
    public final SDKItemLoadListener loadListener;

    public GdtDrawInfoListener(TencentAds adSource, String posId, Activity activity, String promoteId, String extraId, OSETDrawInformationListener drawListener, SDKItemLoadListener loadListener) {
        this.adSource = adSource;
        this.posId = posId;
        this.activity = activity;
        this.promoteId = promoteId;
        this.extraId = extraId;
        this.drawListener = drawListener;
        this.loadListener = loadListener;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        // Reported once per batch, before the list is checked, so an empty or null list still
        // counts as a successful request.
        TrackReporter.trackEvent("http://report.adnet.example/track/event/request_success", posId, activity, promoteId, extraId, 6, "guangdiantong", adSource.userId);
        List<View> viewList = new ArrayList<>();
        if (list == null) {
            Logger.debug("TencentSDK", "showDrawInformation-onADLoaded list=null");
        } else {
            Logger.debug("TencentSDK", "showDrawInformation-onADLoaded list=" + list.size());
        }
        // A null list skips the loop, leaving viewList empty.
        for (int i = 0; list != null && i < list.size(); i++) {
            NativeUnifiedADData model = list.get(i);
            final MediaView mediaView = new MediaView(activity);
            NativeAdContainer mContainer = new NativeAdContainer(activity);
            mContainer.addView(mediaView);
            // Inflated with a null parent, so the layout root's own layout params are not applied
            // until the caller attaches itemView.
            final View itemView = LayoutInflater.from(activity).inflate(R.layout.oset_gdt_item_draw, null);
            RelativeLayout rl = itemView.findViewById(R.id.oset_rl_draw);
            rl.addView(mContainer);
            // Reading the params is only valid after addView, which gives mContainer the
            // RelativeLayout.LayoutParams this cast expects; both sizes are then set to
            // MATCH_PARENT so the container fills the item.
            RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) mContainer.getLayoutParams();
            containerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            containerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mContainer.setLayoutParams(containerParams);
            // Same pattern one level down: the cast relies on the container handing the MediaView
            // FrameLayout params.
            FrameLayout.LayoutParams mediaViewParams = (FrameLayout.LayoutParams) mediaView.getLayoutParams();
            mediaViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mediaViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mediaView.setLayoutParams(mediaViewParams);
            // Views are added in the same order as the ad list, so index i of the result belongs
            // to ad i.
            viewList.add(itemView);
            // Video plays with sound, without a progress bar or detail page; the autoplay policy
            // is passed as the raw value 1.
            final VideoOption vop = new VideoOption.Builder()
                    .setAutoPlayMuted(false)//Android SDK 是否静音播放
                    .setDetailPageMuted(false)//Android SDK 详情页是否静音播放
                    .setEnableDetailPage(false)//Android SDK是否允许有查看详情页
                    .setNeedProgressBar(false)//SDK 否需要显示进度条
                    .setAutoPlayPolicy(1)//Android SDK 自动播放策略
                    .build();
            List<View> clickView = new ArrayList<>();
            clickView.add(mediaView);
            // The ad is bound to mContainer, the view registered for its events, with the three
            // optional arguments left null.
            model.bindAdToView(activity, mContainer, null, null, null);
            // Download confirmations for this ad go through DownloadConfirmHandler.
            model.setDownloadConfirmListener(new DownloadConfirmHandler());
            model.bindMediaView(mediaView, vop, new NativeADMediaListener() {
                @Override
                public void onVideoClicked() {
                    Logger.debug("TencentSDK", "showDrawInformation-onVideoClicked");
                }

                @Override
                public void onVideoCompleted() {
                    Logger.debug("TencentSDK", "showDrawInformation-onVideoCompleted");
                    // Media callbacks are hopped to the UI thread so drawListener's video methods
                    // run on the main thread; drawListener is called without a null check here and
                    // elsewhere, so it must be non-null.
                    activity.runOnUiThread(new Runnable() {//切换到主线程
                        @Override
                        public void run() {
                            drawListener.onVideoAdComplete();

                        }
                    });

                }

                @Override
                public void onVideoError(AdError error) {
                    Logger.error("TencentSDK", "showDrawInformation-onVideoError 广告位id=" + posId + "---code:A " + error.getErrorCode() + "--message:" + error.getErrorMsg());
                    // Can arrive after loadSuccess has already returned the views, and reaches the
                    // load listener on the calling thread.
                    loadListener.onerror();
                }

                @Override
                public void onVideoInit() {
                    Logger.debug("TencentSDK", "showDrawInformation-onVideoInit");
                }

                @Override
                public void onVideoLoaded(int duration) {
                    Logger.debug("TencentSDK", "showDrawInformation-onVideoLoaded");
                }

                @Override
                public void onVideoLoading() {
                    Logger.debug("TencentSDK", "showDrawInformation-onVideoLoading");
                }

                @Override
                public void onVideoPause() {
                    Logger.debug("TencentSDK", "showDrawInformation-onVideoPause");
                    activity.runOnUiThread(new Runnable() {//切换到主线程
                        @Override
                        public void run() {
                            drawListener.onVideoAdPaused();
                        }
                    });
                }

                @Override
                public void onVideoReady() {
                    Logger.debug("TencentSDK", "showDrawInformation-onVideoReady");
                }

                @Override
                public void onVideoResume() {
                    Logger.debug("TencentSDK", "showDrawInformation-onVideoResume");
                    activity.runOnUiThread(new Runnable() {//切换到主线程
                        @Override
                        public void run() {
                            drawListener.onVideoAdContinuePlay();
                        }
                    });

                }

                @Override
                public void onVideoStart() {
                    Logger.debug("TencentSDK", "showDrawInformation-onVideoStart");
                    activity.runOnUiThread(new Runnable() {//切换到主线程
                        @Override
                        public void run() {
                            drawListener.onVideoAdStartPlay();

                        }
                    });
                }

                @Override
                public void onVideoStop() {
                    Logger.debug("TencentSDK", "showDrawInformation-onVideoStop");
                }
            });
            model.setNativeAdEventListener(new NativeADEventListener() {
                @Override
                public void onADClicked() {
                    Logger.debug("TencentSDK", "showDrawInformation-onADClicked");
                    // The view tag serves as a once-only flag: the first click sends the click
                    // report and sets a non-null tag, and later clicks skip the report. Three
                    // clicks on one item give one report and three onAdClicked calls.
                    if (itemView.getTag() == null) {
                        TrackReporter.trackEvent("http://report.adnet.example/track/event/click", posId, activity, promoteId, extraId, 6, "guangdiantong", adSource.userId);
                        itemView.setTag("asda");
                    }
                    drawListener.onAdClicked(itemView);
                }

                @Override
                public void onADError(AdError error) {
                    Logger.debug("TencentSDK", "showDrawInformation-onADError code=" + error.getErrorCode() + " message=" + error.getErrorMsg());
                }

                @Override
                public void onADExposed() {
                    Logger.debug("TencentSDK", "showDrawInformation-onADExposed");
                    // Unlike clicks, exposures are not deduplicated, so each onADExposed sends an
                    // impression report.
                    TrackReporter.trackEvent("http://report.adnet.example/track/event/imp", posId, activity, promoteId, extraId, 6, "guangdiantong", adSource.userId);
                    drawListener.onAdShow(itemView);
                }

                @Override
                public void onADStatusChanged() {
                    Logger.debug("TencentSDK", "showDrawInformation-onADStatusChanged");
                }
            });

        }
        // Called even when nothing was loaded, in which case the list is empty.
        drawListener.loadSuccess(viewList);


    }

    @Override
    public void onNoAD(AdError e) {
        // The error code is converted to a string for the report and, with its message, written to
        // the error log before onerror.
        TrackReporter.trackError("http://report.adnet.example/error/log", posId, activity, promoteId, extraId, 6, "guangdiantong", e.getErrorCode() + "", adSource.userId);
        Logger.error("TencentSDK", "showDrawInformation-onNoAD 广告位id=" + posId + "---code:A " + e.getErrorCode() + "---message:" + e.getErrorMsg());
        loadListener.onerror();
    }
}
