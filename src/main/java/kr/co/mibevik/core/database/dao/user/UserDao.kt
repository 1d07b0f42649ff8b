/*
 * Declares a plain synchronous lookup of the stored user.
 */
package kr.co.mibevik.core.database.dao.user

import com.bellemex.milavo.db.DbUser

interface UserDao {

    fun getUser(): DbUser?
}
