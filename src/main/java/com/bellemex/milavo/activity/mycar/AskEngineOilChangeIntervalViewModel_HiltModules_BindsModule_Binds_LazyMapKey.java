/*
 * Holds the fully qualified class name used as the lazy map key, and a static field typed with the
 * view model class.
 */
package com.bellemex.milavo.activity.mycar;

public final class AskEngineOilChangeIntervalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bellemex.milavo.activity.mycar.AskEngineOilChangeIntervalViewModel";

  static AskEngineOilChangeIntervalViewModel keepFieldType;
}
