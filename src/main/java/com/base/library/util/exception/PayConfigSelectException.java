/*
 * Checked exception for a failed payment-configuration lookup; getMessage returns a fixed default
 * text whenever no message was stored, so it never yields null.
 */
package com.base.library.util.exception;

/**
 * 支付配置查询失败异常
 */
public class PayConfigSelectException extends Exception {
    public PayConfigSelectException() {
        super();
    }

    public PayConfigSelectException(String message) {
        super(message);
    }

    public PayConfigSelectException(String message, Throwable cause) {
        super(message, cause);
    }

    public PayConfigSelectException(Throwable cause) {
        super(cause);
    }

    @Override
    public String getMessage() {
        // Throwable's toString() reads the message through getLocalizedMessage(), which calls this
        // method, so toString() also shows the default text.
        if (super.getMessage() == null) {
            return "支付配置查询失败";
        }
        return super.getMessage();
    }
}
