// Stand-in for the OpenDsp SDK: the banner, shown at once in the container (Placeholder).
package com.od.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.od.util.ODListener;
import com.od.util.Placeholder;

public class ODBannerView {
    private static final ODBannerView INSTANCE = new ODBannerView();

    public static ODBannerView getInstance() {
        return INSTANCE;
    }

    public void showBanner(Activity activity, ViewGroup container, String key, ODListener listener) {
        Placeholder.showIn(activity, container, key, listener, false);
    }
}
