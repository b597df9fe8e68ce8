/*
 * Runs KsAdAdapter through cached and direct reward, full-screen, interstitial, feed, draw feed
 * and a content entry page. A fresh shared adapter is initialised with app "ksapp" before each
 * test, and one Recorder collects every callback. Each rule.assertTracked entry names a path
 * followed by ad type, source "kuaishou" and, for error logs, the error code. Slot "0" fails every
 * kind. Direct listener calls show that results arriving after a timeout are dropped, and that an
 * empty draw list or a null entry fails the load.
 */
package com.kc.openset.adapter;

import static com.kc.openset.AdTestRule.idle;
import static com.kc.openset.AdTestRule.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.kc.openset.AdTestRule;
import com.kc.openset.AdTestRule.Recorder;
import com.kc.openset.TestContentAllianceActivity;
import com.kc.openset.config.Constants;
import com.kc.openset.track.TrackReporter;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class KsAdsTest {
    @Rule
    public AdTestRule rule = new AdTestRule();

    private final Recorder host = new Recorder();
    /**
     * Slot ids "11" to "17" load successfully; "0" is used to make every load fail.
     */
    private final KsAdAdapter ks = new KsAdAdapter();

    @Before
    public void initSdk() {
        ks.init(rule.activity, "ksapp", "appkey");
    }

    @Test
    public void initTakesTheAppIdAfterAKTokenAndKeepsTheGivenIds() {
        KsAdAdapter adapter = new KsAdAdapter();
        // A configured app id of "x-k-123" makes the SDK use "123", while Constants keep the app
        // id and key passed to init.
        adapter.configAppId = "x-k-123";
        assertTrue(adapter.init(rule.activity, "other", "key2"));
        assertEquals("123", KsAdSDK.getAppId());
        assertEquals("other", Constants.appId);
        assertEquals("key2", Constants.appKey);
        // The SDK app id follows the latest init, so re-initialising the shared adapter restores
        // "ksapp".
        assertTrue(ks.init(rule.activity, "ksapp", "appkey"));
        assertEquals("ksapp", KsAdSDK.getAppId());
    }

    @Test
    public void cachedRewardLoadsPlaysRewardsAndCloses() {
        ks.videoListener = host;
        ks.serverVerify = true;
        ks.loadRewardAd(rule.activity, true, "req1", "11", "pos1", host);
        idle();
        ks.playRewardAd(rule.activity, (KsRewardVideoAd) host.ad);
        idle();
        rule.topView().performClick();
        idle();
        // play(15) runs the video through its end so the reward, video-end and close callbacks
        // fire.
        play(15);
        String key = TrackReporter.getRewardKey("req1");
        host.assertCalls("onSuccess:kuaishou:req1", "onLoad", "onShow", "onVideoStart", "onClick",
                "onReward:" + key, "onVideoEnd:" + key, "onClose:" + key);
        // /reward/ad/init and /reward/ad/verify are listed without ad type or source.
        rule.assertTracked("/track/event/request 4 kuaishou", "/track/event/request_success 4 kuaishou", "/reward/ad/init",
                "/track/event/imp 4 kuaishou", "/track/event/click 4 kuaishou", "/reward/ad/verify",
                "/track/event/reward 4 kuaishou", "/track/event/close 4 kuaishou");
    }

    @Test
    public void directRewardLoadsAndShows() {
        // Argument order is position, request, slot, then a flag; with it true, /reward/ad/init is
        // expected but no verify request.
        ks.loadRewardVideoAd(rule.activity, "pos2", "req2", "12", true, host, host);
        idle();
        ks.showRewardAd(rule.activity);
        idle();
        rule.topView().performClick();
        play(15);
        String key = TrackReporter.getRewardKey("req2");
        host.assertCalls("onLoad:kuaishou", "onLoad", "onShow", "onVideoStart", "onClick",
                "onReward:" + key, "onVideoEnd:" + key, "onClose:" + key);
        rule.assertTracked("/track/event/request 4 kuaishou", "/track/event/request_success 4 kuaishou", "/reward/ad/init",
                "/track/event/imp 4 kuaishou", "/track/event/click 4 kuaishou", "/track/event/reward 4 kuaishou",
                "/track/event/close 4 kuaishou");
    }

    @Test
    public void fullScreenLoadsShowsAndCloses() {
        ks.loadFullScreenAd(rule.activity, "pos3", "req3", "13", host, host);
        idle();
        ks.showFullAd(rule.activity);
        idle();
        rule.topView().performClick();
        play(15);
        // onVideoEnd and onClose carry an empty key because full-screen video has no reward.
        host.assertCalls("onLoad:kuaishou", "onLoad", "onShow", "onVideoStart", "onClick", "onVideoEnd:", "onClose:");
        rule.assertTracked("/track/event/request 3 kuaishou", "/track/event/request_success 3 kuaishou",
                "/track/event/imp 3 kuaishou", "/track/event/click 3 kuaishou", "/track/event/close 3 kuaishou");
    }

    @Test
    public void interstitialShowsOnLoadAndCloses() {
        // The interstitial shows as soon as it loads, so no separate show call is needed.
        ks.loadInsertAd(rule.activity, "pos4", "req4", "14", host, host);
        idle();
        rule.topView().performClick();
        play(15);
        host.assertCalls("onShow", "onClick", "onClose");
        rule.assertTracked("/track/event/request 2 kuaishou", "/track/event/request_success 2 kuaishou",
                "/track/event/imp 2 kuaishou", "/track/event/click 2 kuaishou", "/track/event/close 2 kuaishou");
    }

    @Test
    public void feedHandsViewsThatShowClickAndClose() {
        // Two feed ads with width and height of 0.
        ks.loadFeedAd(rule.activity, "pos5", "req5", "15", 0, 0, 2, host, host);
        idle();
        for (View view : host.views) {
            rule.container.addView(view);
        }
        host.views.get(0).performClick();
        // Clicking the view tagged "close" inside the second feed view closes index 1. The click
        // on view 0 is tracked but gives no host callback, and each attached view adds one imp
        // event.
        host.views.get(1).findViewWithTag("close").performClick();
        host.assertCalls("loadSuccess:2", "onClose:1");
        rule.assertTracked("/track/event/request 5 kuaishou", "/track/event/request_success 5 kuaishou",
                "/track/event/imp 5 kuaishou", "/track/event/imp 5 kuaishou",
                "/track/event/click 5 kuaishou", "/track/event/close 5 kuaishou");
    }

    @Test
    public void drawFeedTracksOneClickPerView() {
        ks.loadDrawAd(rule.activity, "pos6", "req6", "16", 1, host, host);
        idle();
        View view = host.views.get(0);
        rule.container.addView(view);
        // Two clicks reach the host as two onAdClicked calls, but only one click event is tracked.
        view.performClick();
        view.performClick();
        play(15);
        host.assertCalls("loadSuccess:1", "onAdShow:0", "onVideoAdStartPlay", "onAdClicked:0", "onAdClicked:0", "onVideoAdComplete");
        rule.assertTracked("/track/event/request 6 kuaishou", "/track/event/request_success 6 kuaishou",
                "/track/event/imp 6 kuaishou", "/track/event/click 6 kuaishou");
    }

    @Test
    public void contentEntryOpensTheContentPageWhoseVideosReachTheHost() {
        // Slot "17" becomes the long extra posId 17, and the position goes in as promoteId.
        ks.showVideoContent(rule.activity, "17", "pos7", host);
        idle();
        host.entryView.performClick();
        Intent intent = shadowOf(rule.activity).getNextStartedActivity();
        assertEquals(TestContentAllianceActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(17L, intent.getLongExtra("posId", 0));
        assertEquals("pos7", intent.getStringExtra("promoteId"));
        // The page reads its listener from a static field, so it is set before the page is built
        // and cleared in finally so later tests don't see it.
        TestContentAllianceActivity.contentFragmentListener = host;
        try {
            ActivityController<TestContentAllianceActivity> page = Robolectric.buildActivity(TestContentAllianceActivity.class, intent).setup();
            // Pausing and resuming the page produce the pauseVideo and resumeVideo callbacks.
            page.pause().resume();
            play(15);
        } finally {
            TestContentAllianceActivity.contentFragmentListener = null;
        }
        host.assertCalls("loadSuccess(entry)", "toVideoPage", "startVideo:0:false", "pauseVideo:0", "resumeVideo:0", "endVideo:0");
    }

    @Test
    public void slotZeroFailsEveryKindWithItsAdType() {
        ks.loadRewardAd(rule.activity, false, "req1", "0", "pos1", host);
        ks.loadRewardVideoAd(rule.activity, "pos2", "req2", "0", false, host, host);
        ks.loadFullScreenAd(rule.activity, "pos3", "req3", "0", host, host);
        ks.loadInsertAd(rule.activity, "pos4", "req4", "0", host, host);
        ks.loadFeedAd(rule.activity, "pos5", "req5", "0", 0, 0, 1, host, host);
        ks.loadDrawAd(rule.activity, "pos6", "req6", "0", 1, host, host);
        ks.showVideoContent(rule.activity, "0", "pos7", host);
        idle();
        // Seven calls give seven callbacks, and onFail:req1 from the cached reward comes last even
        // though it loaded first. Only the six ad loads are tracked, each as a request plus an
        // error log with its own ad type; the content entry is not tracked.
        host.assertCalls("onerror", "onerror", "onerror", "onerror", "onerror", "onError:40003", "onFail:req1");
        rule.assertTracked("/track/event/request 4 kuaishou", "/error/log 4 kuaishou 40003",
                "/track/event/request 4 kuaishou", "/error/log 4 kuaishou 40003",
                "/track/event/request 3 kuaishou", "/error/log 3 kuaishou 40003",
                "/track/event/request 2 kuaishou", "/error/log 2 kuaishou 40003",
                "/track/event/request 5 kuaishou", "/error/log 5 kuaishou 40003",
                "/track/event/request 6 kuaishou", "/error/log 6 kuaishou 40003");
    }

    @Test
    public void emptyDrawListAndNullContentEntryFailTheLoad() {
        // An empty draw list yields onerror, and a null content entry yields onError:0.
        new KsDrawLoadListener(ks, rule.activity, "16", "pos6", "req6", host, host).onDrawAdLoad(new ArrayList<>());
        new EntryElementListener(ks, rule.activity, host, "17", "pos7").onEntryLoad(null);
        idle();
        host.assertCalls("onerror", "onError:0");
    }

    @Test
    public void resultsAfterTheTimeoutAreDropped() {
        // The timer is only passed to the callbacks and never started.
        CountDownTimer timer = new CountDownTimer(6000, 6000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        };
        // The true entry in the boolean array marks the cached reward load as timed out, so its
        // late error must not reach the host.
        new KsRewardLoadCallback(ks, new boolean[]{true}, timer, "11", rule.activity, "req1", "pos1", host, false).onError(40003, "late");
        // The direct reward listener reads the timeout from the adapter, which is set here before
        // its late error is delivered.
        KsAdAdapter.setRewardTimedOut(ks, true);
        new RewardVideoKsListener(ks, "12", timer, rule.activity, "req2", "pos2", host, host, false).onError(40003, "late");
        idle();
        host.assertCalls();
    }
}
