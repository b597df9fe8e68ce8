// Stand-in for the xlx voice SDK: the media's app id and secret given to init.
package com.xlx.speech.voicereadsdk.bean;

public class VoiceConfig {
    public final String appId;

    VoiceConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appSecret(String appSecret) {
            return this;
        }

        public VoiceConfig build() {
            return new VoiceConfig(appId);
        }
    }
}
