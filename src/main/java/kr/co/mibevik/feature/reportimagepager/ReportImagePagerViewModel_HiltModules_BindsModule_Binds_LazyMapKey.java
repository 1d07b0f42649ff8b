/*
 * Records the class name used as BindsModule's lazy map key. The typed field keeps that class
 * referenced.
 */
package kr.co.mibevik.feature.reportimagepager;

public final class ReportImagePagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReportImagePagerViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.co.mibevik.feature.reportimagepager.ReportImagePagerViewModel";
}
