/*
 * Mutable holder of four optional vehicle attributes, each null until set.
 */
package kr.co.mibevik.core.model.product

data class TargetingResult(
    var fuelType: String? = null,
    var tire: String? = null,
    var vehicleName: String? = null,
    var manufacturer: String? = null
)
