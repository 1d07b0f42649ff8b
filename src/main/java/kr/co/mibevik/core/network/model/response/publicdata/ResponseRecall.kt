/*
 * Describes one recall record as decoded by kotlinx.serialization, with each property bound to a
 * JSON key of the same name through @SerialName.
 */
package kr.co.mibevik.core.network.model.response.publicdata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The first five properties have no defaults, so decoding fails if any of those keys is missing.
 * Every later property defaults to null when its key is absent. Values such as targetQuantity and
 * writeDate stay raw strings.
 */
@Serializable
data class ResponseRecall(
    @SerialName("serverId") val serverId: Int,
    @SerialName("recallId") val recallId: String,
    @SerialName("vehicleNumber") val vehicleNumber: String,
    @SerialName("collectionMethod") val collectionMethod: String,
    @SerialName("defeatDetail") val defeatDetail: String,
    @SerialName("carName") val carName: String? = null,
    @SerialName("classification") val classification: String? = null,
    @SerialName("company") val company: String? = null,
    @SerialName("correctivePeriod") val correctivePeriod: String? = null,
    @SerialName("otherInquiries") val otherInquiries: String? = null,
    @SerialName("productionPeriod") val productionPeriod: String? = null,
    @SerialName("source") val source: String? = null,
    @SerialName("targetQuantity") val targetQuantity: String? = null,
    @SerialName("title") val title: String? = null,
    @SerialName("writeDate") val writeDate: String? = null,
)
