package com.ys.resemble.ui.login;

import android.os.Bundle;

import app.data.Injection;
import app.event.SelectorFinishEvent;

import com.piaohua.phspdy.R;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivitySelectorAgeBinding;
import com.ys.resemble.ui.MainActivity;

import ext.app.ui.status.StatusBarUtil;

import lib.core.app.util.AppPreferences;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Second onboarding screen: the age list. "Next" saves the chosen age with the sex picked on the
 * previous screen (extra "sex", -1 when skipped); once saved, or when the user skips, onboarding
 * is marked done, the sex screen is closed and the main screen opens.
 */
public class SelectorAgeActivity extends BaseActivity<ActivitySelectorAgeBinding, SelectorAgeViewModel> {
    public int sex;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_selector_age;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without a "sex" extra the value is -1, the skipped case.
        sex = getIntent().getIntExtra("sex", -1);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadAgeItems();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.nextEvent.observe(this, v -> viewModel.saveAge(sex, ""));
        viewModel.finishEvent.observe(this, v -> {
            // State 1 marks onboarding done, so SplashActivity opens MainActivity from then on.
            AppPreferences.setSexSelectState(1);
            // The sex screen closes on this event. Finishing here means back does not return to
            // either onboarding screen.
            RxBus.getDefault().post(new SelectorFinishEvent());
            startActivity(MainActivity.class);
            finish();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both helpers OR into the decor flags, so the dark-text flag survives the transparent
        // setup.
        StatusBarUtil.setStatusBarDarkText(this, true);
        StatusBarUtil.setTransparentStatusBar(this);
    }

    @Override
    public SelectorAgeViewModel initViewModel() {
        return new SelectorAgeViewModel(BaseApplication.getInstance(), Injection.provideRepository());
    }
}
