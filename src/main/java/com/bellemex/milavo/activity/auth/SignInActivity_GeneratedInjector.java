/*
 * Declares the method through which the Dagger component injects a SignInActivity.
 */
package com.bellemex.milavo.activity.auth;

public interface SignInActivity_GeneratedInjector {
  void injectSignInActivity(SignInActivity signInActivity);
}
