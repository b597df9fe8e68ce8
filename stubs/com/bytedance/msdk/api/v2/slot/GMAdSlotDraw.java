// Stand-in for the GroMore SDK (com.bytedance.msdk): a draw feed request; it keeps the ad count.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotDraw {
    private int adCount = 1;

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private final GMAdSlotDraw slot = new GMAdSlotDraw();

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public GMAdSlotDraw build() {
            return slot;
        }
    }
}
