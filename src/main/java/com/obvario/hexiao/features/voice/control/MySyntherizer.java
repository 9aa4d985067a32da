package com.obvario.hexiao.features.voice.control;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.baidu.tts.client.SpeechSynthesizer;
import com.obvario.hexiao.features.voice.MainHandlerConstant;

import java.util.Map;

/**
 * The speech engine, set up from an {@link InitConfig} on the calling thread. Progress goes to the
 * main handler: INIT_SUCCESS once the engine is ready, PRINT with a text when it is not.
 */
public class MySyntherizer {

    private static final String TAG = "MySyntherizer";

    /**
     * speak() before the engine is ready.
     */
    public static final int ERROR_NOT_INIT = -1;

    protected final Context context;
    protected final Handler mainHandler;
    protected SpeechSynthesizer mSpeechSynthesizer;
    protected volatile boolean isInitied;

    public MySyntherizer(Context context, InitConfig initConfig, Handler mainHandler) {
        this(context, mainHandler);
        init(initConfig);
    }

    /**
     * For subclasses that set the engine up later, with {@link #init(InitConfig)}.
     */
    protected MySyntherizer(Context context, Handler mainHandler) {
        this.context = context.getApplicationContext();
        this.mainHandler = mainHandler;
    }

    protected boolean init(InitConfig config) {
        SpeechSynthesizer synthesizer = SpeechSynthesizer.getInstance();
        synthesizer.setContext(context);
        synthesizer.setSpeechSynthesizerListener(config.getListener());
        for (Map.Entry<String, String> entry : config.getParams().entrySet()) {
            synthesizer.setParam(entry.getKey(), entry.getValue());
        }
        if (config.getSn() != null) {
            synthesizer.setParam(SpeechSynthesizer.PARAM_AUTH_SN, config.getSn());
        }
        int result = synthesizer.initTts(config.getTtsMode());
        if (result != 0) {
            sendToUiThread(MainHandlerConstant.PRINT, "speech engine not ready, code " + result);
            return false;
        }
        mSpeechSynthesizer = synthesizer;
        isInitied = true;
        sendToUiThread(MainHandlerConstant.INIT_SUCCESS, "speech engine ready");
        return true;
    }

    /**
     * @return the engine's code: 0 when the text is spoken
     */
    public int speak(String text) {
        if (!isInitied) {
            Log.w(TAG, "speak before init: " + text);
            return ERROR_NOT_INIT;
        }
        return mSpeechSynthesizer.speak(text);
    }

    protected void sendToUiThread(int what, String message) {
        Log.i(TAG, message);
        if (mainHandler != null) {
            mainHandler.sendMessage(mainHandler.obtainMessage(what, message));
        }
    }
}
