package com.obvario.hexiao.data.uni;

import io.dcloud.feature.sdk.DCUniMPJSCallback;

/**
 * Bridge through which events sent from the uni mini program reach native code; the callback
 * carries the reply back to the mini program.
 */
public interface IUniApi {
    /**
     *
     * @param event 事件名
     * @param data 小程序传过来的数据
     * @param calback 回调
     */
    void onUniMPEventReceive(String event, Object data, DCUniMPJSCallback calback);
}
