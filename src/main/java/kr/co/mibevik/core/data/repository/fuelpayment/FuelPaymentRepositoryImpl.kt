/*
 * Works out per-user sync-enabled flags by combining a preference flow with database flows of
 * linked-card and point-card records. Each public method merges its reactive sources with combine
 * and then drops repeated values, so collectors get a new Boolean only when the answer changes.
 * Instances keep no state of their own between calls.
 */
package kr.co.mibevik.core.data.repository.fuelpayment

import com.bellemex.milavo.util.enums.PointCardType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kr.co.mibevik.core.database.dao.linkedcard.user.LinkedCardUserDao
import kr.co.mibevik.core.database.dao.pointcard.PointCardDao
import kr.co.mibevik.core.database.dao.pointcard.user.PointCardUserDao
import kr.co.mibevik.core.model.linkedcard.user.isLinked
import kr.co.mibevik.core.model.linkedcard.user.toDomain
import kr.co.mibevik.core.sharedpreference.PreferencesDataSource

@Singleton
class FuelPaymentRepositoryImpl @Inject constructor(
    private val preferencesDataSource: PreferencesDataSource,
    private val linkedCardUserDao: LinkedCardUserDao,
    private val pointCardUserDao: PointCardUserDao,
    private val pointCardDao: PointCardDao,
) : FuelPaymentRepository {

    /**
     * combine waits until both the preference flow and the DAO flow have emitted once, then
     * re-evaluates whenever either emits again.
     */
    override fun getUserLinkedCardDataSyncEnabled(userSocialId: String): Flow<Boolean> =
        preferencesDataSource.hanaCardAvailability
            .combine(linkedCardUserDao.getLinkedCardUserByUserId(userSocialId)) { available, linkedCardUser ->
                if (!available || linkedCardUser == null) {
                    // If the preference is off or no user row is stored, the result is false and
                    // the record is never converted.
                    return@combine false
                }

                linkedCardUser.toDomain()?.isLinked == true
            }
            .distinctUntilChanged()

    /**
     * The result is true when either the GS or the HD check is true; for example, GS false and HD
     * true gives true.
     */
    override fun getUserPointCardDataSyncEnabled(userSocialId: String): Flow<Boolean> =
        combine(
            getUserGSPointCardDataSyncEnabled(userSocialId),
            getUserHDPointCardDataSyncEnabled(userSocialId),
        ) { isGsLinked, isHdLinked -> isGsLinked || isHdLinked }
            .distinctUntilChanged()

    /**
     * GS needs both a point-card user row and a point-card row for the same user and type, and
     * either one missing gives false.
     */
    private fun getUserGSPointCardDataSyncEnabled(userSocialId: String): Flow<Boolean> =
        combine(
            pointCardUserDao.getPointCardUserByUserIdAndType(userSocialId, PointCardType.GS.intValue()),
            pointCardDao.getPointCardByUserIdAndType(userSocialId, PointCardType.GS.intValue()),
        ) { user, card -> user != null && card != null }
            .distinctUntilChanged()

    /**
     * HD checks only the point-card user row, unlike GS, which also requires a card row.
     */
    private fun getUserHDPointCardDataSyncEnabled(userSocialId: String): Flow<Boolean> =
        pointCardUserDao.getPointCardUserByUserIdAndType(userSocialId, PointCardType.HD.intValue())
            .map { it != null }
            .distinctUntilChanged()
}
