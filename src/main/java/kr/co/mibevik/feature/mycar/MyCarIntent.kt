/*
 * Declares the closed set of events a my-car screen can send. They fall into three kinds: a
 * refresh action that carries no data, updates that carry a time or a Location, and many Show and
 * Click cases. Most cases repeat the same label and code strings, adding type, status, rank or
 * from only where needed. Each case is a plain value that is compared by its fields.
 */
package kr.co.mibevik.feature.mycar

import java.time.LocalDateTime
import kr.co.mibevik.core.model.location.Location

/**
 * Sealed, so a when over MyCarIntent can be exhaustive, and adding a case makes every such
 * exhaustive when handle it.
 */
sealed interface MyCarIntent {
    /**
     * A data object, so every refresh is the same singleton and equal to any other.
     */
    data object RefreshClick : MyCarIntent

    data class MacarRecordUpdate(val dateTime: LocalDateTime) : MyCarIntent

    data class LocationUpdate(val location: Location) : MyCarIntent

    data class CardSectionContentShow(
        val label: String,
        val code: String,
        val type: String,
        val status: String,
    ) : MyCarIntent

    /**
     * rank is an Int here and in CardItemContentClick, so a show and a click on the same card item
     * can carry matching label, code, type and rank.
     */
    data class CardItemContentShow(
        val label: String,
        val code: String,
        val type: String,
        val rank: Int,
        val status: String,
    ) : MyCarIntent

    data class CardItemContentClick(
        val label: String,
        val code: String,
        val type: String,
        val rank: Int,
    ) : MyCarIntent

    /**
     * status is the only nullable field in all cases, so handlers must accept a missing status
     * here.
     */
    data class HeaderSectionContentShow(
        val carName: String,
        val label: String,
        val code: String,
        val status: String?,
        val type: String,
    ) : MyCarIntent

    data class MaintenanceDetailClick(
        val macarObjectId: String,
        val section: String,
        val name: String,
        val alarmType: String,
        val label: String,
        val code: String,
        val type: String,
        val from: String,
    ) : MyCarIntent

    data class MaintenanceSeeMoreClick(
        val label: String,
        val code: String,
        val type: String,
        val from: String,
    ) : MyCarIntent

    data class MaintenanceChangeIntervalConfirmClick(
        val label: String,
        val code: String,
        val type: String,
        val from: String,
    ) : MyCarIntent

    /**
     * productServerId is a Long, unlike String ids such as macarObjectId.
     */
    data class MaintenanceReservationClick(
        val productServerId: Long,
        val label: String,
        val code: String,
        val type: String,
        val from: String,
    ) : MyCarIntent

    data class ProductSectionClick(
        val productServerId: Long,
        val label: String,
        val code: String,
        val type: String,
        val from: String,
    ) : MyCarIntent

    data class MyCarDistanceClick(
        val label: String,
        val code: String,
        val from: String,
        val status: String,
        val type: String,
    ) : MyCarIntent

    data class QuickMenuSectionContentShow(
        val label: String,
        val code: String,
    ) : MyCarIntent

    data class QuickMenuItemContentShow(
        val label: String,
        val code: String,
        val type: String,
    ) : MyCarIntent

    data class MacarRecordSectionContentShow(
        val label: String,
        val code: String,
    ) : MyCarIntent

    data class MacarRecordItemContentShow(
        val label: String,
        val code: String,
        val type: String,
        val status: String,
    ) : MyCarIntent
}
