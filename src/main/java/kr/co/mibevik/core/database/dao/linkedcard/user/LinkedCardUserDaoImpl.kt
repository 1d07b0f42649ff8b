/*
 * Reads linked card user records from Realm through the injected helper and exposes them as Flows.
 * Each call builds a fresh query, starts it asynchronously and wraps the result with the project's
 * asFlow extension, so callers collect the result instead of blocking.
 */
package kr.co.mibevik.core.database.dao.linkedcard.user

import com.bellemex.milavo.realm.data.RmHanaCardUser
import com.bellemex.milavo.realm.helper.RealmLinkedCardUserHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kr.co.mibevik.core.database.extension.asFlow

@Singleton
class LinkedCardUserDaoImpl @Inject constructor(
    private val dbRealmLinkedCardUserHelper: RealmLinkedCardUserHelper
) : LinkedCardUserDao {

    override fun getLinkedCardUserByUserId(userSocialId: String): Flow<RmHanaCardUser?> {
        // Filters on the socialId field. If several records share that id, only the first match is
        // returned, and the nullable type allows for no match.
        return dbRealmLinkedCardUserHelper.getQuery<RmHanaCardUser>()
            .equalTo(SOCIAL_ID_FIELD_NAME, userSocialId)
            .findFirstAsync()
            .asFlow()
    }

    override fun getAllLinkedCardUsers(): Flow<List<RmHanaCardUser>> {
        return dbRealmLinkedCardUserHelper.getQuery<RmHanaCardUser>()
            .findAllAsync()
            .asFlow()
    }

    companion object {
        private const val SOCIAL_ID_FIELD_NAME = "socialId"
    }
}
