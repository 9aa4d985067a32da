/* Stand-in for the Baidu TTS SDK's SpeechSynthesizer (com.baidu.tts, not served by any registry).
 * A speech engine is a device: this one produces no sound. It keeps its parameters, logs every
 * text it is asked to speak and keeps the texts in a list readable through getSpokenTexts(), and
 * reports start/finish of each utterance to the listener. Return codes: 0 = ok, negative = error. */
package com.baidu.tts.client;

import android.content.Context;
import android.util.Log;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {

    private static final String TAG = "SpeechSynthesizer";

    public static final String PARAM_SPEAKER = "speaker";
    public static final String PARAM_VOLUME = "volume";
    public static final String PARAM_SPEED = "speed";
    public static final String PARAM_PITCH = "pitch";
    public static final String PARAM_TTS_TEXT_MODEL_FILE = "tts_text_model_file";
    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "tts_speech_model_file";
    public static final String PARAM_AUTH_SN = "auth_sn";

    public static final int ERROR_NOT_INITIALIZED = -1;
    public static final int ERROR_NO_CONTEXT = -2;
    public static final int ERROR_EMPTY_TEXT = -3;

    private static SpeechSynthesizer sInstance;

    private static final List<String> SPOKEN_TEXTS = Collections.synchronizedList(new ArrayList<String>());

    private final Map<String, String> mParams = new HashMap<>();
    private Context mContext;
    private SpeechSynthesizerListener mListener;
    private boolean mInitialized;
    private int mUtteranceCount;

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer getInstance() {
        if (sInstance == null) {
            sInstance = new SpeechSynthesizer();
        }
        return sInstance;
    }

    public synchronized void setContext(Context context) {
        mContext = context;
    }

    public synchronized void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        mListener = listener;
    }

    public synchronized int setParam(String key, String value) {
        mParams.put(key, value);
        if (LoggerProxy.isPrintable()) {
            Log.d(TAG, "setParam " + key + "=" + value);
        }
        return 0;
    }

    public synchronized int initTts(TtsMode ttsMode) {
        if (mContext == null) {
            Log.w(TAG, "initTts without context");
            return ERROR_NO_CONTEXT;
        }
        // Succeeds as soon as a context is set. The auth serial and the model-file parameters are
        // stored but never checked, whereas the Baidu engine validates its authorisation and model
        // files during initialisation.
        mInitialized = true;
        Log.i(TAG, "initTts " + ttsMode + " params=" + mParams);
        return 0;
    }

    public int speak(String text) {
        SpeechSynthesizerListener listener;
        String utteranceId;
        synchronized (this) {
            listener = mListener;
            utteranceId = String.valueOf(mUtteranceCount++);
            if (!mInitialized) {
                Log.w(TAG, "speak before initTts: " + text);
                if (listener != null) {
                    listener.onError(utteranceId, new SpeechError(ERROR_NOT_INITIALIZED, "not initialized"));
                }
                return ERROR_NOT_INITIALIZED;
            }
            if (text == null || text.isEmpty()) {
                return ERROR_EMPTY_TEXT;
            }
            SPOKEN_TEXTS.add(text);
            Log.i(TAG, "speak [volume " + mParams.get(PARAM_VOLUME) + "]: " + text);
        }
        // Both callbacks run at once on the caller's thread, before speak returns, and no
        // synthesis callbacks are made. The Baidu engine instead reports synthesis and playback
        // progress asynchronously from its own threads.
        if (listener != null) {
            listener.onSpeechStart(utteranceId);
            listener.onSpeechFinish(utteranceId);
        }
        return 0;
    }

    public synchronized int stop() {
        if (LoggerProxy.isPrintable()) {
            Log.d(TAG, "stop");
        }
        // Does nothing but log. Since speak here finishes every utterance before returning, there
        // is never anything to cut off, unlike the Baidu engine, where stop halts the speech in
        // progress.
        return 0;
    }

    /**
     * Frees the engine; getInstance() afterwards gives a new, uninitialised one.
     */
    public int release() {
        synchronized (SpeechSynthesizer.class) {
            synchronized (this) {
                mInitialized = false;
                mListener = null;
                mContext = null;
            }
            if (sInstance == this) {
                sInstance = null;
            }
        }
        Log.i(TAG, "release");
        return 0;
    }

    /**
     * Stand-in record for runs/tests: the value last set for a parameter.
     */
    public synchronized String getParam(String key) {
        return mParams.get(key);
    }

    /**
     * Stand-in record for runs/tests: every text spoken so far, by any engine instance, in order.
     */
    public static List<String> getSpokenTexts() {
        synchronized (SPOKEN_TEXTS) {
            return new ArrayList<>(SPOKEN_TEXTS);
        }
    }

    public static void clearSpokenTexts() {
        SPOKEN_TEXTS.clear();
    }
}
