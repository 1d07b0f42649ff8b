/*
 * Declares the one method that injects members into a ProductReservationActivity.
 */
package com.bellemex.milavo.activity.product;

public interface ProductReservationActivity_GeneratedInjector {
  void injectProductReservationActivity(ProductReservationActivity productReservationActivity);
}
