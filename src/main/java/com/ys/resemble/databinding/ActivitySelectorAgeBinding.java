/*
 * Declares the binding type for a layout driven by a SelectorAgeViewModel; the concrete subclass
 * stores the model in the public viewModel field and schedules a rebind of the views when
 * setViewModel runs.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.login.SelectorAgeViewModel;

public abstract class ActivitySelectorAgeBinding extends ViewDataBinding {
    @Bindable
    public SelectorAgeViewModel viewModel;

    protected ActivitySelectorAgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.ys.resemble.ui.login.SelectorAgeViewModel ViewModel);
}
