/*
 * Holds the BindsModule entry's lazy class key as a fully qualified name string, with a static
 * field typed as the view model.
 */
package kr.co.mibevik.feature.permissionrequest.bottomsheet;

public final class PermissionRequestBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PermissionRequestBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.co.mibevik.feature.permissionrequest.bottomsheet.PermissionRequestBottomSheetViewModel";
}
