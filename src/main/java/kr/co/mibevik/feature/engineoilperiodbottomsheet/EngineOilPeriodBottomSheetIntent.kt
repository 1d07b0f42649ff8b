/*
 * Events the screen raises for handling; NextClick carries both the tapped button's name and the
 * chosen month.
 */
package kr.co.mibevik.feature.engineoilperiodbottomsheet

sealed interface EngineOilPeriodBottomSheetIntent {
    data object EngineOilPeriodBottomSheetShow : EngineOilPeriodBottomSheetIntent

    data class MonthClick(val selectedMonth: Int) : EngineOilPeriodBottomSheetIntent

    data class NextClick(val buttonName: String, val selectedMonth: Int) : EngineOilPeriodBottomSheetIntent

    data class UnknownClick(val buttonName: String) : EngineOilPeriodBottomSheetIntent
}
