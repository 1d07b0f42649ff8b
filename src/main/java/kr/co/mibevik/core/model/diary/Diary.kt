/*
 * Immutable diary entry holding server and object ids, prices, distance, liters, timestamps and
 * attached images; classification defaults to 0 and images to an empty list.
 */
package kr.co.mibevik.core.model.diary

import kr.co.mibevik.core.model.image.Image

data class Diary(
    val serverId: Long,
    val socialId: String,
    val macarId: String,
    val placeId: String,
    val objectId: String,
    val classification: Int = 0,
    val category: String,
    val date : String,
    val totalPrice: Int,
    val unitPrice: Int,
    val distance: Double,
    val liter: Float,
    val memo : String,
    val gage : Int,
    val createTime: Long,
    val updateTime: Long,
    val images: List<Image> = emptyList()
)
