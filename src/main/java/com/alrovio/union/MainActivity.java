package com.alrovio.union;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

/**
 * The app's start: Unity's player activity, kept where SpeechApp can find it.
 */
public class MainActivity extends UnityPlayerActivity {
    private static MainActivity instance;
    /**
     * True while the activity is paused, so that a clip started then begins muted.
     */
    public boolean gamePause = false;

    public static MainActivity getInstance() {
        return MainActivity.instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivity.instance = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.gamePause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.gamePause = false;
    }
}
