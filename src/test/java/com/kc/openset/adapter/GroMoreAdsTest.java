/*
 * Runs GroMoreAdManager through splash, banner, native feed, draw feed, full-screen and reward ads
 * against the stub server. All tests share one manager and one Recorder, and the Recorder's call
 * list grows across loads, so later checks index into the full history. Checks go through the
 * local assertTracked helper, which also requires user "u1", set before each test, on every
 * tracked request. Where a test counts requests, rule.arrived first waits until that running total
 * reaches the server.
 */
package com.kc.openset.adapter;

import static com.kc.openset.AdTestRule.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.kc.openset.AdTestRule;
import com.kc.openset.AdTestRule.Recorder;
import com.kc.openset.track.TrackReporter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import stubserver.StubServer;

/** Each GroMore ad kind through GroMoreAdManager, the GroMore SDK stand-in and the stub server. */
@RunWith(RobolectricTestRunner.class)
public class GroMoreAdsTest {
    @Rule
    public AdTestRule rule = new AdTestRule();

    /**
     * host records callbacks, delivered views, the loaded ad and the adapter handed to the cache
     * listener.
     */
    private final GroMoreAdManager manager = new GroMoreAdManager();
    private final Recorder host = new Recorder();

    @Before
    public void setUp() {
        // Set before every test so that each tracked request can be checked for userId "u1".
        manager.userId = "u1";
    }

    @Test
    public void splashShowsInContainerAndEndsBySkipOrCountdown() {
        // Argument order is position, request, slot.
        manager.loadSplashAd(rule.activity, "pos", "req", "slot", rule.container, host, host);
        idle();
        View ad = rule.container.getChildAt(0);
        ad.performClick();
        idle();
        // A long press on the splash skips it, so the tracked event is skip rather than close.
        ad.performLongClick();
        idle();
        assertEquals(Arrays.asList("onShow", "onClick", "onClose"), host.calls);
        assertTracked(0, "/track/event/request", "/track/event/request_success", "/track/event/imp",
                "/track/event/click", "/track/event/skip");

        // A second splash on the same manager is left to run out on its own.
        manager.loadSplashAd(rule.activity, "pos", "req", "slot", rule.container, host, host);
        idle();
        // Advancing the main looper clock by the splash countdown makes it close by itself;
        // host.calls still holds the first splash's three calls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GMSplashAd.COUNTDOWN_MS));
        assertEquals(Arrays.asList("onShow", "onClick", "onClose", "onShow", "onClose"), host.calls);
        // Waits for 9 requests: 5 from the first splash plus request, request_success, imp and
        // close from the second. Only the second one ends in close.
        rule.arrived(9);
        assertEquals(1, rule.server.requests("/track/event/close").size());
    }

    @Test
    public void splashNoFillAndShowFailReachLoadListenerAndErrorLog() {
        // An empty slot id gives onerror plus a request event and an error log with code 20005,
        // all for user u1.
        manager.loadSplashAd(rule.activity, "pos", "req", "", rule.container, host, host);
        idle();
        assertEquals(Collections.singletonList("onerror"), host.calls);
        for (StubServer.Request r : rule.assertTracked("/track/event/request 0 gromore", "/error/log 0 gromore 20005")) {
            assertEquals("u1", r.params.get("userId"));
        }
        assertEquals("20005", rule.server.requests("/error/log").get(0).params.get("errorCode"));

        // The show-fail report carries the SDK's code too.
        new SplashAdListener(manager, "slot", rule.activity, "req", "pos", host)
                .onAdShowFail(new com.bytedance.msdk.api.AdError(4011, "show failed"));
        idle();
        assertEquals(Arrays.asList("onerror", "onError:4011"), host.calls);
        // 3 requests: the request and error log from the failed load, plus this second error log.
        rule.arrived(3);
        assertEquals("4011", rule.server.requests("/error/log").get(1).params.get("errorCode"));
    }

    @Test
    public void bannerShowClickCloseAndNoFill() {
        // Argument order is position, request, slot, container, then a numeric value, then the
        // listeners.
        manager.loadBannerAd(rule.activity, "pos", "req", "slot", rule.container, 0.2, host, host);
        idle();
        View ad = rule.container.getChildAt(0);
        ad.performClick();
        ad.performLongClick();
        idle();
        assertEquals(Arrays.asList("onShow", "onClick", "onClose"), host.calls);
        assertTracked(1, "/track/event/request", "/track/event/request_success", "/track/event/imp",
                "/track/event/click", "/track/event/close");

        manager.loadBannerAd(rule.activity, "pos", "req", "", rule.container, 0.2, host, host);
        idle();
        // Index 3 because the first banner's three calls remain in the list; arrived(7) counts 5
        // earlier requests plus the request and error log of this failed load.
        assertEquals("onerror", host.calls.get(3));
        rule.arrived(7);
        assertEquals(1, rule.server.requests("/error/log").size());
    }

    @Test
    public void nativeFeedCapsAtThreeRendersAndClosesOnDislike() {
        // Five ads are asked for at 300x200, but only three arrive and render, indexes 0 to 2.
        manager.loadInformationAd(rule.activity, "req", "pos", 300, 200, 5, "slot", host, host);
        idle();
        assertEquals(Arrays.asList("loadSuccess:3", "onRenderSuess:0", "onRenderSuess:1", "onRenderSuess:2"), host.calls);
        // The view at index 1 is used, so the dislike close reports index 1.
        View ad = host.views.get(1);
        rule.container.addView(ad);
        ad.performClick();
        ad.performLongClick();
        idle();
        assertEquals("onClose:1", host.calls.get(4));
        assertTracked(5, "/track/event/request", "/track/event/request_success", "/track/event/imp",
                "/track/event/click", "/track/event/close");

        manager.loadInformationAd(rule.activity, "req", "pos", 300, 200, 1, "", host, host);
        idle();
        assertEquals("onerror", host.calls.get(5));
    }

    @Test
    public void drawFeedShowsPlaysAndClicks() {
        // Two draw ads at 1080x1920; onAdShow only fires once a view is attached and the looper is
        // idled.
        manager.loadDrawAd(rule.activity, "req", "pos", 1080, 1920, 2, "slot", host, host);
        idle();
        assertEquals(Collections.singletonList("loadSuccess:2"), host.calls);
        View ad = host.views.get(0);
        rule.container.addView(ad);
        idle();
        ad.performClick();
        idle();
        assertEquals(Arrays.asList("loadSuccess:2", "onAdShow:0", "onVideoAdStartPlay", "onAdClicked:0"), host.calls);
        assertTracked(6, "/track/event/request", "/track/event/request_success", "/track/event/imp",
                "/track/event/click");

        manager.loadDrawAd(rule.activity, "req", "pos", 1080, 1920, 1, "", host, host);
        idle();
        // Index 4 follows the four calls made by the first load.
        assertEquals("onerror", host.calls.get(4));
    }

    @Test
    public void fullVideoLoadShowClickCloseAndNoFill() {
        manager.loadFullVideoAd(rule.activity, "req", "pos", "slot", host, host);
        idle();
        // The full-screen ad is shown only after its load, and topView returns the top view of the
        // shown ad.
        manager.showFullVideoAd(rule.activity);
        idle();
        View ad = rule.topView();
        ad.performClick();
        ad.performLongClick();
        idle();
        // The video ends before the click; onVideoEnd and onClose carry an empty key because this
        // is not a reward ad.
        assertEquals(Arrays.asList("onLoad:gromore", "onLoad", "onShow", "onVideoStart", "onVideoEnd:", "onClick", "onClose:"), host.calls);
        assertTracked(3, "/track/event/request", "/track/event/request_success", "/track/event/imp",
                "/track/event/click", "/track/event/close");

        manager.loadFullVideoAd(rule.activity, "req", "pos", "", host, host);
        idle();
        assertEquals("onerror", host.calls.get(7));
    }

    @Test
    public void rewardDirectRewardsWithServerInitAndVerify() {
        String key = TrackReporter.getRewardKey("req");
        // With server reward on, /reward/ad/init and /reward/ad/verify are expected among the
        // tracked events.
        manager.serverRewardEnabled = true;
        manager.loadRewardVideoAd(rule.activity, true, "req", "pos", "slot", host, host);
        idle();
        // The direct load keeps its ad in manager.rewardAd, which is passed back in here.
        manager.showRewardAd(rule.activity, manager.rewardAd);
        idle();
        View ad = rule.topView();
        ad.performClick();
        ad.performLongClick();
        idle();
        assertEquals(Arrays.asList("onLoad:gromore", "onLoad", "onShow", "onVideoStart", "onVideoEnd:" + key,
                "onReward:" + key, "onClick", "onClose:" + key), host.calls);
        // The paths are listed alphabetically; the check does not depend on order.
        rule.assertTrackedAs("4 gromore", "/reward/ad/init", "/reward/ad/verify", "/track/event/click", "/track/event/close",
                "/track/event/imp", "/track/event/request", "/track/event/request_success", "/track/event/reward");
        assertEquals("u1", rule.server.requests("/reward/ad/init").get(0).params.get("userId"));
        assertEquals(key, rule.server.requests("/reward/ad/verify").get(0).params.get("key"));

        manager.loadRewardVideoAd(rule.activity, true, "req", "pos", "", host, host);
        idle();
        assertEquals("onerror", host.calls.get(8));
    }

    @Test
    public void cachedRewardReachesCacheListenerThenPlaysToTheVideoListener() {
        String key = TrackReporter.getRewardKey("req");
        // videoListener must be set first, as playback callbacks after showRewardAd go to it.
        manager.videoListener = host;
        // The slot comes before the position here, the reverse of loadRewardVideoAd.
        manager.loadRewardAd(rule.activity, false, "req", "slot", "pos", host);
        idle();
        assertEquals(Arrays.asList("onSuccess:gromore:req", "onLoad"), host.calls);
        // The cache listener is handed the manager itself as the adapter that holds the ad.
        assertSame(manager, host.adapter);
        manager.showRewardAd(rule.activity, (GMRewardAd) host.ad);
        idle();
        View ad = rule.topView();
        ad.performClick();
        ad.performLongClick();
        idle();
        assertEquals(Arrays.asList("onSuccess:gromore:req", "onLoad", "onShow", "onVideoStart", "onVideoEnd:" + key,
                "onReward:" + key, "onClick", "onClose:" + key), host.calls);
        assertTracked(4, "/track/event/request", "/track/event/request_success", "/track/event/imp",
                "/track/event/reward", "/track/event/click", "/track/event/close");

        manager.loadRewardAd(rule.activity, false, "req2", "", "pos", host);
        idle();
        // A failed cached load gives onFail with its request id, at index 8 after the first ad's
        // eight calls.
        assertEquals("onFail:req2", host.calls.get(8));
    }

    /** The events reported so far are these paths (in any order), all GroMore of the ad type, for u1. */
    private void assertTracked(int adType, String... paths) {
        // assertTrackedAs is given "<adType> gromore", the type and source every listed path must
        // carry.
        for (StubServer.Request r : rule.assertTrackedAs(adType + " gromore", paths)) {
            assertEquals("u1", r.params.get("userId"));
        }
    }
}
