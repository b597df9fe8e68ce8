/*
 * Declares the binding type for a dialog whose bindable viewModel is a DownloadVideoViewModel.
 * DialogVideoDeleteBindingImpl supplies setViewModel and forwards its root and field count through
 * this constructor to ViewDataBinding.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.DownloadVideoViewModel;

public abstract class DialogVideoDeleteBinding extends ViewDataBinding {
    @Bindable
    public DownloadVideoViewModel viewModel;

    public DialogVideoDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout containerLayout
        , android.widget.TextView message
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the model and ask for a rebind.
     */
    public abstract void setViewModel(@Nullable com.ys.resemble.ui.mine.DownloadVideoViewModel ViewModel);
}
