package kr.co.mibevik.core.database.dao.pointcard

import com.bellemex.milavo.realm.data.RmCard
import kotlinx.coroutines.flow.Flow

/**
 * PointCard 정보를 반환하는 Dao
 */
interface PointCardDao {
    /**
     * 사용자의 타입별 PointCard 정보를 반환하는 메서드
     */
    fun getPointCardByUserIdAndType(userSocialId: String, type: Int): Flow<RmCard?>

    /**
     * 모든 사용자의 PointCard 정보를 반환하는 메서드
     */
    fun getAllPointCards(): Flow<List<RmCard>>
}
