/*
 * Runs splash requests through one shared instance. show stores the host's activity, container and
 * listener, posts the ad id to the sequence endpoint and, on the main looper, walks the returned
 * networks in order. The round counter ties each asynchronous answer to the show call that made
 * it. Server replies, failures and adapter errors compare their session with round, and are
 * ignored once a newer show or a destroy has raised it.
 */
package com.kc.openset;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.kc.openset.adapter.AdItem;
import com.kc.openset.adapter.BaiduAdapter;
import com.kc.openset.adapter.GroMoreAdManager;
import com.kc.openset.adapter.SigMobAdManager;
import com.kc.openset.adapter.TtAdHelper;
import com.kc.openset.config.Constants;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.kc.openset.track.TrackReporter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The host's splash ad. show asks the ad platform for the splash sequence of adId
 * ([{advertisingAgency,key,token}], as for the reward cache) and walks it network by network
 * through the splash adapters, which report show, click and close to the host's listener; a
 * network's failure (SDKItemLoadListener.onerror) moves on to the next. A failed request, an empty
 * sequence or the last network failing ends in onError. destroy stops the walk.
 */
public class OSETSplash {
    /**
     * Shared by all callers, so a second show replaces the first call's activity, container and
     * listener.
     */
    private static OSETSplash instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Activity activity;
    private ViewGroup container;
    private String adId;
    private OSETListener listener;
    private JSONArray sequence;
    private String requestId;
    private int index;
    /** Counts show and destroy calls, so the answers of an earlier one are dropped. */
    private int round;

    public static synchronized OSETSplash getInstance() {
        if (instance == null) {
            instance = new OSETSplash();
        }
        return instance;
    }

    public void show(final Activity activity, ViewGroup container, final String adId, OSETListener listener) {
        this.activity = activity;
        this.container = container;
        this.adId = adId;
        this.listener = listener;
        // The session is captured for this call. For example, round 3 gives session 3; if destroy
        // runs before the reply, round becomes 4 and the reply is dropped.
        final int session = ++round;
        Map<String, Object> body = new HashMap<>();
        body.put("appKey", Constants.appKey);
        body.put("advertId", adId);
        TrackReporter.postForm(activity, "https://api.example/ad/sdk/sequence", body, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.error("ssAd-OSETSplash", "网络错误:" + e.getMessage());
                fail(session, "S70001", "网络请求失败");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    // The body has already been read into a string, so the response can be closed
                    // before parsing.
                    response.close();
                    final JSONArray data = json.optJSONArray("data");
                    // Only code 1 with a non-empty data array counts as success. Otherwise the
                    // server's code is reported: code 0, for example, gives "S 0" with the
                    // server's message.
                    if (json.optInt("code") != 1 || data == null || data.length() == 0) {
                        fail(session, String.format("S %s", json.optInt("code")), json.optString("message"));
                        return;
                    }
                    final String id = json.optString("requestId");
                    TrackReporter.trackEvent("http://track.example/track/event/request_all", activity, id, adId, 0, "", null);
                    // The reply arrives on OkHttp's thread, so the walk is posted to the main
                    // looper, where the adapters use the activity and container.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The fields are written only if no newer show or destroy has
                            // happened, so a late reply cannot overwrite the current sequence.
                            if (session == round) {
                                sequence = data;
                                requestId = id;
                                index = 0;
                                loadNext(session);
                            }
                        }
                    });
                } catch (Exception e) {
                    Logger.error("ssAd-OSETSplash", "S71000解析失败" + e.getMessage());
                    fail(session, "S71000", "解析失败");
                }
            }
        });
    }

    /**
     * This is posted rather than called directly, so the host's onError runs on the main thread
     * and only for the live session.
     */
    private void fail(final int session, final String code, final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (session == round) {
                    listener.onError(code, message);
                }
            }
        });
    }

    /** Starts the next network of the sequence; unknown networks are passed over. */
    private void loadNext(final int session) {
        // One listener is made per step. Its onerror advances index and resumes the loop at the
        // next entry, again only for the live session.
        SDKItemLoadListener itemListener = new SDKItemLoadListener() {
            @Override
            public void onLoad(String source) {
            }

            @Override
            public void onerror() {
                if (session == round) {
                    index++;
                    loadNext(session);
                }
            }
        };
        // An entry whose advertisingAgency matches no case falls through and index advances. The
        // first known network returns here and waits for its adapter's result.
        for (; index < sequence.length(); index++) {
            JSONObject item = sequence.optJSONObject(index);
            String key = item.optString("key");
            Logger.info("ssAd-OSETSplash", "正在加载第" + index + "条数据 = " + item.optString("advertisingAgency"));
            switch (item.optString("advertisingAgency")) {
                case "baidu":
                    new BaiduAdapter().loadSplash(activity, requestId, key, adId, container, listener, itemListener);
                    return;
                case "chuanshanjia":
                    new TtAdHelper().loadSplashAd(activity, adId, requestId, key, container, listener, itemListener);
                    return;
                case "gromore":
                    new GroMoreAdManager().loadSplashAd(activity, adId, requestId, key, container, listener, itemListener);
                    return;
                case "sigmob":
                    new SigMobAdManager().loadSplash(activity, adId, requestId, container, key, listener, itemListener);
                    return;
                case "opendsp":
                    new AdItem().setAdSource("opendsp").showSplash(activity, requestId, key, adId, container, listener, itemListener);
                    return;
                default:
                    break;
            }
        }
        // Reached when every remaining entry was unknown or its adapter reported an error.
        listener.onError("S70002", "未能匹配到合适的广告");
    }

    /**
     * Raising round invalidates pending replies and adapter errors. Clearing the host references
     * keeps the shared instance from holding the activity.
     */
    public void destroy() {
        round++;
        activity = null;
        container = null;
        listener = null;
    }
}
