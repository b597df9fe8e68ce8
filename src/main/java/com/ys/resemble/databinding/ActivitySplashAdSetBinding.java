package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashAdSetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout splashContainer;

    protected ActivitySplashAdSetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout splashContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashContainer = splashContainer;
    }
}
