/*
 * Holds the KeyModule entry's lazy class key as a class-name string, plus a field typed as
 * PermissionRequestViewModel.
 */
package kr.co.mibevik.feature.permissionrequest;

public final class PermissionRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PermissionRequestViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.co.mibevik.feature.permissionrequest.PermissionRequestViewModel";
}
