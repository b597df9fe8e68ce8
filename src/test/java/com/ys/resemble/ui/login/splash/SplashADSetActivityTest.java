/*
 * Runs the OpenSet splash screen against the test server. setUp grants the screen's permissions,
 * points TrackReporter at the server and adds an oset-7 slot whose sequence has a single sigmob
 * entry. Each test opens the screen with an intent carrying a slot id and the flag extra, then
 * checks where the screen goes next. It goes to onboarding when the ad closes or times out, to the
 * main screen on an ad error once onboarding is done, and nowhere when flag is true. Reports reach
 * statis_info and are read as their type values. tearDown destroys the OSETSplash instance that
 * getInstance returns.
 */
package com.ys.resemble.ui.login.splash;

import static com.ys.resemble.AppServerRule.until;
import static com.ys.resemble.ui.login.splash.SplashAdScreens.find;
import static com.ys.resemble.ui.login.splash.SplashAdScreens.intent;
import static com.ys.resemble.ui.login.splash.SplashAdScreens.reportedEvents;
import static com.ys.resemble.ui.login.splash.SplashAdScreens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.gson.JsonParser;
import com.kc.openset.OSETSplash;
import com.kc.openset.track.TrackReporter;
import com.piaohua.phspdy.R;
import com.ys.resemble.AppServerRule;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.login.SelectorSexActivity;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;

import lib.core.app.util.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The OpenSet splash screen (SplashADSetActivity) through OSETSplash and the ad platform stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SplashADSetActivityTest {
    @Rule public final AppServerRule app = new AppServerRule();

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashADSetActivity.REQUIRED_PERMISSIONS);
        TrackReporter.setServer(app.server.url());
        // full_padding 0 and one data entry give the slot a single sigmob source.
        app.server.data.getAsJsonObject("ad_sequences").add("oset-7", JsonParser.parseString(
                "{\"full_padding\":0,\"data\":[{\"advertisingAgency\":\"sigmob\",\"key\":\"sig-7\",\"token\":\"\"}]}"));
    }

    @After
    public void tearDown() {
        OSETSplash.getInstance().destroy();
    }

    private static SplashADSetActivity open(String slotId, boolean flag) {
        return Robolectric.buildActivity(SplashADSetActivity.class,
                intent(SplashADSetActivity.class, slotId).putExtra("flag", flag)).setup().get();
    }

    @Test
    public void shownAdIsCountedAndReportedAndItsCloseLeavesForOnboarding() throws Exception {
        SplashADSetActivity activity = open("oset-7", false);
        ViewGroup container = activity.findViewById(R.id.splash_container);
        // The ad view is added some time after setup, so the test polls until the container has a
        // child, then idles for the UI work that was posted.
        assertTrue(until(() -> container.getChildCount() > 0));
        shadowOf(Looper.getMainLooper()).idle();

        // Once the ad is shown, the loading ProgressBar is gone.
        assertEquals(View.GONE, find(activity.findViewById(android.R.id.content), ProgressBar.class).getVisibility());
        // The shown count kept under key 100 becomes 1.
        assertEquals(1, AdNumShowDao.getInstance().getNum(100));
        assertTrue(until(() -> reportedEvents(app.server).size() == 1));
        // A shown ad produces exactly one report, of type 2.
        assertEquals(Arrays.asList("2"), reportedEvents(app.server));
        // Back is consumed (onKeyDown returns true) and starts nothing while the ad is up.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertNull(started(activity));

        // The ad closes after its countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The sex-select state is still at its default, so the close leads to SelectorSexActivity
        // and the screen finishes.
        assertEquals(SelectorSexActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adErrorLeavesAtOnceForTheMainScreenOnceOnboarded_orOnlyClosesInFlagMode() throws Exception {
        // Marks onboarding as done, so leaving goes to MainActivity instead.
        AppPreferences.setSexSelectState(1);
        // An unknown slot makes the load fail. The screen leaves without waiting and sends one
        // report of type 1.
        SplashADSetActivity activity = open("no-such-slot", false);
        assertTrue(until(activity::isFinishing));
        assertEquals(MainActivity.class.getName(), started(activity));
        assertTrue(until(() -> reportedEvents(app.server).size() == 1));
        assertEquals(Arrays.asList("1"), reportedEvents(app.server));

        // With flag true, the same error only finishes the screen and starts nothing.
        SplashADSetActivity flagged = open("no-such-slot", true);
        assertTrue(until(flagged::isFinishing));
        assertNull(started(flagged));
    }

    @Test
    public void noAnswerWithinFourSecondsLeaves() throws Exception {
        // An ad platform that takes the request and never answers.
        try (ServerSocket silent = new ServerSocket(0)) {
            // TrackReporter is pointed at the silent port, so the load stalls until the screen's
            // own timer fires.
            TrackReporter.setServer("http://127.0.0.1:" + silent.getLocalPort());
            SplashADSetActivity activity = open("oset-7", false);
            // At 3900 ms the screen is still open. The next 100 ms reaches 4000 ms, and the screen
            // leaves for onboarding.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
            assertFalse(activity.isFinishing());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(SelectorSexActivity.class.getName(), started(activity));

            // In flag mode the same four-second timeout closes the screen without starting
            // anything.
            SplashADSetActivity flagged = open("oset-7", true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertTrue(flagged.isFinishing());
            assertNull(started(flagged));
        }
    }
}
