package kr.co.mibevik.core.network.model.response.publicdata

import kr.co.mibevik.core.model.vehicleservice.RecallContainer

/**
 * Each list maps element by element in the same order, and an empty list stays empty.
 */
fun ResponseRecallContainer.toDomain(): RecallContainer {
    return RecallContainer(
        freeInspectors = this.freeInspectors.map { it.toDomain() },
        recalls = this.recalls.map { it.toDomain() }
    )
}
