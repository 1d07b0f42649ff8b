package kr.co.mibevik.core.database.dao.linkedcard.user

import com.bellemex.milavo.realm.data.RmHanaCardUser
import kotlinx.coroutines.flow.Flow

/**
 * 연동 카드 유저 정보를 조회하는 Dao
 */
interface LinkedCardUserDao {
    /**
     * 사용자의 연동된 카드 유저 정보를 반환하는 메서드
     */
    fun getLinkedCardUserByUserId(userSocialId: String): Flow<RmHanaCardUser?>

    /**
     * 모든 연동 카드 유저 정보를 반환하는 메서드
     */
    fun getAllLinkedCardUsers(): Flow<List<RmHanaCardUser>>
}
