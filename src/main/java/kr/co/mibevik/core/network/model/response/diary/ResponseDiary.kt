package kr.co.mibevik.core.network.model.response.diary

import kr.co.mibevik.core.model.diary.Diary
import kr.co.mibevik.core.network.model.response.image.toDomain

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
