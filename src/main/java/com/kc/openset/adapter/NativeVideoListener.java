/*
 * Video playback listener that attachVideoListener puts on feed views of pattern type 2. Only
 * errors do anything: they are posted to the activity's UI thread as a VideoErrorRunnable carrying
 * the view and the error. Every other playback event is ignored.
 */
package com.kc.openset.adapter;

import android.app.Activity;

import com.kc.openset.OSETInformationListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

public class NativeVideoListener  implements NativeExpressMediaListener {	public final Activity activity;
	public final OSETInformationListener listener;

	/**
	 * The TencentAds argument is not kept; activity is needed for runOnUiThread and listener for
	 * forwarding the error.
	 */
	public NativeVideoListener(TencentAds tencentAds, Activity activity, OSETInformationListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	@Override
	public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
	}

	@Override
	public void onVideoComplete(NativeExpressADView nativeExpressADView) {
	}

	@Override
	public void onVideoLoading(NativeExpressADView nativeExpressADView) {

	}

	@Override
	public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
	}

	@Override
	public void onVideoError(final NativeExpressADView adView, AdError adError) {
		// The view is passed along so the caller learns which feed item failed.
		activity.runOnUiThread(new VideoErrorRunnable(this,adError, adView));
	}

	@Override
	public void onVideoStart(NativeExpressADView nativeExpressADView) {

	}

	@Override
	public void onVideoPause(NativeExpressADView nativeExpressADView) {

	}

	@Override
	public void onVideoCached(NativeExpressADView nativeExpressADView) {
	}

	@Override
	public void onVideoReady(NativeExpressADView nativeExpressADView, long duration) {
	}
}
