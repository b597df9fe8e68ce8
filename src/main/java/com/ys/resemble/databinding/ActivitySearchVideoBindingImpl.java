/*
 * Connects the video search layout to a SearchContentVideoViewModel. The keyword box is two-way
 * bound to searchKeyword. A TextView shows searchButtonText and runs searchCommand on click, two
 * RecyclerViews fill from item bindings and observable lists, and two flags show or hide the hot
 * search block and the extended list. setViewModel, invalidateAll and the four observable
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings consumes the bits
 * under the lock and updates just the affected views. Bits 0x1 to 0x8 follow the observable slots
 * in order, 0x10 is the view model and 0x20 a full refresh.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.piaohua.phspdy.R;

public class ActivitySearchVideoBindingImpl extends ActivitySearchVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are mapped by id into slots 6 to 8, after the bound
        // views in slots 0 to 5; the constructor passes slots 6, 8 and 7 as searchBox, tvClear and
        // tvHistory.
        sViewsWithIds.put(R.id.search_box, 6);
        sViewsWithIds.put(R.id.tv_history, 7);
        sViewsWithIds.put(R.id.tv_clear, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etSearch once installed at the 0x20 step of executeBindings,
        // copying the text into viewModel.searchKeyword; it does nothing while the view model or
        // its keyword field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKeyword.get()
            //         is viewModel.searchKeyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // The view model is read at call time, so this one listener keeps writing to whichever
            // view model is current after setViewModel swaps it.
            com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoViewModel viewModel = ActivitySearchVideoBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSearchKeyword = viewModel.searchKeyword;
                if (viewModelSearchKeyword != null) {
                    // Example: typing "ab" sets searchKeyword, whose callback sets bit 0x1; the
                    // next pass passes only the 0x31 tests and hands "ab" back to etSearch, where
                    // TextViewBindingAdapter.setText leaves unchanged text alone, so the round
                    // trip stops.
                    viewModelSearchKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySearchVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySearchVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: slot 0 searchKeyword, 1 searchButtonText, 2 hotSearchVisible, 3
        // extendSearchVisible.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Forces a first pass that binds every view and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask tested (0x31, 0x32, 0x34, 0x38, 0x30), and it alone
                // passes the lone 0x20 test that installs the text watcher.
                mDirtyFlags = 0x20L;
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
        // Id 12 is the view model; any other id returns false.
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
            // 0x10 lies in every mask except the lone 0x20 test, so a new view model rebinds all
            // values, commands and lists but does not reinstall the text watcher.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 shifted left by n, so a change in slot 2, hotSearchVisible, sets
        // 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHotSearchVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelExtendSearchVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchKeyword, int fieldId) {
        // Both ObservableField and ObservableBoolean announce a set with field id 0, so only that
        // id marks the keyword stale.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHotSearchVisible(androidx.databinding.ObservableBoolean ViewModelHotSearchVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtendSearchVisible(androidx.databinding.ObservableBoolean ViewModelExtendSearchVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change that arrives during the
            // update set a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchKeyword = null;
        java.lang.String viewModelSearchKeywordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchButtonText = null;
        java.lang.String viewModelSearchButtonTextGet = null;
        androidx.databinding.ObservableBoolean viewModelHotSearchVisible = null;
        int viewModelHotSearchVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelExtendSearchVisible = null;
        int viewModelExtendSearchVisibleViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelTextChangeCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSearchCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<app.common.base.ui.search.item.HotSearchItemViewModel> viewModelHotSearchItemBinding = null;
        androidx.databinding.ObservableList<app.common.base.ui.search.item.HotSearchItemViewModel> viewModelHotSearchItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<app.common.base.ui.search.item.ExtendItemViewModel> viewModelExtendItemBinding = null;
        androidx.databinding.ObservableList<app.common.base.ui.search.item.ExtendItemViewModel> viewModelExtendItems = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 joins searchKeyword, view model and refresh; a null view model or field leaves
            // the text null.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchKeyword
                        viewModelSearchKeyword = viewModel.searchKeyword;
                    }
                    updateRegistration(0, viewModelSearchKeyword);


                    if (viewModelSearchKeyword != null) {
                        // read viewModel.searchKeyword.get()
                        viewModelSearchKeywordGet = viewModelSearchKeyword.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchButtonText
                        viewModelSearchButtonText = viewModel.searchButtonText;
                    }
                    updateRegistration(1, viewModelSearchButtonText);


                    if (viewModelSearchButtonText != null) {
                        // read viewModel.searchButtonText.get()
                        viewModelSearchButtonTextGet = viewModelSearchButtonText.get();
                    }
            }
            // A null view model or field gives GONE; only a true value gives VISIBLE.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hotSearchVisible
                        viewModelHotSearchVisible = viewModel.hotSearchVisible;
                    }
                    updateRegistration(2, viewModelHotSearchVisible);


                    // read viewModel.hotSearchVisible.get() ? View.VISIBLE : View.GONE
                    viewModelHotSearchVisibleViewVISIBLEViewGONE = viewModelHotSearchVisible != null && viewModelHotSearchVisible.get() ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.extendSearchVisible
                        viewModelExtendSearchVisible = viewModel.extendSearchVisible;
                    }
                    updateRegistration(3, viewModelExtendSearchVisible);


                    // read viewModel.extendSearchVisible.get() ? View.VISIBLE : View.GONE
                    viewModelExtendSearchVisibleViewVISIBLEViewGONE = viewModelExtendSearchVisible != null && viewModelExtendSearchVisible.get() ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The commands, item bindings and lists are not registered as observables here, so
            // they are reread only on a view model change or full refresh.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textChangeCommand
                        viewModelTextChangeCommand = viewModel.textChangeCommand;
                        // read viewModel.searchCommand
                        viewModelSearchCommand = viewModel.searchCommand;
                        // read viewModel.hotSearchItemBinding
                        viewModelHotSearchItemBinding = viewModel.hotSearchItemBinding;
                        // read viewModel.hotSearchItems
                        viewModelHotSearchItems = viewModel.hotSearchItems;
                        // read viewModel.extendItemBinding
                        viewModelExtendItemBinding = viewModel.extendItemBinding;
                        // read viewModel.extendItems
                        viewModelExtendItems = viewModel.extendItems;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchKeywordGet);
        }
        // Passing the inverse listener as the last argument is what carries typed text back into
        // searchKeyword.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        // This runs on a view model change or refresh; with no view model every command, item
        // binding and list passed below is null.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.etSearch, viewModelTextChangeCommand);
            // The same TextView is the text-bound search button and the click target.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelSearchCommand, false);
            // Only the item binding and list are supplied; the other adapter options are passed as
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelHotSearchItemBinding, viewModelHotSearchItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<app.common.base.ui.search.item.HotSearchItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super app.common.base.ui.search.item.HotSearchItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<app.common.base.ui.search.item.HotSearchItemViewModel>)null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelExtendItemBinding, viewModelExtendItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<app.common.base.ui.search.item.ExtendItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super app.common.base.ui.search.item.ExtendItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<app.common.base.ui.search.item.ExtendItemViewModel>)null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.mboundView2.setText(viewModelSearchButtonTextGet);
        }
        // The LinearLayout in slot 3 wraps the hot search block, so the whole block is hidden.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(viewModelHotSearchVisibleViewVISIBLEViewGONE);
        }
        // Here only the extended RecyclerView itself is hidden, not a wrapper around it.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(viewModelExtendSearchVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchKeyword
        flag 1 (0x2L): viewModel.searchButtonText
        flag 2 (0x4L): viewModel.hotSearchVisible
        flag 3 (0x8L): viewModel.extendSearchVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
