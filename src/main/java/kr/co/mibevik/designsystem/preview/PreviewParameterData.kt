/*
 * Keeps two ready-built model values in one object, so every preview reuses the same instances.
 */
package kr.co.mibevik.designsystem.preview

import kr.co.mibevik.core.model.image.Image
import kr.co.mibevik.core.model.place.PlaceCoordinates

/**
 * Sample values for @Preview functions.
 */
object PreviewParameterData {
    /**
     * state and city repeat the first two parts of address, so the record stays consistent with
     * itself.
     */
    val defaultCoordinates = PlaceCoordinates(
        address = "서울특별시 강남구 테헤란로 1",
        legalDistrictAddress = "서울특별시 강남구 역삼동",
        latitude = 37.4979,
        longitude = 127.0276,
        state = "서울특별시",
        city = "강남구",
    )

    val defaultImage = Image(title = "logo")
}
