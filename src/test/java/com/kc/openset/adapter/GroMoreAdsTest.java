package com.kc.openset.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.kc.openset.OSETDrawInformationListener;
import com.kc.openset.OSETInformationListener;
import com.kc.openset.OSETListener;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.ad.AdLoadCacheListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.track.TrackReporter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

/** Each GroMore ad kind through GroMoreAdManager, the GroMore SDK stand-in and the stub server. */
@RunWith(RobolectricTestRunner.class)
public class GroMoreAdsTest {
    private StubServer server;
    private Activity activity;
    private FrameLayout container;
    private GroMoreAdManager manager;
    private final Host host = new Host();

    @Before
    public void setUp() throws Exception {
        server = new StubServer(0);
        TrackReporter.setServer("http://127.0.0.1:" + server.port());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        manager = new GroMoreAdManager();
        manager.userId = "u1";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void splashShowsInContainerAndEndsBySkipOrCountdown() {
        manager.loadSplashAd(activity, "pos", "req", "slot", container, host, host);
        idle();
        View ad = container.getChildAt(0);
        ad.performClick();
        idle();
        ad.performLongClick();
        idle();
        assertEquals(Arrays.asList("onShow", "onClick", "onClose"), host.calls);
        assertTracked(0, "/track/event/request", "/track/event/request_success", "/track/event/imp",
                "/track/event/click", "/track/event/skip");

        manager.loadSplashAd(activity, "pos", "req", "slot", container, host, host);
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GMSplashAd.COUNTDOWN_MS));
        assertEquals(Arrays.asList("onShow", "onClick", "onClose", "onShow", "onClose"), host.calls);
        awaitRequests(9);
        assertEquals(1, server.requests("/track/event/close").size());
    }

    @Test
    public void splashNoFillAndShowFailReachLoadListenerAndErrorLog() {
        manager.loadSplashAd(activity, "pos", "req", "", container, host, host);
        idle();
        assertEquals(Collections.singletonList("onerror"), host.calls);
        assertTracked(0, "/track/event/request", "/error/log");
        assertEquals("20005", server.requests("/error/log").get(0).params.get("errorCode"));

        // The show-fail report carries the SDK's code too.
        new SplashAdListener(manager, "slot", activity, "req", "pos", host)
                .onAdShowFail(new com.bytedance.msdk.api.AdError(4011, "show failed"));
        idle();
        assertEquals(Arrays.asList("onerror", "onError:4011"), host.calls);
        awaitRequests(3);
        assertEquals("4011", server.requests("/error/log").get(1).params.get("errorCode"));
    }

    @Test
    public void bannerShowClickCloseAndNoFill() {
        manager.loadBannerAd(activity, "pos", "req", "slot", container, 0.2, host, host);
        idle();
        View ad = container.getChildAt(0);
        ad.performClick();
        ad.performLongClick();
        idle();
        assertEquals(Arrays.asList("onShow", "onClick", "onClose"), host.calls);
        assertTracked(1, "/track/event/request", "/track/event/request_success", "/track/event/imp",
                "/track/event/click", "/track/event/close");

        manager.loadBannerAd(activity, "pos", "req", "", container, 0.2, host, host);
        idle();
        assertEquals("onerror", host.calls.get(3));
        awaitRequests(7);
        assertEquals(1, server.requests("/error/log").size());
    }

    @Test
    public void nativeFeedCapsAtThreeRendersAndClosesOnDislike() {
        manager.loadInformationAd(activity, "req", "pos", 300, 200, 5, "slot", host, host);
        idle();
        assertEquals(Arrays.asList("loadSuccess:3", "onRenderSuess:0", "onRenderSuess:1", "onRenderSuess:2"), host.calls);
        View ad = host.views.get(1);
        container.addView(ad);
        ad.performClick();
        ad.performLongClick();
        idle();
        assertEquals("onClose:1", host.calls.get(4));
        assertTracked(5, "/track/event/request", "/track/event/request_success", "/track/event/imp",
                "/track/event/click", "/track/event/close");

        manager.loadInformationAd(activity, "req", "pos", 300, 200, 1, "", host, host);
        idle();
        assertEquals("onerror", host.calls.get(5));
    }

    @Test
    public void drawFeedShowsPlaysAndClicks() {
        manager.loadDrawAd(activity, "req", "pos", 1080, 1920, 2, "slot", host, host);
        idle();
        assertEquals(Collections.singletonList("loadSuccess:2"), host.calls);
        View ad = host.views.get(0);
        container.addView(ad);
        idle();
        ad.performClick();
        idle();
        assertEquals(Arrays.asList("loadSuccess:2", "onAdShow:0", "onVideoAdStartPlay", "onAdClicked:0"), host.calls);
        assertTracked(6, "/track/event/request", "/track/event/request_success", "/track/event/imp",
                "/track/event/click");

        manager.loadDrawAd(activity, "req", "pos", 1080, 1920, 1, "", host, host);
        idle();
        assertEquals("onerror", host.calls.get(4));
    }

    @Test
    public void fullVideoLoadShowClickCloseAndNoFill() {
        manager.loadFullVideoAd(activity, "req", "pos", "slot", host, host);
        idle();
        manager.showFullVideoAd(activity);
        idle();
        View ad = topView();
        ad.performClick();
        ad.performLongClick();
        idle();
        assertEquals(Arrays.asList("onLoad:gromore", "onLoad", "onShow", "onVideoStart", "onVideoEnd:", "onClick", "onClose:"), host.calls);
        assertTracked(3, "/track/event/request", "/track/event/request_success", "/track/event/imp",
                "/track/event/click", "/track/event/close");

        manager.loadFullVideoAd(activity, "req", "pos", "", host, host);
        idle();
        assertEquals("onerror", host.calls.get(7));
    }

    @Test
    public void rewardDirectRewardsWithServerInitAndVerify() {
        String key = TrackReporter.getRewardKey("req");
        manager.serverRewardEnabled = true;
        manager.loadRewardVideoAd(activity, true, "req", "pos", "slot", host, host);
        idle();
        manager.showRewardAd(activity, manager.rewardAd);
        idle();
        View ad = topView();
        ad.performClick();
        ad.performLongClick();
        idle();
        assertEquals(Arrays.asList("onLoad:gromore", "onLoad", "onShow", "onVideoStart", "onVideoEnd:" + key,
                "onReward:" + key, "onClick", "onClose:" + key), host.calls);
        awaitRequests(8);
        assertEquals(Arrays.asList("/reward/ad/init", "/reward/ad/verify", "/track/event/click", "/track/event/close",
                "/track/event/imp", "/track/event/request", "/track/event/request_success", "/track/event/reward"), paths());
        assertEquals("u1", server.requests("/reward/ad/init").get(0).params.get("userId"));
        assertEquals(key, server.requests("/reward/ad/verify").get(0).params.get("key"));

        manager.loadRewardVideoAd(activity, true, "req", "pos", "", host, host);
        idle();
        assertEquals("onerror", host.calls.get(8));
    }

    @Test
    public void cachedRewardReachesCacheListenerThenPlaysToTheVideoListener() {
        String key = TrackReporter.getRewardKey("req");
        manager.videoListener = host;
        manager.loadRewardAd(activity, false, "req", "slot", "pos", host);
        idle();
        assertEquals(Arrays.asList("onSuccess:gromore:req", "onLoad"), host.calls);
        assertSame(manager, host.cachedAdapter);
        manager.showRewardAd(activity, (GMRewardAd) host.cachedAd);
        idle();
        View ad = topView();
        ad.performClick();
        ad.performLongClick();
        idle();
        assertEquals(Arrays.asList("onSuccess:gromore:req", "onLoad", "onShow", "onVideoStart", "onVideoEnd:" + key,
                "onReward:" + key, "onClick", "onClose:" + key), host.calls);
        assertTracked(4, "/track/event/request", "/track/event/request_success", "/track/event/imp",
                "/track/event/reward", "/track/event/click", "/track/event/close");

        manager.loadRewardAd(activity, false, "req2", "", "pos", host);
        idle();
        assertEquals("onFail:req2", host.calls.get(8));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View topView() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    private void awaitRequests(int count) {
        long end = System.currentTimeMillis() + 5000;
        while (server.requests("/").size() < count && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (StubServer.Request r : server.requests("/")) {
            paths.add(r.path);
        }
        Collections.sort(paths);
        return paths;
    }

    /** The events reported so far are these paths (in any order), all GroMore of the ad type. */
    private void assertTracked(int adType, String... expected) {
        awaitRequests(expected.length);
        List<String> want = new ArrayList<>(Arrays.asList(expected));
        Collections.sort(want);
        assertEquals(want, paths());
        for (StubServer.Request r : server.requests("/")) {
            assertEquals(r.path, String.valueOf(adType), r.params.get("adType"));
            assertEquals("gromore", r.params.get("source"));
            assertEquals("u1", r.params.get("userId"));
        }
    }

    /** The host's side: records each callback the mediation makes. */
    static class Host implements OSETListener, OSETVideoListener, OSETInformationListener, OSETDrawInformationListener,
            SDKItemLoadListener, AdLoadCacheListener {
        final List<String> calls = new ArrayList<>();
        final List<View> views = new ArrayList<>();
        Object cachedAdapter;
        Object cachedAd;

        private String index(View view) {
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
        @Override public void loadSuccess(List<View> list) { views.addAll(list); calls.add("loadSuccess:" + list.size()); }
        @Override public void onRenderSuess(View view) { calls.add("onRenderSuess:" + index(view)); }
        @Override public void onRenderFail(View view) { calls.add("onRenderFail:" + index(view)); }
        @Override public void onVideoPlayError(View view, String code, String message) { calls.add("onVideoPlayError:" + code); }
        @Override public void onClose(View view) { calls.add("onClose:" + index(view)); }
        @Override public void onAdShow(View view) { calls.add("onAdShow:" + index(view)); }
        @Override public void onAdClicked(View view) { calls.add("onAdClicked:" + index(view)); }
        @Override public void onVideoAdStartPlay() { calls.add("onVideoAdStartPlay"); }
        @Override public void onVideoAdPaused() { calls.add("onVideoAdPaused"); }
        @Override public void onVideoAdContinuePlay() { calls.add("onVideoAdContinuePlay"); }
        @Override public void onVideoAdComplete() { calls.add("onVideoAdComplete"); }
        @Override public void onLoad(String source) { calls.add("onLoad:" + source); }
        @Override public void onerror() { calls.add("onerror"); }
        @Override public void onSuccess(Object adapter, Object ad, String source, String requestId) {
            cachedAdapter = adapter;
            cachedAd = ad;
            calls.add("onSuccess:" + source + ":" + requestId);
        }
        @Override public void onFail(String requestId) { calls.add("onFail:" + requestId); }
        @Override public void onTimeOut() { calls.add("onTimeOut"); }
        @Override public void onTimeOutData(Object adapter, Object ad, String source, String requestId) { calls.add("onTimeOutData"); }
    }
}
