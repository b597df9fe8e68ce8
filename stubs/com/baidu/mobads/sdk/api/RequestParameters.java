// Stand-in for the Baidu mobads SDK: the options of a native request (kept, not used).
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    final int downloadAppConfirmPolicy;

    RequestParameters(Builder builder) {
        downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
    }

    public static class Builder {
        private int downloadAppConfirmPolicy;

        public Builder downloadAppConfirmPolicy(int policy) {
            downloadAppConfirmPolicy = policy;
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
