/*
 * Events the screen sends: the sheet was shown, the distance was edited, or the confirm button or
 * another button was clicked, with the button name.
 */
package kr.co.mibevik.feature.engineoildistancebottomsheet

sealed interface EngineOilDistanceBottomSheetIntent {
	data object EngineOilDistanceBottomSheetShow : EngineOilDistanceBottomSheetIntent
	data class DistanceChange(val distance: Int) : EngineOilDistanceBottomSheetIntent
	data class ConfirmClick(val buttonName: String) : EngineOilDistanceBottomSheetIntent
	data class UnknownClick(val buttonName: String) : EngineOilDistanceBottomSheetIntent
}
