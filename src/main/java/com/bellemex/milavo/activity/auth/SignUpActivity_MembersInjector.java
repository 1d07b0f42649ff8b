/*
 * Fills SignUpActivity's permissionChecker field for Dagger. A provider is given at construction.
 * It is either Dagger's own or a javax.inject one, adapted by Providers.asDaggerProvider.
 * injectMembers asks that provider for an instance and hands it to the static
 * injectPermissionChecker, which can also be called directly with a ready instance.
 */
package com.bellemex.milavo.activity.auth;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.ui.permission.PermissionChecker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<PermissionChecker> permissionCheckerProvider;

  public SignUpActivity_MembersInjector(Provider<PermissionChecker> permissionCheckerProvider) {
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new SignUpActivity_MembersInjector(permissionCheckerProvider);
  }

  public static MembersInjector<SignUpActivity> create(
      javax.inject.Provider<PermissionChecker> permissionCheckerProvider) {
    return new SignUpActivity_MembersInjector(Providers.asDaggerProvider(permissionCheckerProvider));
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's scope.
    injectPermissionChecker(instance, permissionCheckerProvider.get());
  }

  public static void injectPermissionChecker(SignUpActivity instance,
      PermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }
}
