/*
 * Tests the splash-ad screen under Robolectric, with an AppServerRule server taking the ad
 * statistics. The tests drive the main looper by hand, so the 3.5 s timeout and the ad's own
 * countdown fire exactly when a test chooses. Each test builds the activity with an intent from
 * SplashAdScreens and advances the looper. It then checks three things: what started() reports the
 * screen launched, whether the screen is finishing, and which report types reached the server. The
 * cases cover a shown ad, an unfilled ad, a failure after caching, the "flag" extra, a clicked ad,
 * and the permission prompt that comes before loading.
 */
package com.ys.resemble.ui.login.splash;

import static com.ys.resemble.AppServerRule.until;
import static com.ys.resemble.ui.login.splash.SplashAdScreens.ad;
import static com.ys.resemble.ui.login.splash.SplashAdScreens.find;
import static com.ys.resemble.ui.login.splash.SplashAdScreens.intent;
import static com.ys.resemble.ui.login.splash.SplashAdScreens.reportedEvents;
import static com.ys.resemble.ui.login.splash.SplashAdScreens.sorted;
import static com.ys.resemble.ui.login.splash.SplashAdScreens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.moqi.sdk.callback.SplashAdCallBack;
import com.moqi.sdk.manager.splash.MQSplashAdView;
import com.ys.resemble.AppServerRule;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.login.SelectorSexActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import lib.core.app.util.AppPreferences;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** The Moqi splash screen (SplashSecondAdActivity) over the Moqi SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SplashSecondAdActivityTest {
    @Rule public final AppServerRule app = new AppServerRule();

    @Before
    public void setUp() {
        // Granting PERMISSIONS before each test lets setup() go straight to loading the ad; the
        // last test denies them instead to reach the request path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashSecondAdActivity.PERMISSIONS);
    }

    /**
     * Moves the main looper's clock forward by ms and runs every message due by then, which is how
     * the tests reach the timeout and the ad countdown without waiting in real time.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void shownAdIsCountedAndReportedAndItsCloseLeavesForOnboarding() throws Exception {
        SplashSecondAdActivity activity = Robolectric.buildActivity(SplashSecondAdActivity.class,
                intent(SplashSecondAdActivity.class, "mq-7")).setup().get();
        // Ad callbacks and view changes are posted to the main looper, so idle() runs them before
        // the assertions read the container.
        shadowOf(Looper.getMainLooper()).idle();

        View content = activity.findViewById(android.R.id.content);
        assertTrue(ad(activity.findViewById(com.piaohua.phspdy.R.id.flContainer)) != null);
        assertEquals(View.GONE, find(content, ProgressBar.class).getVisibility());
        // One show of the ad raises the local count stored under 28 to exactly 1.
        assertEquals(1, AdNumShowDao.getInstance().getNum(28));
        // Reports are sent off the main thread, so until() polls until both have arrived; sorted()
        // makes the type check independent of arrival order.
        assertTrue(until(() -> reportedEvents(app.server).size() == 2));
        assertEquals(Arrays.asList("2", "4"), sorted(reportedEvents(app.server)));

        // The 3.5 s timeout leaves a shown ad alone; Back is swallowed.
        idleFor(3500);
        // onKeyDown returning true means Back is consumed, and nothing is started by it.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertNull(started(activity));
        assertFalse(activity.isFinishing());

        // The ad's countdown ends and it closes: onboarding is not done yet.
        idleFor(2000);
        // After 3.5 s plus 2 s of looper time the ad has closed. With no sex selection stored, the
        // screen goes to SelectorSexActivity, unlike the second test, where setSexSelectState(1)
        // sends it to MainActivity.
        assertEquals(SelectorSexActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unfilledAdIsReportedAndTheTimeoutLeavesForTheMainScreenOnceOnboarded() throws Exception {
        // Storing a sex selection makes every exit from this screen go to MainActivity instead of
        // SelectorSexActivity.
        AppPreferences.setSexSelectState(1);
        SplashSecondAdActivity activity = Robolectric.buildActivity(SplashSecondAdActivity.class,
                intent(SplashSecondAdActivity.class, "")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The failure itself does not leave; the timeout does.
        assertNull(started(activity));
        idleFor(3500);
        assertEquals(MainActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
        assertTrue(until(() -> reportedEvents(app.server).size() == 1));
        // The single report carries type "1" and num "0", unlike the two reports ("2" and "4") a
        // shown ad produces.
        StubServer.Request report = app.server.requests("/api/ad/statis_info").get(0);
        assertEquals("1", report.params.get("type"));
        assertEquals("0", report.params.get("num"));
    }

    @Test
    public void adThatFailsToShowAfterItsCacheLeavesAtOnce() throws Exception {
        SplashSecondAdActivity activity = Robolectric.buildActivity(SplashSecondAdActivity.class,
                intent(SplashSecondAdActivity.class, "mq-7")).setup().get();
        // The ad view keeps its callback in a private field named callBack; reflection reads it so
        // the test can fire onAdCached and then onAdFail itself, in that order.
        Field field = MQSplashAdView.class.getDeclaredField("callBack");
        field.setAccessible(true);
        SplashAdCallBack callBack = (SplashAdCallBack) field.get(activity.adView);
        activity.adView.destroy();
        callBack.onAdCached();
        callBack.onAdFail(MQSplashAdView.NO_FILL, "display failed");
        // A failure that follows caching navigates at once, with no looper time passing.
        assertEquals(SelectorSexActivity.class.getName(), started(activity));
        idleFor(3500);
        // After the 3.5 s timeout, started() now returns null, so the timeout starts no second
        // screen.
        assertNull(started(activity));
    }

    @Test
    public void inFlagModeTheTimeoutOnlyClosesTheScreen() {
        SplashSecondAdActivity activity = Robolectric.buildActivity(SplashSecondAdActivity.class,
                intent(SplashSecondAdActivity.class, "").putExtra("flag", true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        idleFor(3500);
        assertTrue(activity.isFinishing());
        assertNull(started(activity));
    }

    @Test
    public void clickedAdLeavesWhenTheUserComesBack() {
        ActivityController<SplashSecondAdActivity> controller = Robolectric.buildActivity(SplashSecondAdActivity.class,
                intent(SplashSecondAdActivity.class, "mq-7")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        SplashSecondAdActivity activity = controller.get();

        // ad() finds the ad view inside flContainer; clicking it and then pausing mimics the user
        // leaving for the ad's target.
        ad(activity.findViewById(com.piaohua.phspdy.R.id.flContainer)).performClick();
        controller.pause();
        assertNull(started(activity));

        // Only the resume after the click triggers navigation; the pause alone did not.
        controller.resume();
        assertEquals(SelectorSexActivity.class.getName(), started(activity));
    }

    @Test
    public void missingPermissionsAreAskedForBeforeTheAdLoads() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(SplashSecondAdActivity.PERMISSIONS);
        SplashSecondAdActivity activity = Robolectric.buildActivity(SplashSecondAdActivity.class,
                intent(SplashSecondAdActivity.class, "mq-7")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // All four permissions are requested, and no ad view is created while the request is
        // pending.
        assertEquals(4, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
        assertNull(ad(activity.findViewById(com.piaohua.phspdy.R.id.flContainer)));

        // new int[4] holds four zeros, which equal PackageManager.PERMISSION_GRANTED, so this
        // result reports every permission granted and lets the ad load.
        activity.onRequestPermissionsResult(1, SplashSecondAdActivity.PERMISSIONS, new int[4]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad(activity.findViewById(com.piaohua.phspdy.R.id.flContainer)) != null);
    }
}
