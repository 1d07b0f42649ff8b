/*
 * Callback interface that reports success or failure as one boolean.
 */
package com.bellemex.milavo.util;

public interface BooleanCallback {
    void result(boolean success);
}
