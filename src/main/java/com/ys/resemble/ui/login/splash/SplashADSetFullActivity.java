/*
 * Shows a full-screen ad loaded through FullAdLoader, then opens the main screen or the sex
 * selector; there is no flag or permission handling. initData reads ad details from the intent and
 * loads the ad, or routes on at once when they are missing. loadSplashAd starts loading, arms a
 * 6-second fallback and attaches a listener that shows the ad as soon as it is cached.
 * goToMainOrSelector destroys and drops the loader before routing on the sex selection state, by
 * the same rule as the other splash screen.
 */
package com.ys.resemble.ui.login.splash;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import app.data.Injection;
import app.util.AdReporter;
import lib.core.app.util.AppPreferences;
import app.util.listener.FullAdListener;
import app.util.ad.FullAdLoader;

import com.moqi.sdk.R;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivitySplashAdSetFullBinding;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.login.SelectorSexActivity;

import ext.app.ui.status.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseApplication;

public class SplashADSetFullActivity extends BaseActivity<ActivitySplashAdSetFullBinding, SplashADSetViewModel> {

    public Handler handler = new Handler();
    public AdInfoDetailEntry adInfo = new AdInfoDetailEntry();
    //开屏广告ID
    public String splashAdId;
    public int adId;
    public boolean adShown = false;
    /**
     * Non-null only between loadSplashAd and goToMainOrSelector, and the cached callback checks it
     * before showing.
     */
    public FullAdLoader fullAdLoader = null;

    @Override
    public void initData() {
        super.initData();

        adInfo = (AdInfoDetailEntry) getIntent().getSerializableExtra("adInfoDetailEntry");
        if (adInfo != null) {
            splashAdId = adInfo.getSdk_ad_id();
            adId = adInfo.getAd_id();
            loadSplashAd();
        } else {
            goToMainOrSelector();
        }
    }

    public final void loadSplashAd() {
        fullAdLoader = new FullAdLoader(this, splashAdId);
        fullAdLoader.load();
        postLoad();
        fullAdLoader.setListener(new FullAdListener() {
            @Override
            public void onError(int code) {
                // adShown is set on error too, so the pending timeout does not route a second time
                // after this immediate exit.
                adShown = true;
                goToMainOrSelector();
                AdReporter.report(1, adInfo.getAd_type(), adInfo.getAd_source_id(), 11, 0, 0, 0, 0);
            }

            @Override
            public void onRewardClick() {
                AdReporter.report(3, adInfo.getAd_type(), adInfo.getAd_source_id(), 11,adId, 1, 0, 0);
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onRewardVideoCached() {
                adShown = true;
                // If the timeout has already routed away, the loader is null and the cached ad is
                // not shown. Example: an ad cached at 7 s, after the 6 s timeout, skips show().
                if(fullAdLoader != null) {
                    fullAdLoader.show();
                }
                AdReporter.report(4, adInfo.getAd_type(), adInfo.getAd_source_id(), 11,adId, 1, 0, 0);
            }

            @Override
            public void onRewardedAdClosed() {
                // Closing the ad is the normal exit, while the skip, completion and reward-verify
                // callbacks do nothing.
                goToMainOrSelector();
                AdReporter.report(5, adInfo.getAd_type(), adInfo.getAd_source_id(), 11,adId, 1, 0, 0);
            }

            @Override
            public void onRewardedAdShow() {
                adShown = true;
                AdReporter.report(2, adInfo.getAd_type(), adInfo.getAd_source_id(), 11,adId, 1, 0, 0);
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete() {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, false, R.color.black);
    }

    @Override
    public void onDestroy() {
        // Queued callbacks are removed so the 6-second timeout cannot route from a destroyed
        // activity; the loader itself is destroyed only in goToMainOrSelector.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed, so only the ad callbacks or the timeout can leave this
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.piaohua.phspdy.R.layout.activity_splash_ad_set_full;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    public void postLoad() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 超时仍未展示广告则直接跳转
                if (!adShown) {
                    goToMainOrSelector();
                }
            }
        }, 6000);
    }

    public final void goToMainOrSelector() {
        if (fullAdLoader != null) {
            fullAdLoader.destroy();
            fullAdLoader = null;
        }
        if (AppPreferences.getSexSelectState() == 1) {
            startActivity(MainActivity.class);
            finish();
        } else {
            startActivity(SelectorSexActivity.class);
            finish();
        }
    }

    @Override
    public SplashADSetViewModel initViewModel() {
        return new SplashADSetViewModel(BaseApplication.getInstance(), Injection.provideRepository());
    }
}
