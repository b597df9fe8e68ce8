// Stand-in for the GDT SDK: an error code and message.
package com.qq.e.comm.util;

public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** The no-fill error the stand-ins answer an empty slot id with. */
    public static AdError noAd() {
        return new AdError(5004, "没有广告");
    }
}
