/*
 * Dagger factory for KeyModule's boolean map entry. Both get() and the static provide() delegate
 * to KeyModule.provide(), and create() returns one shared instance.
 */
package kr.co.mibevik.feature.reportimagepager;

import dagger.internal.Factory;

public final class ReportImagePagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportImagePagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportImagePagerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create() first touches it. JVM
   * class initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    static final ReportImagePagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportImagePagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
