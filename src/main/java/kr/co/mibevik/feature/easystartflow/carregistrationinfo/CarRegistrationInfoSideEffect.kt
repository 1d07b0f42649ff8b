/*
 * Closed set of one-shot navigation events that the car registration info screen emits, each
 * carrying its destination's data.
 */
package kr.co.mibevik.feature.easystartflow.carregistrationinfo

sealed interface CarRegistrationInfoSideEffect {
    data class NavigateToCarModelRegistration(val isExistCar: Boolean): CarRegistrationInfoSideEffect
    data class NavigateToNext(val isFromSignUp: Boolean, val macarServerId: Long): CarRegistrationInfoSideEffect
    data object NavigateToBack : CarRegistrationInfoSideEffect
}
