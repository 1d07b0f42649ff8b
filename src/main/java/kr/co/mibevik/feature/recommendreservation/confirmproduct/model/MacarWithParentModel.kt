/*
 * Pairs a vehicle with its parent model name for building display names.
 */
package kr.co.mibevik.feature.recommendreservation.confirmproduct.model

import kr.co.mibevik.core.model.macar.Macar

data class MacarWithParentModel(
    val macar: Macar,
    val parentModel: String
)
