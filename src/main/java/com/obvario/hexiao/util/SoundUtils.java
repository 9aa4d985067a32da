package com.obvario.hexiao.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * Short sounds (the scan beep) played through a SoundPool. Sounds are loaded under a key chosen
 * by the caller and played by that key.
 */
public class SoundUtils {

    private final Context mContext;
    private final SoundPool mSoundPool;
    /**
     * key → SoundPool sound id.
     */
    private final SparseIntArray mSoundIds = new SparseIntArray();

    /**
     * @param maxStreams how many sounds may play at the same time
     */
    public SoundUtils(Context context, int maxStreams) {
        mContext = context.getApplicationContext();
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        mSoundPool = new SoundPool.Builder()
                .setMaxStreams(Math.max(1, maxStreams))
                .setAudioAttributes(attributes)
                .build();
    }

    /**
     * Loads the raw resource {@code rawResId} (e.g. R.raw.beep) under {@code key}; loading runs
     * in the background, a sound played before it has finished is skipped.
     */
    public void putSound(int key, int rawResId) {
        mSoundIds.put(key, mSoundPool.load(mContext, rawResId, 1));
    }

    /**
     * Plays the sound stored under {@code key} at full volume.
     *
     * @param loop 0 plays once, n plays n + 1 times, -1 repeats until the pool is released
     * @return the stream id, 0 when the key is unknown or the sound is not loaded yet
     */
    public int playSound(int key, int loop) {
        int soundId = mSoundIds.get(key, 0);
        if (soundId == 0) {
            return 0;
        }
        return mSoundPool.play(soundId, 1f, 1f, 1, loop, 1f);
    }
}
