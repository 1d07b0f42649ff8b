/*
 * Builds a short, distance-ordered list of upcoming maintenance schedules for one vehicle. It
 * loads the vehicle's maintenance entries and the essential-item standard on the IO dispatcher,
 * and keeps only distance-based maintenance entries whose standard care icon matches an essential
 * item code. The oil schedule goes first, and the tire schedule is placed second only once the
 * expected distance reaches its period. Any exception thrown while loading or mapping is returned
 * as a failed Result instead of being rethrown.
 */
package kr.co.mibevik.core.domain.usecase

import com.bellemex.milavo.util.MaintenanceUtils
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kr.co.mibevik.core.common.di.annotation.MibevikDispatcher
import kr.co.mibevik.core.common.di.annotation.MibevikDispatchers
import kr.co.mibevik.core.data.repository.standard.StandardRepository
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository
import kr.co.mibevik.core.model.diary.Maintenance
import kr.co.mibevik.core.model.diary.MaintenanceType
import kr.co.mibevik.core.model.macar.MaintenanceSchedule
import kr.co.mibevik.core.model.standard.EssentialMaintenanceItem

@Singleton
class GetMaintenanceListUseCase @Inject constructor(
    private val vehicleRepository: VehicleRepository,
    private val standardRepository: StandardRepository,
    @MibevikDispatcher(MibevikDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(expectedDistanceKm: Int, macarObjectId: String): Result<List<MaintenanceSchedule>> =
        withContext(ioDispatcher) {
            try {
                // Each async is awaited at once, so the two loads run one after the other, not in
                // parallel.
                val maintenances = async { vehicleRepository.fetchMacarTypes(macarObjectId) }.await()
                val essentialMaintenanceList = async { standardRepository.getEssentialMaintenanceItems() }.await()

                Result.success(getFilteringEssentialMaintenances(expectedDistanceKm, maintenances, essentialMaintenanceList))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    companion object {
        /**
         * Maximum number of schedules returned.
         */
        private const val LIST_SIZE = 4
    }

    private fun getFilteringEssentialMaintenances(
        expectedDistanceKm: Int,
        maintenances: List<Maintenance>,
        essentialMaintenanceList: List<EssentialMaintenanceItem>
    ): List<MaintenanceSchedule> {
        val schedules = maintenances
            .filter { it.type == MaintenanceType.Maintenance && it.distance != 0 }
            .filter {
                // Entries without a standard care item fall back to "default", so they survive
                // only if an essential item has that code.
                val itemType = MaintenanceUtils.getStandardCareItem(it.name)?.icon ?: "default"
                essentialMaintenanceList.any { essential -> essential.code == itemType }
            }.sortedBy { it.distance }
            .map { maintenance ->
                val itemType = MaintenanceUtils.getStandardCareItem(maintenance.name)?.icon ?: "default"

                // Negative month or distance values below are clamped to zero.
                val item = essentialMaintenanceList.find { it.code == itemType }

                MaintenanceSchedule(
                    item?.icon ?: "",
                    item?.code.orEmpty(),
                    item?.name.orEmpty(),
                    if (maintenance.month > 0) maintenance.month else 0,
                    if (maintenance.distance > 0) maintenance.distance else 0,
                    maintenance.alarmType
                )
            }
        val oilSchedule = schedules.firstOrNull { it.code == "oil_set" || it.code == "engine_oil" }
        // With no tire schedule the result is empty, even when an oil schedule exists.
        val tireSchedule = schedules.firstOrNull { it.code == "tire" } ?: return emptyList()

        // Oil first; the tire entry leads the rest only once the expected distance reaches its period
        val result = if (expectedDistanceKm < tireSchedule.periodDistance) {
            // Example: tire period 40000 and expected 30000 give oil, then every other schedule,
            // tire included, in distance order.
            listOf(oilSchedule) + schedules.filter { it.code != "oil_set" && it.code != "engine_oil" }
        } else {
            // Example: expected 50000 gives oil, tire, then only schedules whose period is at
            // least 40000.
            listOf(oilSchedule, tireSchedule) + schedules.filter {
                it.code != "oil_set" && it.code != "engine_oil" && it.code != "tire"
                    && it.periodDistance >= tireSchedule.periodDistance
            }
        }

        // This drops a missing oil schedule, then keeps at most four entries.
        return result
            .filterNotNull()
            .take(LIST_SIZE)
    }
}
