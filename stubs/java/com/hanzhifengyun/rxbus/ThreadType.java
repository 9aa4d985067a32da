/* Stand-in for hanzhifengyun RxBus (com.hanzhifengyun.rxbus, not served by any registry): ThreadType. */
package com.hanzhifengyun.rxbus;

/**
 * Thread an {@link OnSubscribe} method is called on.
 */
public enum ThreadType {
    /** The thread that called {@link RxBus#send}. */
    CURRENT,
    /** The main (UI) thread. */
    UI,
    /** RxJava's io scheduler. */
    IO
}
