/*
 * Implements the card-user reads by building Realm queries through the injected
 * RealmCardUserHelper and turning the async results into flows with the asFlow extensions. Those
 * flows emit unmanaged copies of the data each time it changes.
 */
package kr.co.mibevik.core.database.dao.pointcard.user

import com.bellemex.milavo.realm.data.RmCardUser
import com.bellemex.milavo.realm.helper.RealmCardUserHelper

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import kr.co.mibevik.core.database.extension.asFlow

@Singleton
class PointCardUserDaoImpl @Inject constructor(
    private val dbRealmCardUserHelper: RealmCardUserHelper,
) : PointCardUserDao {

    /**
     * Both conditions must match. The flow emits after the async lookup loads and again on each
     * change, and emits null while the object is invalid.
     */
    override fun getPointCardUserByUserIdAndType(userSocialId: String, type: Int): Flow<RmCardUser?> {
        return dbRealmCardUserHelper
            .getQuery<RmCardUser>()
            .equalTo(SOCIAL_ID_FIELD_NAME, userSocialId)
            .equalTo(TYPE_FIELD_NAME, type)
            .findFirstAsync()
            .asFlow()
    }

    override fun getAllPointCardUsers(): Flow<List<RmCardUser>> {
        return dbRealmCardUserHelper
            .getQuery<RmCardUser>()
            .findAllAsync()
            .asFlow()
    }

    companion object {
        /**
         * These strings must match the RmCardUser field names, since Realm looks fields up by name
         * when the query is built.
         */
        private const val SOCIAL_ID_FIELD_NAME = "socialId"
        private const val TYPE_FIELD_NAME = "type"
    }
}
