/*
 * Hosts the sex-selection screen. It inflates activity_selector_sex, builds SelectorSexViewModel
 * from the injected repository and gives the status bar dark text over a transparent background.
 * It closes itself when a SelectorFinishEvent arrives on RxBus.
 */
package com.ys.resemble.ui.login;

import android.os.Bundle;

import app.data.Injection;
import app.event.SelectorFinishEvent;

import com.piaohua.phspdy.R;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivitySelectorSexBinding;

import me.goldze.mvvmhabit.bus.RxBus;
import ext.app.ui.status.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseApplication;

public class SelectorSexActivity extends BaseActivity<ActivitySelectorSexBinding, SelectorSexViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_selector_sex;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The subscription is handed to addSubscribe(...), so its lifetime follows the activity rather than
        // leaking past it.
        addSubscribe(RxBus.getDefault().toObservable(SelectorFinishEvent.class).subscribe(this::onFinishEvent));
    }

    /**
     * The event's contents are not read; receiving any SelectorFinishEvent is enough to close this
     * screen.
     */
    private void onFinishEvent(SelectorFinishEvent event) throws Exception {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkText(this, true);
        StatusBarUtil.setTransparentStatusBar(this);
    }

    @Override
    public SelectorSexViewModel initViewModel() {
        // The view model is built directly from the application instance and Injection's
        // repository, without a factory.
        return new SelectorSexViewModel(BaseApplication.getInstance(), Injection.provideRepository());
    }
}
