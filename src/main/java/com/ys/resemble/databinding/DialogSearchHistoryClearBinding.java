/*
 * Declares the binding type for a dialog whose bindable viewModel is a
 * SearchContentVideoViewModel. DialogSearchHistoryClearBindingImpl implements setViewModel and
 * forwards its component, root and field count to ViewDataBinding here.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoViewModel;

public abstract class DialogSearchHistoryClearBinding extends ViewDataBinding {
    @Bindable
    public SearchContentVideoViewModel viewModel;

    public DialogSearchHistoryClearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout containerLayout
        , android.widget.TextView message
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the model and trigger a rebind.
     */
    public abstract void setViewModel(@Nullable com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoViewModel ViewModel);
}
