package com.kc.openset.adapter;

import static org.junit.Assert.assertEquals;

import com.od.reward.ODRewardVideo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OpenDspAdsTest extends TrackedAdTestBase {
    final AdItem adItem = new AdItem();

    @Test
    public void splashShowsInTheContainerThenCloses() throws Exception {
        adItem.showSplash(activity, "req", "od-splash", "pos", container, recorder, recorder);
        idle();
        container.getChildAt(0).performClick();
        idle();
        play();
        assertEvents("onShow", "onClick", "onClose");
        assertEquals(0, container.getChildCount());
        assertTracked("/track/event/request", "/track/event/request_success", "/track/event/imp",
                "/track/event/click", "/track/event/close");

        adItem.showSplash(activity, "req", "", "pos", container, recorder, recorder);
        idle();
        assertEvents("onerror");
    }

    @Test
    public void cachedRewardLoadsForTheCacheAndPlaysWithServerReward() throws Exception {
        adItem.userId = "u1";
        adItem.needServerVerify = true;
        adItem.setAdSource("opendsp").loadRewardAd(activity.getApplicationContext(), true, "req", "od-reward", "pos", recorder);
        idle();
        assertEvents("onSuccess:opendsp:req");

        adItem.videoListener = recorder;
        adItem.showCachedReward(activity, (ODRewardVideo) recorder.ad);
        idle();
        dialogAd().performClick();
        idle();
        play();
        assertEvents("onShow", "onVideoStart", "onClick", "onReward:" + KEY, "onVideoEnd:" + KEY, "onClose:" + KEY);
        List<StubServer.Request> sent = assertTracked("/track/event/request", "/track/event/request_success",
                "/reward/ad/init", "/track/event/imp", "/track/event/click", "/reward/ad/verify",
                "/track/event/reward", "/track/event/close");
        for (StubServer.Request r : sent) {
            if (r.path.startsWith("/track/")) {
                assertEquals("od-reward", r.params.get("adId"));
                assertEquals("req", r.params.get("requestId"));
                assertEquals("pos", r.params.get("advertId"));
            }
        }

        adItem.loadRewardAd(activity, true, "req2", "", "pos", recorder);
        idle();
        assertEvents("onFail:req2");
    }

    @Test
    public void directRewardLoadsAndIsSkippedWhenClosedEarly() throws Exception {
        adItem.loadReward(activity, false, "req", "od-reward", "pos", recorder, recorder);
        idle();
        assertEvents("onLoad:opendsp", "onLoad");
        adItem.showRewardAd(activity);
        idle();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertEvents("onShow", "onVideoStart", "onClose:" + KEY);
        assertTracked("/track/event/request", "/track/event/request_success", "/track/event/imp",
                "/track/event/skip", "/track/event/close");

        adItem.loadReward(activity, false, "req", "", "pos", recorder, recorder);
        idle();
        assertEvents("onerror");
    }

    @Test
    public void fullScreenVideoReportsItsSource() throws Exception {
        adItem.setAdSource("other").loadFullScreen(activity, "req", "od-full", "pos", recorder, recorder);
        idle();
        assertEvents("onLoad:other", "onLoad");
        adItem.showFullAd(activity);
        idle();
        play();
        assertEvents("onShow", "onVideoStart", "onVideoEnd:", "onClose:");
        for (StubServer.Request r : assertTracked("/track/event/request", "/track/event/request_success",
                "/track/event/imp", "/track/event/close")) {
            assertEquals("other", r.params.get("source"));
        }

        adItem.loadFullScreen(activity, "req", "", "pos", recorder, recorder);
        idle();
        assertEvents("onerror");
    }

    @Test
    public void interstitialShowsAndCloses() throws Exception {
        adItem.showInsert(activity, "req", "od-insert", "pos", recorder, recorder);
        idle();
        dialogAd().performClick();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertEvents("onShow", "onClick", "onClose");
        assertTracked("/track/event/request", "/track/event/request_success", "/track/event/imp",
                "/track/event/click", "/track/event/close");

        adItem.showInsert(activity, "req", "", "pos", recorder, recorder);
        idle();
        assertEvents("onerror");
    }

    @Test
    public void bannerShowsInTheContainerAndClosesOnLongPress() throws Exception {
        adItem.showBannerAd(activity, "pos", "req", container, "od-banner", recorder, recorder);
        idle();
        container.getChildAt(0).performClick();
        container.getChildAt(0).performLongClick();
        idle();
        assertEvents("onShow", "onClick", "onClose");
        assertEquals(0, container.getChildCount());
        for (StubServer.Request r : assertTracked("/track/event/request", "/track/event/request_success",
                "/track/event/imp", "/track/event/click", "/track/event/close")) {
            assertEquals("1", r.params.get("adType"));
            assertEquals("od-banner", r.params.get("adId"));
        }

        adItem.showBannerAd(activity, "pos", "req", container, "", recorder, recorder);
        idle();
        assertEvents("onerror");
    }

    @Test
    public void rtaHitShowsThePlatformsSplashAndAMissFallsThrough() throws Exception {
        new RtaReporter().requestRta(activity, container, "rta-301", recorder, recorder);
        for (int i = 0; i < 200 && container.getChildCount() == 0; i++) {
            Thread.sleep(25);
            idle();
        }
        assertEvents("onShow");
        StubServer.Request rta = server.requests("/rta/jy").get(0);
        assertEquals("rta-301", rta.params.get("advertId"));
        List<StubServer.Request> shown = server.requests("/track/event/imp");
        for (int i = 0; i < 200 && shown.isEmpty(); i++) {
            Thread.sleep(25);
            shown = server.requests("/track/event/imp");
        }
        assertEquals("od-splash-301", shown.get(0).params.get("adId"));
        assertEquals("rta-301", shown.get(0).params.get("advertId"));

        new RtaReporter().requestRta(activity, container, "splash-101", recorder, recorder);
        for (int i = 0; i < 200 && events.isEmpty(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertEvents("onerror");
    }
}
