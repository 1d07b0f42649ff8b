/*
 * Converts a network ResponseImage into the domain Image, passing thirteen fields across by name
 * with no transformation.
 */
@file:JvmName("ResponseImageKt")

package kr.co.mibevik.core.network.model.response.image

import kr.co.mibevik.core.model.image.Image

fun ResponseImage.toDomain(): Image {
    return Image(
        serverId = this.serverId,
        createTime = this.createTime,
        updateTime = this.updateTime,
        deleteTime = this.deleteTime,
        socialId = this.socialId,
        objectId = this.objectId,
        milavoObjectType = this.milavoObjectType,
        milavoObjectId = this.milavoObjectId,
        title = this.title,
        thumbnailUrl = this.thumbnailUrl,
        url = this.url,
        filename = this.filename,
        uploadUrl = this.uploadUrl
    )
}
