/*
 * Implements those lookups over a network API, caching fetched standards by id so that repeated
 * parent-model and brand lookups reuse one response. Both lookups walk a standard's parent chain
 * to the first entry at a fixed depth. Maintenance items are fetched anew on each call, and all
 * network work runs on the injected IO dispatcher.
 */
package kr.co.mibevik.core.data.repository.standard

import android.util.LruCache
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kr.co.mibevik.core.common.di.annotation.MibevikDispatcher
import kr.co.mibevik.core.common.di.annotation.MibevikDispatchers
import kr.co.mibevik.core.model.standard.EssentialMaintenanceItem
import kr.co.mibevik.core.model.standard.Standard
import kr.co.mibevik.core.network.api.StandardApi
import kr.co.mibevik.core.network.model.response.standard.ResponseStandard
import kr.co.mibevik.core.network.model.response.standard.toDomain
import kr.co.mibevik.core.network.model.response.standard.toEssentialMaintenanceItem

@Singleton
internal class StandardRepositoryImpl @Inject constructor(
    private val standardApi: StandardApi,
    @MibevikDispatcher(MibevikDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : StandardRepository {

    /**
     * Holds at most five responses, evicting the least recently used one first.
     */
    private val standardCache = LruCache<Long, ResponseStandard>(5)

    private suspend fun getStandardWithCache(standardId: Long): ResponseStandard? {
        return withContext(ioDispatcher) {
            // A cache hit returns at once, with no network call.
            standardCache[standardId]?.let { return@withContext it }

            // Any thrown failure becomes null, and nulls are not cached, so a later call retries.
            val response = runCatching { standardApi.getStandard(standardId) }.getOrNull()
            response?.let {
                standardCache.put(standardId, it)
            }
            response
        }
    }

    override suspend fun getParentModel(standardId: Long): String? {
        // Ids of 20 or below yield null without any fetch.
        if (standardId <= MOTORCYCLE_STANDARD_ID) {
            return null
        }

        val response = getStandardWithCache(standardId) ?: return null
        // The sequence starts at the response itself, so a depth-3 standard returns its own name,
        // and a depth-4 one returns its parent's.
        val parentModel = generateSequence(response) { it.parent }
            .firstOrNull { it.depth == 3 }

        return parentModel?.name
    }

    override suspend fun getBrand(standardId: Long): Standard? {
        val response = getStandardWithCache(standardId) ?: return null
        val brand = generateSequence(response) { it.parent }
            .firstOrNull { it.depth == 2 }
        return brand?.toDomain()
    }

    /**
     * Unlike the cached lookups, a failing API call here propagates to the caller.
     */
    override suspend fun getEssentialMaintenanceItems(): List<EssentialMaintenanceItem> {
        return withContext(ioDispatcher) {
            standardApi.getEssentialMaintenanceItems()
                .map { it.toEssentialMaintenanceItem() }
        }
    }

    companion object {
        private const val MOTORCYCLE_STANDARD_ID = 20
    }
}
