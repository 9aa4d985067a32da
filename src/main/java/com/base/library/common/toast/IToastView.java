/*
 * Toast contract with text and string-resource overloads; CommonViewRepository forwards to it.
 */
package com.base.library.common.toast;

import androidx.annotation.StringRes;

/**
 * 吐司提示
 */
public interface IToastView {

    void showShortToast(CharSequence text);

    void showShortToast(@StringRes int resId);
}
