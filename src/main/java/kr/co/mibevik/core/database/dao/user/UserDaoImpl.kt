/*
 * Returns the first user row kept by DbUserHelper, or null when it holds none.
 */
package kr.co.mibevik.core.database.dao.user

import com.bellemex.milavo.db.DbUser
import com.bellemex.milavo.db.DbUserHelper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserDaoImpl @Inject constructor(
    private val dbUserHelper: DbUserHelper,
) : UserDao {

    override fun getUser(): DbUser? {
        return dbUserHelper.all.firstOrNull()
    }
}
