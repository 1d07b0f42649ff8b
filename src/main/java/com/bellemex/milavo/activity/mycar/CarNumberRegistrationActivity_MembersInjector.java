/*
 * Dagger members injector that sets the activity's permission checker field. injectMembers asks
 * the provider for a checker on each call and hands it to the static setter, which writes the
 * field directly. Both create overloads end in the same constructor.
 */
package com.bellemex.milavo.activity.mycar;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.ui.permission.PermissionChecker;

public final class CarNumberRegistrationActivity_MembersInjector implements MembersInjector<CarNumberRegistrationActivity> {
  private final Provider<PermissionChecker> permissionCheckerProvider;

  public CarNumberRegistrationActivity_MembersInjector(
      Provider<PermissionChecker> permissionCheckerProvider) {
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  public static MembersInjector<CarNumberRegistrationActivity> create(
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new CarNumberRegistrationActivity_MembersInjector(permissionCheckerProvider);
  }

  /**
   * Overload that takes a javax.inject provider and wraps it as a Dagger provider.
   */
  public static MembersInjector<CarNumberRegistrationActivity> create(
      javax.inject.Provider<PermissionChecker> permissionCheckerProvider) {
    return new CarNumberRegistrationActivity_MembersInjector(Providers.asDaggerProvider(permissionCheckerProvider));
  }

  @Override
  public void injectMembers(CarNumberRegistrationActivity instance) {
    injectPermissionChecker(instance, permissionCheckerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private in the activity.
   */
  public static void injectPermissionChecker(CarNumberRegistrationActivity instance,
      PermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }
}
