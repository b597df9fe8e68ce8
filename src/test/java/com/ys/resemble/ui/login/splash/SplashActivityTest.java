package com.ys.resemble.ui.login.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;


import app.data.Injection;
import lib.core.app.util.AppPreferences;

import com.google.gson.JsonObject;
import com.ys.resemble.Idle;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.data.source.http.HttpDataSourceImpl;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.login.SelectorSexActivity;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Intent[] started = new Intent[1];

    @Before
    public void setUp() {
        Idle.install();
        AppRepository.destroyInstance();
        HttpDataSourceImpl.destroyInstance();
    }

    @After
    public void tearDown() {
        Idle.reset();
        System.clearProperty(Injection.BASE_URL_PROPERTY);
    }

    /** Starts the launcher the manifest declares and answers the activity it opens next. */
    private Intent launch(String baseUrl) throws Exception {
        System.setProperty(Injection.BASE_URL_PROPERTY, baseUrl);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(android.app.Activity.class), launcher).setup();
        assertTrue(Idle.until(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null));
        return started[0];
    }

    @Test
    public void withNoServerItMovesOnToOnboardingOrMain() throws Exception {
        String deadUrl;
        try (ServerSocket socket = new ServerSocket(0)) {
            deadUrl = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
        assertEquals(SelectorSexActivity.class.getName(), launch(deadUrl).getComponent().getClassName());

        AppPreferences.setSexSelectState(1);
        assertEquals(MainActivity.class.getName(), launch(deadUrl).getComponent().getClassName());
    }

    @Test
    public void opensTheSplashAdScreenTheConfigNames() throws Exception {
        StubServer server = new StubServer(0);
        JsonObject slot = server.data.getAsJsonObject("ad_info").getAsJsonArray("splash").get(0).getAsJsonObject();
        try {
            Intent next = launch(server.url());
            assertEquals(SplashADSetActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("splash-101", ((AdInfoDetailEntry) next.getSerializableExtra("adInfoDetailEntry")).getSdk_ad_id());

            slot.addProperty("ad_type", SplashActivity.TYPE_FULL_VIDEO);
            assertEquals(SplashADSetFullActivity.class.getName(), launch(server.url()).getComponent().getClassName());

            slot.addProperty("ad_source_id", SplashActivity.SOURCE_MOQI);
            assertEquals(SplashSecondAdActivity.class.getName(), launch(server.url()).getComponent().getClassName());
        } finally {
            server.stop();
        }
    }
}
