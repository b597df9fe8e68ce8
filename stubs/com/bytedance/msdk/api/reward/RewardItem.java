// Stand-in for the GroMore SDK (com.bytedance.msdk): the reward of a verified reward video.
package com.bytedance.msdk.api.reward;

public interface RewardItem {
}
