/*
 * Dagger members injector that fills TutorialActivity's permissionChecker field. It holds one
 * provider, and injectMembers asks it for a value on each call. The two create overloads accept
 * either a Dagger provider or a javax.inject provider, adapting the latter first.
 */
package com.bellemex.milavo.activity.mycar;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.ui.permission.PermissionChecker;

public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  private final Provider<PermissionChecker> permissionCheckerProvider;

  public TutorialActivity_MembersInjector(Provider<PermissionChecker> permissionCheckerProvider) {
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  public static MembersInjector<TutorialActivity> create(
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new TutorialActivity_MembersInjector(permissionCheckerProvider);
  }

  public static MembersInjector<TutorialActivity> create(
      javax.inject.Provider<PermissionChecker> permissionCheckerProvider) {
    // The javax provider is wrapped so both overloads store the same provider type.
    return new TutorialActivity_MembersInjector(Providers.asDaggerProvider(permissionCheckerProvider));
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    injectPermissionChecker(instance, permissionCheckerProvider.get());
  }

  public static void injectPermissionChecker(TutorialActivity instance,
      PermissionChecker permissionChecker) {
    // Direct assignment requires the field to be visible from this package.
    instance.permissionChecker = permissionChecker;
  }
}
