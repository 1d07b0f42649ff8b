/*
 * Interface that a Hilt component implements to inject dependencies into a given
 * TireReservationConfirmActivity instance.
 */
package kr.co.mibevik.feature.tirereservation.confirm;

public interface TireReservationConfirmActivity_GeneratedInjector {
  void injectTireReservationConfirmActivity(
      TireReservationConfirmActivity tireReservationConfirmActivity);
}
