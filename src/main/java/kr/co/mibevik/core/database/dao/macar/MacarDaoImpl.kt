/*
 * Serves macar records and their types by delegating to two Realm helpers. Lookups by id, full
 * lists and type reads return synchronously, while only the total count is exposed as a Flow. Type
 * updates pass straight through to the type helper.
 */
package kr.co.mibevik.core.database.dao.macar

import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.db.DbType
import com.bellemex.milavo.realm.data.RmType
import com.bellemex.milavo.realm.helper.RealmMacarHelper
import com.bellemex.milavo.realm.helper.RealmTypeHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kr.co.mibevik.core.database.extension.asFlow

@Singleton
class MacarDaoImpl @Inject constructor(
    private val dbMacarHelper: RealmMacarHelper,
    private val dbTypeHelper: RealmTypeHelper
) : MacarDao {

    override fun getMacar(objectId: String): DbMacar? {
        return dbMacarHelper.getMacar(objectId)
    }

    override fun getAllMacar(): List<DbMacar> {
        return dbMacarHelper.getAllMacars(0)
    }

    override fun getTypes(macarObjectId: String): List<RmType> {
        return dbTypeHelper.getTypes(macarObjectId)
    }

    /**
     * The count comes from mapping each emitted result list to its size rather than from a
     * separate count query.
     */
    override fun getAllMacarCount(): Flow<Int> {
        return dbMacarHelper.query()
            .findAllAsync()
            .asFlow()
            .map { it.size }
    }

    override fun updateTypes(types: List<DbType>) {
        dbTypeHelper.updateTypes(types, null)
    }
}
