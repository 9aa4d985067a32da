/*
 * Sends every call to the single RxBus instance, so events sent with an int code reach the objects
 * registered through that same instance.
 */
package com.base.library.util.rxbus;

import com.hanzhifengyun.rxbus.RxBus;

/**
 * RxBus 的静态入口：发送事件，以及注册/注销带 {@code @OnSubscribe} 方法的对象
 * （基类 Activity / Fragment 在创建与销毁时自动调用 register / unregister）。
 */
public final class RxBusUtil {

    private RxBusUtil() {
    }

    /**
     * 发送不带数据的事件
     */
    public static void send(int code) {
        RxBus.getInstance().send(code);
    }

    /**
     * 发送带数据的事件
     */
    public static void send(int code, Object object) {
        RxBus.getInstance().send(code, object);
    }

    public static void register(Object subscriber) {
        RxBus.getInstance().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        // Calls the library's unRegister, the counterpart of register above.
        RxBus.getInstance().unRegister(subscriber);
    }
}
