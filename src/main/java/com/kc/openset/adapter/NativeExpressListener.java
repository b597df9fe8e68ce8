/*
 * Handles feed (native express) ad callbacks from the Tencent SDK for one loadInformation call. A
 * load first checks that the activity is still usable, then either reports an empty result or
 * prepares every returned view. Preparing a view means an optional video listener, registration in
 * tencentAds.nativeAds, render, an index tag and a download-confirm handler; the batch then goes
 * to the UI thread. Render failure, exposure, click and close are also posted to the UI thread
 * with the view, while render success goes straight to the information listener on the calling
 * thread.
 */
package com.kc.openset.adapter;

import android.app.Activity;
import android.os.Build;

import com.kc.openset.OSETInformationListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.log.Logger;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressListener  implements NativeExpressAD.NativeExpressADListener {

    public final Activity activity;
    public final SDKItemLoadListener loadListener;
    public final OSETInformationListener informationListener;
    public final String posId;
    public final String requestId;
    public final String adKey;
    public final TencentAds tencentAds;

    public NativeExpressListener(TencentAds tencentAds, Activity activity, SDKItemLoadListener loadListener, OSETInformationListener informationListener, String posId, String requestId, String adKey) {
        this.tencentAds = tencentAds;
        this.activity = activity;
        this.loadListener = loadListener;
        this.informationListener = informationListener;
        this.posId = posId;
        this.requestId = requestId;
        this.adKey = adKey;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        // 广告加载成功后的回调
        Logger.debug("TencentSDK", "showInformation-onADLoaded");
        // isDestroyed needs API 17, so below it only isFinishing is checked; a dead activity turns
        // the whole batch into a load failure reported on the calling thread.
        if (activity==null||((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())||activity.isFinishing())) {
            Logger.error("TencentSDK","showInformation-onADLoaded activity已销毁");
            loadListener.onerror();
            return;
        }

        // A null or empty list is not routed to onerror here; NativeEmptyRunnable handles it on
        // the UI thread.
        if (list == null || list.size() == 0) {
            activity.runOnUiThread(new NativeEmptyRunnable(this));
            return;
        }

        List<NativeExpressADView> temp = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            NativeExpressADView adView = list.get(i);
            // 该类型的广告绑定视频播放监听
            if (adView.getBoundData().getAdPatternType() == 2) {
                tencentAds.attachVideoListener(activity, adView, informationListener);
            }
            // nativeAds is a list on TencentAds, not per call, so these views are appended after
            // any from earlier loads.
            tencentAds.nativeAds.add(adView);
            adView.render();
            // The tag is the view's index in this batch as a string: the third view gets "2", and
            // indices restart at "0" on every load.
            adView.setTag("" + i);
            temp.add(adView);
            adView.setDownloadConfirmListener(new com.kc.openset.tools.DownloadConfirmHandler());
        }
        // temp holds the same views in SDK order and is handed over only after every view has been
        // rendered and tagged.
        activity.runOnUiThread(new NativeLoadedRunnable(this, temp));
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        // 广告渲染成功的回调
        Logger.debug("TencentSDK", "showInformation-onRenderSuccess ");
        // Runs on the SDK's callback thread, unlike the callbacks below that are posted to the UI
        // thread.
        informationListener.onRenderSuess(nativeExpressADView);
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        // 广告渲染失败的回调
        Logger.error("TencentSDK", "showInformation-onRenderFail ");

        activity.runOnUiThread(new NativeRenderFailRunnable(this, nativeExpressADView));
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        // 广告曝光时的回调
        Logger.debug("TencentSDK", "showInformation-onADExposure ");

        activity.runOnUiThread(new NativeExposureRunnable(this, nativeExpressADView));

    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        // 广告点击时的回调
        Logger.debug("TencentSDK", "showInformation-onADClicked ");

        activity.runOnUiThread(new NativeClickRunnable(this, nativeExpressADView));

    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        // 广告关闭时的回调
        Logger.debug("TencentSDK", "showInformation-onADClosed ");

        activity.runOnUiThread(new NativeClosedRunnable(this, nativeExpressADView));

    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        // 广告点击后跳转时的回调
        Logger.debug("TencentSDK", "showInformation-onADLeftApplication ");

    }

    @Override
    public void onNoAD(AdError adError) {
        // 广告加载失败的回调
        activity.runOnUiThread(new NativeNoAdErrorRunnable(this, adError));
    }
}
