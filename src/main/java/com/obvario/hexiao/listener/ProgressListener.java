package com.obvario.hexiao.listener;

/**
 * Told the progress of {@link com.obvario.hexiao.service.DownloadService}'s download.
 */
public interface ProgressListener {
    void onProgress(int progress);
}
