/*
 * Serializable response holding free-inspector and recall lists, each defaulting to an empty list
 * when missing.
 */
package kr.co.mibevik.core.network.model.response.publicdata

import kotlinx.serialization.Serializable

@Serializable
data class ResponseRecallContainer(
    val freeInspectors: List<ResponseFreeInspector> = listOf(),
    val recalls: List<ResponseRecall> = listOf()
)
