/*
 * Declares the abstract binding type for a hot-search item layout, with a bindable viewModel field
 * that a concrete subclass fills through setViewModel and then renders.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.common.base.ui.search.item.HotSearchItemViewModel;

public abstract class ItemHomeSearchHotSearchBinding extends ViewDataBinding {
    @Bindable
    public HotSearchItemViewModel viewModel;

    /**
     * Forwards the count of observed local fields to the base class; the concrete subclass shown
     * passes 0.
     */
    protected ItemHomeSearchHotSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable app.common.base.ui.search.item.HotSearchItemViewModel ViewModel);
}
