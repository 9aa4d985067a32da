/*
 * Wraps the speech synthesizer singleton for offline announcements and also vibrates the device.
 * init builds the engine once, under the lock, from the parameters of getParams; building them
 * also copies the offline model files from assets into app storage. speak sets the current volume
 * and hands the text to the engine, and destroy stops and releases the engine so init can run
 * again. isInit is volatile and every synthesizer call is synchronized on this object, so threads
 * see one consistent engine. Calling speak before init or after destroy only logs a warning.
 */
package com.obvario.hexiao.data.baidu;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.base.library.util.handler.IJsonHandler;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.user.UserRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 百度离线语音播报
 * <p>
 * Offline synthesis authorised by the SN the server issued for this device
 * ({@link IApplicationRepository#getBaiduSN()}); the volume follows the prompt-tone setting of the
 * current user and is read again before every announcement. Speaker, speed and pitch are the
 * values of features/voice/BaiDuVoice.
 */
public class BaiduApi implements IBaiduApi {
    private static final String TAG = "BaiduApi";

    /**
     * These are passed to setParam as strings, the type that method takes.
     */
    private static final String SPEAKER = "0";
    private static final String SPEED = "5";
    private static final String PITCH = "4";

    /**
     * Offline model files of voice "F" (as BaiDuVoice uses). They are not part of the source: they
     * are copied from this assets folder into the app's files when present there.
     */
    private static final String OFFLINE_RESOURCE_DIR = "baidu_tts";
    private static final String TEXT_MODEL_FILE = "text_model.dat";
    private static final String SPEECH_MODEL_FILE = "speech_model_F.dat";

    /**
     * All four are set once by injection in the constructor and never replaced.
     */
    private Context mContext;
    private IJsonHandler mJsonHandler;
    private UserRepository mUserRepository;
    private IApplicationRepository mApplicationRepository;

    private SpeechSynthesizer mSpeechSynthesizer;
    /**
     * Volatile so isInit() can read it without the lock; it is written only inside the
     * synchronized init and destroy.
     */
    private volatile boolean isInit = false;

    @Inject
    public BaiduApi(Context context,
                    IJsonHandler jsonHandler,
                    UserRepository userRepository,
                    IApplicationRepository applicationRepository) {
        this.mContext = context;
        this.mJsonHandler = jsonHandler;
        this.mUserRepository = userRepository;
        this.mApplicationRepository = applicationRepository;
    }

    @Override
    public boolean isInit() {
        return isInit;
    }

    /**
     * Returns at once if the engine is already up. Otherwise it sets logging, builds the
     * parameters (which may copy model files), then sets the context, listener and each parameter
     * before initTts. The engine is stored and marked ready only after initTts returns 0.
     */
    @Override
    public synchronized void init() {
        if (isInit) {
            return;
        }
        LoggerProxy.printable(mApplicationRepository.isDebug());

        Map<String, String> params = getParams();
        Log.i(TAG, "init offline tts: " + mJsonHandler.toJson(params));

        SpeechSynthesizer synthesizer = SpeechSynthesizer.getInstance();
        synthesizer.setContext(mContext);
        synthesizer.setSpeechSynthesizerListener(mListener);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            synthesizer.setParam(entry.getKey(), entry.getValue());
        }
        int result = synthesizer.initTts(TtsMode.OFFLINE);
        // On a non-zero code the engine that was only partly built is released, and the exception
        // carries the code. isInit stays false, so a later init can try again.
        if (result != 0) {
            synthesizer.release();
            throw new IllegalStateException("baidu tts init failed, code " + result);
        }
        mSpeechSynthesizer = synthesizer;
        isInit = true;
    }

    /**
     * The volume is read again on every call, so a change to the prompt-tone setting is heard at
     * the next announcement without re-initialising. A non-zero return from the engine is only
     * logged; nothing is thrown to the caller.
     */
    @Override
    public synchronized void speak(String content) {
        if (!isInit || mSpeechSynthesizer == null) {
            Log.w(TAG, "speak before init: " + content);
            return;
        }
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_VOLUME, getVolume());
        int result = mSpeechSynthesizer.speak(content);
        if (result != 0) {
            Log.w(TAG, "speak failed, code " + result + ": " + content);
        }
    }

    /**
     * Returns silently when the device has no vibrator. API 26 and later use a one-shot effect at
     * the default amplitude, and earlier versions use the plain duration call; 500 gives half a
     * second either way.
     */
    @Override
    public void vibrate(long milliseconds) {
        Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(milliseconds);
        }
    }

    /**
     * isInit is cleared first, so an unlocked isInit() already reports false. The engine is then
     * stopped and released, and the field is nulled so speak cannot reach a released engine. A
     * second call only clears the flag again.
     */
    @Override
    public synchronized void destroy() {
        isInit = false;
        if (mSpeechSynthesizer != null) {
            mSpeechSynthesizer.stop();
            mSpeechSynthesizer.release();
            mSpeechSynthesizer = null;
        }
    }

    /**
     * The LinkedHashMap keeps insertion order, so init sets and logs the parameters in the order
     * listed here. Building the map also triggers any model-file copy.
     */
    private Map<String, String> getParams() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put(SpeechSynthesizer.PARAM_SPEAKER, SPEAKER);
        params.put(SpeechSynthesizer.PARAM_VOLUME, getVolume());
        params.put(SpeechSynthesizer.PARAM_SPEED, SPEED);
        params.put(SpeechSynthesizer.PARAM_PITCH, PITCH);
        params.put(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, getOfflineResource(TEXT_MODEL_FILE));
        params.put(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, getOfflineResource(SPEECH_MODEL_FILE));
        String sn = mApplicationRepository.getBaiduSN();
        // The SN is added only when it is non-null and non-empty; otherwise initTts runs without
        // PARAM_AUTH_SN.
        if (sn != null && !sn.isEmpty()) {
            params.put(SpeechSynthesizer.PARAM_AUTH_SN, sn);
        }
        return params;
    }

    /**
     * Volume of the prompt-tone setting, already limited to 0..15 by the model.
     */
    private String getVolume() {
        return String.valueOf(mUserRepository.getPromptToneSetting().getVolume());
    }

    /**
     * Path of an offline model file in the app's files, copied from assets the first time; a
     * missing asset is logged and the path is still returned.
     */
    private String getOfflineResource(String fileName) {
        File dir = new File(mContext.getFilesDir(), OFFLINE_RESOURCE_DIR);
        File file = new File(dir, fileName);
        // The copy runs only when the target is missing, so later starts reuse the copied file.
        // After a failed copy the target is still absent, so the next call tries again.
        if (!file.exists()) {
            try {
                copyFromAssets(mContext.getAssets(), OFFLINE_RESOURCE_DIR + "/" + fileName, file);
            } catch (IOException e) {
                Log.w(TAG, "offline resource not copied: " + fileName + " (" + e.getMessage() + ")");
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * Creates the parent folder, streams the asset into a ".tmp" sibling in 8192-byte chunks, then
     * renames that file to the target. The target therefore appears only after a complete copy, so
     * the exists() check in getOfflineResource never treats a partial file as done. If the rename
     * fails, the temp file is deleted and an IOException is thrown.
     */
    private static void copyFromAssets(AssetManager assets, String assetPath, File target) throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File temp = new File(target.getPath() + ".tmp");
        try (InputStream in = assets.open(assetPath); OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        if (!temp.renameTo(target)) {
            temp.delete();
            throw new IOException("cannot write " + target);
        }
    }

    /**
     * This field initializer runs before the constructor body, so the listener already exists when
     * init registers it. The callbacks only log by utterance id; engine errors never reach speak's
     * caller.
     */
    private final SpeechSynthesizerListener mListener = new SpeechSynthesizerListener() {
        @Override
        public void onSpeechStart(String utteranceId) {
            Log.d(TAG, "speech start " + utteranceId);
        }

        @Override
        public void onSpeechFinish(String utteranceId) {
            Log.d(TAG, "speech finish " + utteranceId);
        }

        @Override
        public void onError(String utteranceId, SpeechError speechError) {
            Log.w(TAG, "speech error " + utteranceId + ": " + speechError);
        }
    };
}
