/*
 * Declares the method a Dagger component implements to inject this activity.
 */
package com.bellemex.milavo.activity.mycar;

public interface CarNumberRegistrationActivity_GeneratedInjector {
  void injectCarNumberRegistrationActivity(CarNumberRegistrationActivity carNumberRegistrationActivity);
}
