/*
 * Declares the binding type for a dialog whose bindable viewModel is a SettingViewModel.
 * DialogSettingLogoutBindingImpl implements setViewModel and passes its root and field count up
 * through this constructor.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.SettingViewModel;

public abstract class DialogSettingLogoutBinding extends ViewDataBinding {
    @Bindable
    public SettingViewModel viewModel;

    public DialogSettingLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout containerLayout
        , android.widget.TextView message
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations record the model and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.ys.resemble.ui.mine.SettingViewModel ViewModel);
}
