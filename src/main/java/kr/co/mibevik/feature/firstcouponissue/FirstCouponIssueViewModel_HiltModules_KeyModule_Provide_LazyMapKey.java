/*
 * Holds the string name used as the LazyClassKey map key for the FirstCouponIssueViewModel key
 * entry.
 */
package kr.co.mibevik.feature.firstcouponissue;

public final class FirstCouponIssueViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "kr.co.mibevik.feature.firstcouponissue.FirstCouponIssueViewModel";

  static FirstCouponIssueViewModel keepFieldType = null;
}
