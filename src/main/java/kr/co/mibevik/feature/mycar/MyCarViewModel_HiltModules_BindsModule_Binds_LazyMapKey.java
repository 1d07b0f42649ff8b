/*
 * Holds the BindsModule entry's lazy class key as a class-name string, plus a field typed as
 * MyCarViewModel.
 */
package kr.co.mibevik.feature.mycar;

public final class MyCarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MyCarViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.co.mibevik.feature.mycar.MyCarViewModel";
}
