/*
 * Shortens a place address to an abbreviated state name followed by a space and the city.
 */
@file:JvmName("PlaceAddressKt")

package kr.co.mibevik.core.model.place

fun PlaceAddress.toSimpleAddress(): String {
    // Every occurrence of 도 is removed, not only a trailing one; for example 충청남도 becomes 충남.
    val simpleState: String =
        if (this.state.startsWith("충청")) {
            this.state.replace("충청", "충").replace("도", "")
        } else if (this.state.startsWith("전라")) {
            this.state.replace("전라", "전").replace("도", "")
        } else if (this.state.startsWith("경상")) {
            this.state.replace("경상", "경").replace("도", "")
        } else {
            // For example 서울특별시 becomes 서울.
            this.state
                .replace("특별", "")
                .replace("광역", "")
                .replace("자치", "")
                .replace("도", "")
                .replace("시", "")
        }
    return "$simpleState $city"
}
