/*
 * Runs AdItem through splash, cached and direct reward, full-screen, interstitial, banner and
 * RTA-driven splash ads. One shared AdItem and one Recorder collect all callbacks, and each test
 * checks the tracking requests for the ad type and source. setAdSource returns the item, so it can
 * be chained into a load, and the chosen source shows up in both callbacks and requests. Every
 * test except the two-load one ends with a load that must fail: an empty slot for most, or an RTA
 * id that gets no hit.
 */
package com.kc.openset.adapter;

import static com.kc.openset.AdTestRule.dialogAd;
import static com.kc.openset.AdTestRule.idle;
import static com.kc.openset.AdTestRule.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.od.reward.ODRewardVideo;

import com.kc.openset.AdTestRule;
import com.kc.openset.AdTestRule.Recorder;
import com.kc.openset.track.TrackReporter;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OpenDspAdsTest {
    /**
     * Reward key for request "req"; reward, video-end and close callbacks must carry it.
     */
    private static final String KEY = TrackReporter.getRewardKey("req");

    @Rule
    public AdTestRule rule = new AdTestRule();

    private final Recorder recorder = new Recorder();
    final AdItem adItem = new AdItem();

    @Test
    public void splashShowsInTheContainerThenCloses() {
        adItem.showSplash(rule.activity, "req", "od-splash", "pos", rule.container, recorder, recorder);
        idle();
        rule.container.getChildAt(0).performClick();
        idle();
        play(5);
        recorder.assertCalls("onShow", "onClick", "onClose");
        assertEquals(0, rule.container.getChildCount());
        rule.assertTrackedAs("0 opendsp", "/track/event/request", "/track/event/request_success", "/track/event/imp",
                "/track/event/click", "/track/event/close");

        adItem.showSplash(rule.activity, "req", "", "pos", rule.container, recorder, recorder);
        idle();
        recorder.assertCalls("onerror");
    }

    @Test
    public void cachedRewardLoadsForTheCacheAndPlaysWithServerReward() {
        adItem.userId = "u1";
        adItem.needServerVerify = true;
        // Cache mode with the application context; success reaches the cache listener with the
        // chosen source and the request id.
        adItem.setAdSource("opendsp").loadRewardAd(rule.activity.getApplicationContext(), true, "req", "od-reward", "pos", recorder);
        idle();
        recorder.assertCalls("onSuccess:opendsp:req");

        adItem.videoListener = recorder;
        // Playback goes to videoListener, set just above, for the ad object kept in recorder.ad.
        adItem.showCachedReward(rule.activity, (ODRewardVideo) recorder.ad);
        idle();
        dialogAd().performClick();
        idle();
        play(5);
        recorder.assertCalls("onShow", "onVideoStart", "onClick", "onReward:" + KEY, "onVideoEnd:" + KEY, "onClose:" + KEY);
        List<StubServer.Request> sent = rule.assertTrackedAs("4 opendsp", "/track/event/request", "/track/event/request_success",
                "/reward/ad/init", "/track/event/imp", "/track/event/click", "/reward/ad/verify",
                "/track/event/reward", "/track/event/close");
        // Every /track/ request carries the slot as adId, the request id, and the position id as
        // advertId.
        for (StubServer.Request r : sent) {
            if (r.path.startsWith("/track/")) {
                assertEquals("od-reward", r.params.get("adId"));
                assertEquals("req", r.params.get("requestId"));
                assertEquals("pos", r.params.get("advertId"));
            }
        }

        adItem.loadRewardAd(rule.activity, true, "req2", "", "pos", recorder);
        idle();
        recorder.assertCalls("onFail:req2");
    }

    @Test
    public void twoCachedRewardLoadsHandEachItsOwnAd() {
        Recorder second = new Recorder();
        // Both loads are queued before a single idle, yet each listener must receive its own ad
        // object.
        adItem.loadRewardAd(rule.activity, false, "req", "od-reward", "pos", recorder);
        adItem.loadRewardAd(rule.activity, false, "req2", "od-reward", "pos", second);
        idle();
        assertNotSame(recorder.ad, second.ad);
    }

    @Test
    public void directRewardLoadsAndIsSkippedWhenClosedEarly() {
        adItem.loadReward(rule.activity, false, "req", "od-reward", "pos", recorder, recorder);
        idle();
        recorder.assertCalls("onLoad:opendsp", "onLoad");
        adItem.showRewardAd(rule.activity);
        idle();
        // Dismissing the dialog before playback ends gives a skip event and a keyed close, with no
        // reward or video end.
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        recorder.assertCalls("onShow", "onVideoStart", "onClose:" + KEY);
        rule.assertTrackedAs("4 opendsp", "/track/event/request", "/track/event/request_success", "/track/event/imp",
                "/track/event/skip", "/track/event/close");

        adItem.loadReward(rule.activity, false, "req", "", "pos", recorder, recorder);
        idle();
        recorder.assertCalls("onerror");
    }

    @Test
    public void fullScreenVideoReportsItsSource() {
        // Source "other" appears in the load callback and in every tracked request.
        adItem.setAdSource("other").loadFullScreen(rule.activity, "req", "od-full", "pos", recorder, recorder);
        idle();
        recorder.assertCalls("onLoad:other", "onLoad");
        adItem.showFullAd(rule.activity);
        idle();
        play(5);
        recorder.assertCalls("onShow", "onVideoStart", "onVideoEnd:", "onClose:");
        for (StubServer.Request r : rule.assertTrackedAs("3 other", "/track/event/request", "/track/event/request_success",
                "/track/event/imp", "/track/event/close")) {
            assertEquals("other", r.params.get("source"));
        }

        adItem.loadFullScreen(rule.activity, "req", "", "pos", recorder, recorder);
        idle();
        recorder.assertCalls("onerror");
    }

    @Test
    public void interstitialShowsAndCloses() {
        adItem.showInsert(rule.activity, "req", "od-insert", "pos", recorder, recorder);
        idle();
        dialogAd().performClick();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        recorder.assertCalls("onShow", "onClick", "onClose");
        rule.assertTrackedAs("2 opendsp", "/track/event/request", "/track/event/request_success", "/track/event/imp",
                "/track/event/click", "/track/event/close");

        adItem.showInsert(rule.activity, "req", "", "pos", recorder, recorder);
        idle();
        recorder.assertCalls("onerror");
    }

    @Test
    public void bannerShowsInTheContainerAndClosesOnLongPress() {
        // Argument order is position, request, container, slot.
        adItem.showBannerAd(rule.activity, "pos", "req", rule.container, "od-banner", recorder, recorder);
        idle();
        rule.container.getChildAt(0).performClick();
        // A long press closes the banner and removes its view from the container.
        rule.container.getChildAt(0).performLongClick();
        idle();
        recorder.assertCalls("onShow", "onClick", "onClose");
        assertEquals(0, rule.container.getChildCount());
        for (StubServer.Request r : rule.assertTrackedAs("1 opendsp", "/track/event/request", "/track/event/request_success",
                "/track/event/imp", "/track/event/click", "/track/event/close")) {
            // The banner reports ad type "1" and its slot as adId.
            assertEquals("1", r.params.get("adType"));
            assertEquals("od-banner", r.params.get("adId"));
        }

        adItem.showBannerAd(rule.activity, "pos", "req", rule.container, "", recorder, recorder);
        idle();
        recorder.assertCalls("onerror");
    }

    @Test
    public void rtaHitShowsThePlatformsSplashAndAMissFallsThrough() {
        // Requests /rta/jy with "rta-301" as advertId; a hit shows a splash whose imp event
        // reports adId "od-splash-301" under the same advertId.
        new RtaReporter().requestRta(rule.activity, rule.container, "rta-301", recorder, recorder);
        // Waits until the splash view appears rather than idling once, since the shown ad depends
        // on the RTA reply.
        AdTestRule.idleUntil(() -> rule.container.getChildCount() > 0);
        recorder.assertCalls("onShow");
        StubServer.Request rta = rule.server.requests("/rta/jy").get(0);
        assertEquals("rta-301", rta.params.get("advertId"));
        List<StubServer.Request> shown = rule.await("/track/event/imp", 1);
        assertEquals("od-splash-301", shown.get(0).params.get("adId"));
        assertEquals("rta-301", shown.get(0).params.get("advertId"));

        // "splash-101" gets no hit, so the request ends in onerror instead of a splash.
        new RtaReporter().requestRta(rule.activity, rule.container, "splash-101", recorder, recorder);
        AdTestRule.idleUntil(() -> !recorder.calls.isEmpty());
        recorder.assertCalls("onerror");
    }
}
