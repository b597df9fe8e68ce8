package com.kc.openset.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.kc.openset.TestContentAllianceActivity;
import com.kc.openset.config.Constants;
import com.kc.openset.track.TrackReporter;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsRewardVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class KsAdsTest extends GdtKsTestBase {
    private final KsAdAdapter ks = new KsAdAdapter();

    @Before
    public void initSdk() {
        ks.init(activity, "ksapp", "appkey");
    }

    @Test
    public void initTakesTheAppIdAfterAKTokenAndKeepsTheGivenIds() {
        KsAdAdapter adapter = new KsAdAdapter();
        adapter.configAppId = "x-k-123";
        assertTrue(adapter.init(activity, "other", "key2"));
        assertEquals("123", KsAdSDK.getAppId());
        assertEquals("other", Constants.appId);
        assertEquals("key2", Constants.appKey);
        assertTrue(ks.init(activity, "ksapp", "appkey"));
        assertEquals("ksapp", KsAdSDK.getAppId());
    }

    @Test
    public void cachedRewardLoadsPlaysRewardsAndCloses() throws Exception {
        ks.videoListener = host;
        ks.serverVerify = true;
        ks.loadRewardAd(activity, true, "req1", "11", "pos1", host);
        idle();
        ks.playRewardAd(activity, (KsRewardVideoAd) host.cachedAd);
        idle();
        fullScreenAd().performClick();
        idle();
        playVideo();
        String key = TrackReporter.getRewardKey("req1");
        assertHost("onSuccess:kuaishou:req1", "onLoad", "onShow", "onVideoStart", "onClick",
                "onReward:" + key, "onVideoEnd:" + key, "onClose:" + key);
        assertTracked("/track/event/request 4 kuaishou", "/track/event/request_success 4 kuaishou", "/reward/ad/init",
                "/track/event/imp 4 kuaishou", "/track/event/click 4 kuaishou", "/reward/ad/verify",
                "/track/event/reward 4 kuaishou", "/track/event/close 4 kuaishou");
    }

    @Test
    public void directRewardLoadsAndShows() throws Exception {
        ks.loadRewardVideoAd(activity, "pos2", "req2", "12", true, host, host);
        idle();
        ks.showRewardAd(activity);
        idle();
        fullScreenAd().performClick();
        playVideo();
        String key = TrackReporter.getRewardKey("req2");
        assertHost("onLoad:kuaishou", "onLoad", "onShow", "onVideoStart", "onClick",
                "onReward:" + key, "onVideoEnd:" + key, "onClose:" + key);
        assertTracked("/track/event/request 4 kuaishou", "/track/event/request_success 4 kuaishou", "/reward/ad/init",
                "/track/event/imp 4 kuaishou", "/track/event/click 4 kuaishou", "/track/event/reward 4 kuaishou",
                "/track/event/close 4 kuaishou");
    }

    @Test
    public void fullScreenLoadsShowsAndCloses() throws Exception {
        ks.loadFullScreenAd(activity, "pos3", "req3", "13", host, host);
        idle();
        ks.showFullAd(activity);
        idle();
        fullScreenAd().performClick();
        playVideo();
        assertHost("onLoad:kuaishou", "onLoad", "onShow", "onVideoStart", "onClick", "onVideoEnd:", "onClose:");
        assertTracked("/track/event/request 3 kuaishou", "/track/event/request_success 3 kuaishou",
                "/track/event/imp 3 kuaishou", "/track/event/click 3 kuaishou", "/track/event/close 3 kuaishou");
    }

    @Test
    public void interstitialShowsOnLoadAndCloses() throws Exception {
        ks.loadInsertAd(activity, "pos4", "req4", "14", host, host);
        idle();
        fullScreenAd().performClick();
        playVideo();
        assertHost("onShow", "onClick", "onClose");
        assertTracked("/track/event/request 2 kuaishou", "/track/event/request_success 2 kuaishou",
                "/track/event/imp 2 kuaishou", "/track/event/click 2 kuaishou", "/track/event/close 2 kuaishou");
    }

    @Test
    public void feedHandsViewsThatShowClickAndClose() throws Exception {
        ks.loadFeedAd(activity, "pos5", "req5", "15", 0, 0, 2, host, host);
        idle();
        for (View view : host.views) {
            container.addView(view);
        }
        host.views.get(0).performClick();
        host.views.get(1).findViewWithTag("close").performClick();
        assertHost("loadSuccess:2", "onClose:1");
        assertTracked("/track/event/request 5 kuaishou", "/track/event/request_success 5 kuaishou",
                "/track/event/imp 5 kuaishou", "/track/event/imp 5 kuaishou",
                "/track/event/click 5 kuaishou", "/track/event/close 5 kuaishou");
    }

    @Test
    public void drawFeedTracksOneClickPerView() throws Exception {
        ks.loadDrawAd(activity, "pos6", "req6", "16", 1, host, host);
        idle();
        View view = host.views.get(0);
        container.addView(view);
        view.performClick();
        view.performClick();
        playVideo();
        assertHost("loadSuccess:1", "onAdShow:0", "onVideoAdStartPlay", "onAdClicked:0", "onAdClicked:0", "onVideoAdComplete");
        assertTracked("/track/event/request 6 kuaishou", "/track/event/request_success 6 kuaishou",
                "/track/event/imp 6 kuaishou", "/track/event/click 6 kuaishou");
    }

    @Test
    public void contentEntryOpensTheContentPageWhoseVideosReachTheHost() {
        ks.showVideoContent(activity, "17", "pos7", host);
        idle();
        host.entryView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestContentAllianceActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(17L, intent.getLongExtra("posId", 0));
        assertEquals("pos7", intent.getStringExtra("promoteId"));
        TestContentAllianceActivity.contentFragmentListener = host;
        try {
            ActivityController<TestContentAllianceActivity> page = Robolectric.buildActivity(TestContentAllianceActivity.class, intent).setup();
            page.pause().resume();
            playVideo();
        } finally {
            TestContentAllianceActivity.contentFragmentListener = null;
        }
        assertHost("loadSuccess(entry)", "toVideoPage", "startVideo:0:false", "pauseVideo:0", "resumeVideo:0", "endVideo:0");
    }

    @Test
    public void slotZeroFailsEveryKindWithItsAdType() throws Exception {
        ks.loadRewardAd(activity, false, "req1", "0", "pos1", host);
        ks.loadRewardVideoAd(activity, "pos2", "req2", "0", false, host, host);
        ks.loadFullScreenAd(activity, "pos3", "req3", "0", host, host);
        ks.loadInsertAd(activity, "pos4", "req4", "0", host, host);
        ks.loadFeedAd(activity, "pos5", "req5", "0", 0, 0, 1, host, host);
        ks.loadDrawAd(activity, "pos6", "req6", "0", 1, host, host);
        ks.showVideoContent(activity, "0", "pos7", host);
        idle();
        assertHost("onerror", "onerror", "onerror", "onerror", "onerror", "onError:40003", "onFail:req1");
        assertTracked("/track/event/request 4 kuaishou", "/error/log 4 kuaishou 40003",
                "/track/event/request 4 kuaishou", "/error/log 4 kuaishou 40003",
                "/track/event/request 3 kuaishou", "/error/log 3 kuaishou 40003",
                "/track/event/request 2 kuaishou", "/error/log 2 kuaishou 40003",
                "/track/event/request 5 kuaishou", "/error/log 5 kuaishou 40003",
                "/track/event/request 6 kuaishou", "/error/log 6 kuaishou 40003");
    }

    @Test
    public void resultsAfterTheTimeoutAreDropped() {
        CountDownTimer timer = new CountDownTimer(6000, 6000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        };
        new KsRewardLoadCallback(ks, new boolean[]{true}, timer, "11", activity, "req1", "pos1", host, false).onError(40003, "late");
        KsAdAdapter.setRewardEarned(ks, true);
        new RewardVideoKsListener(ks, "12", timer, activity, "req2", "pos2", host, host, false).onError(40003, "late");
        idle();
        assertHost();
    }
}
