package com.alrovio.union;

import com.unity3d.player.UnityPlayer;

/**
 * Hands callbacks to the Unity game object "AndroidCallbackUnity", whose script method of the
 * callback's name receives the message.
 */
public class AndroidCallbackUnity {
    private static final String GAME_OBJECT = "AndroidCallbackUnity";
    private static AndroidCallbackUnity instance;

    public static synchronized AndroidCallbackUnity getInstance() {
        if (AndroidCallbackUnity.instance == null) {
            AndroidCallbackUnity.instance = new AndroidCallbackUnity();
        }
        return AndroidCallbackUnity.instance;
    }

    public void Callback(String method, String message) {
        UnityPlayer.UnitySendMessage(AndroidCallbackUnity.GAME_OBJECT, method, message);
    }
}
