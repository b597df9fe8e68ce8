/*
 * Binds a SmallVideoViewModel to a FrameLayout root that holds a ViewPager2, a SwipeRefreshLayout
 * and two TextViews. placeholderVisible shows or hides the first TextView, errorVisible shows or
 * hides the second, and a click on the second runs refreshCommand. Both Boolean fields are
 * observed in local field slots 0 and 1, so a change to either sets its dirty bit and schedules
 * executeBindings. That method snapshots and clears mDirtyFlags, re-reads the view model, and
 * applies only the updates whose mask matches the snapshot.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentSmallVideoBindingImpl extends FragmentSmallVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two views with no binding expression are found by id, in slots 3 and 4 of a
        // five-slot array. Slots 0 to 2 hold the root and the two TextViews.
        sViewsWithIds.put(com.piaohua.phspdy.R.id.viewPager, 3);
        sViewsWithIds.put(com.piaohua.phspdy.R.id.refreshLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentSmallVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSmallVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local field slots match updateRegistration(0, placeholderVisible) and
        // updateRegistration(1, errorVisible).
        super(bindingComponent, root, 2
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
                // 0x8 marks a full invalidation. It falls inside both the 0xf and 0xc masks, so
                // every view update runs.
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
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.smallvideo.SmallVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ys.resemble.ui.smallvideo.SmallVideoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model. Like 0x8, it passes both masks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the bit. For example, an errorVisible change arrives as slot 1 and
        // sets 1L << 1 = 0x2. Other slots or field ids are ignored.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 1) {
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
        com.ys.resemble.ui.smallvideo.SmallVideoViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPlaceholderVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelErrorVisible = null;
        java.lang.Boolean viewModelPlaceholderVisibleGet = null;
        java.lang.Boolean viewModelErrorVisibleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefreshCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.placeholderVisible
                    viewModelPlaceholderVisible = viewModel.placeholderVisible;
                    // read viewModel.errorVisible
                    viewModelErrorVisible = viewModel.errorVisible;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
                // Registering a null field when there is no view model releases the listener on
                // the previous view model's field.
                updateRegistration(0, viewModelPlaceholderVisible);
                updateRegistration(1, viewModelErrorVisible);
                if (viewModelPlaceholderVisible != null) {
                    // read viewModel.placeholderVisible.get()
                    viewModelPlaceholderVisibleGet = viewModelPlaceholderVisible.get();
                }
                if (viewModelErrorVisible != null) {
                    // read viewModel.errorVisible.get()
                    viewModelErrorVisibleGet = viewModelErrorVisible.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelPlaceholderVisibleGet != null && viewModelPlaceholderVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
            // A null or false value gives GONE rather than INVISIBLE, so the hidden TextView takes
            // no layout space.
            this.mboundView2.setVisibility(viewModelErrorVisibleGet != null && viewModelErrorVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Mask 0xc leaves out the two field bits. A snapshot of 0x2 alone reapplies the
        // visibilities (0x2 & 0xf != 0) but skips re-attaching the click handler (0x2 & 0xc == 0).
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelRefreshCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.placeholderVisible
        flag 1 (0x2L): viewModel.errorVisible
        flag 2 (0x3L): viewModel
        flag 3 (0x4L): null
    flag mapping end*/
    //end
}
