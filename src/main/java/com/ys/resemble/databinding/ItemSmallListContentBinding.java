/*
 * Declares the binding type for a layout driven by one SmallVideoItemViewModel, leaving the setter
 * for the generated subclass to implement.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.common.core.ui.item.SmallVideoItemViewModel;

public abstract class ItemSmallListContentBinding extends ViewDataBinding {
    /**
     * Only setViewModel flags a rebind; writing this field directly leaves the view stale.
     */
    @Bindable
    public SmallVideoItemViewModel viewModel;

    protected ItemSmallListContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable app.common.core.ui.item.SmallVideoItemViewModel ViewModel);
}
