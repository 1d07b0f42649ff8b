/*
 * One-time events the screen acts on: open the maintenance list, open the distance sheet for a
 * diary id, or show an error.
 */
package kr.co.mibevik.feature.engineoilperiodbottomsheet

sealed interface EngineOilPeriodBottomSheetSideEffect {
    data object NavigateToMaintenanceList : EngineOilPeriodBottomSheetSideEffect

    data class NavigateToEngineOilDistanceBottomSheet(val diaryId: Long) : EngineOilPeriodBottomSheetSideEffect

    data object ShowErrorMessage : EngineOilPeriodBottomSheetSideEffect
}
