/* Stand-in for KeepLive's KeepLiveService callback (com.fanjun.keeplive, not served by any
 * registry). */
package com.fanjun.keeplive.config;

public interface KeepLiveService {

    /**
     * The keep-alive is running; may be called more than once.
     */
    void onWorking();

    /**
     * The keep-alive stopped.
     */
    void onStop();
}
