/*
 * Defines the serializable diary request body, mapping several Kotlin property names to shorter
 * JSON keys through SerialName.
 */
package kr.co.mibevik.core.network.model.request.diary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nullable properties have no defaults, so callers must pass null explicitly; only
 * classification and memo can be omitted, falling back to 0 and an empty string.
 */
@Serializable
data class RequestDiary(
    val serverId: String?,
    val objectId: String?,
    val socialId: String?,
    @SerialName("clsf")
    val classification: Int = 0,
    @SerialName("macarid")
    val macarObjectId: String?,
    @SerialName("placeid")
    val placeId: String?,
    val distance: Int,
    @SerialName("cate")
    val category: String?,
    @SerialName("gage")
    val fuelGage: Int,
    @SerialName("expense")
    val totalPrice: Int,
    @SerialName("cost")
    val unitPrice: Int,
    val liter: Float,
    val memo: String = "",
    val date: String?,
)
