/*
 * Keeps a small first-in-first-out queue of preloaded reward-video ads for one ad position. loadAd
 * sets the loading guard, and requestAdSequence posts the app key and posId to a sequence
 * endpoint. On the main thread, loadNextAd then walks the returned JSON array from index and hands
 * the first enabled network that has a key to its adapter, with cacheListener as the callback.
 * cacheListener.onFail moves to the next entry, re-requests the sequence within a failure budget,
 * or gives up; onSuccess appends a CachedAd and requests again after delaySeconds until maxCache
 * is reached. showAd takes the head of cachedAds, checks that network's readiness and plays it;
 * with nothing cached, it marks pending so the next success is shown on the remembered Activity.
 */
package com.kc.openset.cache;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.iBookStar.YmRewardAd;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.ad.AdLoadCacheListener;
import com.kc.openset.adapter.AdItem;
import com.kc.openset.adapter.BaiduAdapter;
import com.kc.openset.adapter.FpRewardLoader;
import com.kc.openset.adapter.GroMoreAdManager;
import com.kc.openset.adapter.KsAdAdapter;
import com.kc.openset.adapter.SigMobAdManager;
import com.kc.openset.adapter.TencentAds;
import com.kc.openset.adapter.TtAdHelper;
import com.kc.openset.adapter.YmRewardLoader;
import com.kc.openset.common.AdConfig;
import com.kc.openset.log.Logger;
import com.kc.openset.config.Constants;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.model.CacheAdHolder;
import com.kc.openset.util.LogUtil;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.od.reward.ODRewardVideo;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 激励视频缓存的基类
 */
public abstract class BaseRewardCache {
    /**
     * Handed to each adapter as videoListener when the adapter is created. setVideoListener also
     * pushes a new value into adapters already held in cachedAds, and notifyError reports to it
     * only while a showAd call is pending.
     */
    public OSETVideoListener listener;
    /**
     * 绑定的Activity的弱引用对象
     */
    public WeakReference<Activity> activityRef;

    /**
     * app上下文
     */
    public Context context;

    /**
     * 是否启用服务端验证
     */
    public boolean isVerify = false;

    /**
     * 是否启用服务端奖励
     */
    public boolean isServiceReward = false;

    /**
     * 用户ID
     */
    public String userId = "";

    /**
     * SS广告位ID
     */
    public String posId = "";

    /**
     * 广告类型序列
     */
    public JSONArray adSequence;
    /**
     * 已缓存的广告数据列表
     */
    public List<CachedAd> cachedAds = new ArrayList<>();

    /**
     * 可缓存的最大广告数量
     */
    public int maxCache = 1;

    /**
     * fullPadding:是否开启平行填充 1开启
     */
    public int fullPadding = 0;

    /**
     * 主线程handler
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 连续失败的次数
     */
    public int failCount = 0;

    /**
     * 缓存成功但未满时再次请求SS服务端广告序列的时间间隔，单位：秒
     */
    public int delaySeconds = 0;

    /**
     * true：调用展示广告方法时缓存中没有缓存的广告
     */
    public boolean pending = false;

    /**
     * 当前加载队列中走到第几条数据
     */
    public int index = 0;

    /**
     * 广告类型序列的长度
     */
    public int adCount = 0;

    /**
     * The constructor only logs. bindActivity must run before loading so that context is set, and
     * posId must be non-empty or loadAd does nothing.
     */
    public BaseRewardCache() {
        Logger.info("ssAd-BaseRewardCache", "BaseRewardCache\u521d\u59cb\u5316===========================================================");
    }

    /**
     * 调用showAd时没有缓存的广告，记录用于展示的Activity对象
     */
    public WeakReference<Activity> showActivityRef;

    /**
     * 绑定Activity并记录应用上下文
     */
    public BaseRewardCache bindActivity(Activity activity) {
        // Only a weak reference is kept, so the cache does not hold the Activity alive. GroMore
        // loads in loadNextAd still need this reference to resolve to a live Activity.
        activityRef = new WeakReference<>(activity);
        // The application context is taken at once, so network requests and most adapter loads
        // keep working after the Activity is gone.
        context = activityRef.get().getApplicationContext();
        return this;
    }

    /**
     * 获取广告类型序列
     */
    public final void requestAdSequence() {
        // The form body carries the app key from Constants and this cache's posId; a successful
        // response's data array replaces adSequence.
        Map<String, Object> body = new HashMap<>();
        body.put("appKey", Constants.appKey);
        body.put("advertId", posId);
        // The OkHttp callbacks run off the main thread. Each branch therefore posts its work
        // through handler before it touches loading, pending or index, or calls loadNextAd, so
        // these fields are changed on one thread.
        TrackReporter.postForm(context, "https://api.example/ad/sdk/sequence", body, new Callback() {
            /**
             * 请求广告类型数据失败
             *
             * @param call 请求广告类型数据的Call对象
             * @param e    网络请求异常
             */
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing loading lets a later loadAd start a new fill; notifyError
                        // clears it as well.
                        loading = false;
                        Logger.info("ssAd-BaseRewardCache-ssAd-http", "\u7f51\u7edc\u9519\u8bef:" + e.getMessage());
                        // S70001 is used for a transport failure, as distinct from S71000 for an
                        // unreadable response and S70002 for a fill that ran out of retries.
                        notifyError(BaseRewardCache.this, "S70001", "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25");
                    }
                });
            }

            /**
             * 收到广告类型序列
             */
            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                try {
                    // The whole body is read into a string first, and then the response is closed
                    // to release the connection.
                    String content = response.body().string();
                    response.close();
                    Logger.info("ssAd-BaseRewardCache-ssAd-http", content);
                    JSONObject responseJson = new JSONObject(content);
                    int code = responseJson.optInt("code");
                    String message = responseJson.optString("message");
                    // Only code 1 counts as success. Any other code is reported as "S <code>" with
                    // the server message, so code 0 becomes "S 0".
                    if (code == 1) {
                        // getJSONArray throws when data is missing or is not an array; that lands
                        // in the catch block below and is reported as S71000.
                        adSequence = responseJson.getJSONArray("data");
                        String requestId = responseJson.optString("requestId");
                        // optInt returns 0 when full_padding is absent, so full padding stays off
                        // unless the server sends 1.
                        fullPadding = responseJson.optInt("full_padding");
                        // The tracking call runs here on the network thread, with this response's
                        // requestId and posId, before any ad is loaded.
                        TrackReporter.trackEvent("http://track.example/track/event/request_all", context, requestId, posId, 4, "", userId);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // An empty sequence ends the fill through notifyError rather than
                                // onFail, so failCount does not trigger a retry.
                                if (adSequence == null || adSequence.length() == 0) {
                                    notifyError(BaseRewardCache.this, String.format("S %s", code), message);
                                    return;
                                }
                                //当前请求广告列表时requestID重复了,终止当前流程
                                if (requestIds.contains(requestId)) {
                                    // For a repeated requestId, index is moved to the last entry
                                    // so that onFail handles this as the end of a round: it either
                                    // re-requests or gives up. If that requestId already produced
                                    // a cached ad, onFail returns at once and does neither.
                                    if (cacheListener != null) {
                                        index = adSequence.length() - 1;
                                        cacheListener.onFail(requestId);
                                        LogUtil.appendAndLogInfo(new StringBuilder().append("\u83b7\u53d6\u5230\u91cd\u590d\u7684--requestId="), requestId, "ssAd-BaseRewardCache");
                                    }
                                    return;
                                }
                                // Recording the id before loading lets the duplicate check above
                                // catch the same id in any later sequence response.
                                requestIds.add(requestId);
                                // loadNextAd starts at the current index. onFail and onSuccess set
                                // index back to 0 before asking for a new sequence, so the new
                                // sequence is walked from its first entry.
                                loadNextAd(BaseRewardCache.this, requestId);
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                notifyError(BaseRewardCache.this, String.format("S %s", code), message);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any failure to read or parse the body ends here, including a missing data
                    // array.
                    e.printStackTrace();
                    Logger.error("ssAd-BaseRewardCache", "S71000\u89e3\u6790\u5931\u8d25" + e.getMessage());
                    // As in onFailure, the loading guard is cleared on the main thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            loading = false;
                            notifyError(BaseRewardCache.this, "S71000", "\u89e3\u6790\u5931\u8d25");
                        }
                    });
                }
            }
        });
    }

    /**
     * 加载并缓存广告数据
     */
    public void loadAd() {
        // Returns without calling notifyError, so the listener hears nothing and pending keeps its
        // current value.
        if (TextUtils.isEmpty(posId)) {
            Logger.info("ssAd-BaseRewardCache", "\u5e7f\u544a\u4f4did\u4e3a\u7a7a");
            return;
        }

        // For example, with maxCache 1 and one ad already held, a further loadAd returns here.
        if (cachedAds.size() >= maxCache) {
            Logger.info("ssAd-BaseRewardCache", "\u7f13\u5b58\u7684\u5e7f\u544a\u6570\u91cf\u8fbe\u5230\u6700\u5927\u503c");
            return;
        }
        // loading stays true across the whole chain of sequence requests and adapter loads until
        // the fill finishes, gives up, or fails in notifyError. A second loadAd in that time is
        // refused here.
        if (loading) {
            Logger.info("ssAd-BaseRewardCache", "\u6b63\u5728\u52a0\u8f7d\u5e76\u7f13\u5b58\u89c6\u9891\uff0c\u8bf7\u52ff\u91cd\u590d\u8bf7\u6c42");
            return;
        }
        // This is cleared by notifyError, by the retry limit in onFail, or when the cache is full.
        // Each fill starts with a fresh failure budget.
        loading = true;
        failCount = 0;
        Logger.info("ssAd-BaseRewardCache", "\u5f00\u59cb\u52a0\u8f7d\u6fc0\u52b1\u89c6\u9891\u5e7f\u544a");
        requestAdSequence();
    }

    /**
     * Every requestId accepted from the sequence endpoint is kept here so that a repeat can be
     * rejected.
     */
    public final ArrayList<String> requestIds = new ArrayList<>();
    /**
     * Holds the requestIds whose ads reached cachedAds; a late onFail carrying one of them is
     * ignored.
     */
    public final ArrayList<String> cachedRequestIds = new ArrayList<>();

    /**
     * 是否正在加载并缓存广告数据，防止重复请求
     */
    public boolean loading = false;

    /**
     * 设置最大可缓存广告数量
     *
     * @param maxCacheSize maxCacheSize
     */
    public BaseRewardCache setMaxCacheSize(int maxCacheSize) {
        // Clamps to the range 1 to 5: 8 becomes 5, 0 or -2 becomes 1, and 3 stays 3. Lowering the
        // value does not drop ads already cached; it only makes loadAd stop earlier.
        if (maxCacheSize > 5) {
            maxCache = 5;
        } else if (maxCacheSize < 1) {
            maxCache = 1;
        } else {
            this.maxCache = maxCacheSize;
        }
        return this;
    }

    /**
     * true：加载超时后，快手广告直接按加载失败处理
     */
    public boolean ksBlocked = false;

    /**
     * 加载缓存广告的回调
     */
    public AdLoadCacheListener cacheListener = new AdLoadCacheListener() {
        /**
         * 请求pos_id对应的单条数据失败
         * @param requestId request_id
         */
        @Override
        public void onFail(String requestId) {
            // An adapter may report failure for a request whose ad is already cached. Returning
            // here keeps that report from moving index or failCount.
            if (cachedRequestIds.contains(requestId)) {
                LogUtil.logConcat("\u5f53\u524drequestId\u5df2\u88ab\u7f13\u5b58---request=", requestId, "ssAd-BaseRewardCache");
                return;
            }
            // Reaching the last entry means every entry of this sequence has been tried. For
            // example, with adCount 3, index 2 ends the round, while index 1 becomes 2 and the
            // third entry is tried.
            if (index >= adCount - 1) {
                // Reset so that the next sequence, or a later fill, is walked from its first
                // entry.
                index = 0;
                //固定每次请求都是一共执行失败三次
                if (failCount >= 3) {
                    // With failCount reset to 0 in loadAd and in onSuccess, a fill walks at most
                    // four sequences in a row: failCount goes 0, 1, 2, 3, and the fourth round end
                    // gives up. Both guards are cleared before the last full-padding attempt or
                    // the error.
                    loading = false;
                    ksBlocked = false;
                    Logger.info("ssAd-BaseRewardCache", "\u8fde\u7eed\u52a0\u8f7d\u5931\u8d25\u7684\u6b21\u6570\u5df2\u8fbe\u5230\u6700\u5927");
                    if (fullPadding == 1) {
                        Logger.info("ssAd-BaseRewardCache", "\u52a0\u8f7dFP\u5e7f\u544a");
                        // Full padding gets one last try with this requestId, and its result comes
                        // back through this same cacheListener.
                        loadFullPaddingAd(requestId);
                    } else {
                        Logger.info("ssAd-BaseRewardCache", "\u6ca1\u6709\u6253\u5f00\u5e73\u884c\u586b\u5145\uff0c\u6240\u6709\u5e7f\u544a\u5747\u5931\u8d25\u3002");
                        notifyError(BaseRewardCache.this, "S70002", "\u672a\u80fd\u5339\u914d\u5230\u5408\u9002\u7684\u5e7f\u544a");
                    }
                } else {
                    // Counts the retry, then fetches a fresh sequence; the index reset above
                    // applies to that sequence.
                    failCount += 1;
                    requestAdSequence();
                    Logger.info("ssAd-BaseRewardCache", "\u5f53\u524d\u8bf7\u6c42\u51fa\u7684\u6240\u6709\u5e7f\u544a\u7c7b\u578b\u5747\u52a0\u8f7d\u5931\u8d25\uff0c\u7ee7\u7eed\u8bf7\u6c42\u4e0b\u4e00\u4e2a\u5e7f\u544a\u96c6\u5408\u52a0\u8f7d\u5e7f\u544a");
                }
            } else {
                // loadNextAd resumes its loop from this index, so the entry that just failed is
                // not retried.
                index += 1;
                Logger.info("ssAd-BaseRewardCache", "\u52a0\u8f7d\u5931\u8d25\uff0c\u7ee7\u7eed\u52a0\u8f7d\u96c6\u5408\u7684\u4e0b\u4e00\u6761\u5e7f\u544a");
                loadNextAd(BaseRewardCache.this, requestId);
            }
        }

        @Override
        public void onTimeOut() {
            // While ksBlocked is set, loadNextAd fails kuaishou entries at once instead of loading
            // them. It is cleared when a fill fills the cache or gives up after retries.
            ksBlocked = true;
        }

        // Data that arrives after a timeout is dropped here and never enters cachedAds.
        @Override
        public void onTimeOutData(Object adapter, Object ad, String advertisingAgency, String requestId) {

        }

        /**
         * 请求pos_id对应的单条数据成功
         *
         * @param adapter 广告SDK对应的适配器类对象
         * @param ad      广告SDK获取的广告对象(CacheAdHolder 表示全屏平行填充的广告源)
         */
        @Override
        public void onSuccess(@NotNull Object adapter, @NotNull Object ad, @NotNull String adType, @NotNull String requestId) {
            // The comparison uses identity (==). An ad object already in the cache counts as a
            // skipped entry: index advances and loading continues with the same sequence.
            for (CachedAd t : cachedAds) {
                if (t.ad == ad) {
                    Logger.info("ssAd-BaseRewardCache", adType + "\u5e7f\u544a\u5df2\u5728\u7f13\u5b58\u5217\u8868" + ad);
                    index += 1;
                    loadNextAd(BaseRewardCache.this, requestId);
                    return;
                }
            }
            // showAd later casts adapter and ad according to adType, so the type string must match
            // the adapter that produced the ad. For full padding, the ad is a CacheAdHolder.
            cachedAds.add(new CachedAd(adapter, ad, adType, requestId));
            cachedRequestIds.add(requestId);
            // A success restarts both counters, so the next sequence begins at entry 0 with a
            // fresh failure budget.
            index = 0;
            failCount = 0;
            Logger.info("ssAd-BaseRewardCache", LogUtil.concat(adType, "\u5e7f\u544a\u7f13\u5b58\u6210\u529f,\u5f53\u524d\u7f13\u5b58\u7684\u5e7f\u544a\u6570\u91cf\u4e3a").append(cachedAds.size()).toString());
            // When showAd found the cache empty, the first ad to arrive is shown here on the
            // remembered Activity, unless that Activity is gone or finishing. showAd(activity,
            // false) removes the ad from cachedAds, and loading continues through the branch
            // below.
            if (pending) {
                if (showActivityRef != null) {
                    pending = false;
                    Activity activity = showActivityRef.get();
                    // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices check
                    // isFinishing alone.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            showAd(activity, false);
                        }
                    } else {
                        if (activity != null && !activity.isFinishing()) {
                            showAd(activity, false);
                        }
                    }
                }
            }
            // While the cache is not full, a new sequence is requested after delaySeconds: 0 posts
            // at once, and 5 waits 5000 ms. loading stays true in between, so loadAd calls are
            // refused.
            if (cachedAds.size() < maxCache) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestAdSequence();
                    }
                }, delaySeconds * 1000L);
            } else {
                // The cache is full, so the fill ends and a later loadAd, such as the one after a
                // show, may start again.
                loading = false;
                ksBlocked = false;
            }
        }
    };

    /**
     * 加载FP全屏平行视频广告
     */
    public final void loadFullPaddingAd(String requestId) {
        // A fresh loader is made for each attempt with the current listener, userId and reward
        // flag. Success lands in onSuccess, and failure goes to onFail, which ignores the report
        // if this requestId is already cached.
        FpRewardLoader adapter = new FpRewardLoader();
        adapter.videoListener = listener;
        LogUtil.appendAndLogInfo(LogUtil.appendLog(LogUtil.builder("showFP:  mIsServiceReward=").append(isServiceReward)
                .append(" mUserId=").append(userId).append(" mIsVerify="), isVerify, " requestId=", requestId,
                " mPosId(ss\u5e7f\u544a\u4f4d)="), posId, "ssAd-BaseRewardCache");
        adapter.userId = userId;
        adapter.serverCallbackEnabled = isServiceReward;
        adapter.loadReward(context, isVerify, requestId, posId, cacheListener);
    }

    /**
     * 通知listener缓存加载失败
     *
     * @param code 错误码
     * @param msg  错误描述
     */
    public static void notifyError(BaseRewardCache self, String code, String msg) {
        // Errors reach the listener only while a showAd call is waiting; background preloading
        // fails quietly. In both cases loading and pending are cleared, so the next loadAd or
        // showAd starts over.
        if (self.listener != null && self.pending) {
            self.listener.onError(code, msg);
        }
        self.loading = false;
        self.pending = false;
    }

    /**
     * 广告类型数据结构：
     * [{"advertisingAgency":"kuaishou", "key" : "&lt;key&gt;" },
     * {"advertisingAgency":"gromore", "key" : "&lt;key&gt;" },
     * {"advertisingAgency":"baidu", "key" : "&lt;key&gt;" }]
     * <p>
     * 按照下标序列依次从广告类型数据中拿出广告SDK类型进行广告请求
     */
    public static void loadNextAd(BaseRewardCache self, String requestId) {
        // Nothing can load before a sequence has been received.
        if (self.adSequence == null) return;
        // Refreshed from the current sequence so that onFail compares index against this
        // sequence's length.
        self.adCount = self.adSequence.length();
        // Entries that are switched off in AdConfig or have an empty key break out of the switch,
        // and the loop tries the next one. An entry that starts a load returns, and the walk
        // resumes only when onFail or onSuccess calls back in.
        for (int i = self.index; i < self.adCount; i++) {
            // Records the entry being tried so that onFail knows where to continue.
            self.index = i;
            JSONObject adItem = self.adSequence.optJSONObject(i);
            String adType = adItem.optString("advertisingAgency");
            String key = adItem.optString("key");
            //快手广告使用的token
            String token = adItem.optString("token");
            Logger.info("ssAd-BaseRewardCache", "\u6b63\u5728\u52a0\u8f7d\u7b2c" + i + "\u6761\u6570\u636e = " + adType);
            Logger.debug("ssAd-BaseRewardCache", "\u5e7f\u544a\u4f4did = " + self.posId + " ");
            // Each network case needs a non-empty key and its AdConfig flag; the adapter's own
            // field receives isServiceReward, while isVerify is passed as a load argument.
            switch (adType) {
                //open_dsp
                case "opendsp":
                    if (!TextUtils.isEmpty(key) && AdConfig.openDspEnabled) {
                        AdItem adItemAdapter = new AdItem();
                        adItemAdapter.videoListener = self.listener;
                        LogUtil.appendAndLogInfo(LogUtil.appendLog(LogUtil.builder("showOpenDsp:  mIsServiceReward=")
                                .append(self.isServiceReward).append(" mUserId=").append(self.userId).append(" mIsVerify="), self.isVerify,
                                " requestId=", requestId, " key=").append(key).append(" mPosId(ss\u5e7f\u544a\u4f4d)="),
                                self.posId, "ssAd-BaseRewardCache");
                        adItemAdapter.needServerVerify = self.isServiceReward;
                        adItemAdapter.userId = self.userId;
                        adItemAdapter.setAdSource("opendsp").loadRewardAd(self.context, self.isVerify, requestId, key, self.posId, self.cacheListener);
                        return;
                    }
                    break;

                //百度联盟
                case "baidu":
                    if (!TextUtils.isEmpty(key) && AdConfig.baiduEnabled) {
                        BaiduAdapter baiduAdapter = new BaiduAdapter();
                        baiduAdapter.videoListener = self.listener;
                        Logger.debug("ssAd-BaseRewardCache", LogUtil.appendLog(LogUtil.builder("showFP:  mIsServiceReward=")
                                .append(self.isServiceReward).append(" mUserId=").append(self.userId).append(" mIsVerify="), self.isVerify,
                                " requestId=", requestId, " mPosId(ss\u5e7f\u544a\u4f4d)=").append(self.posId).append(" key")
                                .append(key).toString());
                        baiduAdapter.serverVerify = self.isServiceReward;
                        baiduAdapter.userId = self.userId;
                        baiduAdapter.loadRewardVideo(self.context, self.isVerify, requestId, key, self.posId, self.cacheListener);
                        return;
                    }
                    break;

                //广点通联盟
                case "guangdiantong":
                    if (!TextUtils.isEmpty(key) && AdConfig.guangdiantongEnabled) {
                        TencentAds tencentAds = new TencentAds();
                        tencentAds.videoListener = self.listener;
                        LogUtil.appendAndLogInfo(LogUtil.appendLog(LogUtil.builder("showQQ:  mIsServiceReward=")
                                .append(self.isServiceReward).append(" mUserId=").append(self.userId).append(" mIsVerify="), self.isVerify,
                                " requestId=", requestId, " posId(\u4e0a\u6e38\u5e7f\u544a\u4f4d)=").append(key)
                                .append(" mPosId(ss\u5e7f\u544a\u4f4d)="), self.posId, "ssAd-BaseRewardCache");
                        tencentAds.rewardTrackEnabled = self.isServiceReward;
                        tencentAds.userId = self.userId;
                        tencentAds.loadRewardVideo(self.context, self.isVerify, requestId, key, self.posId, self.cacheListener);
                        return;
                    }
                    break;

                //穿山甲联盟
                case "chuanshanjia":
                    if (!TextUtils.isEmpty(key) && AdConfig.chuanshanjiaEnabled) {
                        TtAdHelper ttAdHelper = new TtAdHelper();
                        ttAdHelper.videoListener = self.listener;
                        LogUtil.appendAndLogInfo(LogUtil.appendLog(LogUtil.builder("showTT:  mIsServiceReward=")
                                .append(self.isServiceReward).append(" mUserId=").append(self.userId).append(" mIsVerify="), self.isVerify,
                                " requestId=", requestId, " posId(\u4e0a\u6e38\u5e7f\u544a\u4f4d)=").append(key)
                                .append(" mPosId(ss\u5e7f\u544a\u4f4d)="), self.posId, "ssAd-BaseRewardCache");
                        ttAdHelper.serverVerify = self.isServiceReward;
                        ttAdHelper.userId = self.userId;
                        ttAdHelper.loadCachedRewardVideoAd(self.context, self.isVerify, requestId, key, self.posId, self.cacheListener);
                        return;
                    }
                    break;

                //快手联盟
                case "kuaishou":
                    if (!TextUtils.isEmpty(key) && AdConfig.kuaishouEnabled) {
                        KsAdAdapter ksAdAdapter = new KsAdAdapter();
                        ksAdAdapter.videoListener = self.listener;
                        Logger.debug("ssAd-BaseRewardCache", LogUtil.appendLog(LogUtil.builder("showKS:  mIsServiceReward=")
                                .append(self.isServiceReward).append(" mUserId=").append(self.userId).append(" mIsVerify="), self.isVerify,
                                " requestId=", requestId, " posId(\u4e0a\u6e38\u5e7f\u544a\u4f4d)=").append(key)
                                .append(" mPosId(ss\u5e7f\u544a\u4f4d)=").append(self.posId).append(" token=").append(token)
                                .toString());
                        // After a timeout, kuaishou entries fail at once. That goes through
                        // onFail, which advances index or ends the round.
                        if (self.ksBlocked) {
                            self.cacheListener.onFail(requestId);
                        } else {
                            // The entry's token field is given to the adapter as configAppId.
                            ksAdAdapter.configAppId = token;
                            ksAdAdapter.serverVerify = self.isServiceReward;
                            ksAdAdapter.userId = self.userId;
                            ksAdAdapter.loadRewardAd(self.context, self.isVerify, requestId, key, self.posId, self.cacheListener);
                        }
                        return;
                    }
                    break;

                //GroMore联盟
                case "gromore":
                    if (!TextUtils.isEmpty(key) && AdConfig.gromoreEnabled) {
                        GroMoreAdManager groMoreAdManager = new GroMoreAdManager();
                        groMoreAdManager.videoListener = self.listener;
                        // Because && binds tighter than ||, isDestroyed is checked only on API 17
                        // and later, while a missing Activity and isFinishing are checked on every
                        // version. A failing check reports onFail without loading.
                        if (self.activityRef == null || self.activityRef.get() == null
                                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && self.activityRef.get().isDestroyed()
                                || self.activityRef.get().isFinishing()) {
                            self.cacheListener.onFail(requestId);
                        } else {
                            groMoreAdManager.serverRewardEnabled = self.isServiceReward;
                            groMoreAdManager.userId = self.userId;
                            // GroMore receives the Activity itself, whereas the other networks
                            // receive the application context.
                            groMoreAdManager.loadRewardAd(self.activityRef.get(), self.isVerify, requestId, key, self.posId, self.cacheListener);
                        }
                        return;
                    }
                    break;

                //SigMob联盟
                case "sigmob":
                    if (!TextUtils.isEmpty(key) && AdConfig.sigmobEnabled) {
                        SigMobAdManager sigMobAdManager = new SigMobAdManager();
                        sigMobAdManager.videoListener = self.listener;
                        LogUtil.appendAndLogInfo(LogUtil.appendLog(LogUtil.builder("showSigMob:  mIsServiceReward=")
                                .append(self.isServiceReward).append(" mUserId=").append(self.userId).append(" mIsVerify="), self.isVerify,
                                " requestId=", requestId, " posId(\u4e0a\u6e38\u5e7f\u544a\u4f4d)=").append(key)
                                .append(" mPosId(ss\u5e7f\u544a\u4f4d)="), self.posId, "ssAd-BaseRewardCache");
                        sigMobAdManager.serverVerify = self.isServiceReward;
                        sigMobAdManager.userId = self.userId;
                        sigMobAdManager.loadCachedRewardVideo(self.context, self.isVerify, requestId, key, self.posId, self.cacheListener);
                        return;
                    }
                    break;

                //阅盟
                case "juliym":
                    if (!TextUtils.isEmpty(key) && AdConfig.juliymEnabled) {
                        YmRewardLoader ymRewardLoader = new YmRewardLoader();
                        ymRewardLoader.videoListener = self.listener;
                        LogUtil.appendAndLogInfo(LogUtil.appendLog(LogUtil.builder("showYM:  mIsServiceReward=")
                                .append(self.isServiceReward).append(" mUserId=").append(self.userId).append(" mIsVerify="), self.isVerify,
                                " requestId=", requestId, " key=").append(key).append(" mPosId(ss\u5e7f\u544a\u4f4d)="),
                                self.posId, "ssAd-BaseRewardCache");
                        ymRewardLoader.userId = self.userId;
                        ymRewardLoader.serverCallbackEnabled = self.isServiceReward;
                        ymRewardLoader.loadCache(self.context, self.isVerify, requestId, key, self.posId, self.cacheListener);
                        return;
                    }
                    break;

                default:
                    // An unknown network name fails through onFail, which moves to the next entry
                    // or ends the round.
                    self.cacheListener.onFail(requestId);
                    return;
            }
        }
        //遍历完了仍然没找到可用的广告联盟Id
        if (self.fullPadding == 1) {
            // Reached when every entry from index onward was skipped without starting a load; full
            // padding is tried only when the server set full_padding to 1.
            self.loadFullPaddingAd(requestId);
        } else {
            // As a failed last entry, this ends the round.
            self.cacheListener.onFail(requestId);
        }
    }

    /**
     * 设置视频统计监听器
     */
    public BaseRewardCache setVideoListener(OSETVideoListener listener) {
        // The new listener is stored for adapters created later and copied into each cached
        // adapter. Each cast uses the adapter class that loadNextAd, or loadFullPaddingAd for
        // "fp", creates for that type.
        this.listener = listener;
        for (CachedAd t : cachedAds) {
            switch (t.adType) {
                case "kuaishou":
                    KsAdAdapter ksAdAdapter = (KsAdAdapter) t.adapter;
                    if (ksAdAdapter != null) {
                        ksAdAdapter.videoListener = listener;
                    }
                    break;
                case "baidu":
                    BaiduAdapter baiduAdapter = (BaiduAdapter) t.adapter;
                    if (baiduAdapter != null) {
                        baiduAdapter.videoListener = listener;
                    }
                    break;
                case "chuanshanjia":
                    TtAdHelper ttAdHelper = (TtAdHelper) t.adapter;
                    if (ttAdHelper != null) {
                        ttAdHelper.videoListener = listener;
                    }
                    break;
                case "gromore":
                    GroMoreAdManager groMoreAdManager = (GroMoreAdManager) t.adapter;
                    if (groMoreAdManager != null) {
                        groMoreAdManager.videoListener = listener;
                    }
                    break;
                case "sigmob":
                    SigMobAdManager sigMobAdManager = (SigMobAdManager) t.adapter;
                    if (sigMobAdManager != null) {
                        sigMobAdManager.videoListener = listener;
                    }
                    break;
                case "juliym":
                    YmRewardLoader ymRewardLoader = (YmRewardLoader) t.adapter;
                    if (ymRewardLoader != null) {
                        ymRewardLoader.videoListener = listener;
                    }
                    break;
                case "fp":
                    FpRewardLoader rewardLoader = (FpRewardLoader) t.adapter;
                    if (rewardLoader != null) {
                        rewardLoader.videoListener = listener;
                    }
                    break;
                case "guangdiantong":
                    TencentAds tencentAds = (TencentAds) t.adapter;
                    if (tencentAds != null) {
                        tencentAds.videoListener = listener;
                    }
                    break;
                case "opendsp":
                    AdItem adItem = (AdItem) t.adapter;
                    if (adItem != null) {
                        adItem.videoListener = listener;
                    }
                    break;
            }
        }
        return this;
    }

    /**
     * 立即展示已缓存的广告
     *
     * @param loadAfterShow true：展示后重新加载广告
     */
    public final void showAd(Activity activity, boolean loadAfterShow) {
        Logger.info("ssAd-BaseRewardCache", "showAd \uff1a \u8fdb\u5165\u65b9\u6cd5");
        // The oldest ad is taken and removed before it is shown, so the same entry is not handed
        // out twice.
        if (!cachedAds.isEmpty() && cachedAds.get(0) != null) {
            CachedAd cachedAd = cachedAds.get(0);
            cachedAds.remove(0);
            // An entry without an adapter or ad is dropped, and the next one is tried. Passing
            // true asks for a refill, and the return keeps this call from requesting a second one.
            if (cachedAd == null || cachedAd.adapter == null || cachedAd.ad == null) {
                showAd(activity, true);
                return;
            }
            Logger.info("ssAd-BaseRewardCache", "showAd \u5e7f\u544a\u6570\u636e\uff1a " + cachedAd);
            switch (cachedAd.adType) {
                case "kuaishou":
                    Logger.info("ssAd-BaseRewardCache", "showAd \uff1a \u5c55\u793a\u5feb\u624b\u5e7f\u544a");
                    KsAdAdapter ksAdAdapter = (KsAdAdapter) cachedAd.adapter;
                    KsRewardVideoAd ksRewardVideoAd = (KsRewardVideoAd) cachedAd.ad;
                    // Each network has its own readiness check. A stale ad is dropped and showAd
                    // recurses to the next cached ad; if the cache is now empty, the recursion
                    // takes the pending path and waits for a new load.
                    if (ksRewardVideoAd.isAdEnable()) {
                        ksAdAdapter.playRewardAd(activity, ksRewardVideoAd);
                    } else {
                        Logger.error("ssAd-BaseRewardCache", "\u5feb\u624b\u5e7f\u544a\u64ad\u653e\u5f02\u5e38");
                        showAd(activity, true);
                    }
                    break;
                case "juliym":
                    Logger.info("ssAd-BaseRewardCache", "showAd \uff1a \u5c55\u793a\u9605\u76df\u5e7f\u544a");
                    YmRewardLoader ymRewardLoader = (YmRewardLoader) cachedAd.adapter;
                    YmRewardAd ymRewardAd = (YmRewardAd) cachedAd.ad;
                    if (ymRewardAd.isAdEnable()) {
                        ymRewardLoader.showRewardAd(activity, ymRewardAd);
                    } else {
                        Logger.error("ssAd-BaseRewardCache", "\u9605\u76df\u5e7f\u544a\u64ad\u653e\u5f02\u5e38");
                        showAd(activity, true);
                    }
                    break;

                case "sigmob":
                    Logger.info("ssAd-BaseRewardCache", "showAd \uff1a \u5c55\u793asigmob\u5e7f\u544a");
                    SigMobAdManager sigMobAdManager = (SigMobAdManager) cachedAd.adapter;
                    WindRewardVideoAd windRewardVideoAd = (WindRewardVideoAd) cachedAd.ad;
                    if (windRewardVideoAd.isReady()) {
                        sigMobAdManager.showRewardVideo(windRewardVideoAd);
                    } else {
                        Logger.error("ssAd-BaseRewardCache", "SigMob\u5e7f\u544a\u64ad\u653e\u5f02\u5e38");
                        showAd(activity, true);
                    }
                    break;

                case "baidu":
                    Logger.info("ssAd-BaseRewardCache", "showAd \uff1a \u5c55\u793a\u767e\u5ea6\u5e7f\u544a");
                    BaiduAdapter baiduAdapter = (BaiduAdapter) cachedAd.adapter;
                    RewardVideoAd rewardVideoAd = (RewardVideoAd) cachedAd.ad;
                    if (rewardVideoAd.isReady()) {
                        baiduAdapter.showRewardAd(rewardVideoAd);
                    } else {
                        Logger.error("ssAd-BaseRewardCache", "\u767e\u5ea6\u5e7f\u544a\u64ad\u653e\u5f02\u5e38");
                        showAd(activity, true);
                    }
                    break;

                case "chuanshanjia":
                    Logger.info("ssAd-BaseRewardCache", "showAd \uff1a \u5c55\u793a\u7a7f\u5c71\u7532\u5e7f\u544a");
                    TtAdHelper ttAdHelper = (TtAdHelper) cachedAd.adapter;
                    TTRewardVideoAd ttRewardVideoAd = (TTRewardVideoAd) cachedAd.ad;
                    long expirationTimestamp = ttRewardVideoAd.getExpirationTimestamp();
                    long currentTime = System.currentTimeMillis();
                    // Both values are in milliseconds. An ad whose expiration lies 1000 ms before
                    // now is dropped rather than shown.
                    if (currentTime > expirationTimestamp) {
                        Logger.error("ssAd-BaseRewardCache", "showAd \uff1a \u7a7f\u5c71\u7532\u5e7f\u544a\u5df2\u8fc7\u671f " + "expirationTimestamp=" + expirationTimestamp + " currentTime=" + currentTime);
                        showAd(activity, true);
                    } else {
                        ttAdHelper.showRewardVideoAd(activity, ttRewardVideoAd);
                    }
                    break;

                case "guangdiantong":
                    Logger.info("ssAd-BaseRewardCache", "showAd \uff1a \u5c55\u793a\u5e7f\u70b9\u901a\u5e7f\u544a");
                    TencentAds tencentAds = (TencentAds) cachedAd.adapter;
                    RewardVideoAD rewardVideoAD = (RewardVideoAD) cachedAd.ad;
                    boolean valid = rewardVideoAD.isValid();
                    boolean hasShown = rewardVideoAD.hasShown();
                    // An ad that is invalid or already shown is dropped.
                    if (!valid || hasShown) {
                        Logger.error("ssAd-BaseRewardCache", "showAd \uff1a \u5e7f\u70b9\u901a\u5e7f\u544a\u5df2\u8fc7\u671f " + "valid=" + valid + " hasShown=" + hasShown);
                        showAd(activity, true);
                    } else {
                        tencentAds.showRewardVideo(activity, rewardVideoAD);
                    }
                    break;

                case "gromore":
                    Logger.info("ssAd-BaseRewardCache", "showAd \uff1a \u5c55\u793agromore\u5e7f\u544a");
                    GroMoreAdManager groMoreAdManager = (GroMoreAdManager) cachedAd.adapter;
                    GMRewardAd gmRewardAd = (GMRewardAd) cachedAd.ad;
                    if (gmRewardAd.isReady()) {
                        groMoreAdManager.showRewardAd(activity, gmRewardAd);
                    } else {
                        Logger.error("ssAd-BaseRewardCache", "GroMore\u5e7f\u544a\u64ad\u653e\u5f02\u5e38");
                        showAd(activity, true);
                    }
                    break;

                case "opendsp":
                    Logger.info("ssAd-BaseRewardCache", "showAd \uff1a \u5c55\u793aopen_dsp\u5e7f\u544a");
                    AdItem adItemAdapter = (AdItem) cachedAd.adapter;
                    ODRewardVideo rewardVideo = (ODRewardVideo) cachedAd.ad;
                    // open_dsp and FP ads are shown without a readiness check.
                    adItemAdapter.showCachedReward(activity, rewardVideo);
                    break;
                case "fp":
                    Logger.info("ssAd-BaseRewardCache", "showAd \uff1a \u5c55\u793aFP\u5e7f\u544a");
                    FpRewardLoader fpRewardLoader = (FpRewardLoader) cachedAd.adapter;
                    CacheAdHolder cacheAdHolder = (CacheAdHolder) cachedAd.ad;
                    fpRewardLoader.showCachedReward(activity, cacheAdHolder);
                    break;
                default:
                    // An unknown type has already been removed from the queue and is not shown.
                    break;
            }

            // After a recursive retry, this outer call also reaches here. The extra loadAd is
            // refused by the loading guard or the full-cache check.
            if (loadAfterShow) {
                loadAd();
            }
        } else {
            // An earlier showAd is still waiting. This call is only logged, and its Activity is
            // not recorded.
            if (pending) {
                Logger.info("ssAd-BaseRewardCache", "请勿重复调用showAd方法");
            } else {
                Logger.info("ssAd-BaseRewardCache", "没有缓存的广告，重新加载广告");
                // pending together with showActivityRef lets onSuccess show the first ad that
                // arrives. If a fill is already running, loadAd returns and that fill delivers the
                // ad.
                pending = true;
                showActivityRef = new WeakReference<>(activity);
                loadAd();
            }
        }
    }

    /**
     * 释放监听器、已缓存的广告和待执行的任务
     */
    public void release() {
        // Removing the handler callbacks also cancels the delayed sequence request posted by
        // onSuccess and any network results not yet run. The cached ads are dropped without being
        // shown.
        listener = null;
        cachedAds.clear();
        handler.removeCallbacksAndMessages(null);
    }
}
