/* Stand-in for the Weex SDK (com.taobao.weex, not served by any registry): JSCallback. */
package com.taobao.weex.bridge;

/**
 * Answer channel back to the JS caller of a module method.
 */
public interface JSCallback {

    /**
     * There is no invokeAndKeepAlive here, unlike Weex's JSCallback.
     */
    void invoke(Object data);
}
