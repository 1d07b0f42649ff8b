/*
 * Provides the single shared storage repository by passing each signing-info request straight to
 * the injected data access helper, with no caching or mapping.
 */
package kr.co.mibevik.core.data.repository.storage

import javax.inject.Inject
import javax.inject.Singleton

import kr.co.mibevik.core.data.helper.StorageDataAccessHelper
import kr.co.mibevik.core.model.aws.StorageSignInfo

@Singleton
class StorageRepositoryImpl @Inject constructor(
    private val storageDataAccessHelper: StorageDataAccessHelper
) : StorageRepository {
    override suspend fun getStorageSignInfo(): StorageSignInfo? {
        return storageDataAccessHelper.getStorageSignInfo()
    }
}
