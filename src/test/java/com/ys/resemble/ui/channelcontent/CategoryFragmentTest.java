/*
 * Fills the home-title cache, starts the main activity, and checks two things: that the category
 * tabs are built from that cache, and that the view before the tabs opens the search screen. The
 * cache is filled before the activity is built, so it is already in place when setup and the
 * following idle create the tabs.
 */
package com.ys.resemble.ui.channelcontent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import app.util.CacheUtils;

import com.google.android.material.tabs.TabLayout;
import com.piaohua.phspdy.R;
import com.ys.resemble.AppServerRule;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The category tab on the main screen: a tab per cached home title, and its search bar. */
@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest {
    @Rule public final AppServerRule app = new AppServerRule().trampolineIo();

    @Test
    public void tabsFromTheCachedTitlesAndSearchOpensTheSearchScreen() throws Exception {
        CacheUtils.put("CACHE_HOME_TITLE_LIST", app.server.data.get("home_titles"));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the queued main-looper work, so any posted layout work has finished before the tabs
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The seeded home_titles data yields four tabs, and the tab at index 1 must read Movies.
        assertEquals(4, tabs.getTabCount());
        assertEquals("Movies", tabs.getTabAt(1).getText().toString());

        ((ViewGroup) tabs.getParent()).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets the click handler run. The activity's shadow records the start instead
        // of launching it, so the target class can be read from the intent.
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchContentVideoActivity.class.getName(), search.getComponent().getClassName());
    }
}
