package com.ys.resemble;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.data.Injection;

import com.kc.openset.track.TrackReporter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * Starts the app in Robolectric as its host: the stub server on localhost, the launcher activity
 * the manifest declares, then each activity the app starts in turn, with the requested
 * permissions granted. Each screen's visible text is printed and its picture saved under
 * target/screens/. Not a test: run it with -Dtest=AppStart (see README, Start).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /** Looper time a screen is given without the app starting or finishing anything. */
    private static final long QUIET_MS = 10000;
    /**
     * Each step idles 100 ms of looper time and sleeps 50 ms of real time. QUIET_MS therefore
     * allows 100 steps with nothing started or finished.
     */
    private static final long STEP_MS = 100;
    /** Looper time a screen is up before it is printed and saved (earlier if it leaves). */
    private static final long SETTLE_MS = 1000;
    private final File dir = new File("target/screens");
    /**
     * An activity is shown at most once. Its number comes from the set's size.
     */
    private final Set<Activity> shown = new HashSet<>();

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer(0);
        System.setProperty(Injection.BASE_URL_PROPERTY, server.url());
        // Tracking requests go to the same stub server.
        TrackReporter.setServer(server.url());
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        // requestedPermissions is null when the manifest requests none.
        if (info.requestedPermissions != null) {
            shadowOf(app).grantPermissions(info.requestedPermissions);
        }
        dir.mkdirs();
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        long up = 0;
        // Starting or finishing a screen resets both counters, so the run ends only after a quiet
        // spell. up alone measures how long the top screen has been up.
        for (long quiet = 0; quiet < QUIET_MS; quiet += STEP_MS, up += STEP_MS) {
            if (next != null) {
                // As on a device: the old screen pauses, the new one comes up, then the old one stops.
                ActivityController<? extends Activity> below = stack.peek();
                if (below != null) {
                    // The screen below is saved before it pauses, in case it left before
                    // SETTLE_MS.
                    show(below.get());
                    below.pause();
                }
                // The next intent must name its component, since the class is taken from it.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                stack.push(Robolectric.buildActivity(type, next).setup());
                if (below != null) {
                    below.stop();
                }
                System.out.println("== started " + type.getName());
                quiet = up = 0;
            }
            // A finishing top screen is saved and popped. The one below restarts and resumes
            // before the finished one stops and is destroyed, as on a device.
            if (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                show(done.get());
                done.pause();
                if (!stack.isEmpty()) {
                    stack.peek().restart().resume();
                }
                done.stop().destroy();
                quiet = up = 0;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            // Real time passes too, so work on other threads, such as server requests, can
            // progress.
            Thread.sleep(STEP_MS / 2);
            // show() ignores screens already saved, so this saves each screen once.
            if (!stack.isEmpty() && up >= SETTLE_MS) {
                show(stack.peek().get());
            }
            // Picks up the activity the app started during this step, if any.
            next = shadowOf(app).getNextStartedActivity();
        }
        if (!stack.isEmpty()) {
            show(stack.peek().get());
        }
        server.stop();
    }

    /** Prints the screen's visible text and saves its picture, once per screen. */
    private void show(Activity activity) throws Exception {
        if (!shown.add(activity)) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // For example, the third screen saved as MainActivity gets the name "03-MainActivity".
        String name = String.format("%02d-%s", shown.size(), activity.getClass().getSimpleName());
        System.out.println("== screen " + name);
        printText(decor);
        // A screen that was never laid out has zero size, and Bitmap.createBitmap rejects a zero
        // width or height.
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void printText(View view) {
        // Hidden views and their whole subtree are left out.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
