package com.base.library.common;

/**
 * 基础库发出的 RxBus 事件码。App 自己的事件码从 16 开始（见 BaseEventCodeConstant）。
 */
public class EventCodeConstant {

    /**
     * 登录凭证失效（服务端返回 HTTP 401）。由网络层发出，
     * 订阅者负责清除登录信息并回到登录页。
     * The value is the one the subscribers declare literally in {@code @OnSubscribe}; it is far
     * above the app's own codes, so the two ranges cannot meet.
     */
    public static final int CODE_UNAUTHORIZED = 770012;
}
