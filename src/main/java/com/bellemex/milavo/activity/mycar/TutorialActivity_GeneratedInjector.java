/*
 * Declares the Dagger entry point that injects a TutorialActivity.
 */
package com.bellemex.milavo.activity.mycar;

public interface TutorialActivity_GeneratedInjector {
  void injectTutorialActivity(TutorialActivity tutorialActivity);
}
