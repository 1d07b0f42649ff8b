/*
 * Declares the lookups callers use for standards: a parent model name, a brand, and the list of
 * essential maintenance items.
 */
package kr.co.mibevik.core.data.repository.standard

import kr.co.mibevik.core.model.standard.EssentialMaintenanceItem
import kr.co.mibevik.core.model.standard.Standard

interface StandardRepository {
    suspend fun getParentModel(standardId: Long): String?
    suspend fun getBrand(standardId: Long): Standard?
    suspend fun getEssentialMaintenanceItems(): List<EssentialMaintenanceItem>
}
