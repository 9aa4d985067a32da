package com.obvario.hexiao.service;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.core.content.FileProvider;

import com.obvario.hexiao.R;

import java.io.File;

/**
 * Main-thread side of {@link DownloadService}: 2 starts the download (sent by the binder's
 * notifyHandler), 1 shows the progress in arg1 (percent) in the notification, 0 ends the download:
 * the notification goes and the installer opens on the file.
 */
class DownloadHandler extends Handler {

    private final DownloadService service;

    DownloadHandler(DownloadService service) {
        super(Looper.getMainLooper());
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                service.notificationManager.cancel(0);
                install(new File(service.savePath));
                break;
            case 1:
                if (service.notification != null) {
                    service.notification.contentView.setTextViewText(R.id.tv_download_state,
                            service.notificationTitleFormat + " " + msg.arg1 + "%");
                    service.notificationManager.notify(0, service.notification);
                }
                break;
            case 2:
                service.startDownload();
                break;
        }
    }

    private void install(File apk) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(FileProvider.getUriForFile(service.context,
                service.getPackageName() + ".fileProvider", apk), "application/vnd.android.package-archive");
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!service.getPackageManager().queryIntentActivities(install, 0).isEmpty()) {
            service.startActivity(install);
        }
    }
}
