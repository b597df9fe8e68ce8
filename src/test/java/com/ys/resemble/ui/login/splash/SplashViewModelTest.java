/*
 * Checks three SplashViewModel loads: ad config, channel config and home titles. Each runs through
 * the repository from Injection against the AppServerRule server, and the test checks both the
 * LiveData value it emits and what it persists. The helper next subscribes to an event, runs one
 * load and waits for one new value, so each assertion sees exactly the emission that load caused.
 * Between loads, tests edit the server's data or stop the server to reach the empty and error
 * branches.
 */
package com.ys.resemble.ui.login.splash;

import static com.ys.resemble.AppServerRule.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import app.data.Injection;
import app.util.CacheUtils;
import lib.core.app.util.AppPreferences;

import com.google.gson.JsonArray;
import com.ys.resemble.AppServerRule;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.entity.HomeTitleEntry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SplashViewModel's three requests through the real repository against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SplashViewModelTest {
    @Rule public final AppServerRule app = new AppServerRule();
    private SplashViewModel viewModel;

    @Before
    public void setUp() {
        // adInfoEntry is a static on AppApplication, so it is cleared before each test; a value
        // left over from an earlier test would otherwise satisfy the assertions.
        AppApplication.adInfoEntry = null;
        viewModel = new SplashViewModel(RuntimeEnvironment.getApplication(), Injection.provideRepository());
    }

    /** Runs request and answers the next value event emits (null for call()). */
    private static <T> T next(LiveData<T> event, Runnable request) throws Exception {
        List<T> values = new ArrayList<>();
        // observeForever needs no lifecycle owner, and LiveData delivers a value it already holds
        // to a new observer at once. For that reason before is read after subscribing rather than
        // assumed to be zero.
        event.observeForever(values::add);
        int before = values.size();
        request.run();
        // The request completes asynchronously; until polls for a new value, and
        // values.get(before) is the first one this request caused.
        assertTrue(until(() -> values.size() > before));
        return values.get(before);
    }

    @Test
    public void adConfigOkIsKeptAndEmittedWhileEmptyOrErrorJumps() throws Exception {
        assertEquals("splash-101", next(viewModel.adInfoEvent, viewModel::loadAdInfo).getSplash().get(0).getSdk_ad_id());
        assertEquals("splash-101", AppApplication.adInfoEntry.getSplash().get(0).getSdk_ad_id());
        // Besides the static, the fetched config is saved as JSON text in the "ad_info"
        // SharedPreferences, under the key "ad_info".
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("ad_info", 0).getString("ad_info", "").contains("splash-101"));

        AppApplication.adInfoEntry = null;
        // With the "ad_info" entry removed from the server's data, the load emits on jumpEvent and
        // leaves adInfoEntry unset.
        app.server.data.remove("ad_info");
        assertNull(next(viewModel.jumpEvent, viewModel::loadAdInfo));
        assertNull(AppApplication.adInfoEntry);

        // A stopped server makes the request fail, and the failure also emits on jumpEvent.
        app.server.stop();
        assertNull(next(viewModel.jumpEvent, viewModel::loadAdInfo));
    }

    @Test
    public void channelFlagMatchNoMatchAndErrorKeepsTheStoredFlag() throws Exception {
        assertEquals("1", next(viewModel.channelEvent, viewModel::loadChannelConfig));
        assertEquals("1", AppPreferences.getChannelFlag());

        JsonArray entries = app.server.data.getAsJsonObject("sys_conf").getAsJsonArray("conf_key1");
        // Setting the second conf_key1 entry's channel to "store" removes the match, so "0" is
        // both emitted and stored.
        entries.get(1).getAsJsonObject().addProperty("channel", "store");
        assertEquals("0", next(viewModel.channelEvent, viewModel::loadChannelConfig));
        assertEquals("0", AppPreferences.getChannelFlag());

        // The flag is set to "1" first, so the failed request below is seen re-emitting the stored
        // value rather than resetting it.
        AppPreferences.setChannelFlag("1");
        app.server.stop();
        assertEquals("1", next(viewModel.channelEvent, viewModel::loadChannelConfig));
        assertEquals("1", AppPreferences.getChannelFlag());
    }

    @Test
    public void homeTitlesAreCached() throws Exception {
        viewModel.loadHomeTitles();
        // Home titles go to the CACHE_HOME_TITLE_LIST cache; the test waits until the four entries
        // the server returns are stored there.
        assertTrue(until(() -> CacheUtils.getList("CACHE_HOME_TITLE_LIST", HomeTitleEntry.class).size() == 4));
    }
}
