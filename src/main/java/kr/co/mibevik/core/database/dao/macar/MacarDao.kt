package kr.co.mibevik.core.database.dao.macar

import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.db.DbType
import com.bellemex.milavo.realm.data.RmType
import kotlinx.coroutines.flow.Flow

/**
 * Macar 정보를 조회하는 Dao
 */
interface MacarDao {
    /**
     * 마카 정보를 반환하는 메서드
     */
    fun getMacar(objectId: String): DbMacar?

    /**
     * 모든 마카 정보를 반환하는 메서드
     */
    fun getAllMacar(): List<DbMacar>

    /**
     * 전체 마카의 수를 반환하는 메서드
     */
    fun getAllMacarCount(): Flow<Int>

    /**
     * 마카의 타입 정보를 반환하는 메서드
     */
    fun getTypes(macarObjectId: String): List<RmType>

    /**
     * 마카의 타입 정보를 업데이트하는 메서드
     */
    fun updateTypes(types: List<DbType>)
}
