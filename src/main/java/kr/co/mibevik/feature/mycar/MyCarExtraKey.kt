/*
 * Names the extra key that carries a location value into this feature.
 */
package kr.co.mibevik.feature.mycar

object MyCarExtraKey {
    const val EXTRA_LOCATION = "location"
}
