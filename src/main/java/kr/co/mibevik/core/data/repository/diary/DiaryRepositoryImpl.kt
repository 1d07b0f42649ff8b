/*
 * Implements DiaryRepository by combining a remote API with two local DAOs. Writes go to the
 * server first, and the server's response is then copied into both the diary and history tables.
 * getDiary reads only from the network. The two car-based reads come only from the local database.
 * Network work runs on the IO dispatcher and DAO work on the main dispatcher.
 */
package kr.co.mibevik.core.data.repository.diary

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kr.co.mibevik.core.common.di.annotation.MibevikDispatcher
import kr.co.mibevik.core.common.di.annotation.MibevikDispatchers
import kr.co.mibevik.core.database.dao.diary.DiaryDao
import kr.co.mibevik.core.database.dao.history.HistoryDao
import kr.co.mibevik.core.model.diary.Diary
import kr.co.mibevik.core.model.diary.toDbDiary
import kr.co.mibevik.core.model.diary.toDiary
import kr.co.mibevik.core.network.api.DiaryApi
import kr.co.mibevik.core.network.model.request.diary.RequestDiary
import kr.co.mibevik.core.network.model.response.diary.toDomain

/**
 * Singleton scope means one instance, with its dispatchers and DAOs, is shared across every
 * injection point.
 */
@Singleton
class DiaryRepositoryImpl @Inject constructor(
    private val diaryApi: DiaryApi,
    val diaryDao: DiaryDao,
    val historyDao: HistoryDao,
    @MibevikDispatcher(MibevikDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @MibevikDispatcher(MibevikDispatchers.Main) private val mainDispatcher: CoroutineDispatcher
) : DiaryRepository {
    override suspend fun createDiary(
        serverId: String?,
        objectId: String?,
        socialId: String?,
        macarObjectId: String?,
        classification: Int,
        placeId: String?,
        category: String?,
        fuelGage: Int,
        totalPrice: Int,
        unitPrice: Int,
        distance: Int,
        liter: Float,
        date: String?
    ): Diary {
        // If the API call throws, the exception propagates before updateDbDiary runs, so a failed
        // create leaves the local tables untouched.
        return withContext(ioDispatcher) {
            // The local copy is built from the server's response, not from the arguments, so
            // fields the server fills in are what gets stored.
            val diary = diaryApi.createDiary(
                RequestDiary(
                    serverId,
                    objectId,
                    socialId,
                    classification,
                    macarObjectId,
                    placeId,
                    distance,
                    category,
                    fuelGage,
                    totalPrice,
                    unitPrice,
                    liter,
                    date = date
                )
            ).toDomain()

            updateDbDiary(diary)
            diary
        }
    }

    override suspend fun updateDiary(
        serverId: String?,
        objectId: String?,
        socialId: String?,
        macarObjectId: String?,
        classification: Int,
        placeId: String?,
        category: String?,
        fuelGage: Int,
        totalPrice: Int,
        unitPrice: Int,
        distance: Int,
        liter: Float,
        date: String?
    ): Diary {
        // Works like createDiary, but serverId is sent twice: once as the call's own argument and
        // once inside the request body.
        return withContext(ioDispatcher) {
            val diary = diaryApi.updateDiary(
                serverId,
                RequestDiary(
                    serverId,
                    objectId,
                    socialId,
                    classification,
                    macarObjectId,
                    placeId,
                    distance,
                    category,
                    fuelGage,
                    totalPrice,
                    unitPrice,
                    liter,
                    date = date
                )
            ).toDomain()
            updateDbDiary(diary)
            diary
        }
    }

    /**
     * Reads only from the server; the result is not written to the local database.
     */
    override suspend fun getDiary(serverId: Long): Diary {
        return withContext(ioDispatcher) {
            diaryApi.getDiary(serverId).toDomain()
        }
    }

    override suspend fun getCurrentDiaryWithDistance(macarObjectId: String?): Diary? {
        // DAO access here runs on the main dispatcher, not the IO dispatcher used for network
        // calls.
        return withContext(mainDispatcher) {
            diaryDao.getCurrentDiaryWithDistance(macarObjectId)?.toDiary()
        }
    }

    /**
     * A missing history row maps to 0.0, and repeated equal values are collapsed, so emissions of
     * null, 12.5, 12.5 reach collectors as 0.0, 12.5.
     */
    override fun getHistoryLastestDistance(macarObjectId: String): Flow<Double> {
        return historyDao.getLatestHistoryWithDistance(macarObjectId).map { history ->
            history?.distance ?: 0.0
        }.distinctUntilChanged()
    }

    /**
     * One converted row is written to both DAOs, so the diary table and the history table receive
     * the same data from each create or update.
     */
    private suspend fun updateDbDiary(diary: Diary) {
        withContext(mainDispatcher) {
            val dbDiary = diary.toDbDiary()
            diaryDao.updateDiary(dbDiary)
            historyDao.updateHistory(dbDiary)
        }
    }

}
