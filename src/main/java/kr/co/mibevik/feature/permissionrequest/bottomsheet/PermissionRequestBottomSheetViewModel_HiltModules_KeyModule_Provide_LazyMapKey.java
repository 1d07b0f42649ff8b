/*
 * Holds the KeyModule entry's lazy class key as a fully qualified name string, with a static field
 * of the view model's type.
 */
package kr.co.mibevik.feature.permissionrequest.bottomsheet;

public final class PermissionRequestBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PermissionRequestBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.co.mibevik.feature.permissionrequest.bottomsheet.PermissionRequestBottomSheetViewModel";
}
