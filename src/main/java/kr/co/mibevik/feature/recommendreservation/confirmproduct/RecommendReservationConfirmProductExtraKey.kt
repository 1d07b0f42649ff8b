package kr.co.mibevik.feature.recommendreservation.confirmproduct

/**
 * [RecommendReservationConfirmProductActivity] 및 결제 화면에서 사용하는 [Intent] Extra 키들을 모아 둔 객체입니다.
 */
object RecommendReservationConfirmProductExtraKey {

    /** 선택한 장소 ID를 담는 Extra 키 */
    const val EXTRA_SELECTED_PLACE_ID = "selectedPlaceId"

    /** 선택한 예약 일시를 담는 Extra 키 */
    const val EXTRA_SELECTED_RESERVATION_DATE = "selectReservationDate"

    /** 상품 그룹 ID를 담는 Extra 키 */
    const val EXTRA_PRODUCT_GROUP_ID = "productGroupId"

    /** 장소 순위를 담는 Extra 키 */
    const val EXTRA_PLACE_RANK = "placeRank"

    /** 위치 정보를 담는 Extra 키 */
    const val EXTRA_LOCATION = "location"

    /** 결제 화면으로 전달하는 부가 정보를 담는 Extra 키 */
    const val EXTRA_INFO = "ExtraInfo"

    /** 예약 완료 여부를 담는 Extra 키 */
    const val EXTRA_IS_COMPLETED = "isCompleted"

    /** 노출 영역 ID를 담는 Extra 키 */
    const val EXTRA_EXPOSE_AREA_ID = "exposeAreaId"

    /** 타겟 상품의 인덱스를 담는 Extra 키 */
    const val EXTRA_TARGET_PRODUCT_INDEX = "TargetProductIndex"

    /** 추천 예약을 통한 진입인지 여부를 담는 Extra 키 */
    const val EXTRA_IS_RECOMMEND_RESERVATION = "isRecommendReservation"
}
