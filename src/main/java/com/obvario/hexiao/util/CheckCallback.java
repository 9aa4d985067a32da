/*
 * One-method callback interface; callers invoke onPass, which takes no arguments and returns
 * nothing.
 */
package com.obvario.hexiao.util;

/**
 * 检查回调。
 */
public interface CheckCallback {
    void onPass();
}
