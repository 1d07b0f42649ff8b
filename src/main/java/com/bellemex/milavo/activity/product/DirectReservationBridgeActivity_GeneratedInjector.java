/*
 * Declares the hook through which a DirectReservationBridgeActivity receives its injected
 * dependencies.
 */
package com.bellemex.milavo.activity.product;

public interface DirectReservationBridgeActivity_GeneratedInjector {
  void injectDirectReservationBridgeActivity(DirectReservationBridgeActivity directReservationBridgeActivity);
}
