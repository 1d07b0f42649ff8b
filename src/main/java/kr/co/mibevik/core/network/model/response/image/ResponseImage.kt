/*
 * Holds one image record decoded from a network response, with ids, timestamps, title, filename
 * and several URLs.
 */
package kr.co.mibevik.core.network.model.response.image

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the JSON decode as an empty string or a
 * serverId of 0.
 */
@Serializable
data class ResponseImage(
    val serverId: Long = 0L,
    val createTime: String? = "",
    val updateTime: String? = "",
    val deleteTime: String? = "",
    val socialId: String? = "",
    val objectId: String? = "",
    val milavoObjectType: String? = "",
    val milavoObjectId: String? = "",
    val title: String? = "",
    val thumbnailUrl: String? = "",
    val url: String? = "",
    val filename: String? = "",
    val uploadUrl: String? = "",
)
