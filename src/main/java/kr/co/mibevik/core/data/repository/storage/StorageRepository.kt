/*
 * Declares the suspending lookup of storage signing info, which may be null.
 */
package kr.co.mibevik.core.data.repository.storage

import kr.co.mibevik.core.model.aws.StorageSignInfo

interface StorageRepository {
    suspend fun getStorageSignInfo(): StorageSignInfo?
}
