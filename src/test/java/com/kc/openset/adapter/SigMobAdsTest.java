/*
 * Drives SigMobAdManager through a splash, a cached reward video, a direct reward video and a
 * full-screen video under Robolectric, using the activity, container and stub server from
 * AdTestRule. Each test loads and shows one ad and checks the exact callback order and the
 * tracking requests the stub server received. It then repeats the load with an empty slot id and
 * expects an error callback plus an /error/log request.
 */
package com.kc.openset.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kc.openset.AdTestRule;
import com.kc.openset.AdTestRule.Recorder;
import com.kc.openset.track.TrackReporter;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SigMobAdsTest {
    @Rule
    public AdTestRule rule = new AdTestRule();

    /**
     * host collects show-side callbacks such as onShow and onClose; item collects load results and
     * errors, and on the cached path also the adapter and ad handed back.
     */
    private final Recorder host = new Recorder();
    private final Recorder item = new Recorder();

    @Test
    public void splashShowsInTheContainerReportsClickAndCloseAndFailsOnEmptyId() {
        new SigMobAdManager().loadSplash(rule.activity, "pos-s", "req-s", rule.container, "sig-splash", host, item);
        AdTestRule.idleUntil(() -> host.has("onShow"));
        assertEquals(1, rule.container.getChildCount());
        rule.container.getChildAt(0).performClick();
        // No close is tapped: after play(5) the splash has closed itself, as the onClose entry and
        // the empty container show.
        AdTestRule.play(5);
        assertEquals(Arrays.asList("onShow", "onClick", "onClose"), host.calls);
        assertEquals(0, rule.container.getChildCount());
        for (String path : new String[]{"request", "request_success", "imp", "click", "close"}) {
            assertEquals("sigmob", rule.await("/track/event/" + path, 1).get(0).params.get("source"));
        }
        // The imp was already awaited in the loop, so the recorded requests are read directly; a
        // splash reports adType "0".
        assertEquals("0", rule.server.requests("/track/event/imp").get(0).params.get("adType"));

        // An empty slot id fails the load: the error goes to item as "onerror", not to host, and
        // the error log keeps request id "req-e".
        new SigMobAdManager().loadSplash(rule.activity, "pos-s", "req-e", rule.container, "", host, item);
        AdTestRule.idleUntil(() -> item.has("onerror"));
        assertEquals("req-e", rule.await("/error/log", 1).get(0).params.get("requestId"));
    }

    @Test
    public void cachedRewardLoadsIntoTheCacheListenerThenShowsRewardsAndVerifies() {
        SigMobAdManager manager = new SigMobAdManager();
        // These are set before the load so the reward produces /reward/ad/init and
        // /reward/ad/verify; the direct test sets neither and sees no init request.
        manager.serverVerify = true;
        manager.userId = "u1";
        manager.loadCachedRewardVideo(rule.activity, true, "req-c", "sig-reward", "pos-c", item);
        AdTestRule.idleUntil(() -> item.has("onSuccess:sigmob:req-c"));
        // The cache listener receives the manager as adapter and the same ad object the manager
        // keeps in cachedRewardVideoAd.
        assertSame(manager, item.adapter);
        assertSame(manager.cachedRewardVideoAd, item.ad);

        // videoListener is assigned only after the load, so show callbacks reach host while the
        // load result stayed on item.
        manager.videoListener = host;
        manager.showRewardVideo(manager.cachedRewardVideoAd);
        // The key is derived from the request id; the end, reward and close callbacks carry it,
        // and the verify request must send the same value.
        String key = TrackReporter.getRewardKey("req-c");
        AdTestRule.idleUntil(() -> host.has("onClose:" + key));
        assertEquals(Arrays.asList("onShow", "onVideoStart", "onVideoEnd:" + key, "onReward:" + key, "onClose:" + key), host.calls);
        assertEquals("pos-c", rule.await("/reward/ad/init", 1).get(0).params.get("advertId"));
        assertEquals(key, rule.await("/reward/ad/verify", 1).get(0).params.get("key"));
        assertEquals("4", rule.await("/track/event/reward", 1).get(0).params.get("adType"));
        rule.await("/track/event/close", 1);

        // On the cached path a failed load is reported as "onFail:<requestId>" rather than
        // "onerror".
        manager.loadCachedRewardVideo(rule.activity, true, "req-f", "", "pos-c", item);
        AdTestRule.idleUntil(() -> item.has("onFail:req-f"));
        assertEquals("req-f", rule.await("/error/log", 1).get(0).params.get("requestId"));
    }

    @Test
    public void directRewardLoadsThenShowsAndFailsOnEmptyId() {
        SigMobAdManager manager = new SigMobAdManager();
        manager.loadRewardVideo(rule.activity, false, "req-d", "sig-reward", "pos-d", host, item);
        AdTestRule.idleUntil(() -> host.has("onLoad"));
        assertEquals(Arrays.asList("onLoad:sigmob"), item.calls);

        manager.showRewardAd();
        AdTestRule.idleUntil(() -> host.has("onShow"));
        // While the video plays another view sits on top of the container; after onClose the
        // container is on top again.
        assertNotSame(rule.container, rule.topView());
        String key = TrackReporter.getRewardKey("req-d");
        AdTestRule.idleUntil(() -> host.has("onClose:" + key));
        assertEquals(Arrays.asList("onLoad", "onShow", "onVideoStart", "onVideoEnd:" + key, "onReward:" + key, "onClose:" + key), host.calls);
        assertSame(rule.container, rule.topView());
        rule.await("/track/event/close", 1);
        assertTrue(rule.server.requests("/reward/ad/init").isEmpty());

        manager.loadRewardVideo(rule.activity, false, "req-x", "", "pos-d", host, item);
        AdTestRule.idleUntil(() -> item.has("onerror"));
        assertEquals(1, rule.await("/error/log", 1).size());
    }

    @Test
    public void fullVideoLoadsThenPlaysToCloseAndFailsOnEmptyId() {
        SigMobAdManager manager = new SigMobAdManager();
        manager.loadFullVideo(rule.activity, "req-v", "sig-full", "pos-v", host, item);
        AdTestRule.idleUntil(() -> host.has("onLoad"));
        assertEquals(Arrays.asList("onLoad:sigmob"), item.calls);
        manager.showFullAd();
        String key = TrackReporter.getRewardKey("req-v");
        AdTestRule.idleUntil(() -> host.has("onClose:" + key));
        // A full-screen video has no onReward step but still suffixes end and close with the key;
        // its imp and its error log report adType "3".
        assertEquals(Arrays.asList("onLoad", "onShow", "onVideoStart", "onVideoEnd:" + key, "onClose:" + key), host.calls);
        assertEquals("3", rule.await("/track/event/imp", 1).get(0).params.get("adType"));

        manager.loadFullVideo(rule.activity, "req-y", "", "pos-v", host, item);
        AdTestRule.idleUntil(() -> item.has("onerror"));
        assertEquals("3", rule.await("/error/log", 1).get(0).params.get("adType"));
    }
}
