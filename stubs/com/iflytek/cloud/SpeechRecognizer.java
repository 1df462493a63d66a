package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the iFlytek MSC SDK's SpeechRecognizer and its cloud dictation service, which no
 * registry serves. One dictation runs on the main looper after startListening. Two system
 * properties, read when it runs, stand for the device and the cloud: "msc.mic" names a file of
 * 8 kHz 16-bit mono PCM that the microphone records, copied to the asr_audio_path parameter's path;
 * "msc.heard" is what the cloud recognises, words split on spaces.
 */
public class SpeechRecognizer {
    private static final int NO_SPEECH = 10118;
    private static final int RECORD_FAILED = 20006;
    private final Map<String, String> params = new HashMap<String, String>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable dictation;
    private boolean listening;

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        listener.onInit(0);
        return recognizer;
    }

    /**
     * Keeps the value under key; ("params", null) clears every value.
     */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            this.params.clear();
        } else {
            this.params.put(key, value);
        }
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        this.listening = true;
        this.dictation = new Runnable() {
            @Override
            public void run() {
                SpeechRecognizer.this.listening = false;
                SpeechRecognizer.this.dictation = null;
                dictate(listener);
            }
        };
        this.handler.post(this.dictation);
        return 0;
    }

    public boolean isListening() {
        return this.listening;
    }

    /**
     * Ends listening; what was heard is still recognised.
     */
    public void stopListening() {
        this.listening = false;
    }

    /**
     * Drops a dictation that has not run yet.
     */
    public void cancel() {
        this.listening = false;
        if (this.dictation != null) {
            this.handler.removeCallbacks(this.dictation);
            this.dictation = null;
        }
    }

    public void destroy() {
        cancel();
    }

    private void dictate(RecognizerListener listener) {
        listener.onBeginOfSpeech();
        String mic = System.getProperty("msc.mic");
        String audioPath = this.params.get("asr_audio_path");
        if (mic != null && audioPath != null) {
            try {
                Files.copy(Paths.get(mic), Paths.get(audioPath), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                listener.onError(new SpeechError(RECORD_FAILED, "recording failed: " + e));
                return;
            }
        }
        String heard = System.getProperty("msc.heard", "").trim();
        if (heard.isEmpty()) {
            listener.onError(new SpeechError(NO_SPEECH, "no speech heard"));
            return;
        }
        listener.onEndOfSpeech();
        String[] words = heard.split("\\s+");
        for (int i = 0; i < words.length; i++) {
            boolean isLast = i == words.length - 1;
            listener.onResult(new RecognizerResult(resultJson(i + 1, isLast, words[i])), isLast);
        }
    }

    /**
     * One result in the dictation service's JSON shape: {"sn":N,"ls":last,"ws":[{"cw":[{"w":word}]}]}.
     */
    private static String resultJson(int sn, boolean isLast, String word) {
        try {
            JSONArray candidates = new JSONArray().put(new JSONObject().put("w", word));
            JSONArray ws = new JSONArray().put(new JSONObject().put("cw", candidates));
            return new JSONObject().put("sn", sn).put("ls", isLast).put("ws", ws).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
