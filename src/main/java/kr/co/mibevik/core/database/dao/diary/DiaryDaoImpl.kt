/*
 * Adapts RealmDiaryHelper to coroutines. Both reads switch to the injected Main dispatcher and
 * fetch the same helper list. The distance lookup then filters that list in memory. The update
 * turns the helper's completion callback into a suspension point.
 */
package kr.co.mibevik.core.database.dao.diary

import com.bellemex.milavo.db.DbDiary
import com.bellemex.milavo.realm.data.RmDiary
import com.bellemex.milavo.realm.helper.RealmDiaryHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kr.co.mibevik.core.common.di.annotation.MibevikDispatcher
import kr.co.mibevik.core.common.di.annotation.MibevikDispatchers

@Singleton
class DiaryDaoImpl @Inject constructor(
    private val dbDiaryHelper: RealmDiaryHelper,
    @MibevikDispatcher(mibevikDispatcher = MibevikDispatchers.Main)
    private val mainDispatcher: CoroutineDispatcher
) : DiaryDao {

    override suspend fun getDiaries(macarObjectId: String?): List<RmDiary> {
        return withContext(mainDispatcher) {
            dbDiaryHelper.getDiaries(macarObjectId)
        }
    }

    override suspend fun getCurrentDiaryWithDistance(macarObjectId: String?): RmDiary? {
        return withContext(mainDispatcher) {
            // Returns the first diary, in the helper's list order, whose distance is above zero.
            // Returns null when the list is empty or no diary qualifies.
            dbDiaryHelper.getDiaries(macarObjectId)
                .firstOrNull { it.distance > 0.0 }
        }
    }

    override suspend fun updateDiary(diary: DbDiary?) {
        // Suspends until the helper reports that the update has finished
        val deferred = CompletableDeferred<Unit>()
        // Unlike the reads, this runs on the caller's dispatcher rather than mainDispatcher.
        dbDiaryHelper.objectIdsClear()
            .closeAfter()
            .updateDiary(diary) {
                deferred.complete(Unit)
            }
        // Never resumes if the helper never invokes the callback.
        deferred.await()
    }
}
