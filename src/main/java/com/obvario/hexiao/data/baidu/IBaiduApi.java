package com.obvario.hexiao.data.baidu;

/**
 * 百度语音播报接口
 */
public interface IBaiduApi {

    /**
     * 语音引擎是否已初始化
     */
    boolean isInit();

    /**
     * 初始化语音引擎（离线，使用已保存的 SN）; throws when the engine refuses to start.
     */
    void init();

    /**
     * 播报文字; nothing happens before init.
     */
    void speak(String content);

    /**
     * 震动
     *
     * @param milliseconds 震动时长（毫秒）
     */
    void vibrate(long milliseconds);

    /**
     * 释放语音引擎
     */
    void destroy();
}
