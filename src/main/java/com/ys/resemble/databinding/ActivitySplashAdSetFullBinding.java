/*
 * Declares the binding type for a layout driven by a SplashADSetViewModel, with no named view
 * fields; the concrete subclass implements setViewModel to store the model and schedule a rebind.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.login.splash.SplashADSetViewModel;

public abstract class ActivitySplashAdSetFullBinding extends ViewDataBinding {
    @Bindable
    public SplashADSetViewModel viewModel;

    protected ActivitySplashAdSetFullBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.ys.resemble.ui.login.splash.SplashADSetViewModel ViewModel);
}
