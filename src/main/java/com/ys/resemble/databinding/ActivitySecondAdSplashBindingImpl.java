/*
 * Shows a ProgressBar on the second splash ad screen only while the view model's adLoading field
 * holds true, and hides it with GONE otherwise. setViewModel, invalidateAll and the adLoading
 * callback set bits in mDirtyFlags and request a rebind: 0x1 for adLoading, 0x2 for the view
 * model, 0x4 for a refresh. executeBindings clears them under the lock; its single mask 0x7 covers
 * all three, so any of them rereads adLoading.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.piaohua.phspdy.R;

public class ActivitySecondAdSplashBindingImpl extends ActivitySecondAdSplashBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // flContainer and skipView carry no expressions and are mapped by id into slots 2 and 3;
        // slot 0 is the root FrameLayout and slot 1 the ProgressBar.
        sViewsWithIds.put(R.id.flContainer, 2);
        sViewsWithIds.put(R.id.skipView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ActivitySecondAdSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySecondAdSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, reserved for adLoading.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so a refresh rereads adLoading even with no view
                // model, which leaves the bar GONE.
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
        // Id 12 is the view model; other ids return false.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.login.splash.SplashSecondAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ys.resemble.ui.login.splash.SplashSecondAdViewModel ViewModel) {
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
                // Only slot 0 is ever registered, so any other slot returns false.
                return onChangeViewModelAdLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAdLoading, int fieldId) {
        // ObservableField.set announces its change with field id 0.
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
            // Clearing the bits under the lock keeps a change that lands mid-update for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.login.splash.SplashSecondAdViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAdLoading = null;
        java.lang.Boolean viewModelAdLoadingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAdLoadingGet = false;
        int viewModelAdLoadingViewVISIBLEViewGONE = 0;

        // Example: adLoading.set(true) leaves dirtyFlags at 0x1, passes 0x7 and shows the bar;
        // set(false) or set(null) gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adLoading
                    viewModelAdLoading = viewModel.adLoading;
                }
                // Moves the slot 0 listener to the current adLoading field, or drops it when the
                // view model or field is null.
                updateRegistration(0, viewModelAdLoading);


                if (viewModelAdLoading != null) {
                    // read viewModel.adLoading.get()
                    viewModelAdLoadingGet = viewModelAdLoading.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.adLoading.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelAdLoadingGet = viewModelAdLoadingGet != null && viewModelAdLoadingGet;


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.adLoading.get()) ? View.VISIBLE : View.GONE
                viewModelAdLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAdLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelAdLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
