/*
 * Fetches the inventory for the given type's code and keeps only the items whose date window
 * includes today, using the private extension below.
 */
package kr.co.mibevik.core.domain.usecase

import com.bellemex.milavo.util.enums.InventoryType
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kr.co.mibevik.core.data.repository.advertisement.AdvertisementRepository
import kr.co.mibevik.core.model.inventory.InventoryItem

/**
 * 인벤토리에서 기간 유효한 아이템만 index 오름차순으로 리턴.
 *
 * startDate/endDate가 하나라도 null이면 유효하지 않은 것으로 필터됨.
 */
@Singleton
class GetValidInventoryItemsUseCase @Inject constructor(
    private val advertisementRepository: AdvertisementRepository,
) {
    suspend operator fun invoke(type: InventoryType): List<InventoryItem> {
        val inventory = advertisementRepository.getInventory(type.code)
        // Today is read once in the system default time zone, so every item is checked against the
        // same day.
        val now = LocalDate.now()
        return inventory.items
            .filter { it.isValidForDate(now) }
            .sortedBy { it.index }
    }
}

private fun InventoryItem.isValidForDate(currentDate: LocalDate): Boolean {
    val start = startDate ?: return false
    val end = endDate ?: return false
    // Both bounds are inclusive, so an item ending today still passes, while one starting tomorrow
    // does not.
    return !currentDate.isBefore(start) && !currentDate.isAfter(end)
}
