package kr.co.mibevik.core.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object PopupLambda1 {
  /**
   * Empty content that draws nothing inside the BoxScope.
   */
  internal val content: @Composable BoxScope.() -> Unit = {
  }
}
