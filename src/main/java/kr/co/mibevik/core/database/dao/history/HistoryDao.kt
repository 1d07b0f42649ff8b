/*
 * Declares history queries returned as Flows, filtered by macar id and clsf, plus a suspending
 * update built from a diary record.
 */
package kr.co.mibevik.core.database.dao.history

import com.bellemex.milavo.db.DbDiary
import com.bellemex.milavo.realm.data.RmHistory
import kotlinx.coroutines.flow.Flow

interface HistoryDao {
    fun getAllHistories(): Flow<List<RmHistory?>?>
    fun getLatestHistoryWithDistance(macarObjectId: String): Flow<RmHistory?>
    fun getHistoriesByMacarAndClsf(macarObjectId: String, clsf: Int): Flow<List<RmHistory?>?>
    suspend fun updateHistory(dbDiary: DbDiary?)
}
