/*
 * Declares the hook through which a MapBasedReservationBridgeActivity receives its injected
 * dependencies.
 */
package com.bellemex.milavo.activity.product;

public interface MapBasedReservationBridgeActivity_GeneratedInjector {
  void injectMapBasedReservationBridgeActivity(
      MapBasedReservationBridgeActivity mapBasedReservationBridgeActivity);
}
