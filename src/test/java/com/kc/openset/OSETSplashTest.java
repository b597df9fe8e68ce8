package com.kc.openset;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.gson.JsonParser;
import com.kc.openset.AdTestRule.Recorder;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OSETSplashTest {
    @Rule
    public AdTestRule rule = new AdTestRule();

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout container = new FrameLayout(activity);
    private final Recorder host = new Recorder();

    private void sequence(String adId, String entries) {
        rule.server.data.getAsJsonObject("ad_sequences").add(adId,
                JsonParser.parseString("{\"full_padding\":0,\"data\":[" + entries + "]}"));
    }

    private static String entry(String network, String key) {
        return "{\"advertisingAgency\":\"" + network + "\",\"key\":\"" + key + "\",\"token\":\"\"}";
    }

    @Test
    public void showPutsTheAdInTheContainerAndReportsShowThenClose() {
        activity.setContentView(container);
        sequence("splash-1", entry("sigmob", "sig-splash"));
        OSETSplash.getInstance().show(activity, container, "splash-1", host);
        AdTestRule.idleUntil(() -> host.has("onShow"));
        assertEquals(1, container.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList("onShow", "onClose"), host.calls);
        assertEquals("splash-1", rule.await("/ad/sdk/sequence", 1).get(0).params.get("advertId"));
        assertEquals("splash-1", rule.await("/track/event/imp", 1).get(0).params.get("advertId"));
        OSETSplash.getInstance().destroy();
    }

    @Test
    public void waterfallFallsThroughAFailingNetworkAndEndsInOnErrorWhenAllFail() {
        sequence("splash-2", entry("unknown", "x") + "," + entry("sigmob", "") + "," + entry("sigmob", "sig-2"));
        OSETSplash.getInstance().show(activity, container, "splash-2", host);
        AdTestRule.idleUntil(() -> host.has("onShow"));
        assertEquals(Arrays.asList("onShow"), host.calls);
        assertEquals("sigmob", rule.await("/error/log", 1).get(0).params.get("source"));
        assertEquals("sig-2", rule.await("/track/event/imp", 1).get(0).params.get("adId"));

        OSETSplash.getInstance().destroy();
        Recorder second = new Recorder();
        sequence("splash-3", entry("sigmob", ""));
        OSETSplash.getInstance().show(activity, container, "splash-3", second);
        AdTestRule.idleUntil(() -> !second.calls.isEmpty());
        assertEquals(Arrays.asList("onError:S70002"), second.calls);
    }

    @Test
    public void emptyOrUnknownSequenceEndsInOnError() {
        sequence("splash-4", "");
        OSETSplash.getInstance().show(activity, container, "splash-4", host);
        AdTestRule.idleUntil(() -> !host.calls.isEmpty());
        OSETSplash.getInstance().show(activity, container, "no-such-id", host);
        AdTestRule.idleUntil(() -> host.calls.size() == 2);
        assertEquals(Arrays.asList("onError:S 1", "onError:S 0"), host.calls);
    }
}
