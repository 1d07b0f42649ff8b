/*
 * Holds one vehicle's specification and consumable data as a single immutable value; every field
 * is nullable and defaults to null, so callers can set any subset by name.
 */
package kr.co.mibevik.core.model.standard

/**
 * Being a data class, equality, hashCode and copy cover all fields, so two details with identical
 * values compare equal; fields such as displacement and yearFrom are plain strings, so no parsing
 * or range check happens here.
 */
data class VehicleDetail(
    val serverId: Long? = null,
    val version: Long? = null,
    val transmissionType: String? = null,
    val fuelType: String? = null,
    val fuelCapacity: String? = null,
    val displacement: String? = null,
    val fuelEconomy: String? = null,
    val yearFrom: String? = null,
    val yearTo: String? = null,
    val keywords: String? = null,
    val careItemSetName: String? = null,
    // ── 소모품 ──────────────────────────────
    val tireFront: String? = null,
    val tireRear: String? = null,
    val tireOriginal: String? = null,
    val oilViscosity: String? = null,
    val oilCapacity: String? = null,
    val oilStandards: String? = null,
    val oilFilterCode: String? = null,
    val airFilterCode: String? = null,
    val batteryModels: String? = null,
    /** 자동차 세그먼트(소/중/대형 자동차 등) */
    val segment: String? = null
)
