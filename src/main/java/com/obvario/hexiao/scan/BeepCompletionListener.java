package com.obvario.hexiao.scan;

import android.media.MediaPlayer;

/**
 * Rewinds the scan beep of {@link CaptureActivity} once it has played, so the next scan plays it
 * from the start.
 */
final class BeepCompletionListener implements MediaPlayer.OnCompletionListener {

    /** The activity that plays the beep; rewinding needs only the player. */
    BeepCompletionListener(CaptureActivity activity) {
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(0);
    }
}
