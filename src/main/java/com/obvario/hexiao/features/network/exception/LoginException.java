/*
 * Unchecked exception holding only a message, so no throws clause is needed.
 */
package com.obvario.hexiao.features.network.exception;

public class LoginException extends RuntimeException {
    public LoginException(String detailMessage) {
        super(detailMessage);
    }
}
