package kr.co.mibevik.core.ui

import androidx.compose.runtime.Composable

/**
 * Renders TextTwoButtonPopup with sample texts and two button labels whose click handlers do
 * nothing.
 */
object TextTwoButtonPopupSample {
  internal val content: @Composable () -> Unit = {
    TextTwoButtonPopup(
      "타이틀을 입력하세요",
      "추가 설명이 필요할 경우 입력하세요.",
      "첫번째 버튼",
      {},
      "두번째 버튼",
      {},
    )
  }
}
