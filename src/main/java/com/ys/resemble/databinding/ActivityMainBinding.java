/*
 * Declares a layout binding that holds a FrameLayout container and a bindable MainViewModel,
 * leaving setViewModel to a concrete subclass.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mainContainer;

    @Bindable
    public MainViewModel viewModel;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout mainContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The container is final, so it is fixed at construction.
        this.mainContainer = mainContainer;
    }

    /**
     * May receive null, per the annotation.
     */
    public abstract void setViewModel(@Nullable com.ys.resemble.ui.MainViewModel ViewModel);
}
