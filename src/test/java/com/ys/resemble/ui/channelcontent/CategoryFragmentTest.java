package com.ys.resemble.ui.channelcontent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import app.data.Injection;
import app.util.CacheUtils;

import com.google.android.material.tabs.TabLayout;
import com.piaohua.phspdy.R;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.data.source.http.HttpDataSourceImpl;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The category tab on the main screen: a tab per cached home title, and its search bar. */
@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest {
    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
        RxJavaPlugins.reset();
        System.clearProperty(Injection.BASE_URL_PROPERTY);
    }

    @Test
    public void tabsFromTheCachedTitlesAndSearchOpensTheSearchScreen() throws Exception {
        server = new StubServer(0);
        System.setProperty(Injection.BASE_URL_PROPERTY, server.url());
        AppRepository.destroyInstance();
        HttpDataSourceImpl.destroyInstance();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        CacheUtils.put("CACHE_HOME_TITLE_LIST", server.data.get("home_titles"));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Movies", tabs.getTabAt(1).getText().toString());

        ((ViewGroup) tabs.getParent()).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchContentVideoActivity.class.getName(), search.getComponent().getClassName());
    }
}
