/*
 * Holds the KeyModule entry's class key as a fully qualified name, plus a static field of the view
 * model's type.
 */
package kr.co.mibevik.feature.photoreviews;

public final class PhotoReviewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PhotoReviewsViewModel keepFieldType;

  public static String lazyClassKeyName = "kr.co.mibevik.feature.photoreviews.PhotoReviewsViewModel";
}
