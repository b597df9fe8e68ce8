/*
 * Tests BaseRewardCache through an empty subclass, with ad sequences served by the stub server.
 * sequence() writes a sequence under "reward-pos" and points the cache at it. loadAd then asks
 * /ad/sdk/sequence for it, tries the listed networks in order, and stores each filled ad in
 * cachedAds, which showAd plays from. The tests cover the first network filling, falling past
 * failing entries, failure after repeated rounds, the full_padding fallback, the cache size limit
 * and each network name.
 */
package com.kc.openset.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.gson.JsonParser;
import com.kc.openset.AdTestRule;
import com.kc.openset.AdTestRule.Recorder;
import com.kc.openset.config.Constants;
import com.kc.openset.track.TrackReporter;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseRewardCacheTest {
    /** The cache as its callers use it: a subclass of the abstract base. */
    static class RewardCache extends BaseRewardCache {
    }

    @Rule
    public AdTestRule rule = new AdTestRule();

    private final Recorder host = new Recorder();
    private final RewardCache cache = new RewardCache();

    /**
     * Entries alternate network name and key, each with an empty token; for example sequence(0,
     * "sigmob", "sig-1") stores
     * {"full_padding":0,"data":[{"advertisingAgency":"sigmob","key":"sig-1","token":""}]}.
     */
    private void sequence(int fullPadding, String... entries) {
        StringBuilder data = new StringBuilder();
        for (int i = 0; i < entries.length; i += 2) {
            data.append(i == 0 ? "" : ",").append("{\"advertisingAgency\":\"").append(entries[i])
                    .append("\",\"key\":\"").append(entries[i + 1]).append("\",\"token\":\"\"}");
        }
        // Adding under the same name replaces the earlier sequence, which lets one test swap
        // sequences between showAd calls.
        rule.server.data.getAsJsonObject("ad_sequences").add("reward-pos",
                JsonParser.parseString("{\"full_padding\":" + fullPadding + ",\"data\":[" + data + "]}"));
        // posId names the sequence entry the cache will request.
        cache.posId = "reward-pos";
    }

    /**
     * Reward key of the ad at the given cachedAds index; index 0 is the one showAd plays first.
     */
    private String key(int cached) {
        return TrackReporter.getRewardKey(cache.cachedAds.get(cached).requestId);
    }

    @Test
    public void firstNetworkFillsAndShowAdPlaysItWithServerSideRewardReports() {
        // The app key is sent as appKey on the sequence request.
        Constants.appKey = "app-1";
        sequence(0, "sigmob", "sig-1", "juliym", "ym-1");
        cache.bindActivity(rule.activity).setVideoListener(host);
        // isVerify, isServiceReward and userId make the show below produce init and verify
        // requests.
        cache.isVerify = true;
        cache.isServiceReward = true;
        cache.userId = "u1";
        cache.loadAd();
        AdTestRule.idleUntil(() -> !cache.loading);
        assertEquals("sigmob", cache.cachedAds.get(0).adType);
        assertEquals("app-1", rule.await("/ad/sdk/sequence", 1).get(0).params.get("appKey"));
        assertEquals(1, rule.await("/track/event/request_all", 1).size());

        String key = key(0);
        String requestId = cache.cachedAds.get(0).requestId;
        // With false as second argument no new load follows, so the played ad leaves cachedAds
        // empty.
        cache.showAd(rule.activity, false);
        AdTestRule.idleUntil(() -> host.has("onClose:" + key));
        assertEquals(Arrays.asList("onLoad", "onShow", "onVideoStart", "onVideoEnd:" + key, "onReward:" + key, "onClose:" + key), host.calls);
        assertEquals(requestId, rule.await("/reward/ad/init", 1).get(0).params.get("requestId"));
        assertEquals("u1", rule.await("/reward/ad/verify", 1).get(0).params.get("userId"));
        assertEquals(0, cache.cachedAds.size());
    }

    @Test
    public void failingNetworksFallToTheNextOne() {
        sequence(0, "gromore", "gm-1", "unknown", "x", "baidu", "", "juliym", "ym-1");
        // The activity is finished before loading; the three entries ahead of juliym all fail, and
        // the cache settles on juliym from a single sequence request.
        rule.activity.finish();
        cache.bindActivity(rule.activity).loadAd();
        AdTestRule.idleUntil(() -> !cache.loading);
        assertEquals("juliym", cache.cachedAds.get(0).adType);
        assertEquals(1, rule.server.requests("/ad/sdk/sequence").size());
        assertEquals("juliym", rule.await("/track/event/request", 1).get(0).params.get("source"));
    }

    @Test
    public void allFailingEndsInOnErrorAfterFourRoundsOrFallsBackToFullPadding() {
        sequence(0, "unknown", "x");
        cache.bindActivity(rule.activity).setVideoListener(host);
        // showAd on an empty cache starts a load; with every entry failing, host gets
        // "onError:S70002" after four sequence requests.
        cache.showAd(rule.activity, false);
        AdTestRule.idleUntil(() -> !host.calls.isEmpty());
        assertEquals(Arrays.asList("onError:S70002"), host.calls);
        assertEquals(4, rule.server.requests("/ad/sdk/sequence").size());

        // Entries that name no key fail the round too.
        host.calls.clear();
        sequence(0, "baidu", "", "sigmob", "");
        cache.showAd(rule.activity, false);
        AdTestRule.idleUntil(() -> !host.calls.isEmpty());
        assertEquals(Arrays.asList("onError:S70002"), host.calls);

        host.calls.clear();
        // With full_padding 1 the same failing sequence instead ends in a played ad, whose close
        // track reports source "fp".
        sequence(1, "unknown", "x");
        cache.showAd(rule.activity, false);
        AdTestRule.idleUntil(() -> host.has("onShow"));
        assertNotSame(rule.container, rule.topView());
        AdTestRule.idleUntil(() -> host.calls.size() >= 6);
        assertSame(rule.container, rule.topView());
        // The key comes from the imp track's request id; in this list onReward precedes
        // onVideoEnd.
        String key = TrackReporter.getRewardKey(rule.await("/track/event/imp", 1).get(0).params.get("requestId"));
        assertEquals(Arrays.asList("onLoad", "onShow", "onVideoStart", "onReward:" + key, "onVideoEnd:" + key, "onClose:" + key), host.calls);
        assertEquals("fp", rule.await("/track/event/close", 1).get(0).params.get("source"));
    }

    @Test
    public void cacheFillsToItsSizeAndShowAdTakesTheOldestFirst() {
        sequence(0, "sigmob", "sig-1");
        // A size of 2 with a single sigmob entry fills both slots from that one network.
        cache.bindActivity(rule.activity).setMaxCacheSize(2).loadAd();
        AdTestRule.idleUntil(() -> !cache.loading);
        assertEquals(2, cache.cachedAds.size());
        String first = key(0);
        String second = key(1);
        cache.setVideoListener(host);
        cache.showAd(rule.activity, false);
        AdTestRule.idleUntil(() -> host.has("onClose:" + first));
        assertEquals(1, cache.cachedAds.size());
        // Passing true makes the cache reload after this show, so it refills to 2; the wait also
        // covers that reload finishing.
        cache.showAd(rule.activity, true);
        AdTestRule.idleUntil(() -> host.has("onClose:" + second) && !cache.loading);
        assertEquals(2, cache.cachedAds.size());
    }

    @Test
    public void everyNetworkOfTheSequenceLoadsIntoTheCacheAndShowsToItsReward() {
        Constants.appId = "ks-app";
        for (String network : new String[]{"opendsp", "baidu", "guangdiantong", "chuanshanjia", "kuaishou", "gromore", "sigmob", "juliym"}) {
            // Each network gets its own cache, recorder and sequence "pos-<network>" with key
            // "1234".
            RewardCache cache = new RewardCache();
            Recorder host = new Recorder();
            rule.server.data.getAsJsonObject("ad_sequences").add("pos-" + network, JsonParser.parseString(
                    "{\"full_padding\":0,\"data\":[{\"advertisingAgency\":\"" + network + "\",\"key\":\"1234\",\"token\":\"\"}]}"));
            cache.posId = "pos-" + network;
            cache.bindActivity(rule.activity).setVideoListener(host).loadAd();
            AdTestRule.idleUntil(() -> !cache.loading);
            // The network name doubles as the failure message.
            assertEquals(network, network, cache.cachedAds.get(0).adType);
            String key = TrackReporter.getRewardKey(cache.cachedAds.get(0).requestId);
            cache.showAd(rule.activity, false);
            // Only onReward is awaited first, because some networks close by themselves while
            // others leave their page open.
            AdTestRule.idleUntil(() -> host.has("onReward:" + key));
            ViewGroup content = rule.activity.findViewById(android.R.id.content);
            if (!host.has("onClose:" + key) && content.getChildCount() > 0) {
                // An ad page over the rule.activity waits for the user to close it (a long press).
                content.getChildAt(content.getChildCount() - 1).performLongClick();
            }
            AdTestRule.idleUntil(() -> host.has("onClose:" + key));
            // The message lists the network and its calls, so a failing network is named in the
            // report.
            assertTrue(network + " " + host.calls, host.has("onReward:" + key) && host.has("onClose:" + key));
        }
    }
}
