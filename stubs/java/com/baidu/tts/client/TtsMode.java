/* Stand-in for the Baidu TTS SDK's TtsMode (com.baidu.tts, not served by any registry). */
package com.baidu.tts.client;

public enum TtsMode {
    /**
     * The library also has ONLINE and MIX.
     */
    OFFLINE
}
