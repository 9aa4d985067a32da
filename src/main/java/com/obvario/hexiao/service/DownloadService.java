/*
 * Runs an app download inside a bound service so the work can go on after the Activity is gone. A
 * client binds with the URL and title extras, and onBind derives the save path and the
 * notification text from them. The returned DownloadBinder starts the work, reads the shared
 * progress and finished flags, and registers a listener. downloadFile streams the URL into a file
 * and posts to the handler: what 1 with a percentage step in arg1 while reading, then what 0 once
 * the stream ends.
 */
package com.obvario.hexiao.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.obvario.hexiao.R;
import com.obvario.hexiao.page.user.LoginActivity;
import com.obvario.hexiao.listener.ProgressListener;
import com.obvario.hexiao.utils.FileUtils;
import com.obvario.hexiao.utils.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载应用，使用Service， 当在退出了Activity之后还是能后台更新
 */
public class DownloadService extends Service {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_DOWNLOAD_URL = "download_url";


    private static final int NOTIFICATION_ID = 0;

    // 进度
    private int progress;
    private DownloadBinder binder;

    // 下载状态
    private boolean downloadFinished;
    private ProgressListener progressListener;

    private final String downloadTag = "download";
    private Thread downloadThread;

    // 通知栏
    NotificationManager notificationManager;
    Notification notification;

    // 下载地址
    String downloadUrl;

    // 通知栏标题
    String notificationTitleFormat = "正在下载%s";

    // 下载保存路径
    String savePath = StoragePaths.DOWNLOAD_PATH;


    boolean paused = false;
    Context context = this;

    private Handler handler = new DownloadHandler(this);

    /**
     * 下载任务
     */
    private Runnable downloadRunnable = new DownloadRunnable(this);

    @Override
    public IBinder onBind(Intent intent) {
        // Builds on the current field values each time it runs, so the path and title come out as
        // intended only for the first bind of a service instance.
        downloadUrl = intent.getStringExtra(EXTRA_DOWNLOAD_URL);
        savePath = savePath + getFileName(downloadUrl);
        notificationTitleFormat = String.format(notificationTitleFormat, intent.getStringExtra(EXTRA_TITLE));
        return binder;
    }

    private String getFileName(String url) {
        return url != null && !TextUtils.isEmpty(url) ? url.substring(url.lastIndexOf("/")) : "";
    }

    public class DownloadBinder extends Binder {

        public void start() {
            // Only startThread assigns downloadThread, so this check looks at that thread. It
            // resets progress and shows the notification before the DownloadThread starts.
            if (downloadThread == null || !downloadThread.isAlive()) {
                progress = 0;
                showNotification(); // 显示通知
                Thread thread = new DownloadThread(this);
                thread.start();
            }
        }

        public void markFinished() {
            downloadFinished = true;
        }

        public int getProgress() {
            return progress;
        }

        public boolean isFinished() {
            return downloadFinished;
        }

        public boolean isPaused() {
            return paused;
        }

        public void notifyHandler() {
            // Posts what 2 to the same handler that downloadFile reports to.
            handler.sendEmptyMessage(2);
        }

        public void setProgressListener(ProgressListener progressListener) {
            DownloadService.this.progressListener = progressListener;
        }
    }

    // Service被创建时调用
    @Override
    public void onCreate() {
        super.onCreate();
        binder = new DownloadBinder();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Drops any foreground state and its notification, so the service begins as an ordinary
        // background service.
        stopForeground(true);
    }

    final void startDownload() {
        // Cleared before the worker starts, so isFinished reads false until downloadFile completes
        // again.
        this.downloadFinished = false;
        startThread();
    }

    // 显示通知
    private void showNotification() {
        long when = System.currentTimeMillis();
        notification = new Notification(R.drawable.ic_launcher, "准备下载", when);
        // The ongoing flag keeps the user from dismissing the notification while it is shown.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.download_notification_show);
        contentView.setTextViewText(R.id.tv_download_state, notificationTitleFormat);
        notification.contentView = contentView;
        // Tapping the notification opens LoginActivity; it is posted under id 0.
        PendingIntent pending = PendingIntent.getActivity(DownloadService.this, 0, new Intent(DownloadService.this, LoginActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        notification.contentIntent = pending;
        notificationManager.notify(0, notification);
    }

    /**
     * 开启线程
     */
    private void startThread() {
        downloadThread = new Thread(downloadRunnable);
        downloadThread.start();
    }

    final void deleteDownloadFile() {
        File file = new File(savePath);
        if (file.exists()) FileUtils.deleteFile(context, file);
    }

    public long downloadFile(String url, File file) throws Exception {
        final int DOWNLOAD_MAX = 10;
        HttpURLConnection kHttpURLConnection = null;
        InputStream input = null;
        FileOutputStream output = null;
        try {
            URL u = new URL(url);
            kHttpURLConnection = (HttpURLConnection) u.openConnection();
            kHttpURLConnection.setRequestProperty("User-Agent", "PacificHttpClient");
            kHttpURLConnection.setConnectTimeout(1000 * 10);
            kHttpURLConnection.setReadTimeout(1000 * 20);
            // getContentLength is -1 when the server sends no length. The percentage below then
            // goes negative, and every chunk after the first report is skipped.
            int contentLength = kHttpURLConnection.getContentLength();
            int code = kHttpURLConnection.getResponseCode();
            // Only 404 is rejected here. Other error codes fail in getInputStream, which throws an
            // IOException for them.
            if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                throw new Exception("fail!");
            }
            input = kHttpURLConnection.getInputStream();
            // Opening with append false truncates any existing file at this path.
            output = new FileOutputStream(file, false);
            byte buffer[] = new byte[1024];
            long readd = 0L;
            int p = 0;
            while (true) {
                int read;
                if ((read = input.read(buffer)) <= 0) {
                    break;
                }
                output.write(buffer, 0, read);
                readd += read;
                // Reports on the first chunk, then once the real percentage reaches p + 10.
                // Example with 10000 bytes: 1024 read gives p 10; 5120 gives 51, and 51 - 10 is
                // not below 40, so p becomes 50.
                if((p!=0) && ((int) (readd * 100 / contentLength) - DOWNLOAD_MAX) < p){
                    continue;
                }
                // p advances by exactly 10 per report, so it counts steps rather than holding the
                // true percentage.
                p += DOWNLOAD_MAX;
                Message message = handler.obtainMessage();
                message.what = 1;
                message.arg1 = p;
                handler.sendMessage(message);
                if (progressListener != null) {
                    // Called once per reported step and passes the progress field, which this
                    // method does not update.
                    progressListener.onProgress(progress);
                }
            }
            // Reached only when the stream ends without an exception.
            handler.sendEmptyMessage(0);
            downloadFinished = true;
            return readd;
        } finally {
            // Runs on success and on failure, so the connection and both streams are released
            // either way.
            if (kHttpURLConnection != null) kHttpURLConnection.disconnect();
            if (input != null) input.close();
            if (output != null) output.close();
        }
    }
}
