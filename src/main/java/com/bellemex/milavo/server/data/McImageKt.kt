/*
 * Converts between the core Image model and McImage in both directions, with a list form for the
 * core-to-McImage side. Going to McImage, every field except serverId replaces null with an empty
 * string.
 */
@file:JvmName("McImageKt")

package com.bellemex.milavo.server.data

import kr.co.mibevik.core.model.image.Image

fun Image.asMcImage(): McImage =
    McImage(
        serverId = serverId,
        createTime = createTime ?: "",
        updateTime = updateTime ?: "",
        deleteTime = deleteTime ?: "",
        socialId = socialId ?: "",
        objectId = objectId ?: "",
        milavoObjectType = milavoObjectType ?: "",
        milavoObjectId = milavoObjectId ?: "",
        title = title ?: "",
        thumbnailUrl = thumbnailUrl ?: "",
        url = url ?: "",
        filename = filename ?: ""
    )

fun List<Image>.asMcImage(): List<McImage> = map { it.asMcImage() }

/**
 * Fields copy back unchanged, so a value that was null before asMcImage comes back as an empty
 * string.
 */
fun McImage.toDomain(): Image =
    Image(
        serverId = serverId,
        createTime = createTime,
        updateTime = updateTime,
        deleteTime = deleteTime,
        socialId = socialId,
        objectId = objectId,
        milavoObjectType = milavoObjectType,
        milavoObjectId = milavoObjectId,
        title = title,
        thumbnailUrl = thumbnailUrl,
        url = url,
        filename = filename
    )
