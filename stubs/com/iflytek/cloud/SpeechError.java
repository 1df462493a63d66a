package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek MSC SDK's SpeechError: an error code and its description.
 */
public class SpeechError extends Exception {
    private final int code;

    public SpeechError(int code, String description) {
        super(description);
        this.code = code;
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + " (error code: " + this.code + ")" : getMessage();
    }
}
