package kr.co.mibevik.feature.easystartflow.carregistrationinfo

/**
 * 차량 정보 불러오기 화면의 카드 타입
 *
 * - CarInfoCard (차량 기본 정보)
 * - MaintenanceInfoCard (소모품 교체 정보)
 * - LoadingComplete (불러오기 완료)
 */
enum class Type {
    /**
     * Ordinals follow this declaration order; reordering changes ordinal and compareTo results.
     */
    LoadingComplete,
    CarInfoCard,
    MaintenanceInfoCard,
    DefaultInfoCard
}
