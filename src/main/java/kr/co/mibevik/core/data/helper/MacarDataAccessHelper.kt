package kr.co.mibevik.core.data.helper

import com.bellemex.milavo.db.toDomain
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kr.co.mibevik.core.common.di.annotation.MibevikDispatcher
import kr.co.mibevik.core.common.di.annotation.MibevikDispatchers
import kr.co.mibevik.core.database.dao.macar.MacarDao
import kr.co.mibevik.core.model.macar.Macar
import kr.co.mibevik.core.sharedpreference.PreferencesDataSource

/**
 * 로컬 DataSource 에 접근하는 로직을 관리한다.
 * Main Dispatcher 에서 동작한다.
 */
@Singleton
class MacarDataAccessHelper @Inject constructor(
    private val preferencesDataSource: PreferencesDataSource,
    private val macarDao: MacarDao,
    @MibevikDispatcher(MibevikDispatchers.Main) private val mainDispatcher: CoroutineDispatcher

) {
    /**
     * 선택된 마카 모델 리턴
     * */
    suspend fun getCurrentMacar(): Macar? {
        // Unlike the other helpers, this runs on the Main dispatcher.
        return withContext(mainDispatcher) {
            // 저장된 차량 id 가 있으면 해당 id 와 일치하는 마카 객체가 있는지 확인 (선택된 마카)
            val objectId = preferencesDataSource.getCurrentMacarObjectId()
            var resultMacar = objectId?.let { macarDao.getMacar(objectId) }
            // 식별자를 갖고있는 차량을 찾지 못한 경우, 다른 차량을 선택
            if (resultMacar == null) {
                // If no id is stored or no row matches it, the first stored Macar is used instead.
                // The result is null only when no Macar exists.
                resultMacar = macarDao.getAllMacar().firstOrNull()
                // The fallback's oid is saved as the current id, so later calls find it directly.
                resultMacar?.let {
                    // 선택된 마카의 식별자가 저장된 식별자와 일치하는지 확인
                    if (objectId != it.oid) {
                        // 일치하지 않은 경우, 현재 선택된 마카 식별자 업데이트
                        preferencesDataSource.putCurrentMacarObjectId(it.oid)
                    }
                }
            }

            resultMacar?.toDomain()
        }
    }
}
