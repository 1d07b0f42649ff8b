/*
 * Contract for loading a single inventory by name, or several inventories from one names string.
 */
package kr.co.mibevik.core.data.repository.advertisement

import kr.co.mibevik.core.model.inventory.Inventory

interface AdvertisementRepository {
    suspend fun getInventory(name: String): Inventory
    suspend fun getInventories(names: String): List<Inventory>
}
