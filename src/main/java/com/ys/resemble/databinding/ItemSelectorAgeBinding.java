/*
 * Declares the binding type for a layout bound to one AppListItemModel; the subclass implements
 * the setter and observes the model's selected flag.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.item.AppListItemModel;

public abstract class ItemSelectorAgeBinding extends ViewDataBinding {
    /**
     * Assign via setViewModel; a direct write schedules no rebind.
     */
    @Bindable
    public AppListItemModel viewModel;

    protected ItemSelectorAgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable app.ui.item.AppListItemModel ViewModel);
}
