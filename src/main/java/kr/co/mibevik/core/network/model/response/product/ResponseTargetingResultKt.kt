/*
 * Maps the network targeting response onto the domain TargetingResult, copying all four fields
 * unchanged, nulls included.
 */
package kr.co.mibevik.core.network.model.response.product

import kr.co.mibevik.core.model.product.TargetingResult

fun ResponseTargetingResult.toDomain(): TargetingResult{
    return TargetingResult(
        fuelType = fuelType,
        tire = tire,
        vehicleName = vehicleName,
        manufacturer = manufacturer
    )
}
