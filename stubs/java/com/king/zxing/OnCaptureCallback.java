/* Stand-in for ZXingLite 1.1.x (com.king.zxing, not served by any registry): OnCaptureCallback. */
package com.king.zxing;

public interface OnCaptureCallback {

    /**
     * A code was read.
     *
     * @return true when the result is handled by the callback
     */
    boolean onResultCallback(String result);
}
