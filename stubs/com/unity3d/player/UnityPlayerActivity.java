package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for Unity's player activity, which Unity's build brings: a plain activity with no
 * engine behind it.
 */
public class UnityPlayerActivity extends Activity {
}
