/*
 * Lets a dependency graph fill the injected members of a CouponIssueStateActivity instance.
 */
package kr.co.mibevik.feature.firstcouponissue;

public interface CouponIssueStateActivity_GeneratedInjector {
  void injectCouponIssueStateActivity(CouponIssueStateActivity couponIssueStateActivity);
}
