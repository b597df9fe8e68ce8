/*
 * Inflates each two-button dialog layout with a real view model, clicks its buttons and counts
 * closeDialogEvent emissions in closed, which keeps counting across the dialogs of one test.
 * Besides closing, the checks cover what each confirm button also does: it opens the
 * overlay-permission settings page, clears the hot-search cache or clears the stored user. Each
 * view model is built with null as its second argument.
 */
package com.ys.resemble.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.util.CacheUtils;
import app.util.UserUtils;

import com.piaohua.phspdy.R;
import com.ys.resemble.entity.MineUserInfo;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel;
import com.ys.resemble.ui.mine.DownloadVideoViewModel;
import com.ys.resemble.ui.mine.SettingViewModel;

import java.util.Arrays;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each two-button dialog: the first button runs the confirm command, the second the cancel command. */
@RunWith(RobolectricTestRunner.class)
public class TwoButtonDialogsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts close events across every dialog in a test, so the expected values keep rising, for
     * example 2, then 3, then 4.
     */
    private int closed;

    @Before
    public void setUp() {
        // Registered for code that looks the application up through BaseApplication.
        BaseApplication.setApplication(app);
    }

    private <T extends ViewDataBinding> T inflate(int layout) {
        // No parent is given, so the root stays detached; performClick still works without a
        // window.
        return DataBindingUtil.inflate(LayoutInflater.from(app), layout, null, false);
    }

    private void observe(SingleLiveEvent<Void> closeEvent) {
        // observeForever needs no lifecycle owner, so events arrive with no activity running.
        closeEvent.observeForever(v -> closed++);
    }

    /** Binds, then clicks button 0 (confirm) or 1 (cancel) in R.id.ll. */
    private void click(ViewDataBinding binding, int button) {
        // Applies the pending setViewModel now, so the click listeners are bound before
        // performClick.
        binding.executePendingBindings();
        ((ViewGroup) binding.getRoot().findViewById(R.id.ll)).getChildAt(button).performClick();
    }

    @Test
    public void videoDetailDialogs() {
        VideoPlayDetailViewModel vm = new VideoPlayDetailViewModel(app, null);
        observe(vm.closeDialogEvent);
        DialogAderrorCodeBinding adError = inflate(R.layout.dialog_aderror_code);
        adError.setViewModel(vm);
        click(adError, 0);
        click(adError, 1);
        assertEquals(2, closed);
        // Neither button of the ad-error dialog starts an activity.
        assertNull(shadowOf(app).getNextStartedActivity());

        DialogClingOpenFloatBinding cling = inflate(R.layout.dialog_cling_open_float);
        cling.setViewModel(vm);
        click(cling, 1);
        assertEquals(3, closed);
        assertNull(shadowOf(app).getNextStartedActivity());
        // Confirm on the float dialog closes it and also starts the overlay-permission settings
        // page for this package.
        click(cling, 0);
        assertEquals(4, closed);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.getAction());
        assertEquals("package:" + app.getPackageName(), intent.getDataString());
    }

    @Test
    public void settingDialogs() {
        SettingViewModel vm = new SettingViewModel(app, null);
        observe(vm.closeDialogEvent);
        // Two cached search entries give confirm something to clear; cancel leaves both in place.
        CacheUtils.put("CACHE_HOT_SEARCH", Arrays.asList("a", "b"));
        DialogSearchCacheClearBinding cache = inflate(R.layout.dialog_search_cache_clear);
        cache.setViewModel(vm);
        click(cache, 1);
        assertEquals(1, closed);
        assertEquals(2, CacheUtils.getList("CACHE_HOT_SEARCH", String.class).size());
        click(cache, 0);
        assertEquals(2, closed);
        assertTrue(CacheUtils.getList("CACHE_HOT_SEARCH", String.class).isEmpty());

        DialogSettingLogoutBinding logout = inflate(R.layout.dialog_setting_logout);
        logout.setViewModel(vm);
        // A user is stored before the logout dialog opens; cancel keeps its JSON, while confirm
        // leaves the string "null" under the key.
        CacheUtils.put(UserUtils.CACHE_USER_INFO, new MineUserInfo());
        click(logout, 1);
        assertEquals(3, closed);
        assertTrue(storedUser().startsWith("{"));
        click(logout, 0);
        assertEquals(4, closed);
        assertEquals("null", storedUser());
    }

    /**
     * Reads the raw string stored under the user key in the "cache" preferences, without
     * deserialising it.
     */
    private String storedUser() {
        return app.getSharedPreferences("cache", Context.MODE_PRIVATE).getString(UserUtils.CACHE_USER_INFO, null);
    }

    @Test
    public void videoDeleteDialog() {
        // The delete dialog is checked only for closing.
        DownloadVideoViewModel vm = new DownloadVideoViewModel(app, null);
        observe(vm.closeDialogEvent);
        DialogVideoDeleteBinding delete = inflate(R.layout.dialog_video_delete);
        delete.setViewModel(vm);
        click(delete, 0);
        click(delete, 1);
        assertEquals(2, closed);
    }
}
