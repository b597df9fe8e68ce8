/*
 * Runs BaiduAdapter through splash, cached and direct reward, full-screen, interstitial and feed
 * ads under Robolectric. AdTestRule supplies the activity, a container view, a stub server and
 * helpers that advance the main looper. Each test loads with a real slot id and plays out user
 * actions such as clicks, dialog dismissal and simulated play time. It then checks the callbacks
 * collected by one Recorder and the tracking requests the server received, tagged with the ad type
 * and the source "baidu". Each test ends with a second load using an empty slot id, which must
 * fail.
 */
package com.kc.openset.adapter;

import static com.kc.openset.AdTestRule.dialogAd;
import static com.kc.openset.AdTestRule.idle;
import static com.kc.openset.AdTestRule.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.mobads.sdk.api.RewardVideoAd;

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
public class BaiduAdsTest {
    /**
     * Reward key derived from request id "req"; the reward, video-end and close callbacks must
     * carry it, and the verify request must send it as "key".
     */
    private static final String KEY = TrackReporter.getRewardKey("req");

    @Rule
    public AdTestRule rule = new AdTestRule();

    /**
     * One Recorder acts as every listener, so a single call list holds load, show and playback
     * callbacks; the follow-up checks in each test expect only the calls made since the previous
     * check.
     */
    private final Recorder recorder = new Recorder();
    final BaiduAdapter adapter = new BaiduAdapter();

    @Test
    public void splashShowsInTheContainerThenCloses() {
        // The Recorder is passed twice, as show listener and as load listener.
        adapter.loadSplash(rule.activity, "req", "bd-splash", "pos", rule.container, recorder, recorder);
        idle();
        recorder.assertCalls("onShow");
        // The splash view is the container's first child; play(5) then lets the splash run to its
        // close.
        rule.container.getChildAt(0).performClick();
        idle();
        play(5);
        recorder.assertCalls("onClick", "onClose");
        // Closing the splash also removes its view from the container.
        assertEquals(0, rule.container.getChildCount());
        List<StubServer.Request> sent = rule.assertTrackedAs("0 baidu", "/track/event/request", "/track/event/request_success",
                "/track/event/imp", "/track/event/click", "/track/event/close");
        // The first returned request is the request event, and its params hold the numeric ad type
        // "0" for splash and the source name.
        assertEquals("0", sent.get(0).params.get("adType"));
        assertEquals("baidu", sent.get(0).params.get("source"));

        // An empty slot id ends in onerror alone, with no onShow.
        adapter.loadSplash(rule.activity, "req", "", "pos", rule.container, recorder, recorder);
        idle();
        recorder.assertCalls("onerror");
    }

    @Test
    public void cachedRewardLoadsForTheCacheAndPlaysWithServerReward() {
        // userId and serverVerify must be set before the load, because the reward init and verify
        // requests read them.
        adapter.userId = "u1";
        adapter.serverVerify = true;
        // In cache mode, success reaches the cache listener as "onSuccess:<source>:<requestId>"
        // and the loaded ad object is kept in recorder.ad for the show step.
        adapter.loadRewardVideo(rule.activity.getApplicationContext(), true, "req", "bd-reward", "pos", recorder);
        idle();
        recorder.assertCalls("onSuccess:baidu:req");
        RewardVideoAd ad = (RewardVideoAd) recorder.ad;
        assertTrue(ad.isReady());

        // Playback callbacks go to videoListener, not the cache listener, so it has to be set
        // before showRewardAd.
        adapter.videoListener = recorder;
        adapter.showRewardAd(ad);
        idle();
        dialogAd().performClick();
        idle();
        play(5);
        recorder.assertCalls("onShow", "onVideoStart", "onClick", "onReward:" + KEY, "onVideoEnd:" + KEY, "onClose:" + KEY);
        // With serverVerify on, /reward/ad/init and /reward/ad/verify join the tracked events; the
        // direct reward test below, with it off, has neither.
        List<StubServer.Request> sent = rule.assertTrackedAs("4 baidu", "/track/event/request", "/track/event/request_success",
                "/track/event/imp", "/reward/ad/init", "/track/event/click", "/reward/ad/verify",
                "/track/event/reward", "/track/event/close");
        for (StubServer.Request r : sent) {
            if (r.path.equals("/reward/ad/verify")) {
                assertEquals("u1", r.params.get("userId"));
                assertEquals(KEY, r.params.get("key"));
            }
        }

        // On the cache path a failed load is reported as onFail with the request id rather than
        // onerror.
        adapter.loadRewardVideo(rule.activity, true, "req2", "", "pos", recorder);
        idle();
        recorder.assertCalls("onFail:req2");
    }

    @Test
    public void directRewardLoadsAndShowsWithoutServerReward() {
        adapter.loadReward(rule.activity, false, "req", "bd-reward", "pos", recorder, recorder);
        idle();
        recorder.assertCalls("onLoad:baidu", "onLoad");
        // showReward takes no ad and plays the one kept from loadReward.
        adapter.showReward();
        idle();
        play(5);
        // No click was made, so there is no onClick here, unlike the cached reward test.
        recorder.assertCalls("onShow", "onVideoStart", "onReward:" + KEY, "onVideoEnd:" + KEY, "onClose:" + KEY);
        rule.assertTrackedAs("4 baidu", "/track/event/request", "/track/event/request_success", "/track/event/imp",
                "/track/event/reward", "/track/event/close");

        adapter.loadReward(rule.activity, false, "req", "", "pos", recorder, recorder);
        idle();
        recorder.assertCalls("onerror");
    }

    @Test
    public void fullScreenVideoIsTrackedWithTheAdaptersUserId() {
        adapter.userId = "u1";
        adapter.loadFullScreen(rule.activity, "req", "bd-full", "pos", recorder, recorder);
        idle();
        recorder.assertCalls("onLoad:baidu", "onLoad");
        adapter.showFullScreen();
        idle();
        dialogAd().performClick();
        // Dismissing the latest dialog closes the ad; the close carries an empty key because
        // full-screen video has no reward.
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        recorder.assertCalls("onShow", "onVideoStart", "onClick", "onClose:");
        // Every tracked event must carry the adapter's userId and ad type "3".
        for (StubServer.Request r : rule.assertTrackedAs("3 baidu", "/track/event/request", "/track/event/request_success",
                "/track/event/imp", "/track/event/click", "/track/event/close")) {
            assertEquals("u1", r.params.get("userId"));
            assertEquals("3", r.params.get("adType"));
        }

        adapter.loadFullScreen(rule.activity, "req", "", "pos", recorder, recorder);
        idle();
        recorder.assertCalls("onerror");
    }

    @Test
    public void interstitialShowsOnceLoaded() {
        adapter.userId = "u1";
        // showInsert loads and shows in one call, so onShow follows directly from the load.
        adapter.showInsert(rule.activity, "req", "bd-insert", "pos", recorder, recorder);
        idle();
        recorder.assertCalls("onShow");
        dialogAd().performClick();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        recorder.assertCalls("onClick", "onClose");
        for (StubServer.Request r : rule.assertTrackedAs("2 baidu", "/track/event/request", "/track/event/request_success",
                "/track/event/imp", "/track/event/click", "/track/event/close")) {
            assertEquals("u1", r.params.get("userId"));
        }

        adapter.showInsert(rule.activity, "req", "", "pos", recorder, recorder);
        idle();
        recorder.assertCalls("onerror");
    }

    @Test
    public void feedViewsRenderAreTrackedAndCloseOnDislike() {
        // The position id comes before the request id here, the reverse of the other load methods.
        adapter.loadInformation(rule.activity, "pos", "req", "bd-feed", recorder, recorder);
        idle();
        // The feed view has to be attached before clicking; loadSuccess reports the count (1) and
        // onRenderSuess the view index (0).
        rule.container.addView(recorder.views.get(0));
        recorder.assertCalls("loadSuccess:1", "onRenderSuess:0");
        rule.container.getChildAt(0).performClick();
        // A long press acts as dislike, closing view 0 and removing it from the container.
        rule.container.getChildAt(0).performLongClick();
        idle();
        recorder.assertCalls("onClose:0");
        assertEquals(0, rule.container.getChildCount());
        // The expected feed events begin at request_success; no request event is among them.
        rule.assertTrackedAs("5 baidu", "/track/event/request_success", "/track/event/imp", "/track/event/click", "/track/event/close");

        adapter.loadInformation(rule.activity, "pos", "req", "", recorder, recorder);
        idle();
        recorder.assertCalls("onerror");
        // The failed feed load also writes an error log tagged with ad type "5".
        assertEquals("5", rule.await("/error/log", 1).get(0).params.get("adType"));
    }
}
