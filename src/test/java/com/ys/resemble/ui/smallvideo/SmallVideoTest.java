/*
 * Tests the short-video list fragment and the swipe player it opens, both hosted in
 * ContainerActivity, against the AppServerRule server's 12 videos served 10 per page. Helpers open
 * a fragment from an intent, scroll or pull the screen, and collect the "page" parameter of every
 * video-list request. Tests can therefore check both what the view models hold and exactly which
 * pages were fetched. Lost network is simulated through the ConnectivityManager shadow, and server
 * failure by stopping the server. Each test starts with ClickUtils' fast-click guard cleared and
 * real draw traversals on, so touch-driven refresh animations run to their end.
 */
package com.ys.resemble.ui.smallvideo;

import static com.ys.resemble.AppServerRule.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.common.core.util.ClickUtils;

import com.google.gson.JsonArray;
import com.piaohua.phspdy.R;
import com.ys.resemble.AppServerRule;
import com.ys.resemble.entity.ShortVideoListEntry;
import com.ys.resemble.ui.MainActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import stubserver.StubServer;

/** The short-video list and the swipe player it opens, against the stub server (12 videos, 10 a page). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmallVideoTest {
    @Rule public final AppServerRule app = new AppServerRule();

    @Before
    public void setUp() throws Exception {
        // ClickUtils keeps its last click time in a static. Setting it to -FAST_CLICK_DELAY puts
        // that click a full delay before time zero, so a test's first click is never dropped as a
        // fast click, whatever an earlier test clicked.
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -ClickUtils.FAST_CLICK_DELAY);
        // Frames are drawn, so view animations end as on a device: a pull refreshes when its spinner's ends.
        ShadowView.setUseRealDrawTraversals(true);
    }

    @After
    public void tearDown() {
        // The draw-traversal switch is static, so it is turned back off to keep it from carrying
        // into other test classes.
        ShadowView.setUseRealDrawTraversals(false);
    }

    /**
     * setup() takes the activity to resumed; ContainerActivity places the fragment named in the
     * intent in android.R.id.content, where it is looked up.
     */
    private static Fragment open(Intent intent) {
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static Fragment openList() {
        return open(new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, SmallVideoListFragment.class.getCanonicalName()));
    }

    private List<String> pages() {
        List<String> pages = new ArrayList<>();
        // Collects the page of each request in order; loading three pages gives ["1", "2", "3"].
        for (StubServer.Request r : app.server.requests("/api/small/video_list")) {
            pages.add(r.params.get("page"));
        }
        return pages;
    }

    /** Lets the fast-click window pass and lays the screen out. */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void scrollToEnd(Fragment list) {
        // Passing time first lets the grid lay out; the large scroll offset then reaches the last
        // row however many items there are.
        later();
        ((RecyclerView) list.requireView().findViewById(R.id.recyclerView)).scrollBy(0, 100000);
    }

    /** Drags a finger from the top of the screen's refresh layout down, and lets go. */
    private static SwipeRefreshLayout pull(Fragment screen) {
        later();
        SwipeRefreshLayout refresh = screen.requireView().findViewById(R.id.refreshLayout);
        // Every event shares one down time and event time t; only y changes between them.
        long t = SystemClock.uptimeMillis();
        // Sends a DOWN at y 0, MOVEs every 40 px up to 400 (eleven events in all), then an UP at
        // 400, so the finger travels 400 px down before release.
        for (int y = 0; y <= 400; y += 40) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, y == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 400, 0));
        // Time after the release lets the spinner animation run to its end, which is when the
        // refresh starts.
        later();
        return refresh;
    }

    /** Opens the list, and the player from the list's third video. */
    private static Fragment openPlayer() throws Exception {
        Fragment list = openList();
        SmallVideoListViewModel vm = new ViewModelProvider(list).get(SmallVideoListViewModel.class);
        // The first page of 10 must be in place before a click, so that adapter position 2 has a
        // view holder.
        assertTrue(until(() -> vm.items.size() == 10));
        later();
        ((RecyclerView) list.requireView().findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(2).itemView.performClick();
        // The click only records the started intent in the shadow; the player is opened from that
        // intent here.
        return open(shadowOf(list.requireActivity()).getNextStartedActivity());
    }

    @Test
    public void listOpensFromMainWithFirstPageAndLoadsMoreUntilAnEmptyPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tap records an intent on MainActivity's shadow; the test opens the list from that
        // intent itself.
        main.findViewById(R.id.small_video_entry).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SmallVideoListFragment.class.getCanonicalName(), intent.getStringExtra(ContainerActivity.FRAGMENT));
        Fragment list = open(intent);
        SmallVideoListViewModel vm = new ViewModelProvider(list).get(SmallVideoListViewModel.class);
        assertTrue(until(() -> vm.items.size() == 10));
        assertFalse(vm.placeholderVisible.get());
        assertEquals("Morning tide", vm.items.get(0).entry.getTitle());

        scrollToEnd(list);
        // The first scroll to the end fetches page 2, which holds the remaining two videos: 10 + 2
        // = 12.
        assertTrue(until(() -> vm.items.size() == 12));
        scrollToEnd(list);
        // The second scroll fetches page 3, which is empty. page then stands at 4, the list stays
        // at 12 videos, and the no-more view stays hidden.
        assertTrue(until(() -> vm.page == 4));
        assertEquals(12, vm.videoList.size());
        assertFalse(vm.noMoreVisible.get());

        RecyclerView grid = list.requireView().findViewById(R.id.recyclerView);
        // Scrolling away and back to the end afterwards must not request again, so the pages stay
        // 1, 2, 3.
        grid.scrollBy(0, -300);
        grid.scrollBy(0, 300);
        later();
        assertEquals(List.of("1", "2", "3"), pages());
    }

    @Test
    public void emptyFirstPageShowsNoMoreAndNoNetworkOnlyToasts() throws Exception {
        // Gson's add replaces the existing short_videos member, so the first page comes back
        // empty.
        app.server.data.add("short_videos", new JsonArray());
        SmallVideoListViewModel vm = new ViewModelProvider(openList()).get(SmallVideoListViewModel.class);
        assertTrue(until(() -> vm.noMoreVisible.get()));
        assertFalse(vm.placeholderVisible.get());
        assertFalse(vm.errorVisible.get());
        assertTrue(vm.items.isEmpty());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info makes the app treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        later();
        // An offline refresh only shows the no-network toast: no request is made (still one page
        // requested) and the no-more state remains.
        vm.refreshCommand.execute();
        later();
        assertEquals("网络不可用，请检查网络", ShadowToast.getTextOfLatestToast());
        assertTrue(vm.noMoreVisible.get());
        assertEquals(1, pages().size());
    }

    @Test
    public void failedRefreshShowsErrorOverOldItemsAndTheErrorViewRetries() throws Exception {
        Fragment list = openList();
        SmallVideoListViewModel vm = new ViewModelProvider(list).get(SmallVideoListViewModel.class);
        assertTrue(until(() -> vm.items.size() == 10));
        // The port is kept so a fresh server can later be started at the same address the app
        // calls.
        int port = app.server.port();
        app.server.stop();
        int[] finished = {0};
        // Counts finishLoadEvent emissions; a failed load-more emits it once and leaves the error
        // view hidden.
        vm.finishLoadEvent.observeForever(v -> finished[0]++);
        int before = finished[0];
        scrollToEnd(list);
        assertTrue(until(() -> finished[0] == before + 1));
        assertFalse(vm.errorVisible.get());
        later();
        // A failed refresh, unlike a failed load-more, raises the error state while keeping the 10
        // loaded items.
        vm.refreshCommand.execute();
        assertTrue(until(() -> vm.errorVisible.get()));
        assertFalse(vm.placeholderVisible.get());
        assertEquals(10, vm.items.size());

        // A new server on the saved port answers again; assigning it to app.server keeps pages()
        // and the rule reading the live server.
        app.server = new StubServer(port);
        later();
        // The error view is taken as child 2 of the fragment's root, so this depends on the
        // layout's child order.
        View error = ((android.view.ViewGroup) list.requireView()).getChildAt(2);
        assertEquals(View.VISIBLE, error.getVisibility());
        // Clicking the error view retries; success hides both error and placeholder and leaves 10
        // items.
        error.performClick();
        assertTrue(until(() -> !vm.errorVisible.get() && !vm.placeholderVisible.get()));
        assertEquals(10, vm.items.size());
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void tappedVideoOpensThePlayerWhichPagesOnAndRefreshes() throws Exception {
        Fragment list = openList();
        SmallVideoListViewModel vm = new ViewModelProvider(list).get(SmallVideoListViewModel.class);
        assertTrue(until(() -> vm.items.size() == 10));
        later();
        RecyclerView grid = list.requireView().findViewById(R.id.recyclerView);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        // This second tap falls inside the fast-click window and is ignored, so exactly one
        // activity is started and the next poll returns null.
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent intent = shadowOf(list.requireActivity()).getNextStartedActivity();
        assertNull(shadowOf(list.requireActivity()).getNextStartedActivity());
        assertEquals(ContainerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(SmallVideoFragment.class.getCanonicalName(), intent.getStringExtra(ContainerActivity.FRAGMENT));
        Bundle args = intent.getBundleExtra(ContainerActivity.BUNDLE);
        // curPage is the tapped adapter position 2, and the entry at that position has id 3.
        assertEquals(2, args.getInt("curPage"));
        assertEquals(3, ((ShortVideoListEntry) args.getSerializable("videoBean")).getId());
        assertEquals(10, ((List<?>) args.getSerializable("videoList")).size());

        Fragment player = open(intent);
        SmallVideoViewModel pvm = new ViewModelProvider(player).get(SmallVideoViewModel.class);
        ViewPager2 pager = player.requireView().findViewById(R.id.viewPager);
        // The pager opens at the passed position with the list's 10 videos.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(10, pager.getAdapter().getItemCount());
        // Reaching the last item, 9, loads page 2 (12 items); reaching 11 loads the empty page 3
        // and leaves page at 4.
        pager.setCurrentItem(9, false);
        assertTrue(until(() -> pager.getAdapter().getItemCount() == 12));
        pager.setCurrentItem(11, false);
        assertTrue(until(() -> pvm.page == 4));
        // Leaving the last item and coming back must not request again, so the pages stay 1, 2, 3.
        pager.setCurrentItem(10, false);
        pager.setCurrentItem(11, false);
        later();
        assertEquals(List.of("1", "2", "3"), pages());

        pvm.refreshCommand.execute();
        // The refresh is the fourth request, for page 1, and shrinks the pager from 12 items back
        // to 10.
        assertTrue(until(() -> pages().size() == 4 && pager.getAdapter().getItemCount() == 10));
        assertEquals("1", pages().get(3));
        assertEquals(10, vm.videoList.size());

        app.server.stop();
        // With the server down, reaching the last item makes load-more fail; that shows the
        // network-error toast but not the error view.
        pager.setCurrentItem(9, false);
        assertTrue(until(() -> "网络错误，请检查网络".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(pvm.errorVisible.get());
        later();
        // A failed refresh, by contrast, shows the error view and keeps the 10 items.
        pvm.refreshCommand.execute();
        assertTrue(until(() -> pvm.errorVisible.get()));
        assertEquals(10, pager.getAdapter().getItemCount());
    }

    @Test
    public void pullOnTheListAfterTheNoNetworkToastLoadsTheFirstPage() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is saved so it can be restored once the offline part is done.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        Fragment list = openList();
        SmallVideoListViewModel vm = new ViewModelProvider(list).get(SmallVideoListViewModel.class);
        later();
        assertEquals("网络不可用，请检查网络", ShadowToast.getTextOfLatestToast());
        // Offline at open: a toast is shown, and the placeholder stays because nothing was loaded.
        assertTrue(vm.placeholderVisible.get());

        shadowOf(cm).setActiveNetworkInfo(network);
        SwipeRefreshLayout refresh = pull(list);
        // The pull makes the first request, page 1, and the spinner stops once the 10 items
        // arrive.
        assertTrue(until(() -> vm.items.size() == 10 && !refresh.isRefreshing()));
        assertEquals(List.of("1"), pages());
    }

    @Test
    public void pullOnTheFirstVideoReloadsTheFirstPage() throws Exception {
        Fragment player = openPlayer();
        ViewPager2 pager = player.requireView().findViewById(R.id.viewPager);
        // Going to item 9 loads page 2 before the test moves back to the first video, where the
        // pull happens.
        pager.setCurrentItem(9, false);
        assertTrue(until(() -> pager.getAdapter().getItemCount() == 12));
        pager.setCurrentItem(0, false);
        SwipeRefreshLayout refresh = pull(player);
        assertTrue(until(() -> pager.getAdapter().getItemCount() == 10 && !refresh.isRefreshing()));
        // The pull on the first video requests page 1 again, and the pager drops from 12 items to
        // 10.
        assertEquals(List.of("1", "2", "1"), pages());
    }

    @Test
    public void pullWithNoNetworkOrNoServerStopsTheSpinner() throws Exception {
        Fragment player = openPlayer();
        ((ViewPager2) player.requireView().findViewById(R.id.viewPager)).setCurrentItem(0, false);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        SwipeRefreshLayout refresh = pull(player);
        // An offline pull shows the toast and stops the spinner at once, with no new request.
        assertEquals("网络不可用，请检查网络", ShadowToast.getTextOfLatestToast());
        assertFalse(refresh.isRefreshing());
        assertEquals(1, pages().size());

        shadowOf(cm).setActiveNetworkInfo(network);
        app.server.stop();
        pull(player);
        SmallVideoViewModel pvm = new ViewModelProvider(player).get(SmallVideoViewModel.class);
        // With the network back but no server, the pull's request fails; the error view shows and
        // the spinner stops.
        assertTrue(until(() -> pvm.errorVisible.get()));
        assertFalse(refresh.isRefreshing());
    }
}
