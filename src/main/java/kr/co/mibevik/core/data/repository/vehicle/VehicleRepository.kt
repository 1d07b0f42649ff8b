package kr.co.mibevik.core.data.repository.vehicle

import kotlinx.coroutines.flow.Flow

import kr.co.mibevik.core.model.diary.Diary
import kr.co.mibevik.core.model.diary.Maintenance
import kr.co.mibevik.core.model.macar.Macar
import kr.co.mibevik.core.model.paging.PaginationWrapper
import kr.co.mibevik.core.model.vehicleservice.VehicleServiceInfo
import kr.co.mibevik.core.model.vehiclespecification.VehicleSpecification

interface VehicleRepository {
    /// 차량 번호로 새로운 마이카 추가
    suspend fun createMacarByNumber(vehicleNumber: String, ownerName: String): VehicleSpecificationResult<VehicleSpecification>

    /// 차량 서비스 정보 저장
    suspend fun createVehicleServiceInfo(macarServerId: Long, vehicleNumber: String): VehicleServiceInfo

    // 마이카 한개 조회 (by object id)
    suspend fun getMacar(objectId: String): Macar?

    //모든 마이카 불러오기
    suspend fun getMacarList(): List<Macar>

    /// macar id 가져오기
    suspend fun getMacarId(): Long?

    // 마이카 갯수 불러오기
    fun getAllMacarCount(): Flow<Int>

    // 현재 마이카 주행거리 데이터 동기화 여부
    fun getCurrentMacarMileageDataSyncEnabled(): Flow<Boolean>

    //현재 마이카
    val currentMacar: Flow<Macar?>

    suspend fun getCurrentMacar(): Macar?

    /// 차량 서비스 정보 가져오기
    suspend fun getVehicleServiceInfo(macarServerId: Long, vehicleNumber: String): VehicleServiceInfo

    // 마이카 유지보수 정보
    suspend fun fetchMacarTypes(macarObjectId: String): List<Maintenance>

    // 현재 마이카의 유지보수 정보
    suspend fun getMacarType(macarObjectId: String): List<Maintenance>

    /// 리콜 현황 가져오기
    suspend fun getRecallCount(vehicleNumber: String): Int?

    //해당 마이카 정비 기록 불러오기
    suspend fun getMaintenanceDiaries(
        page: Int,
        size: Int,
        macarObjectId: String,
        category: String,
    ): PaginationWrapper<List<Diary>>
}
