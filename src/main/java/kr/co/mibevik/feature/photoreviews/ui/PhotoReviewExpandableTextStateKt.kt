/*
 * Creates and remembers an expandable text state; a different initialExpanded throws the old state
 * away and starts a new one from that value.
 */
@file:JvmName("PhotoReviewExpandableTextStateKt")

package kr.co.mibevik.feature.photoreviews.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberPhotoReviewExpandableState(initialExpanded: Boolean = false): PhotoReviewExpandableTextState =
    remember(initialExpanded) { PhotoReviewExpandableTextState(initialExpanded) }
