/*
 * Checked exception for a failed user lookup; getMessage returns a fixed default text in place of
 * a null message.
 */
package com.base.library.util.exception;

/**
 * 用户查询失败异常
 */
public class UserSelectException extends Exception {
    public UserSelectException() {
        super();
    }

    public UserSelectException(String message) {
        super(message);
    }

    public UserSelectException(String message, Throwable cause) {
        super(message, cause);
    }

    public UserSelectException(Throwable cause) {
        super(cause);
    }

    @Override
    public String getMessage() {
        // The check runs on every call and nothing is cached, so the result always follows the
        // message set at construction.
        if (super.getMessage() == null) {
            return "用户查询失败";
        }
        return super.getMessage();
    }
}
