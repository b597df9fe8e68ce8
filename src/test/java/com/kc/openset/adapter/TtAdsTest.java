package com.kc.openset.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kc.openset.OSETInformationListener;
import com.kc.openset.OSETListener;
import com.kc.openset.OSETVideoListener;
import com.kc.openset.ad.AdLoadCacheListener;
import com.kc.openset.listener.SDKItemLoadListener;
import com.kc.openset.track.TrackReporter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Every Pangle ad kind through TtAdHelper: load, show, click, close, error, and their tracking. */
@RunWith(RobolectricTestRunner.class)
public class TtAdsTest {
    private StubServer server;
    private Activity activity;
    private FrameLayout container;
    private TtAdHelper helper;
    private final Recorder rec = new Recorder();

    @Before
    public void setUp() throws Exception {
        server = new StubServer(0);
        TrackReporter.setServer("http://127.0.0.1:" + server.port());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        helper = new TtAdHelper();
        helper.initSdk(activity, "5001");
        helper.userId = "u1";
        idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void splashShowsInContainerThenClicksAndClosesAfterCountdown() {
        assertEquals("5001", helper.appId);
        helper.loadSplashAd2(activity, "pos1", "req1", "887001", container, rec, rec);
        idle();
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList("show", "click", "close"), rec.events);
        assertTracked("0", "/track/event/request", "/track/event/request_success", "/track/event/imp", "/track/event/click", "/track/event/close");
        assertEquals("req1", server.requests("/track/event/imp").get(0).params.get("requestId"));
    }

    @Test
    public void emptySlotIdsAnswerNoFillToEachKind() {
        helper.loadSplashAd2(activity, "pos1", "req1", "", container, rec, rec);
        helper.loadBannerAd(activity, "pos1", "req1", "", container, 0.5, rec, rec);
        helper.loadInsertAd(activity, "pos1", "req1", "", rec, rec);
        helper.loadFullScreenAd(activity, "pos1", "req1", "", rec, rec);
        helper.loadRewardVideoAd(activity, false, "req1", "", "pos1", rec, rec);
        helper.loadInformationAd(activity, "pos1", "req1", "", 2, rec, rec);
        helper.loadRewardVideoAd2(activity, false, "req1", "", "pos1", rec);
        idle();
        assertEquals(Arrays.asList("onerror", "onerror", "onerror", "onerror", "onerror", "onerror", "fail:req1"), rec.events);
        List<StubServer.Request> errors = await("/error/log", 7);
        List<String> types = new ArrayList<>();
        for (StubServer.Request r : errors) {
            assertEquals("20001", r.params.get("errorCode"));
            assertEquals("chuanshanjia", r.params.get("source"));
            types.add(r.params.get("adType"));
        }
        Collections.sort(types);
        assertEquals(Arrays.asList("0", "1", "2", "3", "4", "4", "5"), types);
    }

    @Test
    public void cachedRewardLoadsThroughCacheListenerAndPlaysWithInitAndVerify() {
        helper.videoListener = rec;
        helper.serverVerify = true;
        helper.loadRewardVideoAd2(activity.getApplicationContext(), true, "req1", "945001", "pos1", rec);
        idle();
        assertEquals(Arrays.asList("success:chuanshanjia:req1", "load"), rec.events);
        helper.showRewardVideoAd(activity, (TTRewardVideoAd) rec.ad);
        idle();
        dialogAd().performClick();
        playToEnd();
        String key = TrackReporter.getRewardKey("req1");
        assertEquals(Arrays.asList("success:chuanshanjia:req1", "load", "show", "start", "click", "end:" + key, "reward:" + key, "close:" + key), rec.events);
        assertTracked("4", "/track/event/request", "/track/event/request_success", "/track/event/imp", "/track/event/click", "/track/event/reward", "/track/event/close");
        assertEquals("req1", await("/reward/ad/init", 1).get(0).params.get("requestId"));
        assertEquals("u1", await("/reward/ad/verify", 1).get(0).params.get("userId"));
    }

    @Test
    public void directRewardIsHeldForShowRewardAdAndReportsInit() {
        helper.loadRewardVideoAd(activity, true, "req1", "945001", "pos1", rec, rec);
        idle();
        assertTrue(helper.mttRewardVideoAd != null);
        helper.showRewardAd(activity);
        idle();
        dialogAd().performClick();
        playToEnd();
        String key = TrackReporter.getRewardKey("req1");
        assertEquals(Arrays.asList("onLoad:chuanshanjia", "load", "show", "start", "click", "end:" + key, "reward:" + key, "close:" + key), rec.events);
        assertTracked("4", "/track/event/request", "/track/event/request_success", "/track/event/imp", "/track/event/click", "/track/event/reward", "/track/event/close");
        await("/reward/ad/init", 1);
        assertTrue(server.requests("/reward/ad/verify").isEmpty());
    }

    @Test
    public void fullScreenVideoIsHeldForShowFullScreenAd() {
        helper.loadFullScreenAd(activity, "pos1", "req1", "946001", rec, rec);
        idle();
        helper.showFullScreenAd(activity);
        idle();
        dialogAd().performClick();
        playToEnd();
        String key = TrackReporter.getRewardKey("req1");
        assertEquals(Arrays.asList("onLoad:chuanshanjia", "load", "show", "start", "click", "end:" + key, "close:" + key), rec.events);
        assertTracked("3", "/track/event/request", "/track/event/request_success", "/track/event/imp", "/track/event/click", "/track/event/close");
    }

    @Test
    public void interstitialShowsItselfOnceRendered() {
        helper.loadInsertAd(activity, "pos1", "req1", "947001", rec, rec);
        idle();
        dialogAd().performClick();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertEquals(Arrays.asList("show", "click", "close"), rec.events);
        assertTracked("2", "/track/event/request", "/track/event/request_success", "/track/event/imp", "/track/event/click", "/track/event/close");
    }

    @Test
    public void bannerFillsContainerAndLeavesItOnDislike() {
        helper.loadBannerAd(activity, "pos1", "req1", "948001", container, 0.5, rec, rec);
        idle();
        View banner = container.getChildAt(0);
        banner.performClick();
        idle();
        banner.performLongClick();
        idle();
        assertEquals(0, container.getChildCount());
        assertEquals(Arrays.asList("show", "click", "close"), rec.events);
        assertTracked("1", "/track/event/request", "/track/event/request_success", "/track/event/imp", "/track/event/click", "/track/event/close");
    }

    @Test
    public void feedHandsOverTheBatchAndReportsEachView() {
        helper.loadInformationAd(activity, "pos1", "req1", "949001", 2, rec, rec);
        idle();
        assertEquals(2, rec.views.size());
        assertEquals("1", rec.views.get(1).getTag());
        assertEquals(2, helper.mTTAdList.size());
        View first = rec.views.get(0);
        container.addView(first);
        idle();
        first.performClick();
        idle();
        first.performLongClick();
        idle();
        assertEquals(Arrays.asList("loaded:2", "rendered", "rendered", "close"), rec.events);
        assertTrue(rec.closed == first);
        assertTracked("5", "/track/event/request", "/track/event/request_success", "/track/event/imp", "/track/event/click", "/track/event/close");
    }

    private View dialogAd() {
        return ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void playToEnd() {
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Waits for the tracking of each path (once each) and checks they carry the ad type. */
    private void assertTracked(String adType, String... paths) {
        for (String path : paths) {
            StubServer.Request r = await(path, 1).get(0);
            assertEquals(path, adType, r.params.get("adType"));
            assertEquals("chuanshanjia", r.params.get("source"));
        }
        assertTrue(server.requests("/error/log").isEmpty());
    }

    private List<StubServer.Request> await(String path, int count) {
        long end = System.currentTimeMillis() + 5000;
        List<StubServer.Request> found = requests(path);
        while (found.size() < count && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            found = requests(path);
        }
        assertEquals(path, count, found.size());
        return found;
    }

    private List<StubServer.Request> requests(String path) {
        List<StubServer.Request> found = new ArrayList<>();
        for (StubServer.Request r : server.requests(path)) {
            if (r.path.equals(path)) {
                found.add(r);
            }
        }
        return found;
    }

    /** Writes down what each listener of the mediation is told, in order. */
    static class Recorder implements OSETListener, OSETVideoListener, OSETInformationListener, SDKItemLoadListener, AdLoadCacheListener {
        final List<String> events = new ArrayList<>();
        List<View> views = new ArrayList<>();
        Object ad;
        View closed;

        public void onShow() {
            events.add("show");
        }

        public void onClick() {
            events.add("click");
        }

        public void onClose() {
            events.add("close");
        }

        public void onError(String code, String message) {
            events.add("error:" + code);
        }

        public void onLoad() {
            events.add("load");
        }

        public void onVideoStart() {
            events.add("start");
        }

        public void onClose(String key) {
            events.add("close:" + key);
        }

        public void onVideoEnd(String key) {
            events.add("end:" + key);
        }

        public void onReward(String key) {
            events.add("reward:" + key);
        }

        public void loadSuccess(List<View> list) {
            views = list;
            events.add("loaded:" + list.size());
        }

        public void onRenderSuess(View view) {
            events.add("rendered");
        }

        public void onRenderFail(View view) {
            events.add("renderFail");
        }

        public void onVideoPlayError(View view, String code, String message) {
            events.add("playError");
        }

        public void onClose(View view) {
            closed = view;
            events.add("close");
        }

        public void onLoad(String source) {
            events.add("onLoad:" + source);
        }

        public void onerror() {
            events.add("onerror");
        }

        public void onSuccess(Object adapter, Object ad, String source, String requestId) {
            this.ad = ad;
            events.add("success:" + source + ":" + requestId);
        }

        public void onFail(String requestId) {
            events.add("fail:" + requestId);
        }

        public void onTimeOut() {
        }

        public void onTimeOutData(Object adapter, Object ad, String source, String requestId) {
        }
    }
}
