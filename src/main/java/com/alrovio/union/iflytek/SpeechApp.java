/*
 * Wraps the iFlytek SpeechRecognizer for voice dictation and an Android MediaPlayer for playing
 * recordings, reporting each outcome to Unity through string-named AndroidCallbackUnity callbacks.
 * SetAudioPath should come first and InitSpeechApp next, because Speech, StopSpeech, playTalk and
 * onDestroy dereference the recognizer and player it creates. The audio directory is shared state:
 * setParam makes the recognizer save raw audio there, and pcm2amr reads that file back and writes
 * an AMR copy beside it. Partial recognition results collect in one buffer that Speech clears, so
 * the final callback holds only the current session's text.
 */
package com.alrovio.union.iflytek;

import android.content.Context;
import android.media.AmrInputStream;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;

import com.alrovio.union.AndroidCallbackUnity;
import com.alrovio.union.MainActivity;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import utils.JsonParser;

public class SpeechApp {
    private static String TAG = SpeechApp.class.getSimpleName();
    /**
     * Directory with no trailing slash; "/wavaudio.pcm" and "/wavaudio.amr" are appended to it.
     */
    private String audioPath = "";
    private StringBuffer resultBuffer = new StringBuffer();
    private String mEngineType = "cloud";
    private Boolean speechInitSuccess = true;
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            // A nonzero code means the engine failed to start; it is only logged, and Unity gets
            // no callback.
            if (code != 0) {
                Log.d(SpeechApp.TAG, "初始化失败，错误码：" + code);
            }
        }
    };
    /**
     * Holds the code returned by the last startListening call.
     */
    int ret = 0;
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onError(SpeechError error) {
            AndroidCallbackUnity.getInstance().Callback("SpeechUnAvailable", error.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {
            AndroidCallbackUnity.getInstance().Callback("SpeechEndTalk", "");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            boolean hasError = false;
            String text = JsonParser.parseIatResult(results.getResultString());
            SpeechApp.this.resultBuffer.append(text);
            String result = SpeechApp.this.resultBuffer.toString();
            if (isLast) {
                try {
                    SpeechApp.this.pcm2amr();
                } catch (Exception e) {
                    hasError = true;
                    Log.e("SDK", "pcm转化amr格式失败:" + e.getMessage());
                }
                // Append the path of the converted AMR recording to the recognized text
                if (!hasError) {
                    result = result + "$" + SpeechApp.this.audioPath + "/wavaudio.amr";
                }
                // Example: buffer "hello" and audioPath "/data/rec" give
                // "hello$/data/rec/wavaudio.amr". If pcm2amr threw, the result is just "hello".
                AndroidCallbackUnity.getInstance().Callback("SpeechRecognizeResult", result);
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };
    private MediaPlayer mMediaPlayer;
    private SpeechRecognizer mIat;
    private Context mContext;
    private SpeechUtility utility;

    public void SetAudioPath(String absolutePath) {
        this.audioPath = absolutePath;
    }

    /**
     * The recognizer is built on MainActivity's instance and not on the context passed in. If
     * createRecognizer throws, the flag is cleared and mIat stays null.
     */
    public void InitSpeechApp(Context context) {
        this.mContext = context;
        this.utility = SpeechUtility.createUtility(context, "appid=YOUR_APP_ID");
        try {
            this.mIat = SpeechRecognizer.createRecognizer(MainActivity.getInstance(), this.mInitListener);
        } catch (Exception e) {
            this.speechInitSuccess = false;
        }
        this.mMediaPlayer = new MediaPlayer();
    }

    /**
     * Parameters are applied on every start, so a path changed by SetAudioPath after init still
     * takes effect.
     */
    public void Speech() {
        this.resultBuffer.setLength(0);
        setParam();
        this.ret = this.mIat.startListening(this.mRecognizerListener);
    }

    public void StopSpeech() {
        // stopListening is called only when a session is active.
        if (this.mIat.isListening()) {
            this.mIat.stopListening();
        }
    }

    public void setParam() {
        this.mIat.setParameter("params", null);
        this.mIat.setParameter("engine_type", this.mEngineType);
        this.mIat.setParameter("result_type", "json");
        String lag = "mandarin";
        if (lag.equals("en_us")) {
            this.mIat.setParameter("language", "en_us");
        } else {
            this.mIat.setParameter("language", "zh_cn");
            this.mIat.setParameter("accent", lag);
        }
        // An 8000 Hz rate matches the 8 kHz PCM input that AmrInputStream encodes to AMR-NB in
        // pcm2amr.
        this.mIat.setParameter("sample_rate", "8000");
        this.mIat.setParameter("speech_timeout", "30000");
        this.mIat.setParameter("volume", "100");
        this.mIat.setParameter("vad_bos", "4000");
        this.mIat.setParameter("vad_eos", "1000");
        this.mIat.setParameter("asr_ptt", "1");
        this.mIat.setParameter("audio_format", "wav");
        // The recognizer saves the session's audio to this file, and pcm2amr later reads it as
        // input.
        this.mIat.setParameter("asr_audio_path", this.audioPath + "/wavaudio.pcm");
    }

    /**
     * Only a clip that is already playing is muted or unmuted here. playMusic reads the activity's
     * gamePause flag, so a clip started during a pause begins muted.
     */
    public void GamePause(boolean pause) {
        if (pause) {
            if (this.mMediaPlayer != null && this.mMediaPlayer.isPlaying()) {
                this.mMediaPlayer.setVolume(0.0f, 0.0f);
            }
            return;
        }
        if (this.mMediaPlayer != null && this.mMediaPlayer.isPlaying()) {
            this.mMediaPlayer.setVolume(100.0f, 100.0f);
        }
    }

    public void playTalk(String path) {
        playMusic(path);
    }

    private void playMusic(String filepath) {
        try {
            // The player is reused across clips, so it must be reset before it accepts a new data
            // source.
            this.mMediaPlayer.reset();
            this.mMediaPlayer.setDataSource(filepath);
            this.mMediaPlayer.prepare();
            if (MainActivity.getInstance().gamePause) {
                this.mMediaPlayer.setVolume(0.0f, 0.0f);
            } else {
                this.mMediaPlayer.setVolume(100.0f, 100.0f);
            }
            this.mMediaPlayer.start();
            this.mMediaPlayer.setLooping(false);
            this.mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    AndroidCallbackUnity.getInstance().Callback("PlayTalkComplete", "");
                }
            });
        } catch (IOException e) {
            // A clip that fails to load still sends the completion callback, so Unity is not left
            // waiting for it.
            AndroidCallbackUnity.getInstance().Callback("PlayTalkComplete", "");
        }
    }

    /**
     * Exceptions are swallowed, for example when the player is not in a stoppable state. Stopping
     * does not send PlayTalkComplete.
     */
    public void stopPlayTalk() {
        try {
            this.mMediaPlayer.stop();
        } catch (Exception e) {
        }
    }

    private void pcm2amr() throws IOException {
        InputStream inStream = new FileInputStream(this.audioPath + "/wavaudio.pcm");
        AmrInputStream aStream = new AmrInputStream(inStream);
        File file = new File(this.audioPath + "/wavaudio.amr");
        // createNewFile does nothing if the file exists; FileOutputStream then truncates it, so
        // each session overwrites the previous AMR file.
        file.createNewFile();
        OutputStream out = new FileOutputStream(file);
        byte[] buffer = new byte[1024];
        // AMR file header "#!AMR\n"
        out.write(35);
        out.write(33);
        out.write(65);
        out.write(77);
        out.write(82);
        out.write(10);
        while (true) {
            int len = aStream.read(buffer);
            // A read of 0 only means no frame is ready yet; -1 (end of stream) ends the copy.
            if (len >= 0) {
                out.write(buffer, 0, len);
            } else {
                out.close();
                aStream.close();
                return;
            }
        }
    }

    /**
     * Cancels any session before destroying the recognizer, and resets the player before releasing
     * it. After this call the object cannot be used again.
     */
    public void onDestroy() {
        this.mIat.cancel();
        this.mIat.destroy();
        this.mMediaPlayer.reset();
        this.mMediaPlayer.release();
    }
}
