// Stand-in for the OpenDsp SDK: the splash, shown at once in the container (Placeholder).
package com.od.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.od.util.ODListener;
import com.od.util.Placeholder;

public class ODSplashView {
    private static final ODSplashView INSTANCE = new ODSplashView();

    public static ODSplashView getInstance() {
        return INSTANCE;
    }

    public void showSplash(Activity activity, ViewGroup container, String key, ODListener listener) {
        Placeholder.showIn(activity, container, key, listener, true);
    }
}
