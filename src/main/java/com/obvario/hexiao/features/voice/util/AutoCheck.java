/*
 * Runs a one-off diagnosis of an InitConfig on a new thread and writes a five-line report, one
 * [ok] or [missing] line per item, into the shared buffer of the single instance. check clears and
 * refills that buffer while holding the instance lock, then sends the instance to the handler.
 * obtainDebugMessage takes the same lock, so it never sees a half-written report. Two checks close
 * together share the buffer, so the first message may read the second check's report.
 */
package com.obvario.hexiao.features.voice.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.baidu.tts.client.SpeechSynthesizer;
import com.obvario.hexiao.features.voice.control.InitConfig;

import java.io.File;

/**
 * Checks a speech set-up off the main thread (credentials, serial number, offline model files,
 * permissions) and hands itself to the handler as message {@link #MSG_RESULT}; the report is then
 * read with {@link #obtainDebugMessage()}, under this object's lock.
 */
public class AutoCheck {

    public static final int MSG_RESULT = 100;

    /**
     * The one shared instance keeps the application context, so a later getInstance with another
     * context changes nothing.
     */
    private static AutoCheck sInstance;

    private final Context context;
    private final StringBuilder report = new StringBuilder();

    private AutoCheck(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AutoCheck getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AutoCheck(context);
        }
        return sInstance;
    }

    /**
     * Each call starts a fresh thread; the handler must not be null, since the result is always
     * sent.
     */
    public void check(final InitConfig config, final Handler handler) {
        new Thread(() -> {
            synchronized (AutoCheck.this) {
                report.setLength(0);
                // Credentials pass only when all three are non-empty; TextUtils.isEmpty treats
                // null and "" alike.
                line(!TextUtils.isEmpty(config.getAppId()) && !TextUtils.isEmpty(config.getAppKey())
                        && !TextUtils.isEmpty(config.getSecretKey()), "app credentials");
                line(!TextUtils.isEmpty(config.getSn()), "serial number");
                // A model passes only if its path is in params and the file exists and is readable
                // at this moment; the file is not opened.
                line(readable(config.getParams().get(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE)),
                        "offline text model");
                line(readable(config.getParams().get(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE)),
                        "offline speech model");
                line(granted(Manifest.permission.INTERNET) && granted(Manifest.permission.ACCESS_NETWORK_STATE),
                        "network permissions");
            }
            // Sent after the lock is released, so the handler can read the report at once without
            // waiting.
            handler.sendMessage(handler.obtainMessage(MSG_RESULT, AutoCheck.this));
        }, "AutoCheck").start();
    }

    /**
     * The report of the last check, one line per item.
     */
    public synchronized String obtainDebugMessage() {
        return report.toString();
    }

    private void line(boolean ok, String item) {
        report.append(ok ? "[ok] " : "[missing] ").append(item).append('\n');
    }

    private static boolean readable(String path) {
        return path != null && new File(path).canRead();
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
