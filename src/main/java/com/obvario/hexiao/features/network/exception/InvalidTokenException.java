/*
 * Unchecked exception holding only a message, so no throws clause is needed.
 */
package com.obvario.hexiao.features.network.exception;

public class InvalidTokenException extends RuntimeException {
    public InvalidTokenException(String detailMessage) {
        super(detailMessage);
    }
}
