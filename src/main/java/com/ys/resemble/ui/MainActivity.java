package com.ys.resemble.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.piaohua.phspdy.R;
import com.ys.resemble.app.BaseActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The main screen's host (layout activity_main), opened by the splash screens once onboarding is
 * done.
 */
public class MainActivity extends BaseActivity<ViewDataBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 12;
    }
}
