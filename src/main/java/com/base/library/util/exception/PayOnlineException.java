/*
 * Checked exception for a failed payment; getMessage replaces a missing message with a fixed
 * default text rather than returning null.
 */
package com.base.library.util.exception;

/**
 * 支付失败异常
 */
public class PayOnlineException extends Exception {
    public PayOnlineException() {
        super();
    }

    public PayOnlineException(String message) {
        super(message);
    }

    public PayOnlineException(String message, Throwable cause) {
        super(message, cause);
    }

    public PayOnlineException(Throwable cause) {
        super(cause);
    }

    @Override
    public String getMessage() {
        // The default applies to new PayOnlineException() or new PayOnlineException((Throwable)
        // null), but not to a non-null cause, whose toString() becomes the message.
        if (super.getMessage() == null) {
            return "支付失败";
        }
        return super.getMessage();
    }
}
