/*
 * Defines the closed set of user actions for car owner name input, so a `when` over them can be
 * exhaustive.
 */
package kr.co.mibevik.feature.easystartflow.carownernameinput

import kr.co.mibevik.feature.easystartflow.carownernameinput.ui.CarOwnerNameType

sealed interface CarOwnerNameInputIntent {
    data object ScreenShow : CarOwnerNameInputIntent
    data class CarOwnerNameTypeChange(val type: CarOwnerNameType) : CarOwnerNameInputIntent
    /**
     * Holds the name text exactly as given, with no trimming or validation here.
     */
    data class CarOwnerNameChange(val ownerName: String) : CarOwnerNameInputIntent
    data object NextClick : CarOwnerNameInputIntent
    data object ModelRegistrationClick : CarOwnerNameInputIntent
    data object BackClick : CarOwnerNameInputIntent
}
