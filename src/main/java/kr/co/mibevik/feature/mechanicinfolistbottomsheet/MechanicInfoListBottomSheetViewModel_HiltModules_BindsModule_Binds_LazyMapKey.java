/*
 * Holds the string form of the BindsModule entry's lazy class key, plus a field whose type keeps a
 * reference to MechanicInfoListBottomSheetViewModel.
 */
package kr.co.mibevik.feature.mechanicinfolistbottomsheet;

public final class MechanicInfoListBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MechanicInfoListBottomSheetViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.co.mibevik.feature.mechanicinfolistbottomsheet.MechanicInfoListBottomSheetViewModel";
}
