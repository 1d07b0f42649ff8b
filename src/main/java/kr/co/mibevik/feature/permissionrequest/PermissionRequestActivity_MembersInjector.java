/*
 * Fills a PermissionRequestActivity's permissionChecker field after the activity already exists.
 * injectMembers resolves the stored provider and hands the value to the static
 * injectPermissionChecker, which performs the field write. The two create overloads accept either
 * Dagger or javax.inject providers.
 */
package kr.co.mibevik.feature.permissionrequest;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.ui.permission.PermissionChecker;

public final class PermissionRequestActivity_MembersInjector implements MembersInjector<PermissionRequestActivity> {
  private final Provider<PermissionChecker> permissionCheckerProvider;

  public PermissionRequestActivity_MembersInjector(
      Provider<PermissionChecker> permissionCheckerProvider) {
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  public static MembersInjector<PermissionRequestActivity> create(
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new PermissionRequestActivity_MembersInjector(permissionCheckerProvider);
  }

  public static MembersInjector<PermissionRequestActivity> create(
      javax.inject.Provider<PermissionChecker> permissionCheckerProvider) {
    // The javax.inject provider is adapted to Dagger's Provider type before it is stored.
    return new PermissionRequestActivity_MembersInjector(Providers.asDaggerProvider(permissionCheckerProvider));
  }

  @Override
  public void injectMembers(PermissionRequestActivity instance) {
    // The provider is queried on each injection, so injecting twice may assign a different
    // PermissionChecker unless the provider is scoped.
    injectPermissionChecker(instance, permissionCheckerProvider.get());
  }

  /**
   * Writes the field directly, so permissionChecker must be visible within this package. Whatever
   * value is passed in is assigned unchanged.
   */
  public static void injectPermissionChecker(PermissionRequestActivity instance,
      PermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }
}
