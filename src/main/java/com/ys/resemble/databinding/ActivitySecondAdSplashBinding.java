package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySecondAdSplashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.view.View skipView;

    protected ActivitySecondAdSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContainer, android.view.View skipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.skipView = skipView;
    }
}
