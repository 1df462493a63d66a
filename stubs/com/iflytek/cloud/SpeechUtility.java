package com.iflytek.cloud;

import android.content.Context;

/**
 * Stand-in for the iFlytek MSC SDK's SpeechUtility, which sets the SDK up for an app id. It only
 * keeps the params; the stand-in recognizer needs no account.
 */
public class SpeechUtility {
    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility(params);
    }
}
