/*
 * Declares the method a Dagger component implements to inject the activity's dependencies.
 */
package com.bellemex.milavo.activity.mycar;

public interface AskEngineOilChangeIntervalActivity_GeneratedInjector {
  void injectAskEngineOilChangeIntervalActivity(
      AskEngineOilChangeIntervalActivity askEngineOilChangeIntervalActivity);
}
