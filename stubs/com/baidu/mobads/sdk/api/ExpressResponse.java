// Stand-in for the Baidu mobads SDK: one express (feed) ad. render() renders its view; it is
// exposed once the view is attached to a window; a tap is a click; a long press is the dislike
// choice (window shown, item chosen, window closed).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

public class ExpressResponse {
    private final View view;
    private ExpressInteractionListener listener;
    private ExpressDislikeListener dislikeListener;
    private boolean exposed;

    ExpressResponse(Context context) {
        view = Placeholder.view(context, v -> listener.onAdClick());
        view.setOnLongClickListener(v -> {
            dislikeListener.onDislikeWindowShow();
            dislikeListener.onDislikeItemClick("不感兴趣");
            dislikeListener.onDislikeWindowClose();
            return true;
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!exposed) {
                    exposed = true;
                    Placeholder.MAIN.post(() -> listener.onAdExposed());
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
        dislikeListener = listener;
    }

    public void render() {
        Placeholder.MAIN.post(() -> listener.onAdRenderSuccess(view, 0, 0));
    }

    public View getExpressAdView() {
        return view;
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String reason, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }
}
