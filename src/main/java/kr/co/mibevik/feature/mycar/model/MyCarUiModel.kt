/*
 * Builds display models for a car-owner screen from domain data: a car summary with its latest
 * odometer entry, owner statistics, the latest maintenance record with a usage gauge, and a list
 * of maintenance sections with average change intervals. Each factory function stands alone,
 * calling into MaintenanceUtils and SessionUtils, and all results share the sealed MyCarUiModel
 * type so one list can hold them together. Record dates arrive as "yyyy.MM.dd" strings and become
 * start-of-day LocalDateTime values.
 */
package kr.co.mibevik.feature.mycar.model

import java.time.LocalDateTime
import com.bellemex.milavo.realm.data.RmType
import com.bellemex.milavo.util.MaintenanceUtils
import com.bellemex.milavo.util.contextbase.SessionUtils
import java.math.RoundingMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kr.co.mibevik.core.model.diary.Diary
import kr.co.mibevik.core.model.diary.Maintenance
import kr.co.mibevik.core.model.macar.Macar
import kr.co.mibevik.core.model.product.ProductGroup
import kr.co.mibevik.core.model.report.AverageIntervalDistributionSummary
import kr.co.mibevik.core.model.report.VehicleStatistics
import kr.co.mibevik.feature.mycar.model.MyCarMaintenanceSection.NONE
import kr.co.mibevik.feature.mycar.model.MyCarMaintenanceSection.SECTION_ENGINE_OIL
import kr.co.mibevik.feature.mycar.model.MyCarMaintenanceSection.SECTION_MORE

/**
 * Sealed so that a `when` over the screen's items can cover every variant without an else branch.
 */
sealed interface MyCarUiModel {
    data class MyCarCurrentRecordUiModel(
        val macarObjectId: String,
        val productServerId: Long? = null,
        val code: String,
        val alarmType: String,
        val recordImageUrl: String,
        val category: String,
        val recordDistance: Double,
        val statusText: String,
        val gage: Float,
        val recordAt: LocalDateTime
    ) : MyCarUiModel

    data class MyCarMacarUiModel(
        val macarObjectId: String,
        val macarName: String,
        val macarImageUrl: String,
        val distance: Int?,
        val date: LocalDateTime?,
        val isBike: Boolean
    ) : MyCarUiModel

    data class MyCarMaintenanceUiModel(
        val serverId: Long,
        val section: MyCarMaintenanceSection,
        val distance: Long
    ) : MyCarUiModel

    data class MyCarStatisticsUiModel(
        val macarId: Long,
        val isExistsRecord: Boolean,
        val isWatchedTutorial: Boolean,
        val ownerCount: Int,
        val ownerDistance: Long
    ) : MyCarUiModel
}

/**
 * A missing objectId or name becomes an empty string, and any nonzero macar.type marks the car as
 * a bike for both the image lookup and isBike.
 */
fun createMyCarMacarUiModel(macar: Macar, distanceDiary: Diary?) =
    MyCarUiModel.MyCarMacarUiModel(
        macarObjectId = macar.objectId ?: "",
        macarName = macar.name ?: "",
        macarImageUrl = SessionUtils.getCarImageUrl(macar.company, macar.name, macar.type != 0),
        distance = distanceDiary?.distance?.toInt(),
        date = if (distanceDiary != null && distanceDiary.date != null) {
            // Reached only when the diary and its date are both present; otherwise date is null.
            LocalDate.parse(distanceDiary.date, DateTimeFormatter.ofPattern("yyyy.MM.dd")).atStartOfDay()
        } else null,
        isBike = macar.type != 0
    )

fun createStatisticsUiModel(
    macarId: Long,
    isExistsRecord: Boolean,
    isWatchedTutorial: Boolean,
    averageCount: VehicleStatistics,
    statistics: AverageIntervalDistributionSummary,
) = MyCarUiModel.MyCarStatisticsUiModel(
    macarId = macarId,
    isExistsRecord = isExistsRecord,
    isWatchedTutorial = isWatchedTutorial,
    ownerCount = averageCount.count,
    ownerDistance = run {
        // A section that is absent, or whose averageInterval is null or 0, leaves interval at 0
        // and falls through to the fallback below.
        val interval = statistics.distributions
            .find { it.productGroupSection == SECTION_ENGINE_OIL.section }?.averageInterval ?: 0L
        // Fallback interval when no engine oil statistics are available
        if (interval > 0L) interval else 9500L
    },
)

fun createCurrentRecordUiModel(
    macarObjectId: String,
    record: Diary,
    productGroups: List<ProductGroup>,
    maintenances: List<Maintenance>,
): MyCarUiModel.MyCarCurrentRecordUiModel {
    // Matches the record to its maintenance item by exact name equality with the record's
    // category; with no match, the gauge, status text and alarmType come out as 0 or empty.
    val maintenance = maintenances.find { it.name == record.category }
    val maintenanceRemaining =
        maintenance?.let { MaintenanceUtils.getMaintenanceRemaining(RmType.asRmType(it), true) }
    // The gauge shows how much of the interval is used up. For example, remaining 30 gives 70,
    // remaining -20 gives 120 and clamps to 100, and a missing result counts as 100 remaining,
    // giving 0.
    val consumptionRate =
        (100.0 - (maintenanceRemaining?.remainingRate ?: 100.0)).coerceIn(0.0, 100.0).toFloat()
    val standardCareItem = MaintenanceUtils.getStandardCareItem(record.category)
    // Categories without a standard care item use the "default" icon code.
    val icon = standardCareItem?.icon ?: "default"
    val iconType = MaintenanceUtils.getTypeIconUrl(icon)
    // A date that is missing or not in the "yyyy.MM.dd" form makes the record appear dated today.
    val changeDate = try {
        LocalDate.parse(record.date, DateTimeFormatter.ofPattern("yyyy.MM.dd"))
    } catch (e: Exception) {
        LocalDate.now()
    }
    // Only these two maintenance names link to a product group, and each takes the first group
    // with the matching section.
    val productGroup = when (maintenance?.name) {
        "엔진오일 및 오일필터" -> productGroups.firstOrNull { it.section == "oil_set" }
        "타이어" -> productGroups.firstOrNull { it.section == "tire" }
        else -> null
    }
    return MyCarUiModel.MyCarCurrentRecordUiModel(
        macarObjectId = macarObjectId,
        productServerId = productGroup?.serverId,
        code = icon,
        alarmType = maintenance?.alarmType ?: "",
        recordImageUrl = iconType,
        category = record.category,
        recordDistance = record.distance,
        statusText = maintenanceRemaining?.status ?: "",
        gage = consumptionRate,
        recordAt = changeDate.atStartOfDay()
    )
}

fun createMaintenanceUiModels(
    productGroups: List<ProductGroup>,
    statistics: AverageIntervalDistributionSummary,
): List<MyCarUiModel.MyCarMaintenanceUiModel> {
    return buildList {
        productGroups.forEach {
            // Picks the first enum entry whose groupType string occurs within the product group's
            // groupType. Groups that match no entry get NONE and are dropped below.
            val section = MyCarMaintenanceSection.entries.firstOrNull { section ->
                it.groupType?.contains(section.groupType.toString()) == true
            } ?: NONE
            val sectionDistribution = statistics.distributions.find { distribution -> distribution.productGroupSection == section.section }
            // Long division truncates to whole kilometres before scaling back. For example, 9500
            // becomes 9, then 9000.
            val averageIntervalKm = sectionDistribution?.averageInterval?.let { interval ->
                val intervalKm = interval / 1000L
                intervalKm.toBigDecimal().setScale(2, RoundingMode.CEILING).toLong() * 1000L
            }
            if (section != NONE) {
                val model = MyCarUiModel.MyCarMaintenanceUiModel(
                    serverId = it.serverId,
                    section = section,
                    distance = averageIntervalKm ?: 0,
                )
                add(model)
            }
        }
    }.distinctBy {
        // When several product groups map to the same section, only the first one's model is kept.
        it.section
    }.plus(
        MyCarUiModel.MyCarMaintenanceUiModel(
            serverId = -1,
            section = SECTION_MORE,
            distance = 0,
        )
    ).sortedBy {
        // The SECTION_MORE entry, with serverId -1, is added after deduplication, so it always
        // appears exactly once. Its place in the list comes from its index, like the other
        // sections.
        it.section.index
    }
}
