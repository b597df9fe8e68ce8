/*
 * Receives the load, play and reward callbacks of a Sigmob rewarded video and turns them into
 * tracking reports, calls on the publisher's video listener, and results for the loader through
 * loadListener. Each task that reaches the listeners runs through activity.runOnUiThread. Only the
 * load-success path checks activity for null or for being gone; the other callbacks use it without
 * checking. A load error, a play error and a load success on a gone activity all end in
 * loadListener.onerror. A good load gives onLoad to both loadListener and the video listener.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.os.Build;

import com.kc.openset.OSETVideoListener;
import com.kc.openset.config.Constants;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

public class SigMobDirectRewardListener implements WindRewardVideoAdListener {
    public final Activity activity;
    public final String placementId;
    public final String key;
    public final String extra;
    public final OSETVideoListener videoListener;
    public final boolean serverVerify;
    public final SigMobAdManager owner;
    public final SDKItemLoadListener loadListener;
    /**
     * videoListener and loadListener are called without null checks; owner is kept so owner.userId
     * is read when each report runs, not when the listener is built.
     */
    public SigMobDirectRewardListener(
            SigMobAdManager owner,
            Activity activity,
            SDKItemLoadListener loadListener,
            String placementId,
            String key,
            String extra,
            OSETVideoListener videoListener,
            boolean serverVerify) {
        this.owner = owner;
        this.activity = activity;
        this.loadListener = loadListener;
        this.placementId = placementId;
        this.key = key;
        this.extra = extra;
        this.videoListener = videoListener;
        this.serverVerify = serverVerify;
    }

    @Override
    public void onRewardAdClicked(String s) {
        Logger.debug("SigMobSDK","showRewardVideo-onRewardAdClicked placementId=" + s);
        // The click report is sent before the publisher's onClick.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackEvent("http://track.adnet.example/track/event/click",placementId,activity,key,extra,4,"sigmob",owner.userId);
                videoListener.onClick();
            }
        });
    }

    @Override
    public void onRewardAdClosed(String s) {
        Logger.debug("SigMobSDK","showRewardVideo-onRewardAdClosed s=" + s);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The close report goes out before onClose, and the publisher gets key after
                // getRewardKey has mapped it.
                TrackReporter.trackEvent("http://track.adnet.example/track/event/close",placementId,activity,key,extra,4,"sigmob",owner.userId);
                videoListener.onClose(TrackReporter.getRewardKey(key));
            }
        });
    }

    @Override
    public void onRewardAdLoadError(WindAdError windAdError, String s) {
        // The error is reported and logged on the UI thread and reaches only loadListener.onerror;
        // the publisher's video listener is not told of a failed load.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackError("http://track.adnet.example/error/log",placementId,activity,key,extra,4,"sigmob",windAdError.getErrorCode()+"",owner.userId);
                Logger.error("SigMobSDK","showRewardVideo-onRewardAdLoadError code=" + windAdError.getErrorCode() + "---message:" + windAdError.getMessage());
                loadListener.onerror();
            }
        });
    }

    @Override
    public void onRewardAdLoadSuccess(String s) {
        if (activity != null){
            // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices fall
            // back to isFinishing alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    Logger.debug("SigMobSDK","showRewardVideo-onRewardAdLoadSuccess placementId=" + s);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TrackReporter.trackEvent("http://track.adnet.example/track/event/request_success",placementId,activity,key,extra,4,"sigmob",owner.userId);
                            // The loader learns of the load, with the network name "sigmob",
                            // before the publisher's onLoad is called.
                            loadListener.onLoad("sigmob");
                            videoListener.onLoad();
                        }
                    });
                } else {
                    // This failure calls onerror directly on the callback thread, not through
                    // runOnUiThread as the success path does.
                    Logger.error("SigMobSDK","showRewardVideo-onRewardAdLoadSuccess placementId=" + s + " activity已销毁");
                    loadListener.onerror();
                }
            } else {
                if (!activity.isFinishing()) {
                    Logger.debug("SigMobSDK","showRewardVideo-onRewardAdLoadSuccess placementId=" + s);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TrackReporter.trackEvent("http://track.adnet.example/track/event/request_success",placementId,activity,key,extra,4,"sigmob",owner.userId);
                            loadListener.onLoad("sigmob");
                            videoListener.onLoad();
                        }
                    });
                } else {
                    Logger.error("SigMobSDK","showRewardVideo-onRewardAdLoadSuccess placementId=" + s + " activity已销毁");
                    loadListener.onerror();
                }
            }
        }else {
            // A null activity is treated as a failed load, the same as a destroyed or finishing
            // one.
            Logger.error("SigMobSDK","showRewardVideo-onRewardAdLoadSuccess placementId=" + s + " activity已销毁");
            loadListener.onerror();
        }
    }

    @Override
    public void onRewardAdPlayEnd(String s) {
        Logger.debug("SigMobSDK","showRewardVideo-onRewardAdPlayEnd s=" + s);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //播放完成
                videoListener.onVideoEnd(TrackReporter.getRewardKey(key));
            }
        });
    }

    @Override
    public void onRewardAdPlayError(WindAdError windAdError, String s) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TrackReporter.trackError("http://track.adnet.example/error/log",placementId,activity,key,extra,4,"sigmob",windAdError.getErrorCode()+"",owner.userId);
                Logger.error("SigMobSDK","showRewardVideo-onRewardAdPlayError"+" 广告位id="+placementId+"---code:"+ "E " +windAdError.getErrorCode()+"---message:"+windAdError.getMessage());
                // A play error takes the same path as a load error, loadListener.onerror, and the
                // publisher's video listener gets no error call.
                loadListener.onerror();
            }
        });

    }

    @Override
    public void onRewardAdPlayStart(String s) {
        Logger.debug("SigMobSDK","showRewardVideo-onRewardAdPlayStart placementId=" + s);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With serverVerify set, the reward init is sent at playback start, before the
                // impression report and before onShow and onVideoStart.
                if (serverVerify){
                    TrackReporter.reportRewardInit(activity.getApplicationContext(), "https://api.adnet.example/reward/ad/init",key, Constants.appKey,extra,owner.userId);
                }
                TrackReporter.trackEvent("http://track.adnet.example/track/event/imp",placementId,activity,key,extra,4,"sigmob",owner.userId);
                videoListener.onShow();
                videoListener.onVideoStart();
            }
        });
    }

    @Override
    public void onRewardAdPreLoadFail(String s) {
        // The preload callbacks only log and affect neither listener.
        Logger.debug("SigMobSDK","showRewardVideo-onRewardAdPreLoadFail placementId=" + s);
    }

    @Override
    public void onRewardAdPreLoadSuccess(String s) {
        Logger.debug("SigMobSDK","showRewardVideo-onRewardAdPreLoadSuccess placementId=" + s);
    }

    @Override
    public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String s) {
        // The decision rests on owner.serverVerify, not on this listener's own serverVerify field.
        // The check is sent on the callback thread before the UI task is queued, and onReward
        // follows whether or not it was sent.
        if (owner.serverVerify){
            Logger.debug("SigMobSDK","showRewardVideo-onRewardAdRewarded" + " 服务器验证");
            TrackReporter.verifyReward(activity.getApplicationContext(), owner.userId,key, Constants.appKey,extra);
            // 服务器验证
        }
        Logger.debug("SigMobSDK","showRewardVideo-onRewardAdRewarded key=" + TrackReporter.getRewardKey(key));
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The publisher receives the mapped reward key before the reward report is sent.
                videoListener.onReward(TrackReporter.getRewardKey(key));
                TrackReporter.trackEvent("http://track.adnet.example/track/event/reward",placementId,activity,key,extra,4,"sigmob",owner.userId);
            }
        });
    }
}
