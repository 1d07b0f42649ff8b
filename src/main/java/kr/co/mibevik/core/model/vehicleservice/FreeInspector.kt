/*
 * Holds one recall record for a vehicle number, keyed by a server id and a recall id, with every
 * descriptive field a nullable string.
 */
package kr.co.mibevik.core.model.vehicleservice

/**
 * The null defaults let callers pass only the ids and vehicle number, leaving the other fields
 * unset.
 */
data class FreeInspector(
    val serverId: Int,
    val recallId: String,
    val vehicleNumber: String,
    val carName: String?=null,
    val classification: String?=null,
    val collectionMethod: String?=null,
    val company: String?=null,
    val correctivePeriod: String?=null,
    val defeatDetail: String?=null,
    val otherInquiries: String?=null,
    val productionPeriod: String?=null,
    val source: String?=null,
    val targetQuantity: String?=null,
    val title: String?=null,
    val writeDate: String?=null
)
