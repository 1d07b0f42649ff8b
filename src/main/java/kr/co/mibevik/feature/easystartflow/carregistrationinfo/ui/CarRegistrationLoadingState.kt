/*
 * Immutable UI state for a car registration loading display: whether it is visible, a current
 * index starting at 0, and four default loading-message string resource IDs.
 */
package kr.co.mibevik.feature.easystartflow.carregistrationinfo.ui

import com.bellemex.milavo.R

/**
 * All fields are vals, so changes are made with the generated copy().
 */
data class CarRegistrationLoadingState(
    val isVisible: Boolean = false,
    val currentIndex: Int = 0,
    val messages: List<Int> = listOf(
        R.string.car_number_registration_loading_1,
        R.string.car_number_registration_loading_2,
        R.string.car_number_registration_loading_3,
        R.string.car_number_registration_loading_4,
    ),
)
