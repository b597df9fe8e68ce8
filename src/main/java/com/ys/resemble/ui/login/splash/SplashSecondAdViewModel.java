/*
 * Holds the observable loading state for the second splash ad screen.
 */
package com.ys.resemble.ui.login.splash;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ys.resemble.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SplashSecondAdViewModel extends BaseViewModel<AppRepository> {
    /**
     * Starts true and is set false by the activity's onAdShow callback.
     */
    public ObservableField<Boolean> adLoading = new ObservableField(true);

    public SplashSecondAdViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

}
