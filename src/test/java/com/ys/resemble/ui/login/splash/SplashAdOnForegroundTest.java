/*
 * Checks that MainActivity starts the splash-ad screen named by AppApplication.adInfoEntry, with
 * flag true, when it comes back from the background. It also checks that nothing starts on first
 * launch, without a config, or after moving to another screen of the app and back. config edits
 * the server's splash slot and parses the whole ad_info into that static field. tearDown clears
 * the field and destroys the OSETSplash instance. A screen change stops MainActivity too, so the
 * last test checks that this alone opens no ad.
 */
package com.ys.resemble.ui.login.splash;

import static com.ys.resemble.AppServerRule.until;
import static com.ys.resemble.ui.login.splash.SplashAdScreens.ad;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.kc.openset.OSETSplash;
import com.kc.openset.track.TrackReporter;
import com.ys.resemble.AppServerRule;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.entity.AdInfoEntry;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app back in the foreground opens the cached config's splash-ad screen in flag mode; screens
 * are opened and closed in the host's order (the new one starts before the old one stops).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdOnForegroundTest {
    @Rule public final AppServerRule app = new AppServerRule();
    private final Application application = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        shadowOf(application).grantPermissions(SplashADSetActivity.REQUIRED_PERMISSIONS);
        // Both splash screens' permissions are granted, since either one may be opened here.
        shadowOf(application).grantPermissions(SplashSecondAdActivity.PERMISSIONS);
        TrackReporter.setServer(app.server.url());
        main = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() {
        // adInfoEntry is static, so it is cleared to keep one test's config out of the next.
        AppApplication.adInfoEntry = null;
        OSETSplash.getInstance().destroy();
    }

    private void config(int adSourceId) {
        app.server.data.getAsJsonObject("ad_info").getAsJsonArray("splash").get(0).getAsJsonObject().addProperty("ad_source_id", adSourceId);
        // The whole ad_info is parsed after the edit, so the cached config matches what the server
        // holds.
        AppApplication.adInfoEntry = new Gson().fromJson(app.server.data.get("ad_info"), AdInfoEntry.class);
    }

    private static <T extends Activity> ActivityController<T> open(ActivityController<?> top, Class<T> type, Intent intent) {
        top.pause();
        ActivityController<T> next = Robolectric.buildActivity(type, intent).setup();
        top.stop();
        return next;
    }

    private static void close(ActivityController<?> top, ActivityController<?> below) {
        top.pause();
        below.restart().resume();
        top.stop().destroy();
    }

    private Intent next() {
        // The application shadow records every activity start, and each call consumes the oldest
        // one.
        return shadowOf(application).getNextStartedActivity();
    }

    /** Main goes to the background and comes back; the splash-ad screen opened shows its ad until it closes. */
    private void backToForegroundShowsTheAd(Class<? extends Activity> screen) throws Exception {
        // A pause and stop with no other screen coming up stands for going to the background;
        // restart and resume is the return.
        main.pause().stop();
        main.restart().resume();
        Intent intent = next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // flag is true, so when the ad screen is done it only closes and starts nothing.
        assertTrue(intent.getBooleanExtra("flag", false));
        assertEquals("splash-101", ((AdInfoDetailEntry) intent.getSerializableExtra("adInfoDetailEntry")).getSdk_ad_id());

        ActivityController<? extends Activity> ad = open(main, screen, intent);
        // Polls until the placeholder Ad view appears in the ad screen's window.
        assertTrue(until(() -> ad(ad.get().getWindow().getDecorView()) != null));
        // Five seconds lets the ad run out and the screen finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(ad.get().isFinishing());
        close(ad, main);
        // Returning to MainActivity from the ad screen does not start a second ad.
        assertNull(next());
    }

    @Test
    public void backToTheForegroundOpensTheOpenSetSplashWithFlag() throws Exception {
        config(1);
        backToForegroundShowsTheAd(SplashADSetActivity.class);
    }

    @Test
    public void moqiConfigOpensTheMoqiSplashWithFlag() throws Exception {
        config(SplashActivity.SOURCE_MOQI);
        backToForegroundShowsTheAd(SplashSecondAdActivity.class);
    }

    @Test
    public void firstLaunchScreenChangesAndNoConfigOpenNothing() {
        // The first resume after setup starts nothing.
        assertNull(next());
        main.pause().stop();
        main.restart().resume();
        // Without a config, a trip to the background and back opens nothing either.
        assertNull(next());

        config(1);
        ActivityController<SearchContentVideoActivity> search = open(main, SearchContentVideoActivity.class,
                new Intent(application, SearchContentVideoActivity.class));
        // Even with a config set, going to search and back counts as a screen change, so nothing
        // opens.
        close(search, main);
        assertNull(next());
    }
}
