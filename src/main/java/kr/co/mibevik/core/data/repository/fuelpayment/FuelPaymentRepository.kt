/*
 * Declares per-user flows that report whether linked-card or point-card data sync is enabled.
 */
package kr.co.mibevik.core.data.repository.fuelpayment

import kotlinx.coroutines.flow.Flow

interface FuelPaymentRepository {
    fun getUserLinkedCardDataSyncEnabled(userSocialId: String): Flow<Boolean>
    fun getUserPointCardDataSyncEnabled(userSocialId: String): Flow<Boolean>
}
