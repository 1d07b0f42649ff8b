package kr.co.mibevik.core.ui

import androidx.compose.runtime.Composable

/**
 * Renders TextPopup with a sample title, description and single button label.
 */
object TextPopupSample {
  internal val content: @Composable () -> Unit = {
    TextPopup(
      "타이틀을 입력하세요",
      "추가 설명이 필요할 경우 입력하세요.",
      "확인",
    )
  }
}
