package lib.core.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The app's own settings: whether onboarding (sex and age choice) is done (1) or not (0), and the
 * channel flag decided at start ("1" when the server's config matches this build's channel).
 */
public class AppPreferences {

    private static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static int getSexSelectState() {
        // A value never stored reads as 0, so a first launch goes to onboarding.
        return prefs().getInt("sex_select_state", 0);
    }

    public static void setSexSelectState(int state) {
        // apply writes asynchronously, but later reads in the process already see the new value.
        prefs().edit().putInt("sex_select_state", state).apply();
    }

    public static String getChannelFlag() {
        // The flag reads as "0" until it has been set.
        return prefs().getString("channel_flag", "0");
    }

    public static void setChannelFlag(String flag) {
        prefs().edit().putString("channel_flag", flag).apply();
    }
}
