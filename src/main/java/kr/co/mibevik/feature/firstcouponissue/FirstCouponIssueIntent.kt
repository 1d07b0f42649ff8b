/*
 * User actions and screen-show events sent by the first-coupon screen. None of them carries data,
 * so each is a single object. The Show events pair with NextButton click events for the plain,
 * Fail and Already variants.
 */
package kr.co.mibevik.feature.firstcouponissue

internal sealed interface FirstCouponIssueIntent {
    data object CustomerServiceClick : FirstCouponIssueIntent
    data object NextButtonCommonRemindFeedBackClick : FirstCouponIssueIntent
    data object NextButtonCommonRemindFeedBackFailClick : FirstCouponIssueIntent
    data object CommonEngineRemindFeedbackShow : FirstCouponIssueIntent
    data object CommonEngineRemindFeedbackFailShow : FirstCouponIssueIntent
    data object NextButtonCommonRemindFeedBackAlreadyClick : FirstCouponIssueIntent
    data object CommonEngineRemindFeedbackAlreadyShow : FirstCouponIssueIntent
}
