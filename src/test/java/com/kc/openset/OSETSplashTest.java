/*
 * Drives OSETSplash.show against the stub server. Each test writes an ad sequence into the
 * server's data under an ad id, shows it, and runs the main looper until the host Recorder has the
 * awaited calls. It then checks those calls and the tracking requests. destroy is called between
 * shows of the shared instance.
 */
package com.kc.openset;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import com.google.gson.JsonParser;
import com.kc.openset.AdTestRule.Recorder;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OSETSplashTest {
    @Rule
    public AdTestRule rule = new AdTestRule();

    private final Recorder host = new Recorder();

    /**
     * Stores {"full_padding":0,"data":[entries]} under ad_sequences, and an empty entries string
     * gives an empty data array.
     */
    private void sequence(String adId, String entries) {
        rule.server.data.getAsJsonObject("ad_sequences").add(adId,
                JsonParser.parseString("{\"full_padding\":0,\"data\":[" + entries + "]}"));
    }

    /**
     * In these tests an entry with an empty key fails, as the error-log and onError checks show,
     * so putting it before a keyed entry makes the waterfall move on.
     */
    private static String entry(String network, String key) {
        return "{\"advertisingAgency\":\"" + network + "\",\"key\":\"" + key + "\",\"token\":\"\"}";
    }

    /** The first request to path from source's adapter. */
    private StubServer.Request tracked(String path, String source) {
        // The one-element array lets the lambda hand back its result. await(path, 0) returns the
        // requests so far at once, and the loop keeps pumping until one from source has arrived;
        // after 5 s without one the result is null.
        StubServer.Request[] found = new StubServer.Request[1];
        AdTestRule.idleUntil(() -> {
            for (StubServer.Request r : rule.await(path, 0)) {
                if (source.equals(r.params.get("source"))) {
                    found[0] = r;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @Test
    public void eachNetworkFailsOverToTheNextThenShowsInTheContainerAndReportsShowThenClose() {
        // Each network gets a fresh container and recorder, and its name is the assertion message
        // so a failure names it.
        for (String network : new String[]{"baidu", "chuanshanjia", "gromore", "sigmob", "opendsp"}) {
            FrameLayout container = new FrameLayout(rule.activity);
            rule.activity.setContentView(container);
            Recorder host = new Recorder();
            sequence("splash-" + network, entry(network, "") + "," + entry(network, "slot-1"));
            OSETSplash.getInstance().show(rule.activity, container, "splash-" + network, host);
            AdTestRule.idleUntil(() -> host.has("onShow"));
            // The shown ad view must be the container's only child.
            assertEquals(network, 1, container.getChildCount());
            AdTestRule.idleUntil(() -> host.has("onClose"));
            assertEquals(network, Arrays.asList("onShow", "onClose"), host.calls);
            StubServer.Request imp = tracked("/track/event/imp", network);
            assertEquals(network, "splash-" + network, imp.params.get("advertId"));
            // The error log from the failing empty-key entry and the impression from the shown one
            // carry the same requestId, so both belong to one show.
            assertEquals(network, imp.params.get("requestId"), tracked("/error/log", network).params.get("requestId"));
            // Resets the singleton before the next network's show.
            OSETSplash.getInstance().destroy();
        }
    }

    @Test
    public void waterfallFallsThroughAFailingNetworkAndEndsInOnErrorWhenAllFail() {
        // The host sees only onShow even though the first entry names an unknown network. The
        // first error log comes from sigmob's empty-key entry, and the impression comes from
        // sig-2.
        sequence("splash-2", entry("unknown", "x") + "," + entry("sigmob", "") + "," + entry("sigmob", "sig-2"));
        OSETSplash.getInstance().show(rule.activity, new FrameLayout(rule.activity), "splash-2", host);
        AdTestRule.idleUntil(() -> host.has("onShow"));
        assertEquals(Arrays.asList("onShow"), host.calls);
        assertEquals("sigmob", rule.await("/error/log", 1).get(0).params.get("source"));
        assertEquals("sig-2", rule.await("/track/event/imp", 1).get(0).params.get("adId"));

        OSETSplash.getInstance().destroy();
        Recorder second = new Recorder();
        sequence("splash-3", entry("sigmob", ""));
        OSETSplash.getInstance().show(rule.activity, new FrameLayout(rule.activity), "splash-3", second);
        AdTestRule.idleUntil(() -> !second.calls.isEmpty());
        // A sequence whose single entry fails ends in exactly one onError with this code and no
        // onShow.
        assertEquals(Arrays.asList("onError:S70002"), second.calls);
    }

    @Test
    public void emptyOrUnknownSequenceEndsInOnError() {
        // An empty data array and an id missing from ad_sequences each end in one onError with its
        // own code, and the second show is awaited by the count reaching 2.
        sequence("splash-4", "");
        OSETSplash.getInstance().show(rule.activity, new FrameLayout(rule.activity), "splash-4", host);
        AdTestRule.idleUntil(() -> !host.calls.isEmpty());
        OSETSplash.getInstance().show(rule.activity, new FrameLayout(rule.activity), "no-such-id", host);
        AdTestRule.idleUntil(() -> host.calls.size() == 2);
        assertEquals(Arrays.asList("onError:S 1", "onError:S 0"), host.calls);
    }
}
