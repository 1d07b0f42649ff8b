package kr.co.mibevik.feature.easystartflow.carregistrationinfo

/**
 * 차량 등록 화면에서 사용할 Intent extra 키 상수들.
 */
object CarRegistrationInfoExtraKey {
    const val EXTRA_CAR_NUMBER = "car_number"
    const val EXTRA_CAR_OWNER_NAME = "car_owner_name"
    /**
     * Same value this activity passes as the "from" extra.
     */
    const val FROM_NEW = "New"
}
