package com.ys.resemble.ui.login.splash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ys.resemble.entity.AdInfoDetailEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** What the splash-ad screen tests share: the ad slot extra, the reported events and view lookups. */
final class SplashAdScreens {
    private SplashAdScreens() {
    }

    /**
     * The entry has ad_id 7, ad_type 1, ad_source_id 2 and slotId as sdk_ad_id. slotId is pasted
     * into the JSON as is, so it must not contain quotes or backslashes.
     */
    static Intent intent(Class<? extends Activity> screen, String slotId) {
        AdInfoDetailEntry entry = new Gson().fromJson("{\"ad_id\":7,\"ad_type\":1,\"ad_source_id\":2,\"sdk_ad_id\":\""
                + slotId + "\"}", AdInfoDetailEntry.class);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("adInfoDetailEntry", entry);
    }

    /** The events (the "type" of each report) the server got. */
    static List<String> reportedEvents(StubServer server) {
        List<String> events = new ArrayList<>();
        for (StubServer.Request r : server.requests("/api/ad/statis_info")) {
            // Null when a report has no "type".
            events.add(r.params.get("type"));
        }
        return events;
    }

    /** The reports arrive on several threads, so tests compare them in order of value. */
    static List<String> sorted(List<String> events) {
        // Sorts the given list in place and returns that same list.
        Collections.sort(events);
        return events;
    }

    /** The started screen's class name, or null when the activity started none. */
    static String started(Activity activity) {
        // Reading the next started activity consumes it, so a second call returns the following
        // start or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The first view of type under root, depth first. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The placeholder ad ("Ad") under root, or null. */
    static TextView ad(View root) {
        // Matches only the exact text "Ad".
        if (root instanceof TextView && "Ad".contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = ad(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
