/*
 * Two fixed composable lambdas with preset Korean text: one shows the coupon error screen with an
 * intent handler that ignores every intent, the other shows the coupon-issued screen.
 */
package kr.co.mibevik.feature.firstcouponissue

import androidx.compose.runtime.Composable

internal val lambda1: @Composable () -> Unit =
    { CouponErrorScreen(title = "쿠폰 발급에 실패했어요", description = "오류가 지속될 경우 이메일로 문의해주세요.", onIntent = {}, inquiryText = "이메일") }

internal val lambda2: @Composable () -> Unit =
    { CouponIssueScreen(title = "알림 신청 완료", description = "교체시기가 다가올 때 1만원 쿠폰과\n 알림을 보내드릴게요") }
