/*
 * Declares suspending read and update operations on diary records, keyed by a nullable id string.
 */
package kr.co.mibevik.core.database.dao.diary

import com.bellemex.milavo.db.DbDiary
import com.bellemex.milavo.realm.data.RmDiary

interface DiaryDao {
    suspend fun getDiaries(macarObjectId: String?): List<RmDiary>
    suspend fun getCurrentDiaryWithDistance(macarObjectId: String?): RmDiary?
    suspend fun updateDiary(diary: DbDiary?)
}
