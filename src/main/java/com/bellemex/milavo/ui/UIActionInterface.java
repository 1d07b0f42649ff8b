/*
 * Callback with one method that receives a string result.
 */
package com.bellemex.milavo.ui;

public interface UIActionInterface {
    void action(String result);
}
