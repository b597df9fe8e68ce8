/*
 * Abstract binding type that keeps the SwipeRefreshLayout and ViewPager2 of its layout as final
 * fields and exposes a bindable SmallVideoViewModel. A subclass supplies setViewModel.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ys.resemble.ui.smallvideo.SmallVideoViewModel;

public abstract class FragmentSmallVideoBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    public SmallVideoViewModel viewModel;

    /**
     * A subclass constructor passes in both views once, after locating them in its binding array.
     */
    protected FragmentSmallVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout refreshLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable com.ys.resemble.ui.smallvideo.SmallVideoViewModel ViewModel);
}
