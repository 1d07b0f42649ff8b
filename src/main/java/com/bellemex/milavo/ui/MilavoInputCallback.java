package com.bellemex.milavo.ui;

/**
 * Receives the text entered into a MilavoDialog's input field.
 */
public interface MilavoInputCallback {
  void onInput(MilavoDialog dialog, CharSequence input);
}
