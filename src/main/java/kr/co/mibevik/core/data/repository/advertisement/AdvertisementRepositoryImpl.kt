package kr.co.mibevik.core.data.repository.advertisement

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import kr.co.mibevik.core.common.di.annotation.MibevikDispatcher
import kr.co.mibevik.core.common.di.annotation.MibevikDispatchers
import kr.co.mibevik.core.data.util.VersionProvider
import kr.co.mibevik.core.model.inventory.Inventory
import kr.co.mibevik.core.network.api.AdvertisementApi
import kr.co.mibevik.core.network.model.response.inventory.toDomain

@Singleton
class AdvertisementRepositoryImpl @Inject constructor(
    private val advertisementApi: AdvertisementApi,
    private val versionProvider: VersionProvider,
    @MibevikDispatcher(MibevikDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : AdvertisementRepository {
    override suspend fun getInventory(name: String): Inventory = withContext(ioDispatcher) {
        advertisementApi.getInventory(name, versionProvider.getVersionName()).toDomain()
    }
    override suspend fun getInventories(names: String): List<Inventory> = withContext(ioDispatcher) {
        // The names string goes to the API unchanged. The response list is mapped one element at a
        // time, so an empty response gives an empty list.
        advertisementApi.getInventories(names, versionProvider.getVersionName()).map {
            it.toDomain()
        }
    }
}
