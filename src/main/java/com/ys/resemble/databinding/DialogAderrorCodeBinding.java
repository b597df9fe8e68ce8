/*
 * Abstract binding type with a bindable VideoPlayDetailViewModel field and an abstract
 * setViewModel. Its constructor hands only the component, root and local field count to
 * ViewDataBinding.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel;

public abstract class DialogAderrorCodeBinding extends ViewDataBinding {
    @Bindable
    public VideoPlayDetailViewModel viewModel;

    public DialogAderrorCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout containerLayout
        , android.widget.TextView message
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A subclass decides how storing the view model marks the binding dirty.
     */
    public abstract void setViewModel(@Nullable com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel ViewModel);
}
