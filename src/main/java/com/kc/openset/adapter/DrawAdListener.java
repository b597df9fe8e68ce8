/*
 * Relays click and impression callbacks for one draw ad to the manager's handler. Each event
 * becomes a runnable that later reads the loader's slot and listener fields and this ad's express
 * view.
 */
package com.kc.openset.adapter;

import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAdListener;
import com.kc.openset.log.Logger;

public class DrawAdListener implements GMDrawAdListener {
    public final DrawFeedLoader loader;
    public final GMDrawAd ad;

    public DrawAdListener(DrawFeedLoader loader, GMDrawAd ad) {
        this.loader = loader;
        this.ad = ad;
    }


    @Override
    public void onAdClick() {
        Logger.debug("GroMoreSDK", "showDrawFeed-onAdClick");
        loader.manager.handler.post(new DrawClickRunnable(this));
    }

    @Override
    public void onAdShow() {
        Logger.debug("GroMoreSDK", "showDrawFeed-onAdShow");
        loader.manager.handler.post(new DrawShowRunnable(this));
    }
}
