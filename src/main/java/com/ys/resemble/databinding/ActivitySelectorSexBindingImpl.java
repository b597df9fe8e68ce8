/*
 * Connects a four-view layout to a SelectorSexViewModel. Three text views get its skip, male and
 * female commands as click handlers, and the root LinearLayout has nothing bound. setViewModel and
 * invalidateAll mark dirty bits and request a rebind. executeBindings takes and clears the bits
 * under the lock, then hands each command to ViewAdapter.onClickCommand. No observable field is
 * watched, so a command reassigned inside the model only reaches its view after another
 * setViewModel or invalidateAll.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivitySelectorSexBindingImpl extends ActivitySelectorSexBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivitySelectorSexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views indexed 0 to 3. Both lookup tables are null because no
        // view is located by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectorSexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Requests the initial bind so the click handlers are set, with nulls if no model is ever
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which still passes the 0x3 test and rebinds all
                // three handlers.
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
        // Only variable id 12 is taken. Other ids return false, and an object of another type for
        // 12 fails at the cast.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.login.SelectorSexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ys.resemble.ui.login.SelectorSexViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. It is set after the field is written, so the
            // rebind reads the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under one lock keeps a change made during this pass
            // from being lost; that change sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.login.SelectorSexViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSkipCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMaleCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFemaleCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three commands null, and they are still passed on.
                if (viewModel != null) {
                    // read viewModel.skipCommand
                    viewModelSkipCommand = viewModel.skipCommand;
                    // read viewModel.maleCommand
                    viewModelMaleCommand = viewModel.maleCommand;
                    // read viewModel.femaleCommand
                    viewModelFemaleCommand = viewModel.femaleCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelSkipCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelMaleCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelFemaleCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
