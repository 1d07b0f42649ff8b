/*
 * Holds the intent extra key used to pass the entered car number.
 */
package kr.co.mibevik.feature.easystartflow.carnumberinput

object CarNumberInputExtraKey {
    const val EXTRA_CAR_NUMBER = "car_number" // String
}
