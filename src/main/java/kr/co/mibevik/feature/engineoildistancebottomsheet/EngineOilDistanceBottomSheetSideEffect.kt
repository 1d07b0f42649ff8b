/*
 * One-off events for the screen: show an error message or close the sheet.
 */
package kr.co.mibevik.feature.engineoildistancebottomsheet

sealed interface EngineOilDistanceBottomSheetSideEffect {
	data object ShowErrorMessage : EngineOilDistanceBottomSheetSideEffect
	data object NavigateToBack : EngineOilDistanceBottomSheetSideEffect
}
