package kr.co.mibevik.core.model.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
    val latitude: Double?,
    val longitude: Double?
) : Parcelable

// Both coordinates must be present and inside a fixed latitude/longitude box.
fun Location.isValidCoordinates(): Boolean =
    with(latitude to longitude) {
        // Both ranges include their ends, so latitude 38.7 passes and 38.71 fails.
        first != null && second != null && first!! in 33.0..38.7 && second!! in 124.0..132.0
    }
