// Stand-in for the Kuaishou SDK: the content entry. Its view is the placeholder ad; a tap is a
// feed click.
package com.kwad.sdk.api;

import adsdk.PlaceholderAd;
import android.content.Context;
import android.view.View;

public class KsEntryElement {
    KsEntryElement() {
    }

    public View getEntryView(Context context, final OnFeedClickListener listener) {
        final View[] view = new View[1];
        view[0] = PlaceholderAd.view(context, new Runnable() {
            @Override
            public void run() {
                listener.handleFeedClick(0, 0, view[0]);
            }
        }, null);
        return view[0];
    }

    public interface OnFeedClickListener {
        void handleFeedClick(int feedType, int itemClickType, View view);
    }
}
