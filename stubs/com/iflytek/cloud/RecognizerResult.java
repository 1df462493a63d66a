package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek MSC SDK's RecognizerResult: one part of a dictation, as JSON.
 */
public class RecognizerResult {
    private final String json;

    public RecognizerResult(String json) {
        this.json = json;
    }

    public String getResultString() {
        return this.json;
    }
}
