/*
 * Checked exception raised when user information is absent; its default message, used when none
 * was stored, asks the user to log in again.
 */
package com.base.library.util.exception;

/**
 * 用户信息为空异常
 */
public class UserNullException extends Exception {
    public UserNullException() {
        super();
    }

    public UserNullException(String message) {
        super(message);
    }

    public UserNullException(String message, Throwable cause) {
        super(message, cause);
    }

    public UserNullException(Throwable cause) {
        super(cause);
    }

    @Override
    public String getMessage() {
        // Only a null stored message triggers the default; a message passed to any constructor, or
        // a non-null cause's toString(), is returned unchanged.
        if (super.getMessage() == null) {
            return "用户信息为空，请重新登录";
        }
        return super.getMessage();
    }
}
