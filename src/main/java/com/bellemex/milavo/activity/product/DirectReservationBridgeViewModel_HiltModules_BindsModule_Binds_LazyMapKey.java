/*
 * Holds the view model's full class name as a string map key, plus a field typed with that class.
 */
package com.bellemex.milavo.activity.product;

public final class DirectReservationBridgeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bellemex.milavo.activity.product.DirectReservationBridgeViewModel";

  static DirectReservationBridgeViewModel keepFieldType;
}
