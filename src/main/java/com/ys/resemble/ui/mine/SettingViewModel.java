package com.ys.resemble.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import app.util.CacheUtils;
import app.util.UserUtils;

import com.ys.resemble.data.AppRepository;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Settings. Its dialogs (dialog_search_cache_clear, dialog_setting_logout) bind these commands;
 * the screen closes the open dialog on closeDialogEvent.
 */
public class SettingViewModel extends BaseViewModel<AppRepository> {
    public SingleLiveEvent<Void> closeDialogEvent = new SingleLiveEvent<>();

    /**
     * Clears the cached search words.
     */
    public BindingCommand confirmCommand = new BindingCommand(() -> {
        // An empty list is stored rather than the key being removed, so readers of
        // CACHE_HOT_SEARCH get an empty list.
        CacheUtils.put("CACHE_HOT_SEARCH", new ArrayList<>());
        closeDialogEvent.call();
    });
    public BindingCommand cancelCommand = new BindingCommand(() -> closeDialogEvent.call());

    /**
     * Logs out: drops the stored user info.
     */
    public BindingCommand logoutConfirmCommand = new BindingCommand(() -> {
        // Only the user info is dropped; other cached data stays.
        CacheUtils.put(UserUtils.CACHE_USER_INFO, null);
        closeDialogEvent.call();
    });
    public BindingCommand logoutCancelCommand = new BindingCommand(() -> closeDialogEvent.call());

    public SettingViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }
}
