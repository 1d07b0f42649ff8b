package com.bellemex.milavo.util;

/**
 * Result callback of an operation that succeeds (with a message, which may be empty) or fails.
 * success(String) is the one method to implement, so Kotlin callers may pass a lambda; the other
 * forms hand on to it, or do nothing for a failure that nobody handles.
 */
public interface SuccessFailedCallback extends BooleanCallback {
    void success(String message);

    default void success() {
        success("");
    }

    default void failed(String message) {
        failed();
    }

    /** A failure with the server's error code. */
    default void failed(int code, String message) {
        failed(message);
    }

    default void failed() {
    }

    /** Taken as a BooleanCallback (SlackUtils reports so): true is a success, false a failure. */
    @Override
    default void result(boolean success) {
        if (success) success();
        else failed();
    }
}
