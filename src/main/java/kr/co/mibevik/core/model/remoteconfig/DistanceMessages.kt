/*
 * Serializable pairing of a distance with its message; either field may be missing from input and
 * takes its default.
 */
package kr.co.mibevik.core.model.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
data class DistanceMessages(
    val distance: Double = 0.0,
    val message: String = ""
) {
}
