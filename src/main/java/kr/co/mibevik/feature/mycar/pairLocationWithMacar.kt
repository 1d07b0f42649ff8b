/*
 * Builds the location-first pair that loadTargetProductGroups takes.
 */
package kr.co.mibevik.feature.mycar

import kr.co.mibevik.core.model.location.Location
import kr.co.mibevik.core.model.macar.Macar

internal fun pairLocationWithMacar(location: Location, macar: Macar): Pair<Location, Macar> =
    Pair(location, macar)
