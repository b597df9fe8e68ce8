package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Keeps server data between launches: each value is stored as JSON under its key in the
 * application's "cache" preferences.
 */
public class CacheUtils {

    private static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences("cache", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        // apply() writes to disk in the background; reads here see the new value at once.
        prefs().edit().putString(key, new Gson().toJson(value)).apply();
    }

    /**
     * The list stored under key, or an empty list when there is none.
     */
    public static <T> List<T> getList(String key, Class<T> clazz) {
        List<T> list = new Gson().fromJson(prefs().getString(key, null),
                TypeToken.getParameterized(List.class, clazz).getType());
        return list != null ? list : new ArrayList<>();
    }
}
