/*
 * Runs the full-screen-video splash screen on two slot ids. gm-full-7 yields the placeholder video
 * view, and an empty id fails to fill. The video test checks that the ad outlasts six seconds of
 * idling. It then drives the ad's events and its close with a click and a long click on that view.
 * The error test checks that the screen leaves at once and that its timer starts nothing more
 * later on.
 */
package com.ys.resemble.ui.login.splash;

import static com.ys.resemble.AppServerRule.until;
import static com.ys.resemble.ui.login.splash.SplashAdScreens.ad;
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
import android.widget.TextView;

import com.ys.resemble.AppServerRule;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.login.SelectorSexActivity;

import java.time.Duration;
import java.util.Arrays;

import lib.core.app.util.AppPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The full-screen-video splash screen (SplashADSetFullActivity) through FullAdLoader over the GroMore stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SplashADSetFullActivityTest {
    @Rule public final AppServerRule app = new AppServerRule();

    @Test
    public void cachedVideoPlaysPastTheTimeoutAndItsCloseLeavesForOnboarding() throws Exception {
        SplashADSetFullActivity activity = Robolectric.buildActivity(SplashADSetFullActivity.class,
                intent(SplashADSetFullActivity.class, "gm-full-7")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // ad finds the TextView reading Ad under the decor view; that view is the video.
        TextView video = ad(activity.getWindow().getDecorView());
        assertTrue(video != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // After six seconds back is still consumed, and the screen stays open while the video
        // plays.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertNull(started(activity));
        assertFalse(activity.isFinishing());

        // The click and the long click make the ad report its events and close, after which the
        // screen leaves for onboarding.
        video.performClick();
        video.performLongClick();
        assertEquals(SelectorSexActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
        // Four reports, types 2 to 5, may arrive in any order, so they are sorted before
        // comparing.
        assertTrue(until(() -> reportedEvents(app.server).size() == 4));
        assertEquals(Arrays.asList("2", "3", "4", "5"), sorted(reportedEvents(app.server)));
        // Reports from this screen carry position 11.
        assertEquals("11", app.server.requests("/api/ad/statis_info").get(0).params.get("position"));
    }

    @Test
    public void unfilledSlotLeavesAtOnceForTheMainScreenOnceOnboarded() throws Exception {
        AppPreferences.setSexSelectState(1);
        SplashADSetFullActivity activity = Robolectric.buildActivity(SplashADSetFullActivity.class,
                intent(SplashADSetFullActivity.class, "")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // With the sex-select state at 1, the failed load goes straight to MainActivity and sends
        // one report of type 1.
        assertEquals(MainActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
        assertTrue(until(() -> reportedEvents(app.server).size() == 1));
        assertEquals(Arrays.asList("1"), reportedEvents(app.server));

        // The timeout does not open a second screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // started consumes the recorded intent, so null here means the timer fired no second
        // start.
        assertNull(started(activity));
    }
}
