package kr.co.mibevik.feature.easystartflow.carregistrationinfo.model

import kr.co.mibevik.core.model.macar.MaintenanceSchedule

/**
 * UI 에 사용하는 소모품 교체 주기 모델
 * 
 * @property expectedDistanceKm 예상 주행거리 (km)
 * @property maintenanceList 소모품 정보 리스트
 * 
 */
data class MaintenanceInfoUiModel(
    val expectedDistanceKm: Int = 0,
    val maintenanceList: List<MaintenanceSchedule> = emptyList()
)
