// Stand-in for the Kuaishou SDK: the loads. Each answers on the main looper with the scene's count
// of placeholder ads, or onError(40003) for slot id 0 (a slot id is a number here, so 0 stands for
// an empty one). loadContentPage hands out the content page at once.
package com.kwad.sdk.api;

import adsdk.PlaceholderAd;
import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {
    public static final int NO_AD = 40003;

    /** Runs the load on the main looper: onError for slot 0, else answer. */
    private static void answer(final KsScene scene, final ErrorListener listener, final Runnable answer) {
        PlaceholderAd.main().post(new Runnable() {
            @Override
            public void run() {
                // Only slot id 0 fails here; the real SDK requests ads over the network, so any
                // slot can get an error.
                if (scene.posId == 0) {
                    listener.onError(NO_AD, "没有广告");
                } else {
                    answer.run();
                }
            }
        });
    }

    public void loadRewardVideoAd(KsScene scene, final RewardVideoAdListener listener) {
        answer(scene, listener, new Runnable() {
            @Override
            public void run() {
                List<KsRewardVideoAd> ads = new ArrayList<>();
                ads.add(new KsRewardVideoAd());
                listener.onRewardVideoResult(ads);
                listener.onRewardVideoAdLoad(ads);
            }
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, final FullScreenVideoAdListener listener) {
        answer(scene, listener, new Runnable() {
            @Override
            public void run() {
                List<KsFullScreenVideoAd> ads = new ArrayList<>();
                ads.add(new KsFullScreenVideoAd());
                listener.onFullScreenVideoAdLoad(ads);
            }
        });
    }

    public void loadInterstitialAd(KsScene scene, final InterstitialAdListener listener) {
        answer(scene, listener, new Runnable() {
            @Override
            public void run() {
                List<KsInterstitialAd> ads = new ArrayList<>();
                ads.add(new KsInterstitialAd());
                listener.onRequestResult(ads.size());
                listener.onInterstitialAdLoad(ads);
            }
        });
    }

    public void loadConfigFeedAd(final KsScene scene, final FeedAdListener listener) {
        answer(scene, listener, new Runnable() {
            @Override
            public void run() {
                List<KsFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < scene.adNum; i++) {
                    ads.add(new KsFeedAd());
                }
                listener.onFeedAdLoad(ads);
            }
        });
    }

    public void loadDrawAd(final KsScene scene, final DrawAdListener listener) {
        answer(scene, listener, new Runnable() {
            @Override
            public void run() {
                List<KsDrawAd> ads = new ArrayList<>();
                for (int i = 0; i < scene.adNum; i++) {
                    ads.add(new KsDrawAd());
                }
                listener.onDrawAdLoad(ads);
            }
        });
    }

    public void loadEntryElement(KsScene scene, final EntryElementListener listener) {
        answer(scene, listener, new Runnable() {
            @Override
            public void run() {
                listener.onEntryLoad(new KsEntryElement());
            }
        });
    }

    /**
     * The scene is ignored here, so any slot id, even 0, gets a content page at once; the real SDK
     * builds the page for the scene's slot.
     */
    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage();
    }

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoResult(List<KsRewardVideoAd> list);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> list);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list);
    }

    public interface InterstitialAdListener extends ErrorListener {
        void onRequestResult(int count);

        void onInterstitialAdLoad(List<KsInterstitialAd> list);
    }

    public interface FeedAdListener extends ErrorListener {
        void onFeedAdLoad(List<KsFeedAd> list);
    }

    public interface DrawAdListener extends ErrorListener {
        void onDrawAdLoad(List<KsDrawAd> list);
    }

    /** onEntryLoad receives the KsEntryElement. */
    public interface EntryElementListener extends ErrorListener {
        void onEntryLoad(Object entryElement);
    }
}
