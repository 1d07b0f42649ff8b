/*
 * Supplies KeyModule.provide's value as a Factory<Boolean> through one shared instance.
 */
package kr.co.mibevik.feature.reportimagelist;

import dagger.internal.Factory;

public final class ReportImageListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // KeyModule.provide always returns true, so this always yields Boolean.TRUE.
    return provide();
  }

  public static ReportImageListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportImageListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on the first create() call, and JVM class initialization guarantees it is
   * built only once.
   */
  private static final class InstanceHolder {
    static final ReportImageListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportImageListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
