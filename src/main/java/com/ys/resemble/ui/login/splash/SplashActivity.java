package com.ys.resemble.ui.login.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.data.Injection;
import lib.core.app.util.AppPreferences;

import com.piaohua.phspdy.R;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.entity.AdInfoEntry;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.login.SelectorSexActivity;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The launcher: asks for the ad config, the channel flag, the home titles and the hot words,
 * then opens the splash-ad screen the config names, or moves on to the main screen or onboarding.
 */
public class SplashActivity extends BaseActivity<ViewDataBinding, SplashViewModel> {
    /** ad_source_id of Moqi; the other sources are served through OpenSet. */
    public static final int SOURCE_MOQI = 2;
    /** ad_type of a full-screen video shown as the splash ad. */
    public static final int TYPE_FULL_VIDEO = 2;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.acitivity_splash;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public SplashViewModel initViewModel() {
        return new SplashViewModel(BaseApplication.getInstance(), Injection.provideRepository());
    }

    @Override
    public void initData() {
        // All four requests start together. The screen is left on adInfoEvent or jumpEvent.
        viewModel.loadAdInfo();
        viewModel.loadChannelConfig();
        viewModel.loadHomeTitles();
        viewModel.loadHotSearch();
    }

    @Override
    public void initViewObservable() {
        viewModel.adInfoEvent.observe(this, this::openSplashAd);
        viewModel.jumpEvent.observe(this, v -> jump());
    }

    private void openSplashAd(AdInfoEntry info) {
        // With no splash entry in the config, we go on exactly as jumpEvent would.
        if (info.getSplash() == null || info.getSplash().isEmpty()) {
            jump();
            return;
        }
        // Only the first splash entry is used. The putExtra overload requires the entry to be
        // Serializable or Parcelable.
        AdInfoDetailEntry entry = info.getSplash().get(0);
        startActivity(new Intent(this, splashAdScreen(entry)).putExtra("adInfoDetailEntry", entry));
        finish();
    }

    /** The splash-ad screen for the config's splash slot entry. */
    public static Class<?> splashAdScreen(AdInfoDetailEntry entry) {
        // Source 2 always gives SplashSecondAdActivity. Another source with type 2 gives
        // SplashADSetFullActivity, and anything else gives SplashADSetActivity.
        return entry.getAd_source_id() == SOURCE_MOQI ? SplashSecondAdActivity.class
                : entry.getAd_type() == TYPE_FULL_VIDEO ? SplashADSetFullActivity.class : SplashADSetActivity.class;
    }

    private void jump() {
        // Only state 1 counts as onboarding done; any other value, including the default 0, sends
        // the user to SelectorSexActivity.
        startActivity(AppPreferences.getSexSelectState() == 1 ? MainActivity.class : SelectorSexActivity.class);
        finish();
    }
}
