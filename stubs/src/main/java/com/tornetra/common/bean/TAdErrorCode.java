// Stand-in for the mediation host (not served by any registry here): a failed load's code and
// message.
package com.tornetra.common.bean;

public class TAdErrorCode {

    private final int errorCode;
    private final String errorMessage;

    public TAdErrorCode(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
