/*
 * Turns a native ad load into a list of rendered views. Each loaded ad is bound through the
 * manager, rendered, tagged with its index and kept in manager.nativeAds. The views are then
 * delivered on the main thread by NativeLoadSuccessRunnable. An empty result or a load error ends
 * in loadListener.onerror, and a load error goes through NativeLoadFailRunnable first.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.kc.openset.OSETInformationListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NativeLoadCallback implements GMNativeAdLoadCallback {
    public final GroMoreAdManager manager;
    public final Activity activity;
    public final String appKey;
    public final String posId;
    public final OSETInformationListener infoListener;
    public final String adId;
    public final SDKItemLoadListener loadListener;

    public NativeLoadCallback(GroMoreAdManager manager, Activity activity, String appKey, String posId,
                              OSETInformationListener infoListener, String adId,
                              SDKItemLoadListener loadListener) {
        this.manager = manager;
        this.activity = activity;
        this.appKey = appKey;
        this.posId = posId;
        this.infoListener = infoListener;
        this.adId = adId;
        this.loadListener = loadListener;
    }

    @Override
    public void onAdLoaded(List<GMNativeAd> list) {
        Logger.debug("GroMoreSDK", "showInformation-onAdLoaded");
        // A null or empty list fails the load.
        if(list != null && list.size() != 0){
            List<View> viewList = new ArrayList<>();
            for(int i =0;i<list.size();i++){
                // Binding happens before render, so the render success or failure event already
                // has a listener to land in.
                manager.bindNativeAd(activity, appKey, posId, list.get(i), infoListener, adId);
                list.get(i).render();
                // The tag is the index as a string, so the third ad's view carries "2".
                // requireNonNull throws if rendering left no express view.
                Objects.requireNonNull(list.get(i).getExpressView()).setTag(i + "");
                viewList.add(list.get(i).getExpressView());
                manager.nativeAds.add(list.get(i));
            }

            // 广告加载成功通知
            manager.handler.post(new NativeLoadSuccessRunnable(this, viewList));
        }else{
            Logger.info("GroMoreSDK", "showInformation-loadAd" + "---" + "code:"+ "G " + "数量为0");
            // The empty case calls onerror directly on the current thread, not through the
            // handler.
            loadListener.onerror();
        }

    }

    @Override
    public void onAdLoadedFail(AdError adError) {

        manager.handler.post(new NativeLoadFailRunnable(this, adError));

    }
}
