/*
 * Wraps one reward ad of a GroMore slot. load() creates a new ad object and forwards its load
 * results, show() attaches a play listener and plays the ad, and destroy() drops both the ad and
 * the listener. Every forwarded callback checks the listener for null, so events that arrive
 * before setListener() or after destroy() are dropped. Load failures and show failures both end in
 * onError, so the screen has one failure path.
 */
package app.util.ad;

import android.app.Activity;

import app.util.listener.FullAdListener;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/**
 * Loads and shows one full-screen video of a GroMore slot, passing the SDK's callbacks to the
 * listener. After destroy() no callback reaches the listener any more.
 */
public class FullAdLoader {
    private final Activity activity;
    private final String adUnitId;
    /**
     * Null before the first load() and after destroy(); show() treats null as nothing to play.
     */
    private GMRewardAd rewardAd;
    private FullAdListener listener;

    public FullAdLoader(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setListener(FullAdListener listener) {
        this.listener = listener;
    }

    /**
     * Requests the video: onRewardVideoCached once it is ready to show, or onError with the SDK's
     * code.
     */
    public void load() {
        // A new ad object is made on each load(), so a second load() replaces the first. The
        // earlier ad's callbacks still read the same listener field.
        rewardAd = new GMRewardAd(activity, adUnitId);
        rewardAd.loadAd(new GMAdSlotRewardVideo.Builder().build(), new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                if (listener != null) {
                    listener.onError(adError.code);
                }
            }

            // Nothing is forwarded here: the listener learns of success only through
            // onRewardVideoCached.
            @Override
            public void onRewardVideoAdLoad() {
            }

            @Override
            public void onRewardVideoCached() {
                if (listener != null) {
                    listener.onRewardVideoCached();
                }
            }
        });
    }

    /**
     * Plays the cached video over the activity.
     */
    public void show() {
        // Without a ready ad, show() returns without calling any listener method, so callers wait
        // for onRewardVideoCached first.
        if (rewardAd == null || !rewardAd.isReady()) {
            return;
        }
        // Each event reads the listener field as it is when the event arrives, not as it was when
        // show() ran.
        rewardAd.setRewardAdListener(new GMRewardedAdListener() {
            @Override
            public void onRewardClick() {
                if (listener != null) {
                    listener.onRewardClick();
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                if (listener != null) {
                    listener.onRewardedAdClosed();
                }
            }

            @Override
            public void onRewardedAdShow() {
                if (listener != null) {
                    listener.onRewardedAdShow();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                if (listener != null) {
                    listener.onError(adError.code);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onVideoComplete() {
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }

            @Override
            public void onVideoError() {
                // The SDK gives no code for a failed video.
                if (listener != null) {
                    listener.onError(0);
                }
            }
        });
        rewardAd.showRewardAd(activity);
    }

    /**
     * This leaves the SDK's ad object alone and only cuts the links, so later callbacks find a
     * null listener and show() finds no ad.
     */
    public void destroy() {
        rewardAd = null;
        listener = null;
    }
}
