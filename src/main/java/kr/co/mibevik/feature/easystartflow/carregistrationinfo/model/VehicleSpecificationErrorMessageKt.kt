/*
 * Maps a VehicleSpecificationStatusCode to the title and content string resources shown for it,
 * and bundles them with the code's string into a VehicleSpecificationErrorMessage. getErrorMessage
 * is the only public entry point; it calls the two private lookups. Each lookup falls back to a
 * generic error string for any code it does not list.
 */
@file:JvmName("VehicleSpecificationErrorMessageKt")

package kr.co.mibevik.feature.easystartflow.carregistrationinfo.model

import androidx.annotation.StringRes
import com.bellemex.milavo.R
import kr.co.mibevik.core.model.vehiclespecification.VehicleSpecificationStatusCode
import kr.co.mibevik.core.model.vehiclespecification.VehicleSpecificationStatusCode.COMMERCIAL_VEHICLE
import kr.co.mibevik.core.model.vehiclespecification.VehicleSpecificationStatusCode.MISMATCH_CAR_NUMBER_OR_OWNER_NAME
import kr.co.mibevik.core.model.vehiclespecification.VehicleSpecificationStatusCode.MOVING_VEHICLE
import kr.co.mibevik.core.model.vehiclespecification.VehicleSpecificationStatusCode.PARALLEL_IMPORT_VEHICLE
import kr.co.mibevik.core.model.vehiclespecification.VehicleSpecificationStatusCode.SERVICE_ERROR
import kr.co.mibevik.core.model.vehiclespecification.VehicleSpecificationStatusCode.SOFA_MILITARY_VEHICLE
import kr.co.mibevik.core.model.vehiclespecification.VehicleSpecificationStatusCode.SPECIAL_PASSENGER_VEHICLE

/**
 * Only mismatch and service error get their own titles; every other code, including the vehicle
 * categories, uses the generic error title.
 */
@StringRes
private fun VehicleSpecificationStatusCode.getMessageTitle() =
    when (this) {
        MISMATCH_CAR_NUMBER_OR_OWNER_NAME -> R.string.vehicle_specification_status_title_mismatch
        SERVICE_ERROR -> R.string.vehicle_specification_status_title_service_error
        else -> R.string.vehicle_specification_status_title_error
    }

/**
 * Content is finer-grained than the title: for example, COMMERCIAL_VEHICLE gets the generic title
 * but its own commercial content.
 */
@StringRes
private fun VehicleSpecificationStatusCode.getMessageContent() =
    when (this) {
        MISMATCH_CAR_NUMBER_OR_OWNER_NAME -> R.string.vehicle_specification_status_content_mismatch
        // SERVICE_ERROR resolves to the same content resource as the else fallback.
        SERVICE_ERROR -> R.string.vehicle_specification_status_content_error
        SOFA_MILITARY_VEHICLE -> R.string.vehicle_specification_status_content_sofa
        PARALLEL_IMPORT_VEHICLE -> R.string.vehicle_specification_status_content_parallel
        COMMERCIAL_VEHICLE -> R.string.vehicle_specification_status_content_commercial
        SPECIAL_PASSENGER_VEHICLE -> R.string.vehicle_specification_status_content_special
        MOVING_VEHICLE -> R.string.vehicle_specification_status_content_moving
        else -> R.string.vehicle_specification_status_content_error
    }

fun VehicleSpecificationStatusCode.getErrorMessage() = VehicleSpecificationErrorMessage(
    code = this.code,
    title = getMessageTitle(),
    content = getMessageContent()
)
