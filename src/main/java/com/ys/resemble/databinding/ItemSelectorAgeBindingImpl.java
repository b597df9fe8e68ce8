/*
 * Renders an AppListItemModel into a single root TextView: entry.getV() as text, itemClick as
 * click command, and the observable selected flag as the view's selected state. Three dirty bits
 * drive it: 0x1 when selected changes, 0x2 when a model is set, 0x4 on invalidateAll.
 * executeBindings clears them under the lock, rewrites the selected state for any bit, and
 * rewrites text and click only when 0x2 or 0x4 is set, so a toggle of selected touches nothing
 * else.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemSelectorAgeBindingImpl extends ItemSelectorAgeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemSelectorAgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSelectorAgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for the model's selected field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x7 and 0x6, so the next pass refreshes every view
                // property.
                mDirtyFlags = 0x4L;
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
        // Id 12 is the only one accepted; others return false.
        if (12 == variableId) {
            setViewModel((app.ui.item.AppListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.ui.item.AppListItemModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selected field registered in executeBindings, so the cast matches
                // what was registered there.
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // ObservableField.set notifies with field id 0; returning true makes the base class
        // schedule a rebind with bit 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        app.ui.item.AppListItemModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        java.lang.Boolean viewModelSelectedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = false;
        com.ys.resemble.entity.SelectorAgeEntry viewModelEntry = null;
        java.lang.String viewModelEntryV = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Skipped when only 0x1 is set; for example a selected toggle gives dirtyFlags 0x1,
            // and 0x1 & 0x6 is 0, so entry and itemClick stay unread and unwritten.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entry
                        viewModelEntry = viewModel.entry;
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }


                    // A model with a null entry leaves the text null.
                    if (viewModelEntry != null) {
                        // read viewModel.entry.v
                        viewModelEntryV = viewModelEntry.getV();
                    }
            }

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.selected;
                }
                // Moves the slot-0 listener to the current model's selected field, dropping any
                // earlier one; a null field leaves the slot unregistered.
                updateRegistration(0, viewModelSelected);


                // A null field or null value yields false after unboxing, so the view is shown
                // unselected.
                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = viewModelSelectedGet != null && viewModelSelectedGet;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView0.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet);
        }
        // Shares the 0x6 test with the read block, so a pass triggered only by selected never
        // overwrites the text with the unread null.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView0.setText(viewModelEntryV);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
