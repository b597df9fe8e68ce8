package com.kc.openset.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kc.openset.OSETInformationListener;
import com.kc.openset.OSETListener;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.ad.AdLoadCacheListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.track.TrackReporter;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * An activity with a container, the stub server as the tracking host, and one listener of every
 * kind that writes what it is told into events.
 */
public abstract class TrackedAdTestBase {
    static final String KEY = TrackReporter.getRewardKey("req");
    StubServer server;
    Activity activity;
    FrameLayout container;
    final List<String> events = new ArrayList<>();
    final Recorder recorder = new Recorder();

    @Before
    public void startServer() throws Exception {
        server = new StubServer(0, new File(StubServer.DATA_FILE));
        TrackReporter.setServer("http://127.0.0.1:" + server.port());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the stand-in's video or splash play to its end. */
    static void play() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    static View dialogAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    void assertEvents(String... expected) {
        assertEquals(Arrays.asList(expected), events);
        events.clear();
    }

    /** Waits for the tracked requests and checks their paths, in any order; returns them. */
    List<StubServer.Request> assertTracked(String... paths) throws InterruptedException {
        for (int i = 0; i < 200 && server.requests("/").size() < paths.length; i++) {
            Thread.sleep(25);
        }
        List<StubServer.Request> requests = server.requests("/");
        List<String> got = new ArrayList<>();
        for (StubServer.Request r : requests) {
            got.add(r.path);
        }
        List<String> want = new ArrayList<>(Arrays.asList(paths));
        Collections.sort(got);
        Collections.sort(want);
        assertEquals(want, got);
        return requests;
    }

    class Recorder implements OSETListener, OSETVideoListener, OSETInformationListener, SDKItemLoadListener, AdLoadCacheListener {
        Object ad;

        public void onShow() {
            events.add("onShow");
        }

        public void onClick() {
            events.add("onClick");
        }

        public void onClose() {
            events.add("onClose");
        }

        public void onError(String code, String message) {
            events.add("onError:" + code);
        }

        public void onLoad() {
            events.add("onLoad");
        }

        public void onVideoStart() {
            events.add("onVideoStart");
        }

        public void onClose(String key) {
            events.add("onClose:" + key);
        }

        public void onVideoEnd(String key) {
            events.add("onVideoEnd:" + key);
        }

        public void onReward(String key) {
            events.add("onReward:" + key);
        }

        public void loadSuccess(List<View> views) {
            events.add("loadSuccess:" + views.size());
            for (View view : views) {
                container.addView(view);
            }
        }

        public void onRenderSuess(View view) {
            events.add("onRenderSuess");
        }

        public void onRenderFail(View view) {
            events.add("onRenderFail");
        }

        public void onVideoPlayError(View view, String code, String message) {
            events.add("onVideoPlayError");
        }

        public void onClose(View view) {
            events.add("onClose:view");
            container.removeView(view);
        }

        public void onLoad(String source) {
            events.add("onLoad:" + source);
        }

        public void onerror() {
            events.add("onerror");
        }

        public void onSuccess(Object adapter, Object ad, String source, String requestId) {
            this.ad = ad;
            events.add("onSuccess:" + source + ":" + requestId);
        }

        public void onFail(String requestId) {
            events.add("onFail:" + requestId);
        }

        public void onTimeOut() {
            events.add("onTimeOut");
        }

        public void onTimeOutData(Object adapter, Object ad, String source, String requestId) {
            events.add("onTimeOutData");
        }
    }
}
