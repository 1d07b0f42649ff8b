/*
 * Intent extra key used to pass the car number to the next screen.
 */
package kr.co.mibevik.feature.easystartflow.carownernameinput

object CarOwnerNameInputExtraKey {
    const val EXTRA_CAR_NUMBER = "car_number"
}
