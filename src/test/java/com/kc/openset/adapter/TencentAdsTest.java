/*
 * Exercises TencentAds across cached and direct reward videos, full-screen, banner, native feed
 * and draw feed ads, plus empty-slot failures and errors raised after a load. Success tests idle
 * the looper, click the ad view and let playback run with play(15). They then compare host's
 * callbacks and the tracked requests, written as "path adType source", against exact lists. One
 * Recorder usually fills both listener roles, so its list mixes load and show callbacks, such as
 * "onLoad:guangdiantong" followed by "onLoad".
 */
package com.kc.openset.adapter;

import static com.kc.openset.AdTestRule.idle;
import static com.kc.openset.AdTestRule.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;

import com.kc.openset.AdTestRule;
import com.kc.openset.AdTestRule.Recorder;
import com.kc.openset.track.TrackReporter;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.util.AdError;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class TencentAdsTest {
    @Rule
    public AdTestRule rule = new AdTestRule();

    private final Recorder host = new Recorder();
    /**
     * JUnit builds a new test instance per method, so each test starts with a fresh TencentAds and
     * none of its held ads.
     */
    private final TencentAds ads = new TencentAds();

    @Test
    public void cachedRewardLoadsShowsRewardsAndCloses() {
        ads.videoListener = host;
        // With rewardTrackEnabled set, the tracked list gains /reward/ad/init and
        // /reward/ad/verify; the direct reward test lacks both.
        ads.rewardTrackEnabled = true;
        ads.loadRewardVideo(rule.activity, true, "req1", "slot1", "pos1", host);
        idle();
        // The ad shown is the one the cached load handed to host.
        ads.showRewardVideo(rule.activity, (RewardVideoAD) host.ad);
        idle();
        rule.topView().performClick();
        idle();
        // Here onReward precedes onVideoEnd, and all three tail callbacks carry the reward key.
        play(15);
        String key = TrackReporter.getRewardKey("req1");
        host.assertCalls("onSuccess:guangdiantong:req1", "onLoad", "onShow", "onVideoStart", "onClick",
                "onReward:" + key, "onVideoEnd:" + key, "onClose:" + key);
        assertEquals(true, ((RewardVideoAD) host.ad).hasShown());
        rule.assertTracked("/track/event/request 4 guangdiantong", "/track/event/request_success 4 guangdiantong",
                "/track/event/imp 4 guangdiantong", "/reward/ad/init", "/track/event/click 4 guangdiantong",
                "/reward/ad/verify", "/track/event/reward 4 guangdiantong", "/track/event/close 4 guangdiantong");
    }

    @Test
    public void twoCachedRewardLoadsHandEachItsOwnAd() {
        Recorder second = new Recorder();
        ads.loadRewardVideo(rule.activity, false, "req1", "slot1", "pos1", host);
        // Two loads on one instance: each recorder keeps its own ad, while cacheRewardAd holds the
        // one from the later load.
        ads.loadRewardVideo(rule.activity, false, "req2", "slot2", "pos2", second);
        idle();
        assertNotSame(host.ad, second.ad);
        assertSame(ads.cacheRewardAd, second.ad);
    }

    @Test
    public void directRewardLoadsAndShows() {
        // host is passed as both listeners, so its list begins with the load report and then the
        // show-side onLoad.
        ads.loadRewardAd(rule.activity, "req2", "slot2", "pos2", false, host, host);
        idle();
        ads.showRewardAd(rule.activity);
        idle();
        rule.topView().performClick();
        play(15);
        String key = TrackReporter.getRewardKey("req2");
        host.assertCalls("onLoad:guangdiantong", "onLoad", "onShow", "onVideoStart", "onClick",
                "onReward:" + key, "onVideoEnd:" + key, "onClose:" + key);
        rule.assertTracked("/track/event/request 4 guangdiantong", "/track/event/request_success 4 guangdiantong",
                "/track/event/imp 4 guangdiantong", "/track/event/click 4 guangdiantong",
                "/track/event/reward 4 guangdiantong", "/track/event/close 4 guangdiantong");
    }

    @Test
    public void fullScreenLoadsShowsAndCloses() {
        ads.loadFullScreenAd(rule.activity, "req3", "slot3", "pos3", host, host);
        idle();
        ads.showFullScreenAd(rule.activity);
        idle();
        rule.topView().performClick();
        play(15);
        // Full-screen ads report onVideoStart before onShow, and their end and close entries have
        // nothing after the colon.
        host.assertCalls("onLoad:guangdiantong", "onLoad", "onVideoStart", "onShow", "onClick", "onVideoEnd:", "onClose:");
        rule.assertTracked("/track/event/request 3 guangdiantong", "/track/event/request_success 3 guangdiantong",
                "/track/event/imp 3 guangdiantong", "/track/event/click 3 guangdiantong", "/track/event/close 3 guangdiantong");
    }

    @Test
    public void bannerShowsClicksAndCloses() {
        ads.loadBanner(rule.activity, "pos4", "req4", rule.container, "slot4", host, host);
        idle();
        // The banner view sits inside a wrapper added to the container; its close control is found
        // by the tag "close".
        View ad = ((ViewGroup) rule.container.getChildAt(0)).getChildAt(0);
        ad.performClick();
        ad.findViewWithTag("close").performClick();
        host.assertCalls("onShow", "onClick", "onClose");
        rule.assertTracked("/track/event/request 1 guangdiantong", "/track/event/request_success 1 guangdiantong",
                "/track/event/imp 1 guangdiantong", "/track/event/click 1 guangdiantong", "/track/event/close 1 guangdiantong");
    }

    @Test
    public void nativeFeedHandsRenderedViewsAndCloses() {
        // Width and height 0 with a count of 2; each rendered view is reported by index and
        // arrives in host.views.
        ads.loadInformation(rule.activity, "pos5", "req5", 0, 0, 2, "slot5", host, host);
        idle();
        // The views are attached to the container before any click is made on them.
        for (View view : host.views) {
            rule.container.addView(view);
        }
        ((ViewGroup) host.views.get(0)).getChildAt(0).performClick();
        host.views.get(1).findViewWithTag("close").performClick();
        // Only the view whose close was tapped, index 1, is reported closed, both ads stay in
        // nativeAds, and two imp tracks show one per rendered view.
        host.assertCalls("loadSuccess:2", "onRenderSuess:0", "onRenderSuess:1", "onClose:1");
        assertEquals(2, ads.nativeAds.size());
        rule.assertTracked("/track/event/request 5 guangdiantong", "/track/event/request_success 5 guangdiantong",
                "/track/event/imp 5 guangdiantong", "/track/event/imp 5 guangdiantong",
                "/track/event/click 5 guangdiantong", "/track/event/close 5 guangdiantong");
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void nativeFeedIsRequestedInDp() {
        // Under xhdpi, density 2, the requested 300 by 200 becomes 600 by 400 pixels on the
        // returned view.
        ads.loadInformation(rule.activity, "pos5", "req5", 300, 200, 1, "slot5", host, host);
        idle();
        assertEquals(600, host.views.get(0).getLayoutParams().width);
        assertEquals(400, host.views.get(0).getLayoutParams().height);
    }

    @Test
    public void drawFeedFillsItsMediaViewAndReportsAsGdt() {
        ads.loadDrawInformation(rule.activity, "pos6", "req6", 1, "slot6", host, host);
        idle();
        View item = host.views.get(0);
        rule.container.addView(item);
        // The media view is two levels inside the item and must fill its parent both ways.
        ViewGroup mediaView = (ViewGroup) ((ViewGroup) ((ViewGroup) item).getChildAt(0)).getChildAt(0);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, mediaView.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, mediaView.getLayoutParams().height);
        mediaView.getChildAt(0).performClick();
        // Two clicks give two onAdClicked callbacks, but the tracked list holds only one click
        // event.
        mediaView.getChildAt(0).performClick();
        play(15);
        host.assertCalls("loadSuccess:1", "onAdShow:0", "onVideoAdStartPlay", "onAdClicked:0", "onAdClicked:0", "onVideoAdComplete");
        rule.assertTracked("/track/event/request 6 guangdiantong", "/track/event/request_success 6 guangdiantong",
                "/track/event/imp 6 guangdiantong", "/track/event/click 6 guangdiantong");
    }

    @Test
    public void emptySlotIdsFailEveryKindWithItsAdType() {
        ads.loadRewardVideo(rule.activity, false, "req1", "", "pos1", host);
        ads.loadRewardAd(rule.activity, "req2", "", "pos2", false, host, host);
        ads.loadFullScreenAd(rule.activity, "req3", "", "pos3", host, host);
        ads.loadBanner(rule.activity, "pos4", "req4", rule.container, "", host, host);
        ads.loadInformation(rule.activity, "pos5", "req5", 0, 0, 1, "", host, host);
        ads.loadDrawInformation(rule.activity, "pos6", "req6", 1, "", host, host);
        idle();
        host.assertCalls("onerror", "onerror", "onerror", "onerror", "onerror", "onFail:req1");
        rule.assertTracked("/track/event/request 4 guangdiantong", "/error/log 4 guangdiantong 5004",
                "/track/event/request 4 guangdiantong", "/error/log 4 guangdiantong 5004",
                "/track/event/request 3 guangdiantong", "/error/log 3 guangdiantong 5004",
                "/track/event/request 1 guangdiantong", "/error/log 1 guangdiantong 5004",
                "/track/event/request 5 guangdiantong", "/error/log 5 guangdiantong 5004",
                "/track/event/request 6 guangdiantong", "/error/log 6 guangdiantong 5004");
    }

    @Test
    public void errorsAfterLoadGoToTheHostNotTheCache() {
        ads.videoListener = host;
        // The listener is built directly, with the ads instance as owner, a one-element flag array
        // holding true and false as the last argument; its onError is expected to reach host
        // through videoListener.
        new RewardVideoListener(ads, new boolean[]{true}, "slot1", rule.activity, "req1", "pos1", host, false)
                .onError(new AdError(5013, "视频播放失败"));
        new NativeVideoListener(ads, rule.activity, host).onVideoError(null, new AdError(5004, "无广告"));
        idle();
        host.assertCalls("onVideoPlayError:A5004", "onError:S70004");
        // Only the reward error reaches /error/log, carrying the code 5013 it was raised with.
        rule.assertTracked("/error/log 4 guangdiantong 5013");
    }
}
