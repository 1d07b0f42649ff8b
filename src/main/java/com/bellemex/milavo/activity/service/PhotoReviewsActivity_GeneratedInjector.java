/*
 * Declares the injection method that fills a PhotoReviewsActivity instance.
 */
package com.bellemex.milavo.activity.service;

public interface PhotoReviewsActivity_GeneratedInjector {
  void injectPhotoReviewsActivity(PhotoReviewsActivity photoReviewsActivity);
}
