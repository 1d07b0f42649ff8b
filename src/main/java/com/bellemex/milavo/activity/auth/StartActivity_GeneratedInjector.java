/*
 * Declares the method through which the Dagger component injects a StartActivity.
 */
package com.bellemex.milavo.activity.auth;

public interface StartActivity_GeneratedInjector {
  void injectStartActivity(StartActivity startActivity);
}
