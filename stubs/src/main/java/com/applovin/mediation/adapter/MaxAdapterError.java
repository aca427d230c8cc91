// Stand-in for AppLovin MAX mediation, the host that loads this adapter (no registry here serves
// it).
package com.applovin.mediation.adapter;

public class MaxAdapterError {

    public static final MaxAdapterError AD_EXPIRED = new MaxAdapterError(-5, "Ad expired");

    private final int errorCode;
    private final String errorMessage;

    public MaxAdapterError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "MaxAdapterError(" + errorCode + ", " + errorMessage + ")";
    }
}
