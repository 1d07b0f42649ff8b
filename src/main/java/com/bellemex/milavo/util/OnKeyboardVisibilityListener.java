/*
 * Callback interface that reports keyboard visibility through its open flag.
 */
package com.bellemex.milavo.util;

public interface OnKeyboardVisibilityListener {
    void onKeyboardVisibilityChanged(boolean open);
}
