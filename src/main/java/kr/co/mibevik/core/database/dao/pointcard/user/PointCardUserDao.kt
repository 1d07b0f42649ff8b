/*
 * Declares flows of card-user records: all of them, or the one record matching both a social id
 * and a type.
 */
package kr.co.mibevik.core.database.dao.pointcard.user

import com.bellemex.milavo.realm.data.RmCardUser

import kotlinx.coroutines.flow.Flow

interface PointCardUserDao {

    fun getAllPointCardUsers(): Flow<List<RmCardUser>>

    fun getPointCardUserByUserIdAndType(userSocialId: String, type: Int): Flow<RmCardUser?>
}
