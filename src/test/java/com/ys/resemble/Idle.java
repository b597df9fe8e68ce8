package com.ys.resemble;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Runs the app's asynchronous work in tests: requests go to the stub server on real threads, the
 * retry policy's delays run on a test clock that is moved on, and main-looper work is idled.
 */
public class Idle {
    private static final TestScheduler CLOCK = new TestScheduler();

    /** Puts the Rx computation scheduler (timers, retry delays) on the test clock. */
    public static void install() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> CLOCK);
    }

    public static void reset() {
        RxJavaPlugins.reset();
    }

    /** Idles until done answers true, for at most 10 s of real time; answers done's last value. */
    public static boolean until(Callable<Boolean> done) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return true;
            }
            CLOCK.advanceTimeBy(1, TimeUnit.SECONDS);
        }
        return done.call();
    }
}
