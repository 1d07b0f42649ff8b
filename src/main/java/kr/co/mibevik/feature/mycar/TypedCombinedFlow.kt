/*
 * Merges six positional source flows into one my-car screen state. Each time any source emits,
 * once all six have emitted at least once, the latest values are cast by slot index. They are then
 * turned into macar, statistics, current-record and service-center UI models and emitted as a
 * single Success. The array order given to the constructor fixes which flow fills which slot, so
 * reordering it breaks the casts.
 */
package kr.co.mibevik.feature.mycar

import com.bellemex.milavo.util.enums.MyPrefs
import com.bellemex.milavo.util.enums.TargetExposureArea
import kr.co.mibevik.core.model.diary.Diary
import kr.co.mibevik.core.model.diary.Maintenance
import kr.co.mibevik.core.model.macar.Macar
import kr.co.mibevik.core.model.product.ProductGroup
import kr.co.mibevik.core.model.report.AverageIntervalDistributionSummary
import kr.co.mibevik.core.model.report.VehicleStatistics
import kr.co.mibevik.feature.mycar.model.MyCarMaintenanceSection
import kr.co.mibevik.feature.mycar.model.createCurrentRecordUiModel
import kr.co.mibevik.feature.mycar.model.createMaintenanceUiModels
import kr.co.mibevik.feature.mycar.model.createMyCarMacarUiModel
import kr.co.mibevik.feature.mycar.model.createStatisticsUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

/**
 * Combines the six source flows of the my-car screen into a single [MyCarUiState.Success].
 */
class TypedCombinedFlow(
    private val flows: Array<Flow<Any?>>,
) : Flow<MyCarUiState.Success> {
    override suspend fun collect(collector: FlowCollector<MyCarUiState.Success>) {
        // The casts depend on the caller's array order, and a wrongly ordered array fails the
        // casts during collection.
        collector.emitAll(combineTransform<Any?, MyCarUiState.Success>(*flows) { values ->
            // values layout:
            //   values[0] : List<ProductGroup>        (product groups)
            //   values[1] : Pair<Macar, List<Maintenance>> (macar, maintenances)
            //   values[2] : Diary?    (current record diary, null means no records)
            //   values[3] : VehicleStatistics (statistics)
            //   values[4] : AverageIntervalDistributionSummary (section intervals)
            //   values[5] : Diary (shown on the macar card)
            @Suppress("UNCHECKED_CAST")
            val productGroups = values[0] as List<ProductGroup>

            @Suppress("UNCHECKED_CAST")
            val macarTypePair = values[1] as Pair<Macar, List<Maintenance>>

            // A null here means there are no records: it sets hasDiaryRecords to false and skips
            // the current record card.
            val currentRecordDiary = values[2] as Diary?

            val statistics = values[3] as VehicleStatistics

            val sectionInterval = values[4] as AverageIntervalDistributionSummary

            // Cast as nullable, so the macar card is still built when this slot holds null.
            val lastRecord = values[5] as Diary?

            // (macar, maintenances) destructure
            val (macarType, sampleMaintenances) = macarTypePair

            val macarUiModel = createMyCarMacarUiModel(macarType, lastRecord)

            val hasDiaryRecords = currentRecordDiary != null
            // The tutorial-shown flag is keyed by the macar objectId and re-read on every combined
            // update.
            val guideTutorialShown =
                MyPrefs.AppGuideMaintenanceTutorial.getBoolean(macarType.objectId.orEmpty())

            // The statistics model gets both the record-presence flag and the tutorial flag, so it
            // changes when either one changes.
            val statisticsUiModel = createStatisticsUiModel(
                macarType.serverId,
                hasDiaryRecords,
                guideTutorialShown,
                statistics,
                sectionInterval,
            )

            // Current record card
            val currentRecordUiModel = currentRecordDiary?.let {
                // currentRecordUiModel stays null when there is no current record diary.
                createCurrentRecordUiModel(
                    macarType.objectId.orEmpty(),
                    it,
                    productGroups,
                    sampleMaintenances,
                )
            }

            // Maintenance cards of the service category
            val serviceCenterUiModel = createMaintenanceUiModels(
                productGroups.filter { it.exposureAreaId == TargetExposureArea.serviceCategory.id },
                sectionInterval,
            )

            // The banner shows when any group's groupType contains the engine-oil group type, and
            // a null groupType counts as no match.
            val showEngineOilTutorialBanner = productGroups.any { productGroup ->
                productGroup.groupType
                    ?.contains(MyCarMaintenanceSection.SECTION_ENGINE_OIL.groupType) == true
            }

            val success = MyCarUiState.Success(
                macarUiModel,
                statisticsUiModel,
                currentRecordUiModel,
                serviceCenterUiModel,
                productGroups,
                showEngineOilTutorialBanner,
                statistics.count,
            )

            // Exactly one Success is emitted for each combined update of the sources.
            emit(success)
        })
    }
}
