package kr.co.mibevik.core.model.remoteconfig

import kotlinx.serialization.Serializable

/**
 * 브랜드와 그룹 타입에 따라 ReservationBridgeInfo를 찾는 확장 함수
 *
 * @param brand 브랜드명
 * @param groupType 그룹 타입
 * @return 조건에 맞는 ReservationBridgeInfo 또는 null
 */
fun List<ReservationBridgeInfo>.findInfoByBrandAndGroupType(brand: String, groupType: String): ReservationBridgeInfo? {
    // First match in list order wins; entries with null groupTypes or an empty url are never
    // returned.
    return this.find { info ->
        !info.url.isNullOrEmpty() && // URL이 비어있지 않은지 확인
        info.groupTypes?.contains(groupType) == true && // 그룹 타입이 일치하는지 확인
        (info.brands.isNullOrEmpty() || info.brands?.contains(brand) == true) // 브랜드가 일치하는지 확인 (브랜드가 없거나 일치하는 경우)
    }
}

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
