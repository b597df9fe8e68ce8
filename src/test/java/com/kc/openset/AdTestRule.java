package com.kc.openset;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kc.openset.ad.AdLoadCacheListener;
import com.kc.openset.listener.OSETVoiceListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.track.TrackReporter;
import com.xlx.speech.voicereadsdk.bean.AdReward;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

import stubserver.StubServer;

/**
 * The ad platform stand-in on a free port with TrackReporter pointed at it, and a recorder of the
 * calls every mediation listener gets.
 */
public class AdTestRule extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = new StubServer(0);
        TrackReporter.setServer("http://127.0.0.1:" + server.port());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs main-looper work until done holds (5 s at most); false if it never did. */
    public static boolean idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The requests to path once count of them have arrived. */
    public List<StubServer.Request> await(String path, int count) {
        idleUntil(() -> server.requests(path).size() >= count);
        return server.requests(path);
    }

    /** Every listener of the mediation, writing each call it gets as "name" or "name:arg". */
    public static class Recorder implements OSETListener, OSETVideoListener, SDKItemLoadListener,
            AdLoadCacheListener, OSETVoiceListener {
        public final List<String> calls = new ArrayList<>();
        public Object adapter;
        public Object ad;

        public boolean has(String call) {
            return calls.contains(call);
        }

        @Override public void onShow() { calls.add("onShow"); }
        @Override public void onClick() { calls.add("onClick"); }
        @Override public void onClose() { calls.add("onClose"); }
        @Override public void onError(String code, String message) { calls.add("onError:" + code); }
        @Override public void onLoad() { calls.add("onLoad"); }
        @Override public void onVideoStart() { calls.add("onVideoStart"); }
        @Override public void onClose(String key) { calls.add("onClose:" + key); }
        @Override public void onVideoEnd(String key) { calls.add("onVideoEnd:" + key); }
        @Override public void onReward(String key) { calls.add("onReward:" + key); }
        @Override public void onLoad(String source) { calls.add("onLoad:" + source); }
        @Override public void onerror() { calls.add("onerror"); }

        @Override
        public void onSuccess(Object adapter, Object ad, String source, String requestId) {
            this.adapter = adapter;
            this.ad = ad;
            calls.add("onSuccess:" + source + ":" + requestId);
        }

        @Override public void onFail(String requestId) { calls.add("onFail:" + requestId); }
        @Override public void onTimeOut() { calls.add("onTimeOut"); }
        @Override public void onTimeOutData(Object adapter, Object ad, String source, String requestId) { }
        @Override public void onAdLoadSuccess() { calls.add("onAdLoadSuccess"); }
        @Override public void onAdLoadError(String code, String message) { calls.add("onAdLoadError:" + code); }
        @Override public AdReward getRewardInfo(float price, AdReward reward) { calls.add("getRewardInfo"); return reward; }
        @Override public void onAdShow() { calls.add("onAdShow"); }
        @Override public void onAdClose() { calls.add("onAdClose"); }
        @Override public void onAdError(String code) { calls.add("onAdError:" + code); }
        @Override public void onRewardVerify(String name, float amount) { calls.add("onRewardVerify:" + name); }
    }
}
