/*
 * Holds, as a string, the fully qualified class name that the @LazyClassKey on BindsModule.binds
 * names.
 */
package kr.co.mibevik.feature.reportimagelist;

public final class ReportImageListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "kr.co.mibevik.feature.reportimagelist.ReportImageListViewModel";

  static ReportImageListViewModel keepFieldType;
}
