package com.ys.resemble;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.data.Injection;

import com.ys.resemble.data.AppRepository;
import com.ys.resemble.data.source.http.HttpDataSourceImpl;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.rules.ExternalResource;

import stubserver.StubServer;

/**
 * The app against the stub server on a free port: the base URL points at it, the repository
 * singletons are made anew, and the Rx computation scheduler (timers, retry delays) runs on a test
 * clock that until() moves on; requests run on real threads unless trampolineIo() puts them on
 * the calling thread. All of it is undone after the test.
 */
public class AppServerRule extends ExternalResource {
    /**
     * One clock is shared by every rule, and the computation scheduler handler always answers it,
     * so timers advance only when until() moves the clock.
     */
    private static final TestScheduler CLOCK = new TestScheduler();
    public StubServer server;
    private boolean trampolineIo;

    /** Runs the io scheduler's work (the requests) on the calling thread. */
    public AppServerRule trampolineIo() {
        trampolineIo = true;
        return this;
    }

    @Override
    protected void before() throws Throwable {
        // The handlers are installed before the repositories are made anew, so the new instances
        // pick them up.
        RxJavaPlugins.setComputationSchedulerHandler(s -> CLOCK);
        if (trampolineIo) {
            RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        }
        server = new StubServer(0);
        // The base URL is set before the singletons are destroyed, so the next instances point at
        // the stub server.
        System.setProperty(Injection.BASE_URL_PROPERTY, server.url());
        AppRepository.destroyInstance();
        HttpDataSourceImpl.destroyInstance();
    }

    @Override
    protected void after() {
        server.stop();
        // Undoes both scheduler handlers.
        RxJavaPlugins.reset();
        System.clearProperty(Injection.BASE_URL_PROPERTY);
    }

    /** Runs the main-looper work posted so far. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles until done answers true, for at most 10 s of real time; answers done's last value. */
    public static boolean until(Callable<Boolean> done) throws Exception {
        // Each round idles, checks, moves the test clock 1 s and sleeps 10 ms. Over 10 s of real
        // time that is at most about 1000 rounds, so delays of up to roughly 1000 s on the test
        // clock can pass.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            idle();
            if (done.call()) {
                return true;
            }
            CLOCK.advanceTimeBy(1, TimeUnit.SECONDS);
        }
        // A last check after time runs out, so a condition met during the final sleep still
        // counts.
        return done.call();
    }
}
