/*
 * Keeps the main screen's views in step with a MainViewModel. The hasHistory flag shows or hides a
 * row, lastWatchInfo fills a TextView, and two commands become click handlers. setViewModel,
 * invalidateAll and the observable callbacks routed through onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, then touches only the views whose bits are set. Bit 0x1 stands for lastWatchInfo,
 * 0x2 for hasHistory, 0x4 for the view model and 0x8 for a full refresh.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.piaohua.phspdy.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // main_container has no binding expression, so it is mapped by id into slot 4, which the
        // constructor hands to the parent as a FrameLayout; slots 0 to 3 hold the bound views.
        sViewsWithIds.put(R.id.main_container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, cover the four bound views plus main_container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves observable slot 0 for lastWatchInfo and slot 1 for hasHistory, the
        // indices used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first pass binds every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0xd, 0xe, 0xc), so a full
                // refresh rereads every field; with no view model the row ends up GONE and the
                // text null.
                mDirtyFlags = 0x8L;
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
        // Id 12 is the view model variable, the same id announced in setViewModel; any other id
        // returns false so the caller knows nothing was applied.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ys.resemble.ui.MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 appears in all three masks, so a new view model rereads both observables, moves
            // their listeners and rebinds both click commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastWatchInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasHistory((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastWatchInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelLastWatchInfo, int fieldId) {
        // ObservableField.set announces its change with field id 0, so only that id marks the text
        // stale.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasHistory(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-update sets a fresh
            // bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.MainViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastWatchInfo = null;
        java.lang.String viewModelLastWatchInfoGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasHistory = null;
        java.lang.Boolean viewModelHasHistoryGet = null;
        int viewModelHasHistoryViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPlayHistoryCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelHideResumeCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd joins lastWatchInfo, view model and refresh; for example lastWatchInfo.set("x")
            // leaves dirtyFlags at 0x1, so only this branch and the matching setText run.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastWatchInfo
                        viewModelLastWatchInfo = viewModel.lastWatchInfo;
                    }
                    // Moves the slot 0 listener to the current field, or drops it when the view
                    // model or field is null, so later sets reach onFieldChange.
                    updateRegistration(0, viewModelLastWatchInfo);


                    if (viewModelLastWatchInfo != null) {
                        // read viewModel.lastWatchInfo.get()
                        viewModelLastWatchInfoGet = viewModelLastWatchInfo.get();
                    }
            }
            // A null view model, null field or null value all give GONE; only a stored true gives
            // VISIBLE.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasHistory
                        viewModelHasHistory = viewModel.hasHistory;
                    }
                    updateRegistration(1, viewModelHasHistory);


                    if (viewModelHasHistory != null) {
                        // read viewModel.hasHistory.get()
                        viewModelHasHistoryGet = viewModelHasHistory.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasHistory.get()) ? View.VISIBLE : View.GONE
                    viewModelHasHistoryViewVISIBLEViewGONE = viewModelHasHistoryGet != null && viewModelHasHistoryGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The commands are not observed, so they are reread only on a view model change or
            // full refresh.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playHistoryCommand
                        viewModelPlayHistoryCommand = viewModel.playHistoryCommand;
                        // read viewModel.hideResumeCommand
                        viewModelHideResumeCommand = viewModel.hideResumeCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelHasHistoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mboundView2.setText(viewModelLastWatchInfoGet);
        }
        // With no view model both TextViews receive a null command.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelPlayHistoryCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelHideResumeCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastWatchInfo
        flag 1 (0x2L): viewModel.hasHistory
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
