/*
 * Shows a splash ad from the ad SDK, then either opens the next screen or only finishes, depending
 * on the "flag" extra. initData collects missing permissions and reads ad details from the intent.
 * It then either asks for permissions, with the ad loading in the result callback, or loads the ad
 * at once, and in every case it starts a 4-second fallback timer. Ad callbacks set adShown and
 * adDone while lifecycle callbacks set resumed, and jumpIfReady leaves only when both adDone and
 * resumed are true. goToMainOrSelector opens the main screen when the sex selection state is 1 and
 * the sex selector otherwise.
 */
package com.ys.resemble.ui.login.splash;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.data.Injection;
import app.util.AdReporter;
import lib.core.app.util.AppPreferences;

import com.kc.openset.OSETListener;
import com.kc.openset.OSETSplash;
import com.piaohua.phspdy.R;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.databinding.ActivitySplashAdSetBinding;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.login.SelectorSexActivity;

import ext.app.ui.status.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

public class SplashADSetActivity extends BaseActivity<ActivitySplashAdSetBinding, SplashADSetViewModel> {

    public FrameLayout splashContainer;
    /**
     * Only the entries not yet granted are requested; initData collects them into
     * pendingPermissions.
     */
    public static final String[] REQUIRED_PERMISSIONS =
            new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

    public List<String> pendingPermissions = new ArrayList<>();
    /**
     * True when launched with "flag" set, in which case every exit path only finishes instead of
     * opening another screen.
     */
    public boolean fromFlag;
    /**
     * resumed and adDone together gate jumpIfReady; resumed is set in onResume and cleared in
     * onPause.
     */
    public boolean resumed = false;
    public boolean adDone = false;
    public Handler handler = new Handler();
    public AdInfoDetailEntry adInfo = new AdInfoDetailEntry();
    //开屏广告ID
    public String splashAdId;
    public int adId;
    /**
     * Set once the ad appears; the postLoad timeout navigates only while it is still false.
     */
    public boolean adShown = false;

    @Override
    public void initData() {
        super.initData();
        for (String permission : REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                pendingPermissions.add(permission);
            }
        }

        splashContainer = findViewById(R.id.splash_container);
        fromFlag = getIntent().getBooleanExtra("flag", false);

        // A missing adInfoDetailEntry extra skips the ad entirely, though postLoad below still
        // runs.
        adInfo = (AdInfoDetailEntry) getIntent().getSerializableExtra("adInfoDetailEntry");
        if (adInfo != null) {
            splashAdId = adInfo.getSdk_ad_id();
            adId = adInfo.getAd_id();
            if (!pendingPermissions.isEmpty()) {
                // The ad is then loaded from onRequestPermissionsResult, once the request with
                // code 1 is answered.
                ActivityCompat.requestPermissions(SplashADSetActivity.this, pendingPermissions.toArray(new String[pendingPermissions.size()]), 1);
            } else {
                loadSplashAd();
            }
        } else {
            if (!fromFlag) {
                goToMainOrSelector();
            } else {
                finish();
            }
        }

        postLoad();
    }

    /**
     * 加载开屏广告
     */
    public final void loadSplashAd() {
        OSETSplash.getInstance().show(this, splashContainer, splashAdId, new OSETListener() {
            @Override
            public void onShow() {
                Log.d("SplashActivity", "opensetonShow");
                adShown = true;
                viewModel.loading.set(false);
                // Reads the stored count via getNum(100), adds one and writes it back.
                AdNumShowDao.getInstance().updateSplashGoogleNum(AdNumShowDao.getInstance().getNum(100)+1);
                AdReporter.report(2, adInfo.getAd_type(), adInfo.getAd_source_id(), 1,adId, 1, 0, 0);
            }

            @Override
            public void onClick() {
                Log.d("SplashActivity", "onAdClicked");
                // A click counts as finishing the ad. If the activity is paused at that point, the
                // jump waits until onResume calls jumpIfReady.
                adDone = true;
                AdReporter.report(3, adInfo.getAd_type(), adInfo.getAd_source_id(), 1,adId, 1, 0, 0);
            }

            @Override
            public void onClose() {
                Log.e("aaaaaaa", "onclose");
                Log.d("SplashActivity", "开屏广告倒计时结束");
                adDone = true;
                jumpIfReady();
            }

            @Override
            public void onError(String code, String message) {
                Log.d("SplashActivity", "onError:"+code+ "--"+message);
                // On an error there is no wait: the screen leaves at once by the same flag rule.
                if (!fromFlag) {
                    goToMainOrSelector();
                } else {
                    finish();
                }
                AdReporter.report(1, adInfo.getAd_type(), adInfo.getAd_source_id(), 1, 0, 0, 0, 0);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, false, com.moqi.sdk.R.color.black);
    }

    @Override
    public void onDestroy() {
        // The SDK splash is destroyed before super.onDestroy. The handler's queued callbacks are
        // then removed so the 4-second timeout cannot navigate from a destroyed activity.
        OSETSplash.getInstance().destroy();
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed, so the splash cannot be left by key before the ad or the
        // timeout ends it.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // The ad loads whatever the grant results are; only the request code is checked.
            loadSplashAd();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash_ad_set;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        jumpIfReady();
    }

    public void postLoad() {
        // Example: if onShow arrives within 4000 ms the screen stays; if the ad has not shown by
        // then, the screen leaves even while the ad is still loading.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 超时仍未展示广告则直接跳转
                if (!adShown) {
                    if (!fromFlag) {
                        goToMainOrSelector();
                    } else {
                        finish();
                    }
                }
            }
        }, 4000);
    }

    // 只有当开屏广告浏览结束并且可以跳转时，才跳转
    public final void jumpIfReady() {
        if (resumed && adDone) {
            // Clearing resumed first means a second call, such as onClose after a click-triggered
            // jump, does not navigate twice.
            resumed = false;
            if (!fromFlag) {
                goToMainOrSelector();
            } else {
                finish();
            }
        }
    }

    public final void goToMainOrSelector() {
        // Resetting adDone keeps a later jumpIfReady from navigating again.
        adDone = false;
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
