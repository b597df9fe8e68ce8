/*
 * Runs VoiceAdLoader with the application context rather than an activity: showAd loads and plays
 * in one call, reporting through host. The success test checks the exact callback list, the userId
 * on /reward/ad/init and that every tracked event carries source "yyhb", with the imp at adType
 * "8". The failure test initialises with an empty app id.
 */
package com.kc.openset.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.kc.openset.AdTestRule;
import com.kc.openset.AdTestRule.Recorder;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VoiceAdsTest {
    @Rule
    public AdTestRule rule = new AdTestRule();

    private final Application context = RuntimeEnvironment.getApplication();
    private final Recorder host = new Recorder();

    @Test
    public void voiceAdLoadsShowsRewardsAndClosesWithItsRewardInit() {
        VoiceAdLoader loader = new VoiceAdLoader();
        loader.init(context, "voice-app", "secret");
        // Set before showAd; the init request sends it as userId.
        loader.mediaUserId = "u1";
        loader.showAd(context, "req-v", "pos-v", host, "voice-slot");
        AdTestRule.idleUntil(() -> host.has("onAdClose"));
        assertEquals(Arrays.asList("onAdLoadSuccess", "getRewardInfo", "onAdShow", "onRewardVerify:Reward", "onAdClose"), host.calls);
        assertEquals("u1", rule.await("/reward/ad/init", 1).get(0).params.get("userId"));
        for (String path : new String[]{"request", "request_success", "imp", "reward", "close"}) {
            assertEquals("yyhb", rule.await("/track/event/" + path, 1).get(0).params.get("source"));
        }
        assertEquals("8", rule.server.requests("/track/event/imp").get(0).params.get("adType"));
    }

    @Test
    public void voiceAdLoadErrorReachesTheListenerAndIsTracked() {
        VoiceAdLoader loader = new VoiceAdLoader();
        loader.init(context, "", "secret");
        loader.showAd(context, "req-e", "pos-v", host, "voice-slot");
        // Only one callback is expected, so waiting for any at all is enough.
        AdTestRule.idleUntil(() -> !host.calls.isEmpty());
        assertEquals(Arrays.asList("onAdLoadError:1001"), host.calls);
        // The listener's code 1001 reaches /error/log as errorCode.
        assertEquals("1001", rule.await("/error/log", 1).get(0).params.get("errorCode"));
    }
}
