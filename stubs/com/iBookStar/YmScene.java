// Stand-in for the iBookStar YM SDK: the ad position a load asks for.
package com.iBookStar;

public class YmScene {
    final String posId;

    YmScene(String posId) {
        this.posId = posId;
    }

    public static class Builder {
        private String posId;

        public Builder setPosId(String posId) {
            this.posId = posId;
            return this;
        }

        public YmScene build() {
            return new YmScene(posId);
        }
    }
}
