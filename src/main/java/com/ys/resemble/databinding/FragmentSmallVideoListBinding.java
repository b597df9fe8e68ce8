/*
 * Abstract binding type that keeps its layout's RecyclerView and SwipeRefreshLayout as final
 * fields set once by a subclass constructor. It also exposes a bindable SmallVideoListViewModel
 * whose setter a subclass provides.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ys.resemble.ui.smallvideo.SmallVideoListViewModel;

public abstract class FragmentSmallVideoListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @Bindable
    public SmallVideoListViewModel viewModel;

    protected FragmentSmallVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * FragmentSmallVideoListBindingImpl stores the value in viewModel, sets its dirty bit and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.ys.resemble.ui.smallvideo.SmallVideoListViewModel ViewModel);
}
