/*
 * Wraps KeyModule.provide as a Dagger factory, so get always returns true. create hands out one
 * shared instance.
 */
package kr.co.mibevik.feature.photoreviews;

import dagger.internal.Factory;

public final class PhotoReviewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotoReviewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotoReviewsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the shared instance until create first reads it, and JVM class
   * initialization builds it once.
   */
  private static final class InstanceHolder {
    static final PhotoReviewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoReviewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
