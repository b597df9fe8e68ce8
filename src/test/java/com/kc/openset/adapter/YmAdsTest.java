/*
 * Runs YmRewardLoader through a cached and a direct reward video, each followed by a load with an
 * empty slot id. The cached path reports to item and then shows to host once videoListener is set.
 * The direct path keeps the ad in rewardAd and puts another view over the container until close.
 */
package com.kc.openset.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.iBookStar.YmRewardAd;
import com.kc.openset.AdTestRule;
import com.kc.openset.AdTestRule.Recorder;
import com.kc.openset.track.TrackReporter;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YmAdsTest {
    @Rule
    public AdTestRule rule = new AdTestRule();

    private final Recorder host = new Recorder();
    private final Recorder item = new Recorder();

    @Test
    public void cachedRewardLoadsIntoTheCacheListenerThenShowsRewardsAndVerifies() {
        YmRewardLoader loader = new YmRewardLoader();
        loader.userId = "u1";
        // Setting these before loading gives the init and verify requests checked below.
        loader.serverCallbackEnabled = true;
        loader.loadCache(rule.activity, true, "req-c", "ym-reward", "pos-c", item);
        AdTestRule.idleUntil(() -> item.has("onSuccess:juliym:req-c"));
        assertSame(loader, item.adapter);

        loader.videoListener = host;
        // The ad shown is the object the cache listener received.
        loader.showRewardAd(rule.activity, (YmRewardAd) item.ad);
        String key = TrackReporter.getRewardKey("req-c");
        AdTestRule.idleUntil(() -> host.has("onClose:" + key));
        assertEquals(Arrays.asList("onShow", "onVideoStart", "onVideoEnd:" + key, "onReward:" + key, "onClose:" + key), host.calls);
        assertEquals("pos-c", rule.await("/reward/ad/init", 1).get(0).params.get("advertId"));
        assertEquals(key, rule.await("/reward/ad/verify", 1).get(0).params.get("key"));
        assertEquals("juliym", rule.await("/track/event/reward", 1).get(0).params.get("source"));

        loader.loadCache(rule.activity, true, "req-f", "", "pos-c", item);
        AdTestRule.idleUntil(() -> item.has("onFail:req-f"));
        // The empty slot id yields "onFail:req-f" on item and errorCode "4003" in the error log.
        assertEquals("4003", rule.await("/error/log", 1).get(0).params.get("errorCode"));
    }

    @Test
    public void directRewardLoadsThenShowsAndFailsOnEmptyId() {
        YmRewardLoader loader = new YmRewardLoader();
        loader.loadReward(rule.activity, false, "req-d", "ym-reward", "pos-d", host, item);
        AdTestRule.idleUntil(() -> host.has("onLoad"));
        // item got "onLoad:juliym" while host got a plain "onLoad".
        assertEquals(Arrays.asList("onLoad:juliym"), item.calls);

        loader.showRewardAd(rule.activity, loader.rewardAd);
        AdTestRule.idleUntil(() -> host.has("onShow"));
        // While the video plays the container is no longer the top view; after onClose it is
        // again.
        assertNotSame(rule.container, rule.topView());
        String key = TrackReporter.getRewardKey("req-d");
        AdTestRule.idleUntil(() -> host.has("onClose:" + key));
        assertEquals(Arrays.asList("onLoad", "onShow", "onVideoStart", "onVideoEnd:" + key, "onReward:" + key, "onClose:" + key), host.calls);
        assertSame(rule.container, rule.topView());
        // The close track carries the request id of this load.
        assertEquals("req-d", rule.await("/track/event/close", 1).get(0).params.get("requestId"));

        // On the direct path the empty id shows up as "onerror" on item and a single error log.
        loader.loadReward(rule.activity, false, "req-x", "", "pos-d", host, item);
        AdTestRule.idleUntil(() -> item.has("onerror"));
        assertEquals(1, rule.await("/error/log", 1).size());
    }
}
