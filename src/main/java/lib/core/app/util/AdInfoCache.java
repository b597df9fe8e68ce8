package lib.core.app.util;

import android.content.Context;

import com.google.gson.Gson;
import com.ys.resemble.entity.AdInfoEntry;

/**
 * Keeps the last ad config fetched at start, as JSON in the application's preferences.
 */
public class AdInfoCache {

    public static void save(Context context, AdInfoEntry entry) {
        // Each save overwrites the previous config. apply writes to disk in the background.
        context.getSharedPreferences("ad_info", Context.MODE_PRIVATE).edit()
                .putString("ad_info", new Gson().toJson(entry)).apply();
    }
}
