/*
 * Holds one vehicle's specification as immutable data: server and object identifiers, creation,
 * update and deletion timestamps, maker and name, fuel and unit settings, tire sizes, starting
 * odometer values and registration details. Timestamps use java.time while baseDate uses
 * kotlinx.datetime.
 */
package kr.co.mibevik.core.model.vehiclespecification

import java.time.LocalDateTime

import kotlinx.datetime.LocalDate

/**
 * name is required and feeds getDisplayCarName, while staple carries a numeric fuel code as text
 * that getFuelName parses.
 */
data class VehicleSpecificationMacar(
    val serverId: Long,
    val socialId: String?,
    val objectId: String?,
    val createTime: LocalDateTime,
    val updateTime: LocalDateTime,
    val deleteTime: LocalDateTime?,

    val nick: String?,
    val company: String,
    val name: String,
    val birthday: String?,
    val photo: String?,
    val staple: String?, //fuelName
    val gear: String?,
    val level: String?,
    val tank: Int?,

    val fuelUnit: String?, //유류비 단위
    val distanceUnit: String?,
    val efficiencyUnit: String?,
    val type: Int,
    val cc: String?,
    val kpl: Double,
    // 타이어
    val tireF: String?,
    val tireR: String?,
    // 초기주행거리
    val baseDate: LocalDate?,
    val baseDistance: String?,
    val firstRegistDate: String?,

    val memo: String?,
    val customYn: String?,
    val grade: String?,
    val standardId: Long?,
    val number: String,
)
