/*
 * Backs the main screen. On construction it reads the locally stored watch history. When the
 * newest entry has more than 1000 units left to play, it exposes a resume prompt through
 * hasHistory and lastWatchInfo. Binding commands let the view dismiss that prompt or open the
 * detail screen for the newest entry's id. Each of the three request methods calls the repository,
 * applies RxUtils scheduling and exception handling, and registers the subscription with the base
 * class. On an OK response it either refreshes user info or pushes the result to the view through
 * a SingleLiveEvent.
 */
package com.ys.resemble.ui;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.common.core.rx.RxUtils;
import app.util.UserUtils;
import app.util.LoadingUtils;
import app.util.TimeUtils;
import app.util.ErrorUtils;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.data.local.VideoLookHistoryDao;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.UrgeMoreEntry;
import com.ys.resemble.entity.VideoFreeEntry;
import com.ys.resemble.entity.table.VideoLookHistoryEntry;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * 主页面
 */
public class MainViewModel extends BaseViewModel<AppRepository> {
    /**
     * Resume text made of a fixed prefix, the entry name, two spaces and the formatted playback
     * position; it stays empty when no prompt is built.
     */
    public ObservableField<String> lastWatchInfo = new ObservableField<>("");
    /**
     * Drives visibility of the resume prompt; it becomes true only when the newest history entry
     * is far enough from its end, and hideResumeCommand clears it again.
     */
    public ObservableField<Boolean> hasHistory = new ObservableField<>(false);
    public ObservableField<Boolean> vipVisible = new ObservableField<>(false);

    public SingleLiveEvent<RecommandVideosEntity> recommendVideosEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<VideoFreeEntry> lookFreeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();

    /**
     * Filled once in the constructor; index 0 is treated as the most recent entry.
     */
    public ArrayList<VideoLookHistoryEntry> historyList;
    /**
     * Stays null when the history is empty, so playLastHistory depends on being reached only while
     * the prompt built from this entry is shown.
     */
    public VideoLookHistoryEntry lastHistory;

    public MainViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
        historyList = VideoLookHistoryDao.getInstance().queryHistory();
        if (historyList.size() > 0) {
            hasHistory.set(true);
            lastHistory = historyList.get(0);
            // Example: duration 90000 with position 89500 leaves 500, which is not more than 1000,
            // so the prompt is suppressed; position 30000 leaves 60000, so the prompt shows.
            if (lastHistory.getDuration() - lastHistory.getContentPosition() > 1000) {
                lastWatchInfo.set("上次观看 " + lastHistory.getName() + "  " + TimeUtils.formatTime(lastHistory.getContentPosition()));
            } else {
                hasHistory.set(false);
            }
        } else {
            hasHistory.set(false);
        }
    }

    /**
     * 隐藏续播提示
     */
    public BindingCommand hideResumeCommand = new BindingCommand(() -> {
        hideResume();
    });
    private void hideResume() {
        hasHistory.set(false);
    }

    public BindingCommand playHistoryCommand = new BindingCommand(() -> {
        playLastHistory();
    });
    private void playLastHistory() {
        Bundle bundle = new Bundle();
        // The detail activity receives only the video id, under the key "id".
        bundle.putInt("id", lastHistory.getId());
        startActivity(VideoPlayDetailActivity.class, bundle);
    }

    /**
     * type is only compared against 12, which additionally shows the server message as a toast;
     * user info is refreshed after any OK response, whatever the type.
     */
    public void requestActiveVip(int type) {
        model.getActiveVip()
                .compose(RxUtils::applySchedulers)
                .compose(RxUtils::handleException)
                .subscribe(new SingleObserver<BaseResponse<UrgeMoreEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the disposable with the base view model so the request is
                        // tracked with its lifetime.
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<UrgeMoreEntry> response) {
                        if(response.isOk()){
                            if(type == 12){
                                ToastUtils.showShort(response.getResult().getMsg());
                            }
                            UserUtils.refreshUserInfo();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public void requestLookVideoFree(){
        model.getLookVideoFree()
                .compose(RxUtils::applySchedulers)
                .compose(RxUtils::handleException)
                .subscribe(new SingleObserver<BaseResponse<VideoFreeEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<VideoFreeEntry> response) {
                        // Nothing is emitted unless the response is OK and carries a result, so
                        // observers of lookFreeEvent never receive null from this call.
                        if(response.isOk()){
                            if(response.getResult()!=null){
                                lookFreeEvent.setValue(response.getResult());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * The arguments are sent as vod_id, cur_time and sign; name is the one sent under another
     * key.
     */
    public void requestRecommendVideos(String id, String curTime, String name) {
        // Values are passed through unchanged under these keys; HashMap accepts null arguments, so
        // a null id or time is sent as null.
        Map param = new HashMap<>();
        param.put("vod_id", id);
        param.put("cur_time", curTime);
        param.put("sign", name);
        model.getHomeVideoDetailListNew(param)
                .compose(RxUtils::applySchedulers)
                .compose(RxUtils::handleException)
                .subscribe(new SingleObserver<BaseResponse<RecommandVideosEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<RecommandVideosEntity> response) {
                        // The loading indicator is dismissed only on this branch; the non-OK
                        // branch and onError both call ErrorUtils.handleError(1) and do not call
                        // dismissLoading here.
                        if (response.isOk() && response.getResult() != null) {
                            LoadingUtils.dismissLoading();
                            recommendVideosEvent.setValue(response.getResult());
                        } else {
                            ErrorUtils.handleError(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorUtils.handleError(1);
                    }
                });
    }
}
