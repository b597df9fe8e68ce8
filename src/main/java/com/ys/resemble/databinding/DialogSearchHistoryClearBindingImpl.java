/*
 * Binds a five-view dialog layout to a SearchContentVideoViewModel. Its hideSearchBoxCommand
 * becomes the click action of one TextView and its showClearButtonCommand the action of the other.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * consumes those bits under the object lock and rewires both clicks when either bit is set, and
 * invalidateAll at the end of construction makes sure the first pass occurs.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.iBookStar.R;

public class DialogSearchHistoryClearBindingImpl extends DialogSearchHistoryClearBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions, put into array slots 3 and 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(com.piaohua.phspdy.R.id.ll, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public DialogSearchHistoryClearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds a 5-slot array: the root in slot 0, the tagged TextViews in slots 1
        // and 2, and the id-only views in slots 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogSearchHistoryClearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning flag 1 rather than ORing it is enough, because the 0x3 mask in
                // executeBindings covers it.
                mDirtyFlags = 0x2L;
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
        // Id 12 is the viewModel variable. Any other id returns false.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending invalidation. A null model simply leads to null commands.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share the setters' lock, so a model set during binding marks new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCancelCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmCommand = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the model fields
        // are read. With only 0x1 set, the result is 1 and the path is the same.
        if ((dirtyFlags & 0x3L) != 0) {



                // hideSearchBoxCommand is held in viewModelConfirmCommand and
                // showClearButtonCommand in viewModelCancelCommand.
                if (viewModel != null) {
                    // read viewModel.showClearButtonCommand
                    viewModelCancelCommand = viewModel.showClearButtonCommand;
                    // read viewModel.hideSearchBoxCommand
                    viewModelConfirmCommand = viewModel.hideSearchBoxCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 receives hideSearchBoxCommand and mboundView2 receives
            // showClearButtonCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelConfirmCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelCancelCommand, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
