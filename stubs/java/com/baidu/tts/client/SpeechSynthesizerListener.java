/* Stand-in for the Baidu TTS SDK's SpeechSynthesizerListener (com.baidu.tts, not served by any
 * registry): the callbacks the stand-in engine gives for each utterance. */
package com.baidu.tts.client;

public interface SpeechSynthesizerListener {

    /**
     * The library's listener also has synthesize and progress callbacks.
     */
    void onSpeechStart(String utteranceId);

    void onSpeechFinish(String utteranceId);

    void onError(String utteranceId, SpeechError speechError);
}
