package com.kc.openset;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kc.openset.ad.AdLoadCacheListener;
import com.kc.openset.listener.OSETVideoContentFragmentListener;
import com.kc.openset.listener.OSETVoiceListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.track.TrackReporter;
import com.xlx.speech.voicereadsdk.bean.AdReward;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The ad platform stand-in on a free port with TrackReporter pointed at it, an activity showing an
 * empty container, and a recorder of the calls every mediation listener gets.
 */
public class AdTestRule extends ExternalResource {
    public StubServer server;
    public Activity activity;
    public FrameLayout container;

    @Override
    protected void before() throws Throwable {
        // Port 0 lets the system pick a free port. port() then reports the one actually bound.
        server = new StubServer(0);
        // This must happen before any ad code reports, so that every tracking request reaches this
        // server.
        TrackReporter.setServer("http://127.0.0.1:" + server.port());
        // setup() takes the activity through create, start and resume, so views can be attached
        // and shown.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @Override
    protected void after() {
        // Stops the server after each test so its port and threads are released.
        server.stop();
    }

    /** Runs the main-looper work posted so far. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs main-looper work while its clock moves on by seconds (an ad that plays for a while ends). */
    public static void play(int seconds) {
        // idleFor also moves the looper clock forward, so delayed work such as countdowns fires.
        // idle() runs only work that is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The view a show put on top of the activity. */
    public View topView() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The last child is the one drawn on top. With no child this is getChildAt(-1), which
        // returns null.
        return content.getChildAt(content.getChildCount() - 1);
    }

    /** The ad view of the dialog shown last. */
    public static View dialogAd() {
        return ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Runs main-looper work, moving its clock on 100 ms a turn (ads that play for a while end),
     * until done holds (5 s at most); false if it never did.
     */
    public static boolean idleUntil(BooleanSupplier done) {
        // The 5 s limit is wall-clock time, not looper time. Each turn sleeps at least 10 ms, so
        // there are at most about 500 turns, or up to about 50 s of looper time.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // The looper moves on before the first check, so even a condition that already holds
            // costs one 100 ms step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // The sleep lets the stub server and background senders make progress between turns.
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of being swallowed by the loop.
            throw new IllegalStateException(e);
        }
    }

    /** The requests to exactly path once count of them have arrived. */
    public List<StubServer.Request> await(String path, int count) {
        List<StubServer.Request> found = new ArrayList<>();
        idleUntil(() -> {
            // The requests are re-read in full every turn, so earlier matches are dropped first.
            found.clear();
            for (StubServer.Request r : server.requests(path)) {
                // Only exact path matches are kept, whatever else requests(path) returns.
                if (r.path.equals(path)) {
                    found.add(r);
                }
            }
            // A count of 0 holds on the first turn and returns whatever has arrived so far.
            return found.size() >= count;
        });
        // After a timeout this returns fewer than count requests, and the caller's assertions then
        // fail.
        return found;
    }

    /** All requests once count of them have arrived (5 s at most), the main looper left alone. */
    public List<StubServer.Request> arrived(int count) {
        long end = System.currentTimeMillis() + 5000;
        // The main looper is not run here, so only requests already sent off the main thread can
        // still arrive. "/" asks for all requests.
        while (server.requests("/").size() < count && System.currentTimeMillis() < end) {
            sleep();
        }
        return server.requests("/");
    }

    /**
     * Waits for as many requests as expected, then compares them in any order (they are sent
     * concurrently) as "path adType source [errorCode]", or the path alone for reward init/verify;
     * returns them.
     */
    public List<StubServer.Request> assertTracked(String... expected) {
        // Only expected.length requests are waited for. A request that arrives later is not
        // compared, and an extra one that has already arrived makes the lists differ.
        List<StubServer.Request> requests = arrived(expected.length);
        List<String> actual = new ArrayList<>();
        for (StubServer.Request r : requests) {
            String s = r.path;
            if (r.params.containsKey("adType")) {
                s += " " + r.params.get("adType") + " " + r.params.get("source");
            }
            // The error code is appended whether or not adType is present.
            if (r.params.containsKey("errorCode")) {
                s += " " + r.params.get("errorCode");
            }
            actual.add(s);
        }
        List<String> wanted = new ArrayList<>(Arrays.asList(expected));
        // Both lists are sorted because the arrival order is not fixed.
        Collections.sort(wanted);
        Collections.sort(actual);
        assertEquals(wanted, actual);
        return requests;
    }

    /** assertTracked with each path written "path typeAndSource", but reward init/verify alone. */
    public List<StubServer.Request> assertTrackedAs(String typeAndSource, String... paths) {
        String[] expected = new String[paths.length];
        for (int i = 0; i < paths.length; i++) {
            // Paths under "/reward/" stay bare, since those requests carry no adType.
            expected[i] = paths[i].startsWith("/reward/") ? paths[i] : paths[i] + " " + typeAndSource;
        }
        return assertTracked(expected);
    }

    /**
     * Every listener of the mediation, writing each call it gets as "name" or "name:arg" (views as
     * their index in loadSuccess); like a host, it takes a closed feed view out of its parent.
     */
    public static class Recorder implements OSETListener, OSETVideoListener, OSETInformationListener,
            OSETDrawInformationListener, OSETVideoContentListener, OSETVideoContentFragmentListener,
            SDKItemLoadListener, AdLoadCacheListener, OSETVoiceListener {
        public final List<String> calls = new ArrayList<>();
        public final List<View> views = new ArrayList<>();
        public Object adapter;
        public Object ad;
        public View entryView;
        public View closed;

        public boolean has(String call) {
            return calls.contains(call);
        }

        /** The calls so far are these; then forgets them. */
        public void assertCalls(String... expected) {
            assertEquals(Arrays.asList(expected), calls);
            // Clearing means the next assertCalls sees only calls made after this one.
            calls.clear();
        }

        /**
         * A view that did not come from loadSuccess is named "-1".
         */
        private String name(View view) {
            return String.valueOf(views.indexOf(view));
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
        /**
         * Views from every load are kept, so indexes carry on across loads.
         */
        @Override public void loadSuccess(List<View> list) { views.addAll(list); calls.add("loadSuccess:" + list.size()); }
        @Override public void onRenderSuess(View view) { calls.add("onRenderSuess:" + name(view)); }
        @Override public void onRenderFail(View view) { calls.add("onRenderFail:" + name(view)); }
        @Override public void onVideoPlayError(View view, String code, String message) { calls.add("onVideoPlayError:" + code); }

        @Override
        public void onClose(View view) {
            closed = view;
            calls.add("onClose:" + name(view));
            // A view that is already detached is left alone.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }

        @Override public void onAdShow(View view) { calls.add("onAdShow:" + name(view)); }
        @Override public void onAdClicked(View view) { calls.add("onAdClicked:" + name(view)); }
        @Override public void onVideoAdStartPlay() { calls.add("onVideoAdStartPlay"); }
        @Override public void onVideoAdPaused() { calls.add("onVideoAdPaused"); }
        @Override public void onVideoAdContinuePlay() { calls.add("onVideoAdContinuePlay"); }
        @Override public void onVideoAdComplete() { calls.add("onVideoAdComplete"); }
        @Override public void loadSuccess(View view) { entryView = view; calls.add("loadSuccess(entry)"); }
        @Override public void toVideoPage() { calls.add("toVideoPage"); }
        @Override public void startVideo(int position, boolean isAd) { calls.add("startVideo:" + position + ":" + isAd); }
        @Override public void pauseVideo(int position, boolean isAd) { calls.add("pauseVideo:" + position); }
        @Override public void resumeVideo(int position, boolean isAd) { calls.add("resumeVideo:" + position); }
        @Override public void endVideo(int position, boolean isAd) { calls.add("endVideo:" + position); }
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
        @Override public void onTimeOutData(Object adapter, Object ad, String source, String requestId) { calls.add("onTimeOutData"); }
        @Override public void onAdLoadSuccess() { calls.add("onAdLoadSuccess"); }
        @Override public void onAdLoadError(String code, String message) { calls.add("onAdLoadError:" + code); }
        /**
         * The offered reward is returned unchanged.
         */
        @Override public AdReward getRewardInfo(float price, AdReward reward) { calls.add("getRewardInfo"); return reward; }
        @Override public void onAdShow() { calls.add("onAdShow"); }
        @Override public void onAdClose() { calls.add("onAdClose"); }
        @Override public void onAdError(String code) { calls.add("onAdError:" + code); }
        @Override public void onRewardVerify(String name, float amount) { calls.add("onRewardVerify:" + name); }
    }
}
