/*
 * Reads point cards from Realm through one helper and returns them as Flows built from
 * asynchronous queries. A single card is chosen by the pair of owner social id and numeric type,
 * and the full list applies no filter.
 */
package kr.co.mibevik.core.database.dao.pointcard

import com.bellemex.milavo.realm.data.RmCard
import com.bellemex.milavo.realm.helper.RealmCardHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kr.co.mibevik.core.database.extension.asFlow

@Singleton
class PointCardDaoImpl @Inject constructor(
    private val dbRealmCardHelper: RealmCardHelper
) : PointCardDao {

    /**
     * Both equalTo conditions must hold together. If more than one card matches the pair, only the
     * first is emitted.
     */
    override fun getPointCardByUserIdAndType(userSocialId: String, type: Int): Flow<RmCard?> {
        return dbRealmCardHelper.getQuery<RmCard>()
            .equalTo(SOCIAL_ID_FIELD_NAME, userSocialId)
            .equalTo(TYPE_FIELD_NAME, type)
            .findFirstAsync()
            .asFlow()
    }

    override fun getAllPointCards(): Flow<List<RmCard>> {
        return dbRealmCardHelper.getQuery<RmCard>()
            .findAllAsync()
            .asFlow()
    }

    companion object {
        private const val SERVER_ID_FIELD_NAME = "serverId"
        private const val SOCIAL_ID_FIELD_NAME = "socialId"
        private const val TYPE_FIELD_NAME = "type"
    }
}
