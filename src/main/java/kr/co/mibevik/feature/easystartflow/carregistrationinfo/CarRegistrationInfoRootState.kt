/*
 * Holds the screen's state as exactly one of loading, error or success, with the success case
 * carrying the data the info cards need.
 */
package kr.co.mibevik.feature.easystartflow.carregistrationinfo

import kr.co.mibevik.core.model.vehiclespecification.VehicleSpecificationStatusCode
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.model.CarInfoUiModel
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.model.MaintenanceInfoUiModel
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.model.VehicleSpecificationErrorMessage
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.model.getErrorMessage

sealed interface CarRegistrationInfoRootState {

    /**
     * Only carInfo and maintenanceInfo have no defaults, so a Success cannot be built without
     * them; the content starts at LoadingComplete.
     */
    data class Success(
        val currentContent: Type = Type.LoadingComplete,
        val carImageUrl: String = "",
        val isBike: Boolean = false,
        val carInfo: CarInfoUiModel,
        val maintenanceInfo: MaintenanceInfoUiModel,
    ) : CarRegistrationInfoRootState

    /**
     * When no message is given, the error text is the one getErrorMessage produces for the NONE
     * status code.
     */
    data class Error(
        val messageInfo: VehicleSpecificationErrorMessage = VehicleSpecificationStatusCode.NONE.getErrorMessage(),
    ) : CarRegistrationInfoRootState

    data object Loading : CarRegistrationInfoRootState
}
