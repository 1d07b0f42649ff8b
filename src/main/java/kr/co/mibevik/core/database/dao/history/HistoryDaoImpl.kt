/*
 * Builds Realm queries over history records through RealmHistoryHelper and exposes the async
 * results as Flows via the asFlow extension. Both filtered queries share one sort: newest year,
 * month and day first, then larger distance, with createTime and objectId ascending as
 * tie-breakers. Updates switch onto the injected Main dispatcher before calling the helper.
 */
package kr.co.mibevik.core.database.dao.history

import com.bellemex.milavo.db.DbDiary
import com.bellemex.milavo.realm.data.RmHistory
import com.bellemex.milavo.realm.helper.RealmHistoryHelper
import io.realm.Sort
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kr.co.mibevik.core.common.di.annotation.MibevikDispatcher
import kr.co.mibevik.core.common.di.annotation.MibevikDispatchers
import kr.co.mibevik.core.database.extension.asFlow

@Singleton
class HistoryDaoImpl @Inject constructor(
    private val historyHelper: RealmHistoryHelper,
    @MibevikDispatcher(mibevikDispatcher = MibevikDispatchers.Main) private val mainDispatcher: CoroutineDispatcher
) : HistoryDao {
    override suspend fun updateHistory(dbDiary: DbDiary?) {
        withContext(mainDispatcher) {
            // A null dbDiary throws NullPointerException here.
            historyHelper.updateHistory(dbDiary!!)
        }
    }

    /**
     * Unfiltered and unsorted. The declared return type is a non-null list, narrower than the
     * interface's nullable one.
     */
    override fun getAllHistories(): Flow<List<RmHistory?>> =
        historyHelper.query().findAllAsync().asFlow()

    /**
     * Keeps records for the id with clsf at most 4 and distance above 0. It takes the top record
     * under the shared sort and emits it, or null when none match. Example: two rows on the same
     * date with distances 12 and 30 yield the row with 30.
     */
    override fun getLatestHistoryWithDistance(macarObjectId: String): Flow<RmHistory?> {
        return historyHelper.query()
            .equalTo(MACAR_OBJECT_ID_FIELD_NAME, macarObjectId)
            .lessThanOrEqualTo(CLSF_FIELD_NAME, 4)
            .greaterThan(DISTANCE_FIELD_NAME, 0)
            .sort(
                arrayOf(
                    YEAR_FIELD_NAME,
                    MONTH_FIELD_NAME,
                    DAY_FIELD_NAME,
                    DISTANCE_FIELD_NAME,
                    CREATE_TIME_FIELD_NAME,
                    OBJECT_ID_FIELD_NAME
                ),
                arrayOf(
                    Sort.DESCENDING,
                    Sort.DESCENDING,
                    Sort.DESCENDING,
                    Sort.DESCENDING,
                    Sort.ASCENDING,
                    Sort.ASCENDING
                )
            )
            .limit(1)
            .findAllAsync()
            .asFlow()
            .map { it.firstOrNull() }
    }

    override fun getHistoriesByMacarAndClsf(
        macarObjectId: String,
        clsf: Int
    ): Flow<List<RmHistory?>?> {
        // Matches clsf exactly, with no distance filter and no limit, so zero-distance records are
        // included.
        return historyHelper.query()
            .equalTo(MACAR_OBJECT_ID_FIELD_NAME, macarObjectId)
            .equalTo(CLSF_FIELD_NAME, clsf)
            .sort(
                arrayOf(
                    YEAR_FIELD_NAME,
                    MONTH_FIELD_NAME,
                    DAY_FIELD_NAME,
                    DISTANCE_FIELD_NAME,
                    CREATE_TIME_FIELD_NAME,
                    OBJECT_ID_FIELD_NAME
                ),
                arrayOf(
                    Sort.DESCENDING,
                    Sort.DESCENDING,
                    Sort.DESCENDING,
                    Sort.DESCENDING,
                    Sort.ASCENDING,
                    Sort.ASCENDING
                )
            )
            .findAllAsync()
            .asFlow()
    }

    /**
     * Realm field names used by the queries. They must match the queried model's field names, or
     * the query throws at runtime.
     */
    companion object {
        private const val MACAR_OBJECT_ID_FIELD_NAME = "macarId"
        private const val CLSF_FIELD_NAME = "clsf"
        private const val DISTANCE_FIELD_NAME = "distance"
        private const val YEAR_FIELD_NAME = "year"
        private const val MONTH_FIELD_NAME = "month"
        private const val DAY_FIELD_NAME = "day"
        private const val CREATE_TIME_FIELD_NAME = "createTime"
        private const val OBJECT_ID_FIELD_NAME = "objectId"
    }
}
