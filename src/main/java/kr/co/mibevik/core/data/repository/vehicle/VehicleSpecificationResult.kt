/*
 * Models an outcome as success carrying data, a business error with status code and message, or an
 * exception caught during the call.
 */
package kr.co.mibevik.core.data.repository.vehicle

import kr.co.mibevik.core.model.vehiclespecification.VehicleSpecificationStatusCode

sealed class VehicleSpecificationResult<out T> {
    data class Success<T>(val data: T) : VehicleSpecificationResult<T>()
    data class BusinessError(val code: VehicleSpecificationStatusCode, val message: String) : VehicleSpecificationResult<Nothing>()
    data class Error(val exception: Exception) : VehicleSpecificationResult<Nothing>()
}
