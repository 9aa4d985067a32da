package com.obvario.hexiao.features.voice;

import com.baidu.tts.client.TtsMode;

/**
 * Settings of the offline speech engine.
 */
public interface IOfflineResourceConst {

    /**
     * Synthesis runs on the device, from the offline model files.
     */
    TtsMode DEFAULT_SDK_TTS_MODE = TtsMode.OFFLINE;
}
