/*
 * Serializable settings holder; autoLanding is false whenever the decoded input leaves it out.
 */
package kr.co.mibevik.core.model.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
data class MyCarDefaultSelectedInfo(
    val autoLanding: Boolean = false,
)
