package com.kc.openset.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kc.openset.OSETDrawInformationListener;
import com.kc.openset.OSETInformationListener;
import com.kc.openset.OSETListener;
import com.kc.openset.OSETVideoContentListener;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.ad.AdLoadCacheListener;
import com.kc.openset.listener.OSETVideoContentFragmentListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.track.TrackReporter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import stubserver.StubServer;

/** An activity with a container, the stub server as tracking host, and a host that records. */
public abstract class GdtKsTestBase {
    protected StubServer server;
    protected Activity activity;
    protected FrameLayout container;
    protected final Host host = new Host();

    @Before
    public void setUp() throws Exception {
        server = new StubServer(0);
        TrackReporter.setServer("http://127.0.0.1:" + server.port());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the placeholder video play to its end. */
    protected static void playVideo() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
    }

    /** The full-screen placeholder a show put over the activity. */
    protected View fullScreenAd() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    protected void assertHost(String... events) {
        assertEquals(Arrays.asList(events), host.events);
    }

    /**
     * Waits for as many reports as expected, then compares them in any order (they are sent
     * concurrently) as "path adType source [errorCode]", or the path alone for reward init/verify.
     */
    protected void assertTracked(String... expected) throws InterruptedException {
        for (int i = 0; i < 100 && server.requests("/").size() < expected.length; i++) {
            Thread.sleep(50);
        }
        List<String> actual = new ArrayList<>();
        for (StubServer.Request r : server.requests("/")) {
            String s = r.path;
            if (r.params.containsKey("adType")) {
                s += " " + r.params.get("adType") + " " + r.params.get("source");
            }
            if (r.params.containsKey("errorCode")) {
                s += " " + r.params.get("errorCode");
            }
            actual.add(s);
        }
        List<String> wanted = new ArrayList<>(Arrays.asList(expected));
        Collections.sort(wanted);
        Collections.sort(actual);
        assertEquals(wanted, actual);
    }

    /** Records every host callback in order; views are named by their index in loadSuccess. */
    static class Host implements OSETListener, OSETVideoListener, OSETInformationListener, OSETDrawInformationListener,
            OSETVideoContentListener, OSETVideoContentFragmentListener, SDKItemLoadListener, AdLoadCacheListener {
        final List<String> events = new ArrayList<>();
        final List<View> views = new ArrayList<>();
        View entryView;
        Object cachedAd;

        private String name(View view) {
            return String.valueOf(views.indexOf(view));
        }

        @Override public void onShow() { events.add("onShow"); }
        @Override public void onClick() { events.add("onClick"); }
        @Override public void onClose() { events.add("onClose"); }
        @Override public void onError(String code, String message) { events.add("onError:" + code); }
        @Override public void onLoad() { events.add("onLoad"); }
        @Override public void onVideoStart() { events.add("onVideoStart"); }
        @Override public void onClose(String key) { events.add("onClose:" + key); }
        @Override public void onVideoEnd(String key) { events.add("onVideoEnd:" + key); }
        @Override public void onReward(String key) { events.add("onReward:" + key); }
        @Override public void loadSuccess(List<View> list) { views.addAll(list); events.add("loadSuccess:" + list.size()); }
        @Override public void onRenderSuess(View view) { events.add("onRenderSuess:" + name(view)); }
        @Override public void onRenderFail(View view) { events.add("onRenderFail:" + name(view)); }
        @Override public void onVideoPlayError(View view, String code, String message) { events.add("onVideoPlayError:" + code); }
        @Override public void onClose(View view) { events.add("onClose:" + name(view)); }
        @Override public void onAdShow(View view) { events.add("onAdShow:" + name(view)); }
        @Override public void onAdClicked(View view) { events.add("onAdClicked:" + name(view)); }
        @Override public void onVideoAdStartPlay() { events.add("onVideoAdStartPlay"); }
        @Override public void onVideoAdPaused() { events.add("onVideoAdPaused"); }
        @Override public void onVideoAdContinuePlay() { events.add("onVideoAdContinuePlay"); }
        @Override public void onVideoAdComplete() { events.add("onVideoAdComplete"); }
        @Override public void loadSuccess(View view) { entryView = view; events.add("loadSuccess(entry)"); }
        @Override public void toVideoPage() { events.add("toVideoPage"); }
        @Override public void startVideo(int position, boolean isAd) { events.add("startVideo:" + position + ":" + isAd); }
        @Override public void pauseVideo(int position, boolean isAd) { events.add("pauseVideo:" + position); }
        @Override public void resumeVideo(int position, boolean isAd) { events.add("resumeVideo:" + position); }
        @Override public void endVideo(int position, boolean isAd) { events.add("endVideo:" + position); }
        @Override public void onLoad(String source) { events.add("onLoad:" + source); }
        @Override public void onerror() { events.add("onerror"); }
        @Override public void onSuccess(Object adapter, Object ad, String source, String requestId) { cachedAd = ad; events.add("onSuccess:" + source + ":" + requestId); }
        @Override public void onFail(String requestId) { events.add("onFail:" + requestId); }
        @Override public void onTimeOut() { events.add("onTimeOut"); }
        @Override public void onTimeOutData(Object adapter, Object ad, String source, String requestId) { }
    }
}
