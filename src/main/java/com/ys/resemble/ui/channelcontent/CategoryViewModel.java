/*
 * Backs a channel category screen whose only action, searchCommand, opens the video search screen.
 */
package com.ys.resemble.ui.channelcontent;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CategoryViewModel extends BaseViewModel<AppRepository> {

    public CategoryViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    public BindingCommand  searchCommand = new BindingCommand (() -> {
        openSearch();
    });
    /**
     * Starts SearchContentVideoActivity without a bundle of extras.
     */
    private void openSearch() {
        startActivity(SearchContentVideoActivity.class);
    }
}
