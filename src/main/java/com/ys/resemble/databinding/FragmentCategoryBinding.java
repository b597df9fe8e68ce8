/*
 * Declares the binding type for a category screen. It holds a bindable CategoryViewModel together
 * with the layout's TabLayout and SuperViewPager, which subclasses supply through the constructor.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ys.resemble.ui.channelcontent.CategoryViewModel;
import com.ys.resemble.widgets.viewpager.SuperViewPager;

public abstract class FragmentCategoryBinding extends ViewDataBinding {

    @Bindable
    public CategoryViewModel viewModel;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final SuperViewPager viewPager;

    /**
     * Stores the two views passed in by a subclass. They are final, so they stay fixed for the
     * life of the binding.
     */
    public FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount , TabLayout tabLayout, SuperViewPager viewPager){
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
