// Stand-in for the xlx voice SDK: a voice ad request for a media user.
package com.xlx.speech.voicereadsdk.bean;

public class AdSlot {
    public static class Builder {
        public Builder mediaUserId(String mediaUserId) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
