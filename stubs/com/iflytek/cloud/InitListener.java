package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek MSC SDK's InitListener: told whether an engine started (0 on success).
 */
public interface InitListener {
    void onInit(int code);
}
