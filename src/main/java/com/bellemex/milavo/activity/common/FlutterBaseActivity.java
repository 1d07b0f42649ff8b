/*
 * Flutter fragment activity base whose onCreate adds nothing, so subclasses get the parent's
 * behaviour unchanged.
 */
package com.bellemex.milavo.activity.common;

import android.os.Bundle;

import io.flutter.embedding.android.FlutterFragmentActivity;

public class FlutterBaseActivity extends FlutterFragmentActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
