/*
 * Wraps a text-to-speech SDK in a single shared instance: callers run init once with a context and
 * an optional serial, then call speak. The first init builds the synthesizer by collecting
 * playback parameters and offline model file paths into an InitConfig, starting an asynchronous
 * configuration check whose report is logged, and wrapping it all in a NonBlockSyntherizer tied to
 * a Handler. Later init calls keep the first synthesizer, and speak before init only logs a
 * warning.
 */
package com.obvario.hexiao.features.voice;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.obvario.hexiao.features.voice.control.InitConfig;
import com.obvario.hexiao.features.voice.control.MySyntherizer;
import com.obvario.hexiao.features.voice.control.NonBlockSyntherizer;
import com.obvario.hexiao.features.voice.listener.UiMessageListener;
import com.obvario.hexiao.features.voice.util.AutoCheck;
import com.obvario.hexiao.features.voice.util.OfflineResource;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class BaiDuVoice {

    private static BaiDuVoice sInstance;

    /**
     * Double-checked locking creates the instance on the first call; every later call returns that
     * same object.
     */
    public static BaiDuVoice getInstance(){
        if(sInstance == null){
            synchronized (BaiDuVoice.class){
                if(sInstance == null){
                    sInstance = new BaiDuVoice();
                }
            }
        }
        return sInstance;
    }

    private MySyntherizer synthesizer;
    private Context context;
    private String sn;

    private BaiDuVoice() {
    }

    /**
     * Both fields are replaced on each call, but initialTts builds the synthesizer only once, so a
     * later call with a different sn does not rebuild it.
     */
    public void init(Context context, String sn) {
        this.context = context;
        this.sn = sn;
        initialTts();
    }

    public void speak(String text){
        if(synthesizer != null){
            // The returned code is only logged, not interpreted here.
            int result = synthesizer.speak(text);
            Timber.w("Speaker Result:" + result);
        }else {
            Timber.w("未初始化");
        }
    }

    protected void initialTts() {
        // This guard makes repeated init calls harmless, since an existing synthesizer is kept as
        // is.
        if (this.synthesizer != null) {
            return;
        }
        LoggerProxy.printable(true);
        // A no-argument Handler binds to the calling thread's Looper, so init must run on a thread
        // that has one; the listener and synthesizer both post to it.
        Handler mainHandler = new Handler();
        SpeechSynthesizerListener listener = new UiMessageListener(mainHandler);

        InitConfig config = getInitConfig(listener);

        this.synthesizer = new NonBlockSyntherizer(context, config, mainHandler);
    }

    protected InitConfig getInitConfig(SpeechSynthesizerListener listener) {
        Map<String, String> params = getParams();
        InitConfig initConfig;

        // A null sn selects the InitConfig constructor without a serial argument; otherwise sn is
        // passed through.
        if (sn == null) {
            initConfig =  new InitConfig(Auth.getInstance(context).getAppId(), Auth.getInstance(context).getAppKey(),
                    Auth.getInstance(context).getSecretKey(), IOfflineResourceConst.DEFAULT_SDK_TTS_MODE, params, listener);
        } else {
            initConfig = new InitConfig(Auth.getInstance(context).getAppId(), Auth.getInstance(context).getAppKey(),
                    Auth.getInstance(context).getSecretKey(), sn, IOfflineResourceConst.DEFAULT_SDK_TTS_MODE, params, listener);
        }

        // The check reports back on this Handler, and only messages whose what is 100 are logged,
        // with the AutoCheck object locked while its debug text is read.
        AutoCheck.getInstance(context).check(initConfig, new Handler() {

            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    synchronized (autoCheck) {
                        Timber.e(autoCheck.obtainDebugMessage());
                    }
                }
            }

        });
        return initConfig;
    }

    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // Each setting is stored as a string value keyed by the SDK's parameter constant.
        params.put(SpeechSynthesizer.PARAM_SPEAKER, "0");
        params.put(SpeechSynthesizer.PARAM_VOLUME, "15");
        params.put(SpeechSynthesizer.PARAM_SPEED, "5");
        params.put(SpeechSynthesizer.PARAM_PITCH, "4");

        // The text model and speech model paths put into params below both come from this one
        // resource object.
        OfflineResource offlineResource = createOfflineResource("F");
        // 将完整的合成文本模型库写入到params当中
        params.put(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, offlineResource.getTextFilename());
        // 将语音模型库写入到params当中
        params.put(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, offlineResource.getModelFilename());

        return params;
    }

    // 从assets复制离线资源，失败时返回null
    protected OfflineResource createOfflineResource(String voiceType) {
        OfflineResource offlineResource = null;
        try {
            offlineResource = new OfflineResource(context, voiceType);
        } catch (IOException e) {
            e.printStackTrace();
            Timber.e("【error】:copy files from assets failed." + e.getMessage());
        }
        return offlineResource;
    }
}
