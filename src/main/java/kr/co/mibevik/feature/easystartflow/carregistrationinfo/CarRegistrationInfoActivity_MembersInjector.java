/*
 * Fills the permissionChecker field of a CarRegistrationInfoActivity. injectMembers takes one
 * PermissionChecker from the held provider and passes it to the static injectPermissionChecker,
 * which writes the field. Callers that already hold a checker can call the static method directly
 * and skip the provider.
 */
package kr.co.mibevik.feature.easystartflow.carregistrationinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import kr.co.mibevik.core.ui.permission.PermissionChecker;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CarRegistrationInfoActivity_MembersInjector implements MembersInjector<CarRegistrationInfoActivity> {
  private final Provider<PermissionChecker> permissionCheckerProvider;

  public CarRegistrationInfoActivity_MembersInjector(
      Provider<PermissionChecker> permissionCheckerProvider) {
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  public static MembersInjector<CarRegistrationInfoActivity> create(
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new CarRegistrationInfoActivity_MembersInjector(permissionCheckerProvider);
  }

  public static MembersInjector<CarRegistrationInfoActivity> create(
      javax.inject.Provider<PermissionChecker> permissionCheckerProvider) {
    // Adapts a standard javax.inject provider to Dagger's Provider type, so both create overloads
    // build the same injector.
    return new CarRegistrationInfoActivity_MembersInjector(Providers.asDaggerProvider(permissionCheckerProvider));
  }

  @Override
  public void injectMembers(CarRegistrationInfoActivity instance) {
    // A fresh get() on each injection means the checker's lifetime follows the provider's scope,
    // not this injector's.
    injectPermissionChecker(instance, permissionCheckerProvider.get());
  }

  @InjectedFieldSignature("kr.co.mibevik.feature.easystartflow.carregistrationinfo.CarRegistrationInfoActivity.permissionChecker")
  public static void injectPermissionChecker(CarRegistrationInfoActivity instance,
      PermissionChecker permissionChecker) {
    // Plain field assignment, so the activity's field must not be private and must be reachable
    // from this package; the annotation names the exact field this method fills.
    instance.permissionChecker = permissionChecker;
  }
}
