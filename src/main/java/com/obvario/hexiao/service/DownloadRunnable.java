package com.obvario.hexiao.service;

import com.obvario.hexiao.R;

import java.io.File;

/**
 * Download job of {@link DownloadService}: fetches the download URL into the save path. A failed
 * download leaves no partial file, shows 下载失败 in the notification and marks the service paused
 * so it can be started again.
 */
class DownloadRunnable implements Runnable {

    private final DownloadService service;

    DownloadRunnable(DownloadService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.paused = false;
        File file = new File(service.savePath);
        File folder = file.getParentFile();
        if (folder != null) {
            folder.mkdirs();
        }
        try {
            service.downloadFile(service.downloadUrl, file);
        } catch (Exception e) {
            service.deleteDownloadFile();
            service.paused = true;
            if (service.notification != null) {
                service.notification.contentView.setTextViewText(R.id.tv_download_state,
                        service.context.getString(R.string.download_failed_c));
                service.notificationManager.notify(0, service.notification);
            }
        }
    }
}
