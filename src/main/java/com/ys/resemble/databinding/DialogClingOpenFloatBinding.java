/*
 * Declares the binding type for a dialog whose bindable viewModel is a VideoPlayDetailViewModel.
 * DialogClingOpenFloatBindingImpl supplies setViewModel and passes its root, field count and two
 * id-only views to this constructor.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel;

public abstract class DialogClingOpenFloatBinding extends ViewDataBinding {
    @Bindable
    public VideoPlayDetailViewModel viewModel;

    public DialogClingOpenFloatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout containerLayout
        , android.widget.TextView message
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses must store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel ViewModel);
}
