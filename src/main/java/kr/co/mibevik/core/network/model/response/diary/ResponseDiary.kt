package kr.co.mibevik.core.network.model.response.diary

import kr.co.mibevik.core.model.diary.Diary
import kr.co.mibevik.core.network.model.response.image.toDomain
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kr.co.mibevik.core.network.model.response.image.ResponseImage

/**
 * No field is defaulted or parsed here, and an empty images list yields an empty list.
 */
fun ResponseDiary.toDomain(): Diary {
    return Diary(
        serverId = this.serverId,
        socialId = this.socialId,
        macarId = this.macarId,
        placeId = this.placeId,
        objectId = this.objectId,
        classification = this.classification,
        category = this.category,
        date = this.date,
        totalPrice = this.totalPrice,
        unitPrice = this.unitPrice,
        distance = this.distance,
        liter = this.liter,
        memo = this.memo,
        gage = this.gage,
        createTime = this.createTime,
        updateTime = this.updateTime,
        images = this.images.map { it.toDomain() }
    )
}

/**
 * serverId, createTime and updateTime have no defaults, so kotlinx.serialization rejects JSON that
 * omits them, while every other key falls back to its default. Short server keys are renamed, for
 * example expense to totalPrice, cost to unitPrice and clsf to classification.
 */
@Serializable
data class ResponseDiary(
    val serverId: Long,
    val socialId: String = "",
    @SerialName(value = "macarid")
    val macarId: String = "",
    @SerialName(value = "placeid")
    val placeId: String = "",
    val objectId: String = "",
    @SerialName(value = "clsf")
    val classification: Int = 0,
    @SerialName(value = "cate")
    val category: String = "",
    val date: String = "",
    @SerialName(value = "expense")
    val totalPrice: Int = 0,
    @SerialName(value = "cost")
    val unitPrice: Int = 0,
    val distance: Double = 0.0,
    val liter: Float = 0f,
    val memo: String = "",
    val gage: Int = 0,
    val createTime: Long,
    val updateTime: Long,
    val images: List<ResponseImage> = emptyList(),
)
