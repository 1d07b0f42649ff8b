/*
 * Copies each address response field unchanged into the domain PlaceAddress, matched by name.
 */
package kr.co.mibevik.core.network.model.response.place

import kr.co.mibevik.core.model.place.PlaceAddress

internal fun ResponsePlaceAddress.toDomain(): PlaceAddress = PlaceAddress(
    address = address,
    state = state,
    city = city
)
