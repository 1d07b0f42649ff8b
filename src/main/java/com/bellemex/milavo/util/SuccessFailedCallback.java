package com.bellemex.milavo.util;

/**
 * Result callback of an operation that succeeds or fails, with or without a message. The forms
 * with a message hand on to the plain ones, so an implementation overrides only what it needs.
 */
public interface SuccessFailedCallback {
    default void success() {
    }

    default void success(String message) {
        success();
    }

    default void failed() {
    }

    default void failed(String message) {
        failed();
    }
}
