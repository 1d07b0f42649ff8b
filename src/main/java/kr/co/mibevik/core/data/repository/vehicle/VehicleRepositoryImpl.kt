/*
 * Serves vehicle data by combining a local store, stored preferences and three network APIs. The
 * current vehicle comes from an object id held in preferences, which is looked up in the store and
 * re-emitted only when it changes. The mileage-sync flag is built on top of that stream. Suspend
 * calls here that touch the store switch to the main dispatcher, and network calls run on the IO
 * dispatcher. Maintenance types fetched from the network are written back to the store. Some calls
 * turn failures into empty, null or error results instead of throwing.
 */
package kr.co.mibevik.core.data.repository.vehicle

import com.bellemex.milavo.db.toDomain
import com.bellemex.milavo.realm.data.RmType
import kotlin.KotlinNullPointerException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import javax.inject.Inject
import javax.inject.Singleton
import kr.co.mibevik.core.common.di.annotation.MibevikDispatcher
import kr.co.mibevik.core.common.di.annotation.MibevikDispatchers
import kr.co.mibevik.core.data.helper.MacarDataAccessHelper
import kr.co.mibevik.core.database.dao.macar.MacarDao
import kr.co.mibevik.core.model.diary.Diary
import kr.co.mibevik.core.model.diary.Maintenance
import kr.co.mibevik.core.model.diary.toDbType
import kr.co.mibevik.core.model.macar.Macar
import kr.co.mibevik.core.model.paging.PaginationWrapper
import kr.co.mibevik.core.model.vehicledatasync.VehicleDataSyncType
import kr.co.mibevik.core.model.vehicleservice.VehicleServiceInfo
import kr.co.mibevik.core.model.vehiclespecification.VehicleSpecification
import kr.co.mibevik.core.network.api.CarisyouApi
import kr.co.mibevik.core.network.api.MacarApi
import kr.co.mibevik.core.network.api.PublicDataApi
import kr.co.mibevik.core.network.model.response.toDomain
import kr.co.mibevik.core.network.model.response.carisyou.toDomain
import kr.co.mibevik.core.network.model.response.diary.toDomain
import kr.co.mibevik.core.network.model.response.publicdata.toDomain
import kr.co.mibevik.core.sharedpreference.PreferencesDataSource

@Singleton
class VehicleRepositoryImpl @Inject constructor(
    @MibevikDispatcher(MibevikDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
    @MibevikDispatcher(MibevikDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val preferencesDataSource: PreferencesDataSource,
    private val macarApi: MacarApi,
    private val macarDao: MacarDao,
    private val macarDataAccessHelper: MacarDataAccessHelper,
    private val carisyouApi: CarisyouApi,
    private val publicDataApi: PublicDataApi,
) : VehicleRepository {
    /**
     * The first flowOn moves only the preference source onto IO, and the second runs mapLatest's
     * store lookup on main. A null id, or an id the store no longer holds, emits null. A new id
     * cancels a lookup still in progress. Repeated equal vehicles are dropped.
     */
    override val currentMacar: Flow<Macar?> =
        preferencesDataSource.currentMacarObjectId
            .flowOn(ioDispatcher)
            .mapLatest { macarObjectId ->
                macarObjectId?.let { macarDao.getMacar(it)?.toDomain() }
            }
            .flowOn(mainDispatcher)
            .distinctUntilChanged()

    override suspend fun getCurrentMacar(): Macar? = macarDataAccessHelper.getCurrentMacar()

    override suspend fun getMacar(objectId: String): Macar? = withContext(mainDispatcher) {
        macarDao.getMacar(objectId)?.toDomain()
    }

    override suspend fun getMacarList(): List<Macar> = withContext(mainDispatcher) {
        macarDao.getAllMacar().map { it.toDomain() }
    }

    /**
     * Null when no current vehicle is set; otherwise that vehicle's server id, not its object id.
     */
    override suspend fun getMacarId(): Long? = macarDataAccessHelper.getCurrentMacar()?.serverId

    override suspend fun getMaintenanceDiaries(
        page: Int,
        size: Int,
        macarObjectId: String,
        category: String,
    ): PaginationWrapper<List<Diary>> = withContext(ioDispatcher) {
        try {
            macarApi.getMaintenanceDiaries(
                macarObjectId = macarObjectId,
                category = category,
                page = page,
                size = size,
            ).toDomain { it.map { diary -> diary.toDomain() } }
        } catch (e: Exception) {
            // A KotlinNullPointerException raised by the call or its mapping becomes an empty page
            // marked last, so paging stops instead of failing. Every other exception is rethrown
            // to the caller.
            if (e is KotlinNullPointerException) {
                PaginationWrapper(emptyList(), isLast = true)
            } else {
                throw e
            }
        }
    }

    override suspend fun getMacarType(
        macarObjectId: String,
    ): List<Maintenance> = withContext(mainDispatcher) {
        // Reads the stored types for that vehicle without a network call; see fetchMacarTypes for
        // refreshing them.
        macarDao.getTypes(macarObjectId).map(RmType::asMaintenance)
    }

    /**
     * Emits false when there is no current vehicle or when companyOf does not recognise its
     * company. Otherwise it follows the stored connected-car availability for that vehicle's
     * server id. flatMapLatest drops the old availability stream whenever the current vehicle
     * changes.
     */
    override fun getCurrentMacarMileageDataSyncEnabled(): Flow<Boolean> = currentMacar
        .flatMapLatest { currentMacar ->
            if (currentMacar == null || VehicleDataSyncType.companyOf(currentMacar.company) == null) {
                flowOf(false)
            } else {
                preferencesDataSource.getConnectedCarAvailability(currentMacar.serverId)
            }
        }
        .distinctUntilChanged()

    override fun getAllMacarCount(): Flow<Int> = macarDao.getAllMacarCount()
        .distinctUntilChanged()

    override suspend fun fetchMacarTypes(
        macarObjectId: String,
    ): List<Maintenance> = withContext(ioDispatcher) {
        // Fetches on IO, then replaces the stored types on main before returning the same mapped
        // list. If the store update throws, the fetched list is not returned.
        macarApi.getMacarType(macarObjectId)
            .map { it.toDomain() }
            .also {
                withContext(mainDispatcher) {
                    macarDao.updateTypes(it.map { type -> type.toDbType() })
                }
            }
    }

    override suspend fun createMacarByNumber(
        vehicleNumber: String,
        ownerName: String,
    ): VehicleSpecificationResult<VehicleSpecification> = try {
        // Runs on the caller's dispatcher. Any exception from the request or its mapping is
        // returned as an Error result rather than thrown.
        carisyouApi.createCarInfoMacar(vehicleNumber, ownerName).toDomain()
    } catch (e: Exception) {
        VehicleSpecificationResult.Error(e)
    }

    override suspend fun createVehicleServiceInfo(
        macarServerId: Long,
        vehicleNumber: String,
    ): VehicleServiceInfo = withContext(ioDispatcher) {
        // Unlike getRecallCount, exceptions from this request and the one below reach the caller
        // unchanged.
        publicDataApi.createVehicleInfo(
            macarServerId = macarServerId,
            vehicleNumber = vehicleNumber,
        ).toDomain()
    }

    override suspend fun getVehicleServiceInfo(
        macarServerId: Long,
        vehicleNumber: String,
    ): VehicleServiceInfo = withContext(ioDispatcher) {
        publicDataApi.getVehicleInfo(
            macarServerId = macarServerId,
            vehicleNumber = vehicleNumber,
        ).toDomain()
    }

    override suspend fun getRecallCount(vehicleNumber: String): Int? = withContext(ioDispatcher) {
        try {
            // Counts the recall entries, so a vehicle with none gives 0. Any exception gives null,
            // which lets callers tell a failed lookup apart from zero recalls.
            publicDataApi.getRecall(vehicleNumber)
                .toDomain()
                .recalls
                .size
        } catch (e: Exception) {
            null
        }
    }
}
