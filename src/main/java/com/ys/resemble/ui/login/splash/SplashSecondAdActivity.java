/*
 * Shows a splash ad described by an AdInfoDetailEntry passed in the intent, then leaves either to
 * the next screen or, when started with the flag extra, back to the caller by finishing. initData
 * builds the ad view and its callbacks, loads the ad once the listed permissions are granted or
 * the permission prompt returns, and arms a 3500 ms timeout. The callbacks set adShown and
 * adFinished. proceedIfReady leaves only when the ad is finished and the activity is resumed, so a
 * close or click that comes while paused is acted on at the next onResume. The view model's
 * adLoading flag is cleared once the ad shows.
 */
package com.ys.resemble.ui.login.splash;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.data.Injection;
import app.util.AdReporter;
import lib.core.app.util.AppPreferences;

import com.moqi.sdk.callback.SplashAdCallBack;
import com.moqi.sdk.manager.splash.MQSplashAdView;
import com.piaohua.phspdy.R;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.databinding.ActivitySecondAdSplashBinding;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.login.SelectorSexActivity;

import ext.app.ui.status.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

public class SplashSecondAdActivity extends BaseActivity<ActivitySecondAdSplashBinding, SplashSecondAdViewModel> {
    public String logTag = "test";

    public FrameLayout adContainer;
    public View skipView;
    public MQSplashAdView adView;

    /**
     * Each permission still denied at startup goes into missingPermissions, and the ad loads at
     * once only when none are missing.
     */
    public static final String[] PERMISSIONS = new String[]{
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.READ_PHONE_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    public List<String> missingPermissions = new ArrayList<>();
    /**
     * Set in onResume and cleared in onPause and by proceedIfReady itself, so one resume can
     * trigger at most one exit.
     */
    public boolean resumed = false;
    /**
     * Set by a close, a click, or a failure after caching, and read together with resumed by
     * proceedIfReady.
     */
    public boolean adFinished = false;

    /**
     * Read from the boolean "flag" extra, default false; when true, every exit path calls finish
     * instead of navigateNext.
     */
    public boolean startedWithFlag;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_second_ad_splash;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    public AdInfoDetailEntry adInfo = new AdInfoDetailEntry();
    public String sdkAdId;
    public int adId;


    @Override
    public void initData() {
        super.initData();

        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        startedWithFlag = getIntent().getBooleanExtra("flag", false);

        // A missing extra leaves adInfo null, which skips the ad and leaves at once, though
        // postLoad still posts its timeout afterwards.
        adInfo = (AdInfoDetailEntry) getIntent().getSerializableExtra("adInfoDetailEntry");
        adContainer = findViewById(R.id.flContainer);
        skipView = this.findViewById(R.id.skipView);
        if (adInfo != null) {
            sdkAdId = adInfo.getSdk_ad_id();
            adId = adInfo.getAd_id();
            adView = new MQSplashAdView(this, sdkAdId + "", adContainer);
            adView.setSplashAdCallBack(new SplashAdCallBack() {

                @Override
                public void onAdShow() {
                    adShown = true;
                    viewModel.adLoading.set(false);
                    // Increments the stored count by reading getNum(28), adding one and writing it
                    // back through updateSplashThirdNum.
                    AdNumShowDao.getInstance().updateSplashThirdNum((AdNumShowDao.getInstance().getNum(28)) + 1);
                    // Each callback reports with its own first argument: 2 on show, 4 on cache, 3
                    // on click and 1 on failure, where the SDK error code takes the ad id's place.
                    AdReporter.report(2, adInfo.getAd_type(), adInfo.getAd_source_id(), 1, adInfo.getAd_id(), 1, 0, 0);
                    Log.i(logTag, "开屏广告展示了");
                }

                @Override
                public void onAdCached() {
                    // Marking adShown on cache as well as on show keeps the 3500 ms timeout from
                    // leaving once the ad has cached, even before onAdShow fires.
                    adShown = true;
                    AdReporter.report(4, adInfo.getAd_type(), adInfo.getAd_source_id(), 1, adInfo.getAd_id(), 1, 0, 0);
                    Log.i(logTag, "开屏广告缓存成功");
                }


                @Override
                public void onAdFail(int code, String msg) {
                    // A failure before the ad is cached leaves it to the 3500 ms timeout; after the
                    // cache the timeout no longer leaves, so the failure ends the ad as a close does.
                    Log.i(logTag, "开屏广告加载失败" + msg);
                    AdReporter.report(1, adInfo.getAd_type(), adInfo.getAd_source_id(), 1, code, 0, 0, 0);
                    if (adShown) {
                        adFinished = true;
                        proceedIfReady();
                    }
                }

                @Override
                public void onAdClose() {
                    Log.i(logTag, "开屏广告关闭了");
                    // If the activity is paused, proceedIfReady does nothing here and the next
                    // onResume completes the exit.
                    adFinished = true;
                    proceedIfReady();
                }

                @Override
                public void onAdClick() {
                    Log.i(logTag, "开屏广告被点击了");
                    AdReporter.report(3, adInfo.getAd_type(), adInfo.getAd_source_id(), 1, adInfo.getAd_id(), 1, 0, 0);
                    // No exit starts here; adFinished stays set, so the next onResume calls
                    // proceedIfReady and leaves.
                    adFinished = true;
                }

                @Override
                public void onAdSkipped() {
                    // Only logged; leaving depends on the callbacks that set adFinished or on the
                    // timeout.
                    Log.i(logTag, "开屏广告跳过了");
                }

                @Override
                public void onAdComplete() {
                    Log.i(logTag, "开屏广告播放完成");
                }
            });
            adContainer.addView(adView);
            // With any permission missing, loading waits for onRequestPermissionsResult, which
            // loads on request code 1 whichever way the user answers.
            if (missingPermissions.isEmpty()) {
                adView.loadAd();
            } else {
                ActivityCompat.requestPermissions(this,
                        missingPermissions.toArray(new String[missingPermissions.size()]),
                        1);
            }
        } else {
            if (!startedWithFlag) {
                navigateNext();
            } else {
                finish();
            }
        }
        postLoad();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, false, com.moqi.sdk.R.color.black);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping pending callbacks keeps the timeout runnable from navigating after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (adView != null) {
            // adView exists only when adInfo was present, hence the null check before releasing
            // it.
            adView.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 禁止使用物理返回键
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // Returning true consumes the key, so the default back handling never closes the
            // splash while the ad runs.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A finishing activity skips loading; otherwise the ad loads whether or not the
        // permissions were granted.
        if (!isFinishing()) {
            if (requestCode == 1) {
                adView.loadAd();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Completes an exit that proceedIfReady deferred because the ad finished while the
        // activity was paused.
        proceedIfReady();
    }

    public boolean adShown = false;
    public Handler handler = new Handler();

    /**
     * Posts a one-shot check 3500 ms later that leaves the same way as the no-ad path unless
     * onAdShow or onAdCached has already set adShown.
     */
    public void postLoad() {
        // 广告未展示时超时跳转
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!adShown) {
                    if (!startedWithFlag) {
                        navigateNext();
                    } else {
                        finish();
                    }
                }
            }
        }, 3500);
    }

    /**
     * Clearing resumed before leaving makes any further call before the next onResume do nothing,
     * so the next screen is not started twice.
     */
    public final void proceedIfReady() {
        if (resumed && adFinished) {
            resumed = false;
            if (!startedWithFlag) {
                navigateNext();
            } else {
                finish();
            }
        }
    }

    /**
     * Opens MainActivity when the stored sex-selection state is 1, otherwise SelectorSexActivity,
     * and finishes this activity in both cases.
     */
    public final void navigateNext() {
        if (AppPreferences.getSexSelectState() == 1) {
            startActivity(MainActivity.class);
            finish();
        } else {
            startActivity(SelectorSexActivity.class);
            finish();
        }
    }

    @Override
    public SplashSecondAdViewModel initViewModel() {
        // Builds the view model from the application instance and the injected repository.
        return new SplashSecondAdViewModel(BaseApplication.getInstance(), Injection.provideRepository());
    }
}
