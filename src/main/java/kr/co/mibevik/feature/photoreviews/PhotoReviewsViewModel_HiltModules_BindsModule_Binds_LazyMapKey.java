/*
 * Holds the BindsModule entry's class key as a fully qualified name, plus a static field of the
 * view model's type.
 */
package kr.co.mibevik.feature.photoreviews;

public final class PhotoReviewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PhotoReviewsViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.co.mibevik.feature.photoreviews.PhotoReviewsViewModel";
}
