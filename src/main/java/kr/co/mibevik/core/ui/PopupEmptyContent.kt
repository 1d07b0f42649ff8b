/*
 * Provides an empty BoxScope composable for popups that draw no body content.
 */
package kr.co.mibevik.core.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object PopupEmptyContent {
  internal val content: @Composable BoxScope.() -> Unit = {
  }
}
