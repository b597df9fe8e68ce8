package com.ys.resemble.ui.channelcontent;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoActivity;

import e.a.a.b.a.b_2;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Category page view model; its only behaviour is navigating to video search.
 */
public class CategoryViewModel extends BaseViewModel<AppRepository> {

    public CategoryViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * Bound click command that opens the search screen.
     */
    public b_2  searchCommand = new b_2 (() -> {
        openSearch();
    });
    private void openSearch() {
        startActivity(SearchContentVideoActivity.class);
    }
}
