/*
 * Declares the diary data operations: create and update take every diary field and return the
 * resulting Diary, one read fetches a diary by numeric server id, and two reads work from a car's
 * object id.
 */
package kr.co.mibevik.core.data.repository.diary

import kotlinx.coroutines.flow.Flow
import kr.co.mibevik.core.model.diary.Diary

interface DiaryRepository {

    suspend fun createDiary(serverId: String?, objectId: String?, socialId: String?, macarObjectId: String?,classification: Int, placeId: String?, category: String?, fuelGage: Int, totalPrice: Int, unitPrice: Int, distance: Int, liter: Float, date: String?): Diary

    suspend fun updateDiary(serverId: String?, objectId: String?, socialId: String?, macarObjectId: String?,classification: Int,placeId: String?, category: String?, fuelGage: Int, totalPrice: Int, unitPrice: Int, distance: Int, liter: Float, date: String?): Diary

    suspend fun getDiary(serverId: Long): Diary

    /**
     * Unlike getDiary, the result is nullable, so callers must handle the case where nothing comes
     * back.
     */
    suspend fun getCurrentDiaryWithDistance(macarObjectId: String?) : Diary?

    fun getHistoryLastestDistance(macarObjectId: String): Flow<Double>
}
