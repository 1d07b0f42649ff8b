/*
 * Maps registry status codes through VehicleSpecificationStatusCode.fromCode and getErrorMessage.
 * It checks the code, title resource and content resource that each popup message carries.
 */
package kr.co.mibevik.feature.easystartflow.carregistrationinfo.model

import com.bellemex.milavo.R
import kr.co.mibevik.core.model.vehiclespecification.VehicleSpecificationStatusCode
import org.junit.Assert.assertEquals
import org.junit.Test

/** The registration error popup's texts for the registry's answer codes (its error path). */
class VehicleSpecificationErrorMessageTest {
    private fun message(code: String) = VehicleSpecificationStatusCode.fromCode(code).getErrorMessage()

    @Test
    fun eachCodeGetsItsTitleAndContent() {
        assertEquals(
            VehicleSpecificationErrorMessage("022", R.string.vehicle_specification_status_title_mismatch, R.string.vehicle_specification_status_content_mismatch),
            message("022"),
        )
        // Title and content vary separately: "092" pairs the service-error title with the generic
        // content.
        assertEquals(
            VehicleSpecificationErrorMessage("092", R.string.vehicle_specification_status_title_service_error, R.string.vehicle_specification_status_content_error),
            message("092"),
        )
        // "105" keeps the generic title but takes the content_commercial text.
        assertEquals(
            VehicleSpecificationErrorMessage("105", R.string.vehicle_specification_status_title_error, R.string.vehicle_specification_status_content_commercial),
            message("105"),
        )
        // An unknown code reads as NONE and gets the generic texts.
        assertEquals(
            VehicleSpecificationErrorMessage("", R.string.vehicle_specification_status_title_error, R.string.vehicle_specification_status_content_error),
            message("999"),
        )
    }
}
