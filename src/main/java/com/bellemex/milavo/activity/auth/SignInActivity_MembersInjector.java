/*
 * Fills SignInActivity's permissionChecker field for Dagger. A provider is given at construction.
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
public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<PermissionChecker> permissionCheckerProvider;

  public SignInActivity_MembersInjector(Provider<PermissionChecker> permissionCheckerProvider) {
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new SignInActivity_MembersInjector(permissionCheckerProvider);
  }

  public static MembersInjector<SignInActivity> create(
      javax.inject.Provider<PermissionChecker> permissionCheckerProvider) {
    return new SignInActivity_MembersInjector(Providers.asDaggerProvider(permissionCheckerProvider));
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's scope.
    injectPermissionChecker(instance, permissionCheckerProvider.get());
  }

  public static void injectPermissionChecker(SignInActivity instance,
      PermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }
}
