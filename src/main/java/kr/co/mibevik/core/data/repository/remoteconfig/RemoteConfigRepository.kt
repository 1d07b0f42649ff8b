package kr.co.mibevik.core.data.repository.remoteconfig

import kr.co.mibevik.core.model.remoteconfig.EngineOilReminderPopupInfo
import kr.co.mibevik.core.model.remoteconfig.MyCarDefaultSelectedInfo
import kr.co.mibevik.core.model.remoteconfig.NearShopFloatingProductGroupInfo
import kr.co.mibevik.core.model.remoteconfig.ProductCommentInfo
import kr.co.mibevik.core.model.remoteconfig.RecommendReservationInfo
import kr.co.mibevik.core.model.remoteconfig.ReservationBridgeInfo
import kr.co.mibevik.core.model.remoteconfig.ReservationKakaoChatInfo
import kr.co.mibevik.core.model.remoteconfig.ServiceCompanyInfo

/**
 * Reads values from Firebase Remote Config. Unparseable JSON never throws: list getters return an
 * empty list, nullable getters return null, and object getters return a default instance.
 */
interface RemoteConfigRepository {
    /**
     * 근거리 매장에 플로팅 할 상품그룹 정보.
     */
    fun getNearShopFloatingProductGroupInfo(): List<NearShopFloatingProductGroupInfo>

    /**
     * 예약 카카오톡 채팅 화면 정보
     */
    fun getReservationKakaoChatInfo(): ReservationKakaoChatInfo

    /**
     * 서비스 업체 정보.
     */
    fun getCompanyInfo(): ServiceCompanyInfo

    /**
     * 상품 comment 정보.
     */
    fun getProductCommentInfo(): List<ProductCommentInfo>

    /**
     * 추천 기반의 예약 정보
     */
    fun getRecommendBasedReservationInfo(): RecommendReservationInfo?

    /**
     * 마이카 정비 이력 기본 선택 탭 정보
     */
    fun getMyCarDefaultTabSelectedInfo(): MyCarDefaultSelectedInfo

    /**
     * 지도 기반 예약 Webview url
     */
    suspend fun getMapBasedReservationBridgeInfo(): List<ReservationBridgeInfo.MapBasedReservationBridgeInfo>?

    /**
     * 직접 예약 가능 상품그룹 Webview url
     */
    suspend fun getDirectReservableProductGroupBridgeInfo(): List<ReservationBridgeInfo.DirectReservableProductGroupBridgeInfo>?

    /**
     * 오일 리마인드 팝업 정보
     */
    suspend fun getEngineOilReminderPopupInfo(): EngineOilReminderPopupInfo

    /**
     * 타이어 교체를 Native brdige 로 연결을 판단하기 위한 Flag
     */
    fun isTireReservationNativeBridge(): Boolean
    /**
     * Returns false when the flag has no value, as Firebase getBoolean does for missing keys.
     */
    fun isTireReservationBrief(): Boolean

    /**
     * 타이어 교체 수량 선택 유도 바텀시트
     */
    suspend fun getTireQuantityFlowInfo(): TireQuantityFlowInfo
}
