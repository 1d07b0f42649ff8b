/*
 * Screen state in three cases: Loading and Error carry no data, while Success bundles everything
 * the my-car screen renders.
 */
package kr.co.mibevik.feature.mycar

import kr.co.mibevik.core.model.product.ProductGroup
import kr.co.mibevik.feature.mycar.model.MyCarUiModel

sealed interface MyCarUiState {
    data object Loading : MyCarUiState

    data class Success(
        val macarUiModel: MyCarUiModel.MyCarMacarUiModel,
        val statisticsUiModel: MyCarUiModel.MyCarStatisticsUiModel,
        val currentRecordUiModel: MyCarUiModel.MyCarCurrentRecordUiModel?,
        val maintenanceUiModels: List<MyCarUiModel.MyCarMaintenanceUiModel>,
        val productGroups: List<ProductGroup>,
        val isEngineOilUse: Boolean,
        val ownerCount: Int,
    ) : MyCarUiState

    data object Error : MyCarUiState
}
