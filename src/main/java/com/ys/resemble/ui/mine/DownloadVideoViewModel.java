/*
 * Gives the delete dialog two commands that both do the same thing: fire closeDialogEvent. The
 * event carries no data, so the screen only learns that the dialog should close.
 */
package com.ys.resemble.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ys.resemble.data.AppRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Downloaded videos. Its delete dialog (dialog_video_delete) binds these commands; the screen
 * closes the dialog on closeDialogEvent.
 */
public class DownloadVideoViewModel extends BaseViewModel<AppRepository> {
    /**
     * Fired by both commands; observers get no payload.
     */
    public SingleLiveEvent<Void> closeDialogEvent = new SingleLiveEvent<>();

    public BindingCommand confirmCommand = new BindingCommand(() -> closeDialogEvent.call());
    public BindingCommand cancelCommand = new BindingCommand(() -> closeDialogEvent.call());

    public DownloadVideoViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }
}
