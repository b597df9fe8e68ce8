/*
 * Sends an asynchronous JSON POST to the RTA gateway and hands the response to an RtaCallback. The
 * state the callback needs travels in an RtaRequest: the activity, the container and an
 * RtaSplashListener wrapping the caller's listeners. As a result, requestRta returns before any
 * answer arrives.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.kc.openset.OSETListener;
import com.kc.openset.config.Constants;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.track.TrackReporter;
import com.kc.openset.rta.RtaCallback;
import com.kc.openset.rta.RtaRequest;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 获取rta标签
 */
public class RtaReporter {
    public void requestRta(Activity activity, ViewGroup container, String adId, OSETListener listener, SDKItemLoadListener itemLoadListener){
        RtaRequest rtaRequest = new RtaRequest();
        String appKey = Constants.appKey;
        rtaRequest.listener = new RtaSplashListener(this,listener,itemLoadListener,adId);
        rtaRequest.activity = activity;
        rtaRequest.container = container;
        // The body is a flat JSON object of three string fields: appKey, advertId and imei.
        Map<String, String> map = new HashMap<>();
        map.put("appKey",appKey);
        map.put("advertId",adId);
        map.put("imei",Constants.getImei(activity));
        RtaCallback callback = new RtaCallback(rtaRequest);
        OkHttpClient client = TrackReporter.getClient();
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        String rta_url = "https://gateway.adservice.example/rta/jy";
        Request request = new Request.Builder().url(rta_url).post(body).build();
        Call call = client.newCall(request);
        // enqueue runs the call on OkHttp's dispatcher threads, so the callback does not run on
        // the caller's thread.
        call.enqueue(callback);
    }
}
