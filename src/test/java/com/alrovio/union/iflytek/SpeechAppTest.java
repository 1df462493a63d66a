package com.alrovio.union.iflytek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alrovio.union.DeviceStandIns;
import com.alrovio.union.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

/**
 * SpeechApp as Unity calls it, with MainActivity started; what Unity receives is what the
 * UnityPlayer stand-in prints.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeechAppTest {
    private static final String UNITY = "AndroidCallbackUnity.";
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final ByteArrayOutputStream unity = new ByteArrayOutputStream();
    private PrintStream stdout;
    private ActivityController<MainActivity> activity;
    private ShadowMediaPlayer player;
    private SpeechApp speech;
    private String dir;

    @Before
    public void setUp() throws IOException {
        DeviceStandIns.addAmrEncoder();
        // The listener keeps the shadow of the newest MediaPlayer, so player refers to the one
        // made by the latest playTalk.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> this.player = shadow);
        this.activity = Robolectric.buildActivity(MainActivity.class).setup();
        this.dir = this.folder.newFolder("speech").getAbsolutePath();
        File mic = this.folder.newFile("voice.pcm");
        // 8000 bytes of 8 kHz 16-bit mono PCM is 4000 samples, half a second of sound.
        byte[] pcm = new byte[8000];
        Arrays.fill(pcm, (byte) 7);
        Files.write(mic.toPath(), pcm);
        // Both properties are read only when the dictation runs, so a test may clear one after
        // setUp and before running the looper.
        System.setProperty("msc.mic", mic.getPath());
        System.setProperty("msc.heard", "你好 世界");
        this.stdout = System.out;
        // Autoflush puts each printed line in the buffer at once, and UTF-8 keeps the Chinese
        // words intact for received().
        System.setOut(new PrintStream(this.unity, true, "UTF-8"));
        this.speech = new SpeechApp();
        this.speech.SetAudioPath(this.dir);
        this.speech.InitSpeechApp(this.activity.get());
    }

    @After
    public void tearDown() {
        // Restores stdout and clears the properties so that they do not carry over to other tests
        // in the same JVM.
        System.setOut(this.stdout);
        System.clearProperty("msc.mic");
        System.clearProperty("msc.heard");
    }

    private String received() {
        return new String(this.unity.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void runMainLooper() {
        // runToEndOfTasks also runs delayed tasks, moving the clock forward, so clip completions
        // fire too.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    /** Writes a clip of ten AMR frames, 200 ms, and lets the player know it. */
    private String clip() throws IOException {
        File clip = this.folder.newFile("clip.amr");
        // 320 bytes at 32 bytes a frame is 10 frames, and at 20 ms a frame that is 200 ms.
        Files.write(clip.toPath(), new byte[320]);
        DeviceStandIns.knowClip(clip.getPath());
        return clip.getPath();
    }

    @Test
    public void dictationGivesTheWordsAndTheirAmrRecording() throws IOException {
        this.speech.Speech();
        runMainLooper();

        String amr = this.dir + "/wavaudio.amr";
        // The two words arrive as separate results and are expected joined without a space,
        // followed by "$" and the recording path. SpeechEndTalk comes first because onEndOfSpeech
        // fires before any result.
        assertEquals(UNITY + "SpeechEndTalk()\n" + UNITY + "SpeechRecognizeResult(你好世界$" + amr + ")\n",
                received());
        byte[] recording = Files.readAllBytes(new File(amr).toPath());
        // An AMR file must start with the six-byte "#!AMR\n" header, and the encoded frames follow
        // it.
        assertEquals("#!AMR\n", new String(recording, 0, 6, StandardCharsets.US_ASCII));
        assertTrue("frames after the header", recording.length > 6);
    }

    @Test
    public void dictationWithoutRecordingGivesTheTextAlone() {
        // Without msc.mic the recognizer copies no file, and the result is expected to carry no
        // "$" or path.
        System.clearProperty("msc.mic");
        this.speech.Speech();
        runMainLooper();

        assertEquals(UNITY + "SpeechEndTalk()\n" + UNITY + "SpeechRecognizeResult(你好世界)\n", received());
    }

    @Test
    public void dictationHearingNothingReportsTheError() {
        // With nothing heard, the recognizer reports error 10118, and the expected message
        // includes the description with its code.
        System.clearProperty("msc.heard");
        this.speech.Speech();
        runMainLooper();

        assertEquals(UNITY + "SpeechUnAvailable(no speech heard (error code: 10118))\n", received());
    }

    @Test
    public void stopSpeechKeepsTheWordsHeard() {
        this.speech.StopSpeech();
        assertEquals("", received());

        this.speech.Speech();
        this.speech.StopSpeech();
        runMainLooper();
        assertTrue(received(), received().contains(UNITY + "SpeechRecognizeResult(你好世界$"));
    }

    @Test
    public void onDestroyEndsEveryCallback() throws IOException {
        this.speech.playTalk(clip());
        this.speech.Speech();
        // onDestroy runs before the looper, and nothing may be received afterwards, neither the
        // dictation nor the clip completion.
        this.speech.onDestroy();
        runMainLooper();

        assertEquals("", received());
    }

    @Test
    public void playTalkCompletesWhenTheClipEnds() throws IOException {
        this.speech.playTalk(clip());
        // One millisecond short of the 200 ms clip gives no completion, and the next millisecond
        // gives it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertEquals("", received());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(UNITY + "PlayTalkComplete()\n", received());
    }

    @Test
    public void playTalkOfAFileThatCannotBeOpenedCompletesAtOnce() {
        String missing = this.dir + "/missing.amr";
        // knowClip makes setDataSource throw IOException for a missing file, and completion is
        // expected without the looper running.
        DeviceStandIns.knowClip(missing);
        this.speech.playTalk(missing);

        assertEquals(UNITY + "PlayTalkComplete()\n", received());
    }

    @Test
    public void stopPlayTalkStopsTheClipWithoutCompletion() throws IOException {
        // stopPlayTalk with no clip playing must not fail.
        this.speech.stopPlayTalk();

        this.speech.playTalk(clip());
        this.speech.stopPlayTalk();
        runMainLooper();
        assertFalse(this.player.isReallyPlaying());
        assertEquals("", received());
    }

    @Test
    public void gamePauseMutesTheClip() throws IOException {
        String clip = clip();
        this.speech.playTalk(clip);
        this.speech.GamePause(true);
        assertEquals(0.0f, this.player.getLeftVolume(), 0.0f);
        // After unpausing, the left volume is expected back at 100.
        this.speech.GamePause(false);
        assertEquals(100.0f, this.player.getLeftVolume(), 0.0f);

        // Pausing the activity sets gamePause, so a clip started afterwards still plays but begins
        // muted.
        this.activity.pause();
        this.speech.playTalk(clip);
        assertTrue(this.player.isReallyPlaying());
        assertEquals(0.0f, this.player.getLeftVolume(), 0.0f);
    }
}
