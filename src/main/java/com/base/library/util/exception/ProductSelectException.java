/*
 * Checked exception for a failed product lookup; getMessage falls back to a fixed default text
 * when the stored message is null.
 */
package com.base.library.util.exception;

/**
 * 商品查询失败异常
 */
public class ProductSelectException extends Exception {
    public ProductSelectException() {
        super();
    }

    public ProductSelectException(String message) {
        super(message);
    }

    public ProductSelectException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProductSelectException(Throwable cause) {
        super(cause);
    }

    @Override
    public String getMessage() {
        // An empty string is not null, so new ProductSelectException("") returns "" rather than
        // the default.
        if (super.getMessage() == null) {
            return "商品查询失败";
        }
        return super.getMessage();
    }
}
