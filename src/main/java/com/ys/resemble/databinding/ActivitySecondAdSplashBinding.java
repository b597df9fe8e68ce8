/*
 * Declares the view references and view model slot for the second splash ad screen; flContainer
 * and skipView are fixed at construction, and the view model is assigned through the abstract
 * setViewModel that the concrete binding implements.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.login.splash.SplashSecondAdViewModel;

public abstract class ActivitySecondAdSplashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.view.View skipView;
    @Bindable
    public SplashSecondAdViewModel viewModel;

    /**
     * The two views arrive located and cast by the subclass, and _localFieldCount is the number of
     * observable slots it registers.
     */
    protected ActivitySecondAdSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
        , android.view.View skipView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.skipView = skipView;
    }

    public abstract void setViewModel(@Nullable com.ys.resemble.ui.login.splash.SplashSecondAdViewModel ViewModel);
}
