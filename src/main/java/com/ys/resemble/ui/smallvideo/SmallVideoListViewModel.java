/*
 * Loads a paged list of short videos from the repository into a data-bound list screen, then opens
 * the player screen with what was loaded. refreshCommand checks the network and a fast-click
 * guard, then calls loadVideoList(true). A false argument fetches the next page without clearing.
 * The page counter is shared state: each OK reply advances it, and the reply and error handlers
 * read it to tell the first page from later ones. videoList and items grow together, one item view
 * model per entry, and openVideo hands videoList and page to the next screen.
 */
package com.ys.resemble.ui.smallvideo;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.common.core.rx.RxUtils;
import app.common.core.ui.item.SmallVideoItemViewModel;
import app.common.core.util.ClickUtils;

import com.piaohua.phspdy.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.ShortVideoListEntry;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;

public class SmallVideoListViewModel extends BaseViewModel<AppRepository> {
    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh and is incremented after
     * every OK reply, so it stays one ahead of the last page received.
     */
    public int page = 1;

    /**
     * Starts true, so the placeholder shows until the first reply decides the state.
     */
    public ObservableField<Boolean> placeholderVisible = new ObservableField<>(true);

    public ObservableField<Boolean> errorVisible = new ObservableField<>(false);

    public ObservableField<Boolean> noMoreVisible = new ObservableField<>(false);

    //刷新完成事件
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();

    //加载更多结束事件
    public SingleLiveEvent<Void> loadMoreEndEvent = new SingleLiveEvent<>();

    //结束刷新加载事件
    public SingleLiveEvent<Void> finishLoadEvent = new SingleLiveEvent<>();

    /**
     * Raw entries in load order, parallel to items. It is passed whole to the player screen, so
     * that screen sees every page loaded so far.
     */
    public List<ShortVideoListEntry> videoList = new ArrayList<>();

    //视频列表数据
    public ObservableList<SmallVideoItemViewModel> items = new ObservableArrayList<>();

    //列表 item 的展示绑定到布局上
    public ItemBinding<SmallVideoItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(12, R.layout.item_small_list_content));

    //刷新第一页
    public BindingCommand refreshCommand = new BindingCommand<>(this::refreshFirstPage);

    public SmallVideoListViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * 下拉刷新第一页；
     */
    private void refreshFirstPage() {
        // The network check comes before the fast-click guard, so an offline tap always shows the
        // toast, even a rapid one.
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            ToastUtils.showShort("网络不可用，请检查网络");
            return;
        }
        if (!ClickUtils.isFastClick()) {
            errorVisible.set(false);
            placeholderVisible.set(true);
            page = 1;
            loadVideoList(true);
        }
    }

    public void loadVideoList(final boolean refresh) {
        if (refresh) {
            page = 1;
        }
        // The repository gets only the page number; the page size is not set here.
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
                        // A non-OK reply only ends the loading indicator and leaves page, the
                        // lists and the visibility flags as they were.
                        if (response.isOk()) {
                            // Clearing waits for a successful reply, so a refresh that fails keeps
                            // the old entries in the list.
                            if (refresh) {
                                videoList.clear();
                                items.clear();
                                refreshEvent.call();
                            }
                            // The counter advances even on an empty page. For example, a refresh
                            // sends page 1 and gets nothing back, and page becomes 2.
                            page++;
                            if (response.getResult() != null && response.getResult().size() > 0) {
                                placeholderVisible.set(false);
                                errorVisible.set(false);
                                noMoreVisible.set(false);
                                videoList.addAll(response.getResult());
                                for (ShortVideoListEntry video : response.getResult()) {
                                    items.add(new SmallVideoItemViewModel(SmallVideoListViewModel.this, video));
                                }
                            } else {
                                // After the increment, page equals 2 only when the empty result
                                // answered page 1. An empty first page therefore shows the no-more
                                // view instead of the placeholder.
                                if (page == 2) {
                                    placeholderVisible.set(false);
                                    errorVisible.set(false);
                                    noMoreVisible.set(true);
                                }
                                // A page that started at 1 or more is at least 2 here, so an empty
                                // page also signals the end of load-more.
                                if (page >= 2) {
                                    loadMoreEndEvent.call();
                                }
                            }
                            finishLoadEvent.call();
                        } else {
                            finishLoadEvent.call();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Every failure ends the refresh or load-more. Only a failure on the first
                        // page shows the error view; later failures leave the list as it is.
                        finishLoadEvent.call();
                        // The page counter is not changed on error. Because a refresh resets it to
                        // 1 before the request, a failed refresh shows the error view over the old
                        // entries.
                        if (page == 1) {
                            placeholderVisible.set(false);
                            errorVisible.set(true);
                            noMoreVisible.set(false);
                        }
                    }
                });
    }


    /**
     * The fast-click guard drops repeated taps. The bundle carries the next page number, the
     * tapped entry and every entry loaded so far.
     */
    public void openVideo(ShortVideoListEntry videoBean) {
        if (!ClickUtils.isFastClick()) {
            Bundle bundle = new Bundle();
            bundle.putInt("curPage", page);
            bundle.putSerializable("videoBean", videoBean);
            // The cast relies on videoList still being the ArrayList it was initialized with,
            // because ArrayList is Serializable.
            bundle.putSerializable("videoList", (Serializable) videoList);
            startContainerActivity(SmallVideoFragment.class.getCanonicalName(), bundle);
        }
    }
}
