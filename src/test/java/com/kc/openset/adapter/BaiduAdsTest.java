package com.kc.openset.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.mobads.sdk.api.RewardVideoAd;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BaiduAdsTest extends TrackedAdTestBase {
    final BaiduAdapter adapter = new BaiduAdapter();

    @Test
    public void splashShowsInTheContainerThenCloses() throws Exception {
        adapter.loadSplash(activity, "req", "bd-splash", "pos", container, recorder, recorder);
        idle();
        assertEvents("onShow");
        container.getChildAt(0).performClick();
        idle();
        play();
        assertEvents("onClick", "onClose");
        assertEquals(0, container.getChildCount());
        List<StubServer.Request> sent = assertTracked("/track/event/request", "/track/event/request_success",
                "/track/event/imp", "/track/event/click", "/track/event/close");
        assertEquals("0", sent.get(0).params.get("adType"));
        assertEquals("baidu", sent.get(0).params.get("source"));

        adapter.loadSplash(activity, "req", "", "pos", container, recorder, recorder);
        idle();
        assertEvents("onerror");
    }

    @Test
    public void cachedRewardLoadsForTheCacheAndPlaysWithServerReward() throws Exception {
        adapter.userId = "u1";
        adapter.serverVerify = true;
        adapter.loadRewardVideo(activity.getApplicationContext(), true, "req", "bd-reward", "pos", recorder);
        idle();
        assertEvents("onSuccess:baidu:req");
        RewardVideoAd ad = (RewardVideoAd) recorder.ad;
        assertTrue(ad.isReady());

        adapter.videoListener = recorder;
        adapter.showRewardAd(ad);
        idle();
        dialogAd().performClick();
        idle();
        play();
        assertEvents("onShow", "onVideoStart", "onClick", "onReward:" + KEY, "onVideoEnd:" + KEY, "onClose:" + KEY);
        List<StubServer.Request> sent = assertTracked("/track/event/request", "/track/event/request_success",
                "/track/event/imp", "/reward/ad/init", "/track/event/click", "/reward/ad/verify",
                "/track/event/reward", "/track/event/close");
        for (StubServer.Request r : sent) {
            if (r.path.equals("/reward/ad/verify")) {
                assertEquals("u1", r.params.get("userId"));
                assertEquals(KEY, r.params.get("key"));
            }
        }

        adapter.loadRewardVideo(activity, true, "req2", "", "pos", recorder);
        idle();
        assertEvents("onFail:req2");
    }

    @Test
    public void directRewardLoadsAndShowsWithoutServerReward() throws Exception {
        adapter.loadReward(activity, false, "req", "bd-reward", "pos", recorder, recorder);
        idle();
        assertEvents("onLoad:baidu", "onLoad");
        adapter.showReward();
        idle();
        play();
        assertEvents("onShow", "onVideoStart", "onReward:" + KEY, "onVideoEnd:" + KEY, "onClose:" + KEY);
        assertTracked("/track/event/request", "/track/event/request_success", "/track/event/imp",
                "/track/event/reward", "/track/event/close");

        adapter.loadReward(activity, false, "req", "", "pos", recorder, recorder);
        idle();
        assertEvents("onerror");
    }

    @Test
    public void fullScreenVideoIsTrackedWithTheAdaptersUserId() throws Exception {
        adapter.userId = "u1";
        adapter.loadFullScreen(activity, "req", "bd-full", "pos", recorder, recorder);
        idle();
        assertEvents("onLoad:baidu", "onLoad");
        adapter.showFullScreen();
        idle();
        dialogAd().performClick();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertEvents("onShow", "onVideoStart", "onClick", "onClose:");
        for (StubServer.Request r : assertTracked("/track/event/request", "/track/event/request_success",
                "/track/event/imp", "/track/event/click", "/track/event/close")) {
            assertEquals("u1", r.params.get("userId"));
            assertEquals("3", r.params.get("adType"));
        }

        adapter.loadFullScreen(activity, "req", "", "pos", recorder, recorder);
        idle();
        assertEvents("onerror");
    }

    @Test
    public void interstitialShowsOnceLoaded() throws Exception {
        adapter.userId = "u1";
        adapter.showInsert(activity, "req", "bd-insert", "pos", recorder, recorder);
        idle();
        assertEvents("onShow");
        dialogAd().performClick();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertEvents("onClick", "onClose");
        for (StubServer.Request r : assertTracked("/track/event/request", "/track/event/request_success",
                "/track/event/imp", "/track/event/click", "/track/event/close")) {
            assertEquals("u1", r.params.get("userId"));
        }

        adapter.showInsert(activity, "req", "", "pos", recorder, recorder);
        idle();
        assertEvents("onerror");
    }

    @Test
    public void feedViewsRenderAreTrackedAndCloseOnDislike() throws Exception {
        adapter.loadInformation(activity, "pos", "req", "bd-feed", recorder, recorder);
        idle();
        assertEvents("loadSuccess:1", "onRenderSuess");
        container.getChildAt(0).performClick();
        container.getChildAt(0).performLongClick();
        idle();
        assertEvents("onClose:view");
        assertEquals(0, container.getChildCount());
        assertTracked("/track/event/request_success", "/track/event/imp", "/track/event/click", "/track/event/close");

        adapter.loadInformation(activity, "pos", "req", "", recorder, recorder);
        idle();
        assertEvents("onerror");
        List<StubServer.Request> errors = server.requests("/error/log");
        for (int i = 0; i < 200 && errors.isEmpty(); i++) {
            Thread.sleep(25);
            errors = server.requests("/error/log");
        }
        assertEquals("5", errors.get(0).params.get("adType"));
    }
}
