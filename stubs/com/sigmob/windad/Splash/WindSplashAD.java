// Stand-in for the Sigmob SDK: loadAndShow puts a placeholder ad (a coloured view with the word
// "Ad") into the container on the main looper, firing load success and show; a click on it fires
// click, and the splash closes after its 5 s countdown. An empty placement id fails to load.
package com.sigmob.windad.Splash;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sigmob.windad.WindAdError;

public class WindSplashAD {
    private final WindSplashAdRequest request;
    private final WindSplashADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAndShow(final ViewGroup container) {
        final String id = request.placementId;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (id == null || id.isEmpty()) {
                    listener.onSplashAdLoadFail(WindAdError.ERROR_AD_NOT_FILL, id);
                    return;
                }
                listener.onSplashAdLoadSuccess(id);
                final TextView ad = new TextView(container.getContext());
                ad.setText("Ad");
                ad.setGravity(Gravity.CENTER);
                ad.setBackgroundColor(Color.rgb(255, 196, 0));
                ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onSplashAdClick(id);
                    }
                });
                container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                listener.onSplashAdShow(id);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        container.removeView(ad);
                        listener.onSplashAdClose(id);
                    }
                }, 5000);
            }
        });
    }
}
