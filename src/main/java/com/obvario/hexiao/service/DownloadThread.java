package com.obvario.hexiao.service;

/**
 * Started by {@link DownloadService.DownloadBinder#start()}: has the service start the download
 * from its main thread.
 */
class DownloadThread extends Thread {

    private final DownloadService.DownloadBinder binder;

    DownloadThread(DownloadService.DownloadBinder binder) {
        this.binder = binder;
    }

    @Override
    public void run() {
        binder.notifyHandler();
    }
}
