package com.ys.resemble.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashAdSetFullBinding extends ViewDataBinding {

    protected ActivitySplashAdSetFullBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
