/*
 * Bundles free inspection entries and recall records together; either list may be empty.
 */
package kr.co.mibevik.core.model.vehicleservice

data class RecallContainer(
    val freeInspectors: List<FreeInspector>,
    val recalls: List<Recall>,
)
