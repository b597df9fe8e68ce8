// Stand-in for the Sigmob SDK: the error its load and show callbacks carry.
package com.sigmob.windad;

public class WindAdError {
    public static final WindAdError ERROR_AD_NOT_FILL = new WindAdError(200000, "no ad fill");

    private final int errorCode;
    private final String message;

    public WindAdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
