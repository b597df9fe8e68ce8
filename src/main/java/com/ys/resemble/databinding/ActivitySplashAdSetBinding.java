/*
 * Declares the binding type for a layout with a FrameLayout exposed as splashContainer and a
 * SplashADSetViewModel variable; the subclass supplies that view to the constructor and implements
 * setViewModel to store the model and schedule a rebind.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.login.splash.SplashADSetViewModel;

public abstract class ActivitySplashAdSetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout splashContainer;
    @Bindable
    public SplashADSetViewModel viewModel;

    protected ActivitySplashAdSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout splashContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashContainer = splashContainer;
    }

    public abstract void setViewModel(@Nullable com.ys.resemble.ui.login.splash.SplashADSetViewModel ViewModel);
}
