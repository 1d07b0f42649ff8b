/*
 * Defines the one-shot navigation events the owner-name screen emits; NavigateToNext carries the
 * car number and entered name onward.
 */
package kr.co.mibevik.feature.easystartflow.carownernameinput

sealed interface CarOwnerNameInputSideEffect {

    data object NavigateToBack : CarOwnerNameInputSideEffect

    data class NavigateToNext(
        val carNumber: String,
        val ownerName: String,
    ) : CarOwnerNameInputSideEffect

    data class NavigateToCarModelRegistration(
        val isFromSignUp: Boolean,
    ) : CarOwnerNameInputSideEffect
}
