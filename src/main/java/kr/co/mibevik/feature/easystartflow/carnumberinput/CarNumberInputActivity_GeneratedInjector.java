/*
 * Hilt entry point for the activity component; calling its one method fills the injected
 * dependencies of a CarNumberInputActivity instance.
 */
package kr.co.mibevik.feature.easystartflow.carnumberinput;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CarNumberInputActivity_GeneratedInjector {
  void injectCarNumberInputActivity(CarNumberInputActivity carNumberInputActivity);
}
