package com.alrovio.union;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alrovio.union.iflytek.SpeechApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Plays Unity's part and the device's: starts MainActivity and calls SpeechApp as Unity's C# does.
 * What Unity receives is printed by the UnityPlayer stand-in. Run it with the README's start
 * command.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        DeviceStandIns.addAmrEncoder();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File dir = new File("target/speech");
        dir.mkdirs();

        SpeechApp speech = new SpeechApp();
        speech.SetAudioPath(dir.getAbsolutePath());
        speech.InitSpeechApp(activity);
        speech.Speech();
        shadowOf(Looper.getMainLooper()).idle();
        speech.StopSpeech();

        String clip = System.getProperty("clip", new File(dir, "wavaudio.amr").getPath());
        DeviceStandIns.knowClip(clip);
        speech.playTalk(clip);
        speech.GamePause(true);
        speech.GamePause(false);
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        speech.stopPlayTalk();
        speech.onDestroy();
    }
}
