/*
 * Binds a SmallVideoListViewModel to a FrameLayout root holding a RecyclerView, a
 * SwipeRefreshLayout and three TextViews. placeholderVisible, errorVisible and noMoreVisible each
 * drive one TextView's visibility, and they are observed in local field slots 0 to 2.
 * refreshCommand handles clicks on the error TextView, and itemBinding with items feed the
 * RecyclerView adapter. Setters and field callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then applies the updates whose masks match the cleared snapshot.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentSmallVideoListBindingImpl extends FragmentSmallVideoListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only refreshLayout is found by id, into slot 5. The RecyclerView in slot 1 comes from
        // the tag-based lookup, as its tag cleared below shows.
        sViewsWithIds.put(com.piaohua.phspdy.R.id.refreshLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentSmallVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSmallVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local field slots are for the three observed Boolean fields. items takes no
        // slot.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. It passes both the 0x1f and 0x18 masks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.smallvideo.SmallVideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ys.resemble.ui.smallvideo.SmallVideoListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new view model and also passes both masks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This accepts slots 0 to 2 only when fieldId is 0. For example, noMoreVisible in slot 2
        // sets 1L << 2 = 0x4.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.smallvideo.SmallVideoListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPlaceholderVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelErrorVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNoMoreVisible = null;
        java.lang.Boolean viewModelPlaceholderVisibleGet = null;
        java.lang.Boolean viewModelErrorVisibleGet = null;
        java.lang.Boolean viewModelNoMoreVisibleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<app.common.core.ui.item.SmallVideoItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<app.common.core.ui.item.SmallVideoItemViewModel> viewModelItems = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.placeholderVisible
                    viewModelPlaceholderVisible = viewModel.placeholderVisible;
                    // read viewModel.errorVisible
                    viewModelErrorVisible = viewModel.errorVisible;
                    // read viewModel.noMoreVisible
                    viewModelNoMoreVisible = viewModel.noMoreVisible;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Each registration ties a slot to the current view model's field. Passing null
                // when there is no view model drops the old listener.
                updateRegistration(0, viewModelPlaceholderVisible);
                updateRegistration(1, viewModelErrorVisible);
                // items is not registered, so a change inside the list sets no dirty bit in this
                // binding.
                updateRegistration(2, viewModelNoMoreVisible);
                if (viewModelPlaceholderVisible != null) {
                    // read viewModel.placeholderVisible.get()
                    viewModelPlaceholderVisibleGet = viewModelPlaceholderVisible.get();
                }
                if (viewModelErrorVisible != null) {
                    // read viewModel.errorVisible.get()
                    viewModelErrorVisibleGet = viewModelErrorVisible.get();
                }
                if (viewModelNoMoreVisible != null) {
                    // read viewModel.noMoreVisible.get()
                    viewModelNoMoreVisibleGet = viewModelNoMoreVisible.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1fL) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelPlaceholderVisibleGet != null && viewModelPlaceholderVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView3.setVisibility(viewModelErrorVisibleGet != null && viewModelErrorVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
            // A null or false value becomes GONE, so a noMoreVisible still holding null keeps
            // mboundView4 hidden.
            this.mboundView4.setVisibility(viewModelNoMoreVisibleGet != null && viewModelNoMoreVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Only a new view model (0x8) or a full invalidation (0x10) rebuilds the click handler and
        // the adapter. A snapshot of 0x4 from noMoreVisible gives 0x4 & 0x18 = 0 and leaves both
        // as they are.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelRefreshCommand, false);
            // No custom adapter, item ids, view holder factory or diff config is supplied; each is
            // passed as an explicit null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<app.common.core.ui.item.SmallVideoItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super app.common.core.ui.item.SmallVideoItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<app.common.core.ui.item.SmallVideoItemViewModel>)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.placeholderVisible
        flag 1 (0x2L): viewModel.errorVisible
        flag 2 (0x3L): viewModel.noMoreVisible
        flag 3 (0x4L): viewModel
        flag 4 (0x5L): null
    flag mapping end*/
    //end
}
