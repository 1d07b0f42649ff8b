package kr.co.mibevik.core.model.remoteconfig

import kotlinx.serialization.Serializable

interface ReservationBridgeInfo {
    /**
     * Every property is nullable, so callers must handle an absent value.
     */
    val brands: List<String>?
    val url: String?
    val buttonText: String?
    val availableWebUrls: List<String>?
    val groupTypes: List<String>?

    @Serializable
    data class DirectReservableProductGroupBridgeInfo(
        override val brands: List<String>? = null,
        override val url: String? = null,
        override val buttonText: String? = null,
        override val availableWebUrls: List<String>? = null,
        override val groupTypes: List<String>? = null
    ) : ReservationBridgeInfo

    /**
     * Same fields and null defaults as the direct-reservable variant. Missing keys still decode
     * and leave that property null.
     */
    @Serializable
    data class MapBasedReservationBridgeInfo(
        override val brands: List<String>? = null,
        override val url: String? = null,
        override val buttonText: String? = null,
        override val availableWebUrls: List<String>? = null,
        override val groupTypes: List<String>? = null
    ) : ReservationBridgeInfo
}
