/*
 * Null checks that return their argument, so a constructor can check and assign in one expression
 * such as this.x = checkNotNull(x).
 */
package com.base.library.util;

/**
 * Argument checks used by constructors that receive their collaborators through injection.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Returns {@code reference} unchanged, or throws {@link NullPointerException} when it is null.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Returns {@code reference} unchanged, or throws {@link NullPointerException} carrying
     * {@code errorMessage} when it is null.
     */
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            // The message is used as given, so a null errorMessage gives an exception with no
            // message.
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }
}
