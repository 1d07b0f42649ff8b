/*
 * Serializable data holder for one record, with three required keys and all other fields as
 * optional strings.
 */
package kr.co.mibevik.core.network.model.response.publicdata

import kotlinx.serialization.Serializable

/**
 * Nullable fields default to null, so decoding still succeeds when their keys are absent, but a
 * missing serverId, recallId or vehicleNumber makes decoding fail.
 */
@Serializable
data class ResponseFreeInspector(
    val serverId: Int,
    val recallId: String,
    val vehicleNumber: String,
    val carName: String? = null,
    val classification: String? = null,
    val collectionMethod: String? = null,
    val company: String? = null,
    val correctivePeriod: String? = null,
    val defeatDetail: String? = null,
    val otherInquiries: String? = null,
    val productionPeriod: String? = null,
    val source: String? = null,
    val targetQuantity: String? = null,
    val title: String? = null,
    val writeDate: String? = null
)
