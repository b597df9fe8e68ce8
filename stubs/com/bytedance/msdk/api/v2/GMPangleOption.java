// Stand-in for the GroMore SDK (com.bytedance.msdk): Pangle options; the stand-in keeps no values.
package com.bytedance.msdk.api.v2;

public class GMPangleOption {
    public static class Builder {
        public Builder setTitleBarTheme(int theme) {
            return this;
        }

        public Builder setAllowShowNotify(boolean allow) {
            return this;
        }

        public GMPangleOption build() {
            return new GMPangleOption();
        }
    }
}
