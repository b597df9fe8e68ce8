/*
 * Before each test, setUp initialises TtAdHelper with app id "5001", sets user "u1" and idles, so
 * loads start from an initialised helper. Tests then load one ad kind, drive it by clicking the
 * container child or dialogAd() and advancing play(5), and compare rec.calls with an exact list.
 * Tracking is checked with assertTrackedAs, where one "adType source" string applies to every
 * listed path. A single Recorder fills every listener role, so load and show callbacks share one
 * list.
 */
package com.kc.openset.adapter;

import static com.kc.openset.AdTestRule.dialogAd;
import static com.kc.openset.AdTestRule.idle;
import static com.kc.openset.AdTestRule.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kc.openset.AdTestRule;
import com.kc.openset.AdTestRule.Recorder;
import com.kc.openset.track.TrackReporter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Every Pangle ad kind through TtAdHelper: load, show, click, close, error, and their tracking. */
@RunWith(RobolectricTestRunner.class)
public class TtAdsTest {
    @Rule
    public AdTestRule rule = new AdTestRule();

    private final TtAdHelper helper = new TtAdHelper();
    private final Recorder rec = new Recorder();

    @Before
    public void setUp() {
        helper.initSdk(rule.activity, "5001");
        helper.userId = "u1";
        // idle() runs whatever initSdk posted before the test body starts.
        idle();
    }

    @Test
    public void splashShowsInContainerThenClicksAndClosesAfterCountdown() {
        // The helper keeps the app id it was initialised with.
        assertEquals("5001", helper.appId);
        helper.loadSplashAd(rule.activity, "pos1", "req1", "887001", rule.container, rec, rec);
        idle();
        assertEquals(1, rule.container.getChildCount());
        rule.container.getChildAt(0).performClick();
        idle();
        // After the click, play(5) lets the splash end by itself, giving onClose without any close
        // tap.
        play(5);
        assertEquals(Arrays.asList("onShow", "onClick", "onClose"), rec.calls);
        rule.assertTrackedAs("0 chuanshanjia", "/track/event/request", "/track/event/request_success", "/track/event/imp", "/track/event/click", "/track/event/close");
        // The imp event carries the request id passed to loadSplashAd.
        assertEquals("req1", rule.server.requests("/track/event/imp").get(0).params.get("requestId"));
    }

    @Test
    public void emptySlotIdsAnswerNoFillToEachKind() {
        // Seven loads with empty slot ids, one per load method: six report "onerror" and the
        // cached reward load reports "onFail:req1".
        helper.loadSplashAd(rule.activity, "pos1", "req1", "", rule.container, rec, rec);
        helper.loadBannerAd(rule.activity, "pos1", "req1", "", rule.container, 0.5, rec, rec);
        helper.loadInsertAd(rule.activity, "pos1", "req1", "", rec, rec);
        helper.loadFullScreenAd(rule.activity, "pos1", "req1", "", rec, rec);
        helper.loadRewardVideoAd(rule.activity, false, "req1", "", "pos1", rec, rec);
        helper.loadInformationAd(rule.activity, "pos1", "req1", "", 2, rec, rec);
        helper.loadCachedRewardVideoAd(rule.activity, false, "req1", "", "pos1", rec);
        idle();
        assertEquals(Arrays.asList("onerror", "onerror", "onerror", "onerror", "onerror", "onerror", "onFail:req1"), rec.calls);
        // All seven failures are logged, each with errorCode "20001" and source "chuanshanjia".
        List<StubServer.Request> errors = rule.await("/error/log", 7);
        assertEquals(7, errors.size());
        List<String> types = new ArrayList<>();
        for (StubServer.Request r : errors) {
            assertEquals("20001", r.params.get("errorCode"));
            assertEquals("chuanshanjia", r.params.get("source"));
            types.add(r.params.get("adType"));
        }
        // Sorting removes dependence on log order; as the other tests confirm, splash is 0, banner
        // 1, interstitial 2, full-screen 3, both reward loads 4 and feed 5.
        Collections.sort(types);
        assertEquals(Arrays.asList("0", "1", "2", "3", "4", "4", "5"), types);
    }

    @Test
    public void cachedRewardLoadsThroughCacheListenerAndPlaysWithInitAndVerify() {
        helper.videoListener = rec;
        helper.serverVerify = true;
        // The cached load is given the application context; only the later show receives the
        // activity.
        helper.loadCachedRewardVideoAd(rule.activity.getApplicationContext(), true, "req1", "945001", "pos1", rec);
        idle();
        // rec is both the cache listener and videoListener, so the cache's onSuccess is followed
        // by the show-side onLoad.
        assertEquals(Arrays.asList("onSuccess:chuanshanjia:req1", "onLoad"), rec.calls);
        helper.showRewardVideoAd(rule.activity, (TTRewardVideoAd) rec.ad);
        idle();
        // The reward video is shown in a dialog, and the click goes to dialogAd().
        dialogAd().performClick();
        idle();
        play(5);
        String key = TrackReporter.getRewardKey("req1");
        // Unlike TencentAds, onVideoEnd comes before onReward here.
        assertEquals(Arrays.asList("onSuccess:chuanshanjia:req1", "onLoad", "onShow", "onVideoStart", "onClick", "onVideoEnd:" + key, "onReward:" + key, "onClose:" + key), rec.calls);
        rule.assertTrackedAs("4 chuanshanjia", "/track/event/request", "/track/event/request_success", "/track/event/imp", "/track/event/click", "/track/event/reward", "/track/event/close",
                "/reward/ad/init", "/reward/ad/verify");
        assertEquals("req1", rule.await("/reward/ad/init", 1).get(0).params.get("requestId"));
        // With serverVerify on, the verify request sends the user id set in setUp.
        assertEquals("u1", rule.await("/reward/ad/verify", 1).get(0).params.get("userId"));
    }

    @Test
    public void directRewardIsHeldForShowRewardAdAndReportsInit() {
        // The direct load keeps its ad in mttRewardVideoAd until showRewardAd plays it.
        helper.loadRewardVideoAd(rule.activity, true, "req1", "945001", "pos1", rec, rec);
        idle();
        assertTrue(helper.mttRewardVideoAd != null);
        helper.showRewardAd(rule.activity);
        idle();
        dialogAd().performClick();
        idle();
        play(5);
        String key = TrackReporter.getRewardKey("req1");
        assertEquals(Arrays.asList("onLoad:chuanshanjia", "onLoad", "onShow", "onVideoStart", "onClick", "onVideoEnd:" + key, "onReward:" + key, "onClose:" + key), rec.calls);
        rule.assertTrackedAs("4 chuanshanjia", "/track/event/request", "/track/event/request_success", "/track/event/imp", "/track/event/click", "/track/event/reward", "/track/event/close",
                "/reward/ad/init");
        // serverVerify is left unset in this test: init is reported but no verify request is made.
        assertTrue(rule.server.requests("/reward/ad/verify").isEmpty());
    }

    @Test
    public void fullScreenVideoIsHeldForShowFullScreenAd() {
        helper.loadFullScreenAd(rule.activity, "pos1", "req1", "946001", rec, rec);
        idle();
        helper.showFullScreenAd(rule.activity);
        idle();
        dialogAd().performClick();
        idle();
        play(5);
        String key = TrackReporter.getRewardKey("req1");
        // The full-screen list has no onReward, though end and close still carry the key.
        assertEquals(Arrays.asList("onLoad:chuanshanjia", "onLoad", "onShow", "onVideoStart", "onClick", "onVideoEnd:" + key, "onClose:" + key), rec.calls);
        rule.assertTrackedAs("3 chuanshanjia", "/track/event/request", "/track/event/request_success", "/track/event/imp", "/track/event/click", "/track/event/close");
    }

    @Test
    public void interstitialShowsItselfOnceRendered() {
        // No show call is made: after idle the interstitial is already in a dialog.
        helper.loadInsertAd(rule.activity, "pos1", "req1", "947001", rec, rec);
        idle();
        dialogAd().performClick();
        // Dismissing the latest dialog is what produces onClose.
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertEquals(Arrays.asList("onShow", "onClick", "onClose"), rec.calls);
        rule.assertTrackedAs("2 chuanshanjia", "/track/event/request", "/track/event/request_success", "/track/event/imp", "/track/event/click", "/track/event/close");
    }

    @Test
    public void bannerFillsContainerAndLeavesItOnDislike() {
        helper.loadBannerAd(rule.activity, "pos1", "req1", "948001", rule.container, 0.5, rec, rec);
        idle();
        View banner = rule.container.getChildAt(0);
        banner.performClick();
        idle();
        // A long click acts as the dislike action: the banner leaves the container and onClose is
        // reported.
        banner.performLongClick();
        idle();
        assertEquals(0, rule.container.getChildCount());
        assertEquals(Arrays.asList("onShow", "onClick", "onClose"), rec.calls);
        rule.assertTrackedAs("1 chuanshanjia", "/track/event/request", "/track/event/request_success", "/track/event/imp", "/track/event/click", "/track/event/close");
    }

    @Test
    public void feedHandsOverTheBatchAndReportsEachView() {
        helper.loadInformationAd(rule.activity, "pos1", "req1", "949001", 2, rec, rec);
        idle();
        assertEquals(2, rec.views.size());
        // Each view in the batch is tagged with its index as a string, and mTTAdList holds every
        // ad of the batch.
        assertEquals("1", rec.views.get(1).getTag());
        assertEquals(2, helper.mTTAdList.size());
        View first = rec.views.get(0);
        // The first view is attached before it is clicked and long-clicked.
        rule.container.addView(first);
        idle();
        first.performClick();
        idle();
        first.performLongClick();
        idle();
        assertEquals(Arrays.asList("loadSuccess:2", "onRenderSuess:0", "onRenderSuess:1", "onClose:0"), rec.calls);
        // onClose carries index 0, and rec.closed is the same view object that was long-clicked.
        assertTrue(rec.closed == first);
        rule.assertTrackedAs("5 chuanshanjia", "/track/event/request", "/track/event/request_success", "/track/event/imp", "/track/event/click", "/track/event/close");
    }
}
