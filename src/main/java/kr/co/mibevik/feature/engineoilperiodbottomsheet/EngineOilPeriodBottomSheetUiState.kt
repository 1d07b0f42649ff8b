/*
 * Holds two ids, the month choices and the selected month.
 */
package kr.co.mibevik.feature.engineoilperiodbottomsheet

data class EngineOilPeriodBottomSheetUiState(
    val macarSocialId: String,
    val macarObjectId: String,
    val months: List<Int>,
    val selectMonth: Int
)
