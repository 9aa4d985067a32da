/*
 * Forwards the engine's speech start, finish and error callbacks as text. Each one is logged and
 * sent to the main handler with what set to PRINT and the text as obj.
 */
package com.obvario.hexiao.features.voice.listener;

import android.os.Handler;
import android.util.Log;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.obvario.hexiao.features.voice.MainHandlerConstant;

/**
 * Passes the engine's callbacks for each utterance to the main handler as PRINT messages (and
 * the log).
 */
public class UiMessageListener implements SpeechSynthesizerListener {

    private static final String TAG = "UiMessageListener";

    private final Handler mainHandler;

    public UiMessageListener(Handler mainHandler) {
        this.mainHandler = mainHandler;
    }

    @Override
    public void onSpeechStart(String utteranceId) {
        print("speech start " + utteranceId);
    }

    @Override
    public void onSpeechFinish(String utteranceId) {
        print("speech finish " + utteranceId);
    }

    @Override
    public void onError(String utteranceId, SpeechError speechError) {
        // The error is appended in its string form, so the message shows whatever
        // SpeechError.toString gives.
        print("speech error " + utteranceId + ": " + speechError);
    }

    /**
     * With a null handler the message is only logged; otherwise it is handled on the handler's own
     * thread, whichever thread the engine calls back on.
     */
    private void print(String message) {
        Log.i(TAG, message);
        if (mainHandler != null) {
            mainHandler.sendMessage(mainHandler.obtainMessage(MainHandlerConstant.PRINT, message));
        }
    }
}
