// Stand-in for the Pangle/CSJ SDK: how a request is meant (preload or load).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
