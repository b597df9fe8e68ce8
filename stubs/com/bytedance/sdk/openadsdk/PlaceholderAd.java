// Stand-in for the Pangle/CSJ SDK (no SDK type): the loader createAdNative returns, and the ad
// every load fills with, a solid-coloured view with the word "Ad". Callbacks run on the main
// looper. A request with an empty code id answers error 20001 (no fill). The ad reports its show
// once its view is attached to a window, and a click on the view as a click. A splash closes after
// a 5 s countdown. An express ad (banner, feed item) renders at once; a long click on it is the
// dislike choice that closes it. An interstitial, reward or full-screen video plays in a
// full-screen dialog for 5 s, then completes (with the reward) and closes; dismissing the dialog
// earlier only closes it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PlaceholderAd implements CSJSplashAd, TTNativeExpressAd, TTRewardVideoAd, TTFullScreenVideoAd {
    static final int NO_FILL = 20001;
    static final long PLAY_MS = 5000;
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final TextView view;
    /**
     * Expiry is always one hour after the ad object is made; the real SDK takes it from the served
     * ad.
     */
    private final long expiration = System.currentTimeMillis() + 3600 * 1000;
    private Object listener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private boolean shown;

    PlaceholderAd(Context context) {
        view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(255, 152, 0));
        view.setOnClickListener(v -> click());
        // A long click stands for picking dislike option 0 with a fixed label; the real SDK opens
        // its own dislike dialog.
        view.setOnLongClickListener(v -> {
            if (dislike != null) {
                dislike.onSelected(0, "不感兴趣", false);
            }
            return dislike != null;
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown) {
                    shown = true;
                    MAIN.post(PlaceholderAd.this::show);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private void show() {
        if (listener instanceof SplashAdListener) {
            ((SplashAdListener) listener).onSplashAdShow(this);
            // Close type is always 2, since this splash has no skip button; the real splash
            // reports 1 when skipped.
            MAIN.postDelayed(() -> ((SplashAdListener) listener).onSplashAdClose(this, 2), PLAY_MS);
        } else if (listener instanceof ExpressAdInteractionListener) {
            ((ExpressAdInteractionListener) listener).onAdShow(view, 0);
        } else if (listener instanceof RewardAdInteractionListener) {
            ((RewardAdInteractionListener) listener).onAdShow();
        } else if (listener instanceof FullScreenVideoAdInteractionListener) {
            ((FullScreenVideoAdInteractionListener) listener).onAdShow();
        }
    }

    private void click() {
        if (listener instanceof SplashAdListener) {
            ((SplashAdListener) listener).onSplashAdClick(this);
        } else if (listener instanceof ExpressAdInteractionListener) {
            ((ExpressAdInteractionListener) listener).onAdClicked(view, 0);
        } else if (listener instanceof RewardAdInteractionListener) {
            ((RewardAdInteractionListener) listener).onAdVideoBarClick();
        } else if (listener instanceof FullScreenVideoAdInteractionListener) {
            ((FullScreenVideoAdInteractionListener) listener).onAdVideoBarClick();
        }
    }

    private void play(Activity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            } else if (listener instanceof RewardAdInteractionListener) {
                ((RewardAdInteractionListener) listener).onAdClose();
            } else if (listener instanceof FullScreenVideoAdInteractionListener) {
                ((FullScreenVideoAdInteractionListener) listener).onAdClose();
            }
        });
        dialog.show();
        MAIN.postDelayed(() -> {
            if (!dialog.isShowing()) {
                return;
            }
            if (listener instanceof RewardAdInteractionListener) {
                RewardAdInteractionListener reward = (RewardAdInteractionListener) listener;
                reward.onVideoComplete();
                // The reward is always verified with amount 1 and name "reward", not the values
                // set for the code id on the platform.
                reward.onRewardVerify(true, 1, "reward", 0, "");
                reward.onRewardArrived(true, 0, new Bundle());
            } else if (listener instanceof FullScreenVideoAdInteractionListener) {
                ((FullScreenVideoAdInteractionListener) listener).onVideoComplete();
            }
            dialog.dismiss();
        }, PLAY_MS);
    }

    @Override
    public View getSplashView() {
        return view;
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void render() {
        // Render always succeeds and reports width and height 0, not the rendered size.
        MAIN.post(() -> ((ExpressAdInteractionListener) listener).onRenderSuccess(view, 0, 0));
    }

    @Override
    public View getExpressAdView() {
        return view;
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    @Override
    public void showInteractionExpressAd(Activity activity) {
        play(activity);
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        play(activity);
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public long getExpirationTimestamp() {
        return expiration;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        play(activity);
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The TTAdNative of the stand-in: fills each request with placeholder ads. */
    static class Loader implements TTAdNative {
        private final Context context;

        Loader(Context context) {
            this.context = context;
        }

        @Override
        public void loadSplashAd(final AdSlot slot, final CSJSplashAdListener listener, int timeoutMs) {
            // The timeout is ignored; the real SDK fails the load when it runs out.
            MAIN.post(() -> {
                if (TextUtils.isEmpty(slot.codeId)) {
                    listener.onSplashLoadFail(new CSJAdError(NO_FILL, "no fill"));
                    return;
                }
                listener.onSplashLoadSuccess();
                listener.onSplashRenderSuccess(new PlaceholderAd(context));
            });
        }

        @Override
        public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            loadExpress(slot, listener);
        }

        @Override
        public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            loadExpress(slot, listener);
        }

        @Override
        public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            loadExpress(slot, listener);
        }

        private void loadExpress(final AdSlot slot, final NativeExpressAdListener listener) {
            MAIN.post(() -> {
                if (TextUtils.isEmpty(slot.codeId)) {
                    listener.onError(NO_FILL, "no fill");
                    return;
                }
                List<TTNativeExpressAd> ads = new ArrayList<>();
                // Always gives exactly adCount ads, where the real SDK may fill fewer.
                for (int i = 0; i < slot.adCount; i++) {
                    ads.add(new PlaceholderAd(context));
                }
                listener.onNativeExpressAdLoad(ads);
            });
        }

        @Override
        public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
            MAIN.post(() -> {
                if (TextUtils.isEmpty(slot.codeId)) {
                    listener.onError(NO_FILL, "no fill");
                    return;
                }
                PlaceholderAd ad = new PlaceholderAd(context);
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            });
        }

        @Override
        public void loadFullScreenVideoAd(final AdSlot slot, final FullScreenVideoAdListener listener) {
            MAIN.post(() -> {
                if (TextUtils.isEmpty(slot.codeId)) {
                    listener.onError(NO_FILL, "no fill");
                    return;
                }
                PlaceholderAd ad = new PlaceholderAd(context);
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            });
        }
    }
}
