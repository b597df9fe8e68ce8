/*
 * Holds the splash screens' loading flag, which starts true; SplashADSetActivity sets it false
 * once the ad shows.
 */
package com.ys.resemble.ui.login.splash;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SplashADSetViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<Boolean> loading = new ObservableField<>(true);
    public SplashADSetViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }
}
