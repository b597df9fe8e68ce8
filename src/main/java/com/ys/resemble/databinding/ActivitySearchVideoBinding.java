/*
 * Declares the view references and view model slot for the video search screen, which a concrete
 * binding fills in. The four views are fixed once at construction, while the view model is
 * assigned later through the abstract setViewModel, whose implementation schedules a rebind.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoViewModel;

public abstract class ActivitySearchVideoBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LinearLayout searchBox;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvHistory;

    @Bindable
    public SearchContentVideoViewModel viewModel;

    /**
     * _localFieldCount is how many observable slots the subclass will register; the four views
     * arrive already located and cast by the subclass.
     */
    protected ActivitySearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , LinearLayout searchBox
        , TextView tvClear
        , TextView tvHistory
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.searchBox = searchBox;
        this.tvClear = tvClear;
        this.tvHistory = tvHistory;
    }

    public abstract void setViewModel(@Nullable com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoViewModel ViewModel);
}
