/*
 * Wraps the single url of a ResponseImageUrl in the domain ImageUrl.
 */
@file:JvmName("ResponseImageUrlKt")

package kr.co.mibevik.core.network.model.response.image

import kr.co.mibevik.core.model.image.ImageUrl

fun ResponseImageUrl.toDomain(): ImageUrl {
    return ImageUrl(
        url = this.url
    )
}
