/*
 * Fills the permissionChecker field of a PermissionRequestBottomSheet. injectMembers fetches a
 * PermissionChecker from the stored provider on each call and assigns it through the static
 * injectPermissionChecker. The create overloads take Dagger or javax.inject providers and wrap the
 * latter with Providers.asDaggerProvider.
 */
package kr.co.mibevik.feature.permissionrequest.bottomsheet;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.ui.permission.PermissionChecker;

public final class PermissionRequestBottomSheet_MembersInjector implements MembersInjector<PermissionRequestBottomSheet> {
  private final Provider<PermissionChecker> permissionCheckerProvider;

  public PermissionRequestBottomSheet_MembersInjector(
      Provider<PermissionChecker> permissionCheckerProvider) {
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  public static MembersInjector<PermissionRequestBottomSheet> create(
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new PermissionRequestBottomSheet_MembersInjector(permissionCheckerProvider);
  }

  public static MembersInjector<PermissionRequestBottomSheet> create(
      javax.inject.Provider<PermissionChecker> permissionCheckerProvider) {
    return new PermissionRequestBottomSheet_MembersInjector(Providers.asDaggerProvider(permissionCheckerProvider));
  }

  @Override
  public void injectMembers(PermissionRequestBottomSheet instance) {
    injectPermissionChecker(instance, permissionCheckerProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private. Calling this a second time replaces the
   * earlier checker.
   */
  public static void injectPermissionChecker(PermissionRequestBottomSheet instance,
      PermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }
}
