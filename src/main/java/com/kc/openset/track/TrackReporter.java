package com.kc.openset.track;

import android.content.Context;

import com.kc.openset.config.Constants;
import com.kc.openset.log.Logger;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reports of the mediation to the ad platform. Every request goes out asynchronously on one
 * OkHttp client whose interceptor sends it to the scheme, host and port of one setting (setServer,
 * or the system property "server.url", default http://127.0.0.1:8080), keeping the path and query
 * of the URL the caller passes. All but getClient's users post a form; null values are left out.
 *
 * Members:
 * - trackEvent(url, adId, context, requestId, posId, adType, source, userId): posts adId,
 *   requestId, advertId (= posId), adType, source, userId, deviceId to url. adType: 0 splash,
 *   1 banner, 2 interstitial, 3 full-screen video, 4 reward video, 5 feed, 6 draw feed, 8 voice.
 * - trackEvent(url, context, requestId, posId, adType, source, userId): the same without adId.
 * - trackError(url, adId, context, requestId, posId, adType, source, errorCode, userId): the event
 *   fields plus errorCode.
 * - reportRewardInit(context, url, requestId, appKey, posId, userId): posts requestId, appKey,
 *   advertId, userId to url.
 * - requestRewardInit(url, "requestId[?userId=u]"): the same, appKey from Constants.appKey, no
 *   advertId.
 * - verifyReward(context, userId, requestId, appKey, posId): posts requestId, appKey, advertId,
 *   userId, key (= getRewardKey(requestId)) to /reward/ad/verify.
 * - getRewardKey(id): the reward key given to the host (hex MD5 of id).
 * - postForm(context, url, map, callback): posts the map as a form; callback gets the answer.
 * - getClient(): the shared client. getPublisherDid(context): the device id.
 * - pxToDp(context, px): int size by the display density.
 */
public class TrackReporter {
    public static final String VERIFY_PATH = "/reward/ad/verify";
    /**
     * Read once at class load. setServer replaces it.
     */
    public static String server = System.getProperty("server.url", "http://127.0.0.1:8080");
    static OkHttpClient client;

    /**
     * Takes effect on the next request sent, since the interceptor reads server on every request.
     */
    public static void setServer(String url) {
        server = url;
    }

    /**
     * Synchronized, so two first callers cannot build two clients. The client is built once, on
     * first use.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // Only scheme, host and port come from server. The caller's path and query
                    // stay, so a URL ending in /track/event/imp still posts to /track/event/imp.
                    HttpUrl base = HttpUrl.get(server);
                    HttpUrl url = chain.request().url().newBuilder()
                            .scheme(base.scheme()).host(base.host()).port(base.port()).build();
                    return chain.proceed(chain.request().newBuilder().url(url).build());
                }
            }).build();
        }
        return client;
    }

    public static void postForm(Context context, String url, Map<String, Object> map, Callback callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // Null values are dropped, so trackEvent's null errorCode is left out of the form
            // rather than sent as "null".
            if (entry.getValue() != null) {
                body.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // enqueue returns at once. The callback runs on an OkHttp thread, not the UI thread.
        getClient().newCall(new Request.Builder().url(url).post(body.build()).build()).enqueue(callback);
    }

    /** Posts a report whose answer only matters to the log. */
    static void send(Context context, final String url, Map<String, Object> map) {
        postForm(context, url, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.debug("TrackReporter", url + " failed: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closed so the connection is freed. The answer itself is not read.
                response.close();
            }
        });
    }

    public static void trackEvent(String url, String adId, Context context, String requestId, String posId, int adType, String source, String userId) {
        // An event is an error report with a null errorCode, which postForm leaves out.
        trackError(url, adId, context, requestId, posId, adType, source, null, userId);
    }

    public static void trackEvent(String url, Context context, String requestId, String posId, int adType, String source, String userId) {
        trackError(url, null, context, requestId, posId, adType, source, null, userId);
    }

    public static void trackError(String url, String adId, Context context, String requestId, String posId, int adType, String source, String errorCode, String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("adId", adId);
        map.put("requestId", requestId);
        map.put("advertId", posId);
        map.put("adType", adType);
        map.put("source", source);
        map.put("errorCode", errorCode);
        map.put("userId", userId);
        // The device id may be null. It is then left out of the form.
        map.put("deviceId", getPublisherDid(context));
        send(context, url, map);
    }

    public static void reportRewardInit(Context context, String url, String requestId, String appKey, String posId, String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("requestId", requestId);
        map.put("appKey", appKey);
        map.put("advertId", posId);
        map.put("userId", userId);
        send(context, url, map);
    }

    /** param is the request id, followed by "?userId=" and the user id when there is one. */
    public static void requestRewardInit(String url, String param) {
        // The limit of 2 keeps the rest as the user id. "r1?userId=u1" gives ["r1", "u1"]. "r1"
        // gives ["r1"], and userId is then null.
        String[] parts = param.split("\\?userId=", 2);
        // context is only passed on and never read on this path, so null is accepted.
        reportRewardInit(null, url, parts[0], Constants.appKey, null, parts.length > 1 ? parts[1] : null);
    }

    public static void verifyReward(Context context, String userId, String requestId, String appKey, String posId) {
        Map<String, Object> map = new HashMap<>();
        map.put("requestId", requestId);
        map.put("appKey", appKey);
        map.put("advertId", posId);
        map.put("userId", userId);
        // The same key the host receives through getRewardKey(requestId).
        map.put("key", getRewardKey(requestId));
        // resolve with an absolute path replaces any path in server. The interceptor then sets
        // scheme, host and port again.
        send(context, HttpUrl.get(server).resolve(VERIFY_PATH).toString(), map);
    }

    public static String getRewardKey(String id) {
        try {
            // A null id throws inside the try and comes out as IllegalStateException, like a
            // missing digest or charset.
            byte[] md5 = MessageDigest.getInstance("MD5").digest(id.getBytes("UTF-8"));
            // %032x restores the leading zeros BigInteger drops. A digest starting with byte 0x0f
            // gives "0f…", always 32 lowercase hex characters.
            return String.format("%032x", new BigInteger(1, md5));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getPublisherDid(Context context) {
        return Constants.getDeviceId(context);
    }

    public static int pxToDp(Context context, float px) {
        // Rounds to nearest. px 100 at density 2.75 gives 36.36 + 0.5, which becomes 36. px 3 at
        // density 2 gives 1.5 + 0.5, which becomes 2.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
