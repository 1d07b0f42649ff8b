/*
 * Exposes KeyModule's constant true value as a Dagger Factory. Both get and the static provide
 * delegate to KeyModule.provide, and create returns one shared instance.
 */
package kr.co.mibevik.feature.firstcouponissue;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FirstCouponIssueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FirstCouponIssueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only on the first create call, so the single instance is built at
    // that point.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FirstCouponIssueViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FirstCouponIssueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FirstCouponIssueViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
