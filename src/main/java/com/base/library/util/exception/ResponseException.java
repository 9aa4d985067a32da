/*
 * Carries the server's failure code next to its message, so a handler can branch on getCode()
 * while showing getMessage().
 */
package com.base.library.util.exception;

/**
 * 服务端返回了失败的信封（code 不是成功码）。
 * message 是服务端给出的提示，界面层直接展示给用户。
 * Unchecked, so it can travel through Rx streams without being declared.
 */
public class ResponseException extends RuntimeException {

    private final String code;

    public ResponseException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
