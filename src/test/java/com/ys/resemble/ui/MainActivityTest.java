/*
 * Drives MainActivity and MainViewModel against AppServerRule's stub server, writing rows straight
 * into video_look_history to steer the resume banner. Requests run on the test thread, so calling
 * idle() after each action delivers replies, toasts and view updates before the asserts run.
 * Several tests stop the server partway through to make the next request fail. They then count the
 * requests the server recorded to show which follow-up calls were made. Server-side values such as
 * free views and the user are changed through server.data.
 */
package com.ys.resemble.ui;

import static com.ys.resemble.AppServerRule.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.data.Injection;
import app.util.LoadingUtils;
import app.util.UserUtils;

import com.ys.resemble.AppServerRule;
import com.ys.resemble.data.local.AppDatabase;
import com.ys.resemble.entity.VideoFreeEntry;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen: the resume banner from the watch history, play last, and its three requests. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Requests run on the calling thread; idle() delivers their replies. */
    @Rule public final AppServerRule app = new AppServerRule().trampolineIo();
    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * Writes one history row directly; of the rows written here, the one with the higher watchTime
     * is the one the banner offers.
     */
    private void watched(int id, String name, long duration, long position, long watchTime) {
        AppDatabase helper = new AppDatabase(application);
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("INSERT INTO video_look_history (id, name, duration, contentPosition, watchTime) VALUES (?, ?, ?, ?, ?)",
                new Object[]{id, name, duration, position, watchTime});
        // The helper is closed so the app opens the database on its own afterwards.
        helper.close();
    }

    private MainViewModel viewModel() {
        // A fresh view model for each call reads the history when built, so one made after
        // watched() sees the new row.
        return new MainViewModel(application, Injection.provideRepository());
    }

    /** The banner's layout: [info text, close]. */
    private static ViewGroup banner(MainActivity activity) {
        // Depends on the layout's structure: the content view's first child is the screen layout,
        // whose second child is the banner. Changing that layout breaks these indices.
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        ViewGroup layout = (ViewGroup) root.getChildAt(0);
        return (ViewGroup) layout.getChildAt(1);
    }

    @Test
    public void bannerOffersTheNewestEntryOnlyWhileUnfinished() {
        assertFalse(viewModel().hasHistory.get());

        // 59500 ms into a 60000 ms video counts as finished, so this row gives no banner.
        watched(1, "Sea Voyage", 60000, 59500, 100);
        assertFalse(viewModel().hasHistory.get());

        // 65000 ms into an hour-long video is unfinished; 65 s is shown as 01:05.
        watched(3, "Mountain Road", 3600000, 65000, 200);
        MainViewModel vm = viewModel();
        assertTrue(vm.hasHistory.get());
        assertEquals("上次观看 Mountain Road  01:05", vm.lastWatchInfo.get());
    }

    @Test
    public void bannerShowsThenPlaysOrHides() {
        watched(3, "Mountain Road", 3600000, 65000, 200);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ViewGroup banner = banner(activity);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("上次观看 Mountain Road  01:05", ((TextView) banner.getChildAt(0)).getText().toString());

        // Clicking the text starts the detail screen with the entry's id in the "id" extra.
        banner.getChildAt(0).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayDetailActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(3, play.getIntExtra("id", 0));
        // The detail screen must come up for this id without finishing itself.
        assertFalse(Robolectric.buildActivity(VideoPlayDetailActivity.class, play).setup().get().isFinishing());

        // idle() runs before the check so that any posted update has landed.
        banner.getChildAt(1).performClick();
        idle();
        assertEquals(View.GONE, banner.getVisibility());
    }

    /** Plays the banner's entry and answers the detail screen's text; toasts from before are cleared. */
    private static String playLast() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        banner(activity).getChildAt(0).performClick();
        // Clears the toasts raised while opening MainActivity, so the caller's toast check sees
        // only those from the detail screen.
        ShadowToast.reset();
        VideoPlayDetailActivity detail = Robolectric.buildActivity(VideoPlayDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        idle();
        // The first child of the detail layout holds the title text this returns.
        ViewGroup root = (ViewGroup) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) root.getChildAt(0)).getText().toString();
    }

    @Test
    public void playLastShowsTheVideoOfTheEntryOrTellsItFailed() {
        watched(3, "Mountain Road", 3600000, 65000, 200);
        assertEquals("Mountain Road", playLast());
        // A newer entry replaces the previous one as the entry the banner plays.
        watched(4, "City Lights", 3600000, 65000, 300);
        assertEquals("City Lights", playLast());

        // For id 99 the title stays empty and the failure toast is shown.
        watched(99, "Gone", 3600000, 65000, 400);
        assertEquals("", playLast());
        assertTrue(ShadowToast.showedToast("加载失败，请稍后重试(1)"));
    }

    /** Opening the screen activates VIP, takes a free viewing and, with a banner, loads recommendations. */
    @Test
    public void openingShowsEachReply() {
        watched(1, "Sea Voyage", 60000, 1000, 100);
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertTrue(ShadowToast.showedToast("VIP activated"));
        assertTrue(ShadowToast.showedToast("剩余免费观看 2 次"));
        assertTrue(ShadowToast.showedToast("看过《Sea Voyage》的人还看了：Sea Voyage 2、City Lights"));
        // The loading dialog shown for the recommendation request is dismissed once the reply is
        // handled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The recommendation request carries the banner entry's id as vod_id.
        assertEquals("1", app.server.requests("/api/home/video_detail_list_new").get(0).params.get("vod_id"));
        // After activation, the stored user JSON is refreshed with is_vip set to 1.
        assertTrue(application.getSharedPreferences("cache", 0).getString(UserUtils.CACHE_USER_INFO, "").contains("\"is_vip\":1"));
    }

    @Test
    public void vipMessageOnlyForType12AndRefreshOnlyWhenOk() {
        MainViewModel vm = viewModel();
        // Type 3 still triggers a user-info refresh but shows no toast.
        vm.requestActiveVip(3);
        idle();
        assertEquals(1, app.server.requests("/api/mine/user_info").size());
        assertNull(ShadowToast.getLatestToast());

        // With no user on the server, the type 12 activation produces no refresh and no toast.
        app.server.data.remove("user");
        vm.requestActiveVip(12);
        idle();
        // A stopped server records nothing, so only the first two activation requests are counted,
        // and the failed one triggers no refresh either.
        app.server.stop();
        vm.requestActiveVip(12);
        idle();
        assertEquals(2, app.server.requests("/api/active/vip").size());
        assertEquals(1, app.server.requests("/api/mine/user_info").size());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void freeViewingEventOnlyWhenOk() {
        MainViewModel vm = viewModel();
        List<VideoFreeEntry> events = new ArrayList<>();
        vm.lookFreeEvent.observeForever(events::add);
        // With one free view left, the reply reports 0 remaining.
        app.server.data.getAsJsonObject("user").addProperty("free_views", 1);
        vm.requestLookVideoFree();
        idle();
        assertEquals(1, events.size());
        assertEquals(0, events.get(0).getFree_views());

        // The server records this second call but, like the failed third one, it adds no event.
        vm.requestLookVideoFree();
        idle();
        app.server.stop();
        vm.requestLookVideoFree();
        idle();
        assertEquals(2, app.server.requests("/api/look/video_free").size());
        assertEquals(1, events.size());
    }

    @Test
    public void recommendationsNotOkOrFailedDismissLoadingAndTell() {
        MainViewModel vm = viewModel();
        List<Object> events = new ArrayList<>();
        vm.recommendVideosEvent.observeForever(events::add);
        // The activity gives LoadingUtils a window to show its loading dialog in.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        LoadingUtils.showLoading(activity);
        // Id 99 draws a reply that is not ok; the loading dialog is dismissed and the failure
        // toast is shown.
        vm.requestRecommendVideos("99", "0", "none");
        idle();
        assertTrue(ShadowToast.showedToast("加载失败，请稍后重试(1)"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Resetting the toasts keeps the second check from passing on the first case's toast.
        ShadowToast.reset();
        LoadingUtils.showLoading(activity);
        app.server.stop();
        vm.requestRecommendVideos("1", "0", "Sea Voyage");
        idle();
        assertTrue(ShadowToast.showedToast("加载失败，请稍后重试(1)"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Neither the not-ok reply nor the failed request posts to recommendVideosEvent.
        assertTrue(events.isEmpty());
    }
}
