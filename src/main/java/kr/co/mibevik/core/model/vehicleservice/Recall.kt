/*
 * Immutable record of one recall linked to a vehicle number; the first five fields must be given,
 * and every later field defaults to null when absent.
 */
package kr.co.mibevik.core.model.vehicleservice

data class Recall(
    val serverId: Int,
    val recallId: String,
    val vehicleNumber: String,
    val collectionMethod: String,
    val defeatDetail: String,
    val carName: String? = null,
    val classification: String? = null,
    val company: String? = null,
    val correctivePeriod: String? = null,
    val otherInquiries: String? = null,
    val productionPeriod: String? = null,
    val source: String? = null,
    val targetQuantity: String? = null,
    val title: String? = null,
    val writeDate: String? = null,
)
