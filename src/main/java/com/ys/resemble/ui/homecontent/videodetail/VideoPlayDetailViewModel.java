/*
 * Fetches one video's detail through AppRepository and keeps its name in videoName for the layout.
 * Each dialog command ends by firing closeDialogEvent, so the screen can dismiss whichever dialog
 * is open.
 */
package com.ys.resemble.ui.homecontent.videodetail;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.common.core.rx.RxUtils;
import app.util.ErrorUtils;

import com.ys.resemble.data.AppRepository;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Video detail screen: the name of the video it is opened for. Its two-button dialogs
 * (dialog_aderror_code, dialog_cling_open_float) bind these commands; the screen closes the open
 * dialog on closeDialogEvent.
 */
public class VideoPlayDetailViewModel extends BaseViewModel<AppRepository> {
    /**
     * Starts empty, so the layout shows no name until a detail reply succeeds.
     */
    public ObservableField<String> videoName = new ObservableField<>("");
    /**
     * Carries no data; all four commands fire it to ask the screen to close its dialog.
     */
    public SingleLiveEvent<Void> closeDialogEvent = new SingleLiveEvent<>();

    public BindingCommand confirmCommand = new BindingCommand(() -> closeDialogEvent.call());
    public BindingCommand cancelCommand = new BindingCommand(() -> closeDialogEvent.call());

    /**
     * Screen casting needs the floating window: confirming opens its permission page.
     */
    public BindingCommand clingConfirmCommand = new BindingCommand(() -> {
        // The package: URI opens the overlay permission page for this app in particular.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getApplication().getPackageName()));
        // This flag is needed because the intent is started from the Application context, not from
        // an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent);
        closeDialogEvent.call();
    });
    public BindingCommand clingCancelCommand = new BindingCommand(() -> closeDialogEvent.call());

    public VideoPlayDetailViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void loadVideo(int id) {
        Map<String, Object> param = new HashMap<>();
        param.put("vod_id", id);
        // The subscription is registered through addSubscribe, so the view model tracks it;
        // RxUtils supplies the schedulers and the exception handling.
        addSubscribe(model.getHomeVideoDetailListNew(param)
                .compose(RxUtils::applySchedulers)
                .compose(RxUtils::handleException)
                .subscribe(response -> {
                    // A failed status and an ok reply without a result both go to
                    // ErrorUtils.handleError(1), the same as a thrown error.
                    if (response.isOk() && response.getResult() != null) {
                        videoName.set(response.getResult().getVod_name());
                    } else {
                        ErrorUtils.handleError(1);
                    }
                }, throwable -> ErrorUtils.handleError(1)));
    }
}
