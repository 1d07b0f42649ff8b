/*
 * Extension helpers that turn a specification into display text: a Korean fuel label and a car
 * name limited by length.
 */
@file:JvmName("VehicleSpecificationMacarKt")

package kr.co.mibevik.core.model.vehiclespecification

fun VehicleSpecificationMacar.getFuelName(): String {
    // A null or non-numeric staple gives an empty string, and codes 0 and 1 both map to gasoline.
    return when (staple?.toIntOrNull()) {
        0, 1 -> "휘발유"
        2 -> "경유"
        3 -> "LPG"
        4 -> "전기"
        else -> ""
    }
}

fun VehicleSpecificationMacar.getDisplayCarName(modelName: String, limitLength: Int = 15): String {
    // A 20-character name with the default limit of 15 returns modelName, and a limit of 0 or less
    // always keeps name.
    return if (limitLength > 0 && this.name.length > limitLength) modelName else this.name
}
