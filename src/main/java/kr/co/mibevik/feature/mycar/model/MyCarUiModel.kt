package kr.co.mibevik.feature.mycar.model

import java.time.LocalDateTime

/**
 * Sealed, so a when over these models must handle all four kinds, and the compiler flags any
 * branch left out.
 */
sealed interface MyCarUiModel {
    /**
     * productServerId alone has a default, so callers may omit it and get null.
     */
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

    /**
     * distance and date may be null; every other field is required.
     */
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
