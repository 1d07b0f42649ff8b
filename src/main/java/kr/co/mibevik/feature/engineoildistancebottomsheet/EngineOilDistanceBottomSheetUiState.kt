/*
 * Screen state: the Macar, the entered distance, and whether confirming is allowed.
 */
package kr.co.mibevik.feature.engineoildistancebottomsheet

import kr.co.mibevik.core.model.macar.Macar

data class EngineOilDistanceBottomSheetUiState(
	val macar: Macar,
	val distance: Int,
	val enableConfirm: Boolean,
)
