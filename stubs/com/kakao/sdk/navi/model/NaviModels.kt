// Stand-in for the Kakao SDK v2 (com.kakao.sdk), which no registry serves; written from the app's calls.
package com.kakao.sdk.navi.model

enum class CoordType { WGS84 }

data class Location(val name: String, val x: String, val y: String)

data class NaviOption(
    val coordType: CoordType?,
    val vehicleType: Any?,
    val rpOption: Any?,
    val routeInfo: Boolean?,
    val startX: String?,
    val startY: String?
)
