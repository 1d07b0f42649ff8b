package kr.co.mibevik.core.data.repository.reservation

import java.time.LocalDateTime
import kr.co.mibevik.core.model.image.Image
import kr.co.mibevik.core.model.paging.PaginationWrapper
import kr.co.mibevik.core.model.payment.PaymentMethod
import kr.co.mibevik.core.model.reservation.Coupon
import kr.co.mibevik.core.model.reservation.GiftCard
import kr.co.mibevik.core.model.reservation.PurchaseRemindUserInfo
import kr.co.mibevik.core.model.reservation.Reservation
import kr.co.mibevik.core.model.reservation.ReservationSchedule
import kr.co.mibevik.core.network.model.request.reservation.RequestReservationProduct

/**
 * Reservation data contract. The isCheckDelayTime default of true lives on this interface, and
 * Kotlin forbids overriding implementations from redeclaring it. createReservation takes the
 * network module's RequestReservationProduct directly, so callers of that method depend on the
 * network request type.
 */
interface ReservationRepository {


    /**
     * 예약
     */

    suspend fun getReservationStartFlow(): String?

    /**
     * Coupons for a vehicle, keyed only by its ID. getCouponsForProduct also takes a product and a
     * product group.
     */
    suspend fun getCoupons(macarId: Long): List<Coupon>

    /**
     * Coupon lookup keyed by vehicle, product and product group together. All three IDs are
     * required.
     */
    suspend fun getCouponsForProduct(macarId: Long, productId: Long, productGroupId: Long): List<Coupon>

    /**
     * 구매 리마인드 사용자 정보 조회
     *
     * @param macarId 차량 ID
     * @return [PurchaseRemindUserInfo]
     */
    suspend fun getPurchaseRemindUserInfo(macarId: Long): PurchaseRemindUserInfo

    /**
     * 기프트 카드 조회
     * @return [GiftCard]
     */
    suspend fun getGiftCard(): GiftCard?

    /**
     * 쿠폰 코드 입력(기프트 카드)
     */
    suspend fun inputCouponCode(macarId: Long, couponCode: String): Coupon

    /**
     * 예약하기
     * @param begin 예약 조회 시작 날짜 - "yyyy-MM-dd HH:mm"
     * @param end 예약 조회 마지막 날짜 - "yyyy-MM-dd HH:mm"
     * @param fuelType 연료 타입
     * @param placeId 장소 아이디
     * @param placeName 장소 이름
     * @param placeAddress 장소 주소
     * @param price 예약 가격
     * @param productGroupId 상품 그룹 아이디
     * @param productGroupName 상품그룹 이름
     * @param productGroupSection 상품그룹 종류(주유, 정비, 점검)
     * @param productGroupType 예약 상품 그룹 종류(oldbird, workfine)
     * @param productId 예약 상품 아이디
     * @param productName 예약 상품 이름
     * @param productImageUrl 예약 상품 이미지
     * @param macarId 차량 아이디
     * @param macarCompany 차량 회사(Audi, BMW 등)
     * @param macarName 차량 이름(A6 2.5 Premium, M2000 등)
     * @param macarGrade 차량 등급
     * @param requestReservationProducts 차량 별 연료 타입 별 해당 제품 리스트
     * @return [Reservation]
     */
    suspend fun createReservation(
        begin: String,
        end: String,
        fuelType: String,
        placeId: Long,
        placeName: String,
        placeAddress: String,
        price: Int,
        productGroupId: Long,
        productGroupName: String,
        productGroupSection: String,
        productGroupType: String,
        productId: Long,
        productName: String,
        productImageUrl: String,
        macarId: Long,
        macarCompany: String,
        macarName: String,
        macarGrade: String,
        requestReservationProducts: List<RequestReservationProduct>,
    ): Reservation

    /**
     * 예약 내역 조회
     *
     * @param macarId
     * @param size
     * @return [List<Reservation>]
     */
    suspend fun getReservations(
        macarId: Long,
        status: List<String>,
        page: Int,
        size: Int,
    ): PaginationWrapper<List<Reservation>>

    /**
     * Overload without status filter or paging. It returns a plain list, so callers get no page
     * metadata, unlike the paginated variant above.
     */
    suspend fun getReservations(macarId: Long): List<Reservation>

    /**
     * 예약 내역 상세조회
     *
     * @param reservationId
     */
    suspend fun getReservation(reservationId: Long, isPartialCancel: Boolean): Reservation

    /**
     * 예약 내역 삭제
     *
     * @param reservationId
     */
    suspend fun deleteReservation(reservationId: Long)

    /**
     * 예약 일정 조회(월 별): 예약 하기보기 -> 주유하기(달력 선택 영역)
     * oldbird(주유), workfine(정비)
     * @param placeId 장소 아이디
     * @param startDate 예약 상품 조회 시작 날짜
     * @param endDate 예약 상품 조회 마지막 날짜
     * @param productId 예약 상품 아이디
     * @param groupType 예약 그룹 상품 분류(oldbird, workfine) / 주유, 정비
     * @param macarId 차량 아이디
     * @param isCheckDelayTime 남은 시간에 따라 예약이 막히는 유무
     * @return  [List<ReservationSchedule>]
     */
    suspend fun getReservationDailySchedules(
        placeId: Long,
        startDate: LocalDateTime,
        endDate: LocalDateTime,
        productId: Long,
        groupType: String,
        macarId: Long,
        isCheckDelayTime: Boolean = true
    ): List<ReservationSchedule>

    /**
     * 예약 일정 조회(시간, 일별): 예약하기 보기 -> 주유하기(시간 필터 선택 영역)
     * oldbird(주유), workfine(정비)
     * @param placeIds 장소 아이디
     * @param date 상품 예약 조회하는 날짜
     * @param groupType 예약 그룹 상품 분류(oldbird, workfine)
     * @param macarId 차량 아이디
     * @param productId 예약 상품 아이디
     * @return [List<ReservationSchedule>]
     */
    suspend fun getReservationHourlySchedules(
        placeIds: List<Long>,
        date: LocalDateTime,
        groupType: String,
        macarId: Long,
        productId: Long,
    ): List<ReservationSchedule>

    /**
     * Images are looked up by a place and product pair. Both IDs are required, and the result is a
     * plain list without paging.
     */
    suspend fun getReservationImagesByPlaceAndProduct(
        placeId: Long,
        productId: Long
    ): List<Image>

    /**
     * 예약 하기 -> 가능한 결제수단 조회
     * @param macarId 차량 아이디
     * @param placeId 장소 아이디
     * @return [List<PaymentMethod>]
     */
    suspend fun getAvailableMethods(
        macarId: Long,
        placeId: Long
    ): List<PaymentMethod>
}
