package com.ys.resemble.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.entity.AdInfoEntry;
import com.ys.resemble.ui.login.splash.SplashADSetFullActivity;
import com.ys.resemble.ui.login.splash.SplashActivity;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The application. adInfoEntry holds the ad configuration the splash screen fetched last. When the
 * app comes back to the foreground (its started activities go from none to one, after the first
 * launch) over a screen other than the splash screens, the splash-ad screen that configuration
 * names opens in its "flag" mode, which only finishes; the full-video splash has no such mode.
 */
public class AppApplication extends BaseApplication {
    public static AdInfoEntry adInfoEntry;
    private int startedActivities;
    private boolean launched;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // The count rises on every start, whether or not an ad opens, so the decrement on
                // stop keeps it balanced. A count of 0 before the increment means no activity was
                // started.
                if (startedActivities++ == 0 && launched && activity.getClass().getPackage() != SplashActivity.class.getPackage()) {
                    openSplashAd(activity);
                }
                // Set after the check, so the very first start only arms the ad and never opens
                // one.
                launched = true;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void openSplashAd(Activity activity) {
        // With no fetched configuration or no splash entry, nothing opens.
        if (adInfoEntry == null || adInfoEntry.getSplash() == null || adInfoEntry.getSplash().isEmpty()) {
            return;
        }
        // Only the first splash entry is used.
        AdInfoDetailEntry entry = adInfoEntry.getSplash().get(0);
        Class<?> screen = SplashActivity.splashAdScreen(entry);
        if (screen != SplashADSetFullActivity.class) {
            // The ad screen opens over the activity that has just started.
            activity.startActivity(new Intent(activity, screen).putExtra("flag", true).putExtra("adInfoDetailEntry", entry));
        }
    }
}
