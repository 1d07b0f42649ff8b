/*
 * Declares the method through which the Dagger component injects a SignUpActivity.
 */
package com.bellemex.milavo.activity.auth;

public interface SignUpActivity_GeneratedInjector {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}
