package kr.co.mibevik.core.model.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 추천 예약(Recommend Reservation) 정보를 나타내는 데이터 클래스
 *
 * @property isShowRecommendFlow 추천 플로우 표시 여부
 * @property recommendFlowType 추천 플로우 타입
 * @property brands 브랜드 목록
 */
@Serializable
data class RecommendReservationInfo(
    val brands: List<String>, // 브랜드 목록
    @SerialName("showRecommendFlow") val isShowRecommendFlow: Boolean, // 추천 플로우 표시 여부
    val recommendFlowType: String, // 추천 플로우 타입
)
