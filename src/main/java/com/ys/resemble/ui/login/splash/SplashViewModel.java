/*
 * Runs the splash screen's startup network requests through the repository, each with the RxUtils
 * schedulers and error handling. loadAdInfo and loadChannelConfig report back through single live
 * events: the ad config through adInfoEvent or, on any failure, jumpEvent; the channel flag as "1"
 * or "0" through channelEvent, also stored in AppPreferences. loadHomeTitles and loadHotSearch
 * only prefetch data into CacheUtils and ignore errors.
 */
package com.ys.resemble.ui.login.splash;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import app.common.core.rx.RxUtils;
import app.util.RetryFunction;
import lib.core.app.util.AppUtils;
import lib.core.app.util.AdInfoCache;
import app.util.CacheUtils;
import lib.core.app.util.AppPreferences;

import com.ys.resemble.app.AppApplication;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.entity.AdInfoEntry;
import com.ys.resemble.entity.ShortVideoSysConfEntry;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

@SuppressLint("CheckResult")
public class SplashViewModel extends BaseViewModel<AppRepository> {

    /**
     * Fired by loadAdInfo when the response is not ok, has no result, or fails after retries.
     */
    public SingleLiveEvent<Void> jumpEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> retryEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> doneEvent = new SingleLiveEvent<>();
    /**
     * Carries the fetched ad config once it has been saved.
     */
    public SingleLiveEvent<AdInfoEntry> adInfoEvent = new SingleLiveEvent();
    public SingleLiveEvent<String> channelEvent = new SingleLiveEvent<>();


    public SplashViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    public void loadAdInfo(){
        // Failures are retried as RetryFunction decides before onError fires jumpEvent.
        model.getAdInfo()
                .compose(RxUtils::applySchedulers)
                .compose(RxUtils::applyErrorHandling)
                .retryWhen(new RetryFunction())
                .subscribe(new SingleObserver<BaseResponse<AdInfoEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<AdInfoEntry> result) {
                        if (result.isOk() && result.getResult()!=null) {
                            Log.i("zhangsan","进入了");
                            // The result is saved through AdInfoCache and kept in the static
                            // AppApplication.adInfoEntry before observers hear of it, so both are
                            // set when they react.
                            AdInfoCache.save(BaseApplication.getInstance(),result.getResult());
                            AppApplication.adInfoEntry = result.getResult();
                            adInfoEvent.setValue(result.getResult());
                        }else{
                            jumpEvent.call();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        jumpEvent.call();
                    }
                });
    }

    public void loadChannelConfig(){
        Map<String, Object> map = new HashMap<>();
        map.put("conf_key","conf_key1");
        model.getPublicSysConfShortVideo(map)
            .compose(RxUtils::applySchedulers)
            .compose(RxUtils::applyErrorHandling)
            .subscribe(new SingleObserver<BaseResponse<List<ShortVideoSysConfEntry>>>() {
                @Override
                public void onSubscribe(Disposable d) { }

                @Override
                public void onSuccess(BaseResponse<List<ShortVideoSysConfEntry>> result) {
                    if (result.isOk() && result.getResult()!=null && result.getResult().size()>0) {
                        ShortVideoSysConfEntry shortVideoSysConfEntry = null;
                        // The loop keeps overwriting, so when several entries have version 26100
                        // the last one wins; with no match the flag becomes "0".
                        for (int i = 0; i < result.getResult().size(); i++) {
                            if (26100 == result.getResult().get(i).getVersion()) {
                                shortVideoSysConfEntry = result.getResult().get(i);
                            }

                        }
                        if (shortVideoSysConfEntry != null) {
                            // The flag is "1" only when the entry's channel matches this app's
                            // channel as AppUtils.isChannelMatch judges.
                            if (AppUtils.isChannelMatch(shortVideoSysConfEntry.getChannel(), AppUtils.getChannel(BaseApplication.getInstance()))) {
                                channelEvent.setValue("1");
                                AppPreferences.setChannelFlag("1");
                            } else {
                                channelEvent.setValue("0");
                                AppPreferences.setChannelFlag("0");
                            }
                        }else{
                            channelEvent.setValue("0");
                            AppPreferences.setChannelFlag("0");
                        }
                    }else{
                        // A response that is not ok, a null result or an empty list also yields
                        // "0".
                        channelEvent.setValue("0");
                        AppPreferences.setChannelFlag("0");
                    }

                }

                @Override
                public void onError(Throwable e) {
                      // On a request error the stored flag is emitted again unchanged, so the last
                      // known value holds when the request fails.
                      channelEvent.setValue(AppPreferences.getChannelFlag());
                }
            });
    }

    public void loadHomeTitles() {
        Map<String, Object> map = new HashMap<>();
        // The cgl parameter is sent only when the cgl mode is 5; otherwise the request carries an
        // empty map.
        if (AppUtils.getCglMode() == 5) {
            map.put("cgl", AppUtils.getCgl());
        }
        model.getHomeTitleList(map)
                .compose(RxUtils::applySchedulers)
                .compose(RxUtils::applyErrorHandling)
                .subscribe(response -> {
                    if (response.isOk()) {
                        // Only ok responses are cached; the empty error handler drops failures and
                        // leaves any earlier cached list in place.
                        CacheUtils.put("CACHE_HOME_TITLE_LIST", response.getResult());
                    }
                }, throwable -> {
                });
    }

    public void loadHotSearch() {
        model.getNewHotSearchVideoList()
                .compose(RxUtils::applySchedulers)
                .compose(RxUtils::applyErrorHandling)
                .subscribe(response -> {
                    if (response.isOk()) {
                        // Same pattern as the home titles: ok results replace the CACHE_HOT_SEARCH
                        // entry, and errors are ignored.
                        CacheUtils.put("CACHE_HOT_SEARCH", response.getResult());
                    }
                }, throwable -> {
                });
    }

}
