/*
 * Holds one maintenance-history record decoded with kotlinx.serialization, where every field is
 * nullable.
 */
package kr.co.mibevik.core.network.model.response.publicdata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when a key is absent, and SerialName maps two properties to
 * differently named JSON keys.
 */
@Serializable
data class ResponseMaintenanceHistory(
    val serverId: Long? = null,
    val diaryServerId: Long? = null,
    @SerialName("bizAdresNm")
    var bizAddressNum: String? = null,
    var bizTelno: String? = null,
    @SerialName("imprmnComptDe")
    var imprmnComptDate: String? = null,
    val workId: String? = null,
    val placeName: String? = null,
    val companyCode: String? = null,
)
