// Stand-in for the Pangle/CSJ SDK: the dislike (close) choice of an express ad.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);
    }
}
