package kr.co.mibevik.feature.easystartflow.carregistrationinfo.model

/**
 * UI 에 사용하는 차종 상세 정보 모델
 * 
 * @property macarServerId 마이카 id
 * @property brandLogoImageUrl 제조사 로고 Url
 * @property displayCarModelName 차종 이름
 * @property firstRegistrationDate 최초 등록일
 * @property displacement 배기량
 * @property fuelType 연료 타입
 * @property tireSize 타이어 크기
 * @property recallCount 리콜 횟수 - 정보 없는 경우 null
 * @property inspectionDate 최근 점검일 - 정보 없는 경우 null
 * 
 */
data class CarInfoUiModel(
    val macarServerId: Long,
    val brandLogoImageUrl: String,
    val displayCarModelName: String,
    val firstRegistrationDate: String,
    val displacement: String,
    val fuelType: String,
    val tireSize: String,
    val recallCount: Int? = null,
    val inspectionDate: String? = null
)
