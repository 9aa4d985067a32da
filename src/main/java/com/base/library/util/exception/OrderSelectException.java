/*
 * Checked exception for a failed order lookup; getMessage never returns null, because it swaps in
 * a fixed default text when no message was stored.
 */
package com.base.library.util.exception;

/**
 * 订单查询失败异常
 */
public class OrderSelectException extends Exception {
    public OrderSelectException() {
        super();
    }

    public OrderSelectException(String message) {
        super(message);
    }

    public OrderSelectException(String message, Throwable cause) {
        super(message, cause);
    }

    public OrderSelectException(Throwable cause) {
        super(cause);
    }

    @Override
    public String getMessage() {
        // The stored message is null after the no-argument constructor, a null message or a null
        // cause. A non-null cause passed alone stores its toString() instead.
        if (super.getMessage() == null) {
            return "订单查询失败";
        }
        return super.getMessage();
    }
}
