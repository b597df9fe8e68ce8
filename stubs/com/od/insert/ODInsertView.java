// Stand-in for the OpenDsp SDK: the interstitial, shown at once full screen (Placeholder).
package com.od.insert;

import android.app.Activity;

import com.od.util.ODListener;
import com.od.util.Placeholder;

public class ODInsertView {
    private static final ODInsertView INSTANCE = new ODInsertView();

    public static ODInsertView getInstance() {
        return INSTANCE;
    }

    public void showInsert(final Activity activity, String key, final ODListener listener) {
        if (Placeholder.fills(key, listener)) {
            Placeholder.MAIN.post(() -> Placeholder.showInDialog(activity, listener));
        }
    }
}
