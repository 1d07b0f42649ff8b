/*
 * Declares one method that accepts a ReservationMapListActivity for member injection.
 */
package com.bellemex.milavo.activity.reservation;

public interface ReservationMapListActivity_GeneratedInjector {
  void injectReservationMapListActivity(ReservationMapListActivity reservationMapListActivity);
}
