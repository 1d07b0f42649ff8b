package kr.co.mibevik.feature.recommendreservation.schedule

import java.time.LocalDateTime
import kr.co.mibevik.core.model.place.PlaceAddress
import kr.co.mibevik.core.model.reservation.Coupon
import kr.co.mibevik.core.model.reservation.ReservationSchedule
import kr.co.mibevik.feature.recommendreservation.schedule.model.ReservationDailyModel

/**
 * Sealed, so an exhaustive when must handle all five states. Success alone carries data; all its
 * fields have defaults, so Success() builds with zero ids, empty strings and lists, and null
 * selected day, time and coupon.
 */
sealed interface RecommendReservationScheduleUiState {
    data object Loading : RecommendReservationScheduleUiState
    data object None : RecommendReservationScheduleUiState
    data object Error : RecommendReservationScheduleUiState
    /**
     * A state separate from Error, so a when can branch on a denied permission apart from a
     * general failure.
     */
    data object PermissionDenied : RecommendReservationScheduleUiState

    /**
     * @param address 예약 장소의 주소
     * @param macarId 맥카 ID
     * @param placeIds 예약 장소 ID 목록
     * @param productId 추천 상품 ID
     * @param isEnableLocationChange 위치 변경 가능 여부. true인 경우, 위치 변경 가능. false인 경우, 위치 변경 불가능.
     * @param selectedScheduleDay 선택된 예약 일자
     * @param selectedScheduleTime 선택된 예약 시간
     * @param dailySchedules 선택된 예약 멤버들의 전체 일정 목록
     * @param hourlySchedules 선택된 예약 일자의 시간 선택 가능 목록
     * @param isShowHourlyScheduleLoading 시간 선택 가능 목록 로딩 여부
     * @param isUpdateSchedule 예약 일정 수정 여부
     * @param from 예약 화면 진입 경로
     * @param flowStartName 예약 플로우 시작 화면명
     */
    data class Success(
        val address: PlaceAddress = PlaceAddress(
            "",
            "",
            "",
        ),
        val macarId: Long = 0L,
        val placeIds: List<Long> = emptyList(),
        val productId: Long = 0L,

        val productGroupType: String = "",

        val selectedScheduleDay: LocalDateTime? = null,
        val selectedScheduleTime: LocalDateTime? = null,

        val dailySchedules: List<ReservationDailyModel> = emptyList(), // 멤버의 일별 스케쥴

        val hourlySchedules: List<ReservationSchedule> = emptyList(),
        val bestCoupon: Coupon? = null,

        val isShowHourlyScheduleLoading: Boolean = false, // 멤버의 시간 별 스케쥴 로딩 상태
        val isEnableLocationChange: Boolean = true,
        val isUpdateSchedule: Boolean = false,
        val from: String = "",
        val flowStartName: String = "" // 예약 화면 시작 명
    ) : RecommendReservationScheduleUiState
}
