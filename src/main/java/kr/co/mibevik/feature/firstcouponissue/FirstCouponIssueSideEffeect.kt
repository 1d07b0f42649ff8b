/*
 * One-time effects for the screen's host: open customer service using a landing URL and a source
 * tag, or finish.
 */
package kr.co.mibevik.feature.firstcouponissue

internal sealed interface FirstCouponIssueSideEffeect {
    data class NavigateToCustomerService(val landingUrl: String, val from: String) : FirstCouponIssueSideEffeect
    data object Finish : FirstCouponIssueSideEffeect
}
