/*
 * Pages through short videos like the list screen, but does not own the list. loadVideos clears
 * the caller's list on a successful refresh and publishes each non-empty page through
 * videoListEvent, so the observer can add the entries. refreshCommand fetches nothing: after the
 * network and fast-click checks it resets page and fires refreshRequestEvent, so whoever observes
 * that event decides when to load. The flags work the other way round from the list screen:
 * noMoreVisible starts true, and an empty first page shows the placeholder.
 */
package com.ys.resemble.ui.smallvideo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.common.core.rx.RxUtils;
import app.common.core.util.ClickUtils;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.ShortVideoListEntry;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;

public class SmallVideoViewModel extends BaseViewModel<AppRepository> {
    /**
     * Next page to request. It is reset to 1 on refresh and incremented after every OK reply.
     */
    public int page = 1;

    public ObservableField<Boolean> placeholderVisible = new ObservableField<>(false);

    public ObservableField<Boolean> errorVisible = new ObservableField<>(false);

    public ObservableField<Boolean> noMoreVisible = new ObservableField<>(true);

    //刷新完成事件
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();

    //加载更多结束事件
    public SingleLiveEvent<Void> loadMoreEndEvent = new SingleLiveEvent<>();

    //结束刷新加载事件
    public SingleLiveEvent<Void> finishLoadEvent = new SingleLiveEvent<>();

    //视频列表数据
    public SingleLiveEvent<List<ShortVideoListEntry>> videoListEvent = new SingleLiveEvent<>();

    //刷新请求事件
    public SingleLiveEvent<Void> refreshRequestEvent = new SingleLiveEvent<>();

    //刷新第一页
    public BindingCommand refreshCommand = new BindingCommand<>(this::refreshFirstPage);

    public SmallVideoViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * 下拉刷新第一页；
     */
    private void refreshFirstPage() {
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            ToastUtils.showShort("网络不可用，请检查网络");
            return;
        }
        if (!ClickUtils.isFastClick()) {
            errorVisible.set(false);
            // A refresh sets the no-more view instead of the placeholder. The first reply then
            // decides which view stays.
            noMoreVisible.set(true);
            page = 1;
            refreshRequestEvent.call();
        }
    }

    /**
     * The videos list is changed only when an OK reply arrives for a refresh, and then it is
     * cleared. New entries are never added here; they arrive through videoListEvent.
     */
    public void loadVideos(final boolean refresh, List<ShortVideoListEntry> videos) {
        if (refresh) {
            page = 1;
        }
        HashMap map = new HashMap<>();
        map.put("page", page);
        model.getSmallVideoList(map).compose(RxUtils::applySchedulers).compose(RxUtils::handleError)
                .subscribe(new SingleObserver<BaseResponse<List<ShortVideoListEntry>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ShortVideoListEntry>> response) {
                        // A non-OK reply skips to the finishLoadEvent call below and leaves page
                        // unchanged.
                        if (response.isOk()) {
                            if (refresh) {
                                videos.clear();
                                refreshEvent.call();
                            }
                            // As in the list screen, an empty page still advances the counter, so
                            // an empty page 1 leaves page at 2.
                            page++;
                            if (response.getResult() != null && response.getResult().size() > 0) {
                                errorVisible.set(false);
                                placeholderVisible.set(false);
                                noMoreVisible.set(false);
                                // Each page is handed over as a single value and not stored here,
                                // so adding the entries to videos is up to the observer.
                                videoListEvent.setValue(response.getResult());
                            } else {
                                // page equals 2 only when the empty result answered page 1. That
                                // case shows the placeholder instead of the content.
                                if (page == 2) {
                                    noMoreVisible.set(false);
                                    errorVisible.set(false);
                                    placeholderVisible.set(true);
                                }
                                if (page >= 2) {
                                    loadMoreEndEvent.call();
                                }
                            }
                        }
                        // Every reply, OK or not, ends the refresh or load.
                        finishLoadEvent.call();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Every failure ends the refresh or load. A first-page failure switches to
                        // the error view. Later failures keep the content and show a toast.
                        finishLoadEvent.call();
                        // A refresh sets page to 1 before the request, so a failed refresh shows
                        // the error view. A failed later page leaves page as it was, so the next
                        // load asks for the same page again.
                        if (page == 1) {
                            noMoreVisible.set(false);
                            placeholderVisible.set(false);
                            errorVisible.set(true);
                        }else{
                            ToastUtils.showShort("网络错误，请检查网络");
                        }
                    }
                });
    }

}
