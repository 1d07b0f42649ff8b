/*
 * Reports whether a location has been set, treating only null as unset.
 */
package kr.co.mibevik.feature.mycar

import kr.co.mibevik.core.model.location.Location

internal suspend fun locationInitializedCheck(location: Location?) = location != null
