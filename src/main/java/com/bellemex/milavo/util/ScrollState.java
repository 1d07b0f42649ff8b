/*
 * Three-way scroll direction value, with STOP for no movement.
 */
package com.bellemex.milavo.util;

public enum ScrollState {
    STOP, UP, DOWN
}
