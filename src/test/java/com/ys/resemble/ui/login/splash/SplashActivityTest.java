/*
 * Starts the app's launcher activity against a given base URL and checks which screen it opens
 * next. launch sets the URL system property, takes the launcher class from the manifest's launch
 * intent and polls the application shadow until a start is recorded. With a dead port the launcher
 * goes to onboarding, or to the main screen once the sex-select state is 1. With the test server,
 * the first splash slot's ad_type and ad_source_id choose among three splash-ad screens.
 */
package com.ys.resemble.ui.login.splash;

import static com.ys.resemble.AppServerRule.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;


import app.data.Injection;
import lib.core.app.util.AppPreferences;

import com.google.gson.JsonObject;
import com.ys.resemble.AppServerRule;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.login.SelectorSexActivity;

import java.net.ServerSocket;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule public final AppServerRule app = new AppServerRule();
    private final Application application = RuntimeEnvironment.getApplication();
    private final Intent[] started = new Intent[1];

    /** Starts the launcher the manifest declares and answers the activity it opens next. */
    private Intent launch(String baseUrl) throws Exception {
        // The property is set before the activity is built, so the launcher's requests go to
        // baseUrl.
        System.setProperty(Injection.BASE_URL_PROPERTY, baseUrl);
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // The activity class is loaded by name from the launch intent, so the test follows the
        // manifest's launcher entry.
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(android.app.Activity.class), launcher).setup();
        assertTrue(until(() -> (started[0] = shadowOf(application).getNextStartedActivity()) != null));
        return started[0];
    }

    @Test
    public void withNoServerItMovesOnToOnboardingOrMain() throws Exception {
        String deadUrl;
        // Binding port 0 and then closing the socket leaves a port with nothing listening, so
        // requests to it fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            deadUrl = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
        assertEquals(SelectorSexActivity.class.getName(), launch(deadUrl).getComponent().getClassName());

        AppPreferences.setSexSelectState(1);
        assertEquals(MainActivity.class.getName(), launch(deadUrl).getComponent().getClassName());
    }

    @Test
    public void opensTheSplashAdScreenTheConfigNames() throws Exception {
        // slot is the server's live JSON, so editing it changes the config returned to the next
        // launch.
        JsonObject slot = app.server.data.getAsJsonObject("ad_info").getAsJsonArray("splash").get(0).getAsJsonObject();
        Intent next = launch(app.server.url());
        assertEquals(SplashADSetActivity.class.getName(), next.getComponent().getClassName());
        // The chosen slot travels to the next screen as the serialized adInfoDetailEntry extra.
        assertEquals("splash-101", ((AdInfoDetailEntry) next.getSerializableExtra("adInfoDetailEntry")).getSdk_ad_id());

        slot.addProperty("ad_type", SplashActivity.TYPE_FULL_VIDEO);
        assertEquals(SplashADSetFullActivity.class.getName(), launch(app.server.url()).getComponent().getClassName());

        // A Moqi source takes precedence over the full-video type set just before.
        slot.addProperty("ad_source_id", SplashActivity.SOURCE_MOQI);
        assertEquals(SplashSecondAdActivity.class.getName(), launch(app.server.url()).getComponent().getClassName());
    }
}
