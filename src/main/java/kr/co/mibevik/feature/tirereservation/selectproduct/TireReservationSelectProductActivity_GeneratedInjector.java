/*
 * Interface that a Hilt component implements to inject dependencies into a given
 * TireReservationSelectProductActivity instance.
 */
package kr.co.mibevik.feature.tirereservation.selectproduct;

public interface TireReservationSelectProductActivity_GeneratedInjector {
  void injectTireReservationSelectProductActivity(
      TireReservationSelectProductActivity tireReservationSelectProductActivity);
}
