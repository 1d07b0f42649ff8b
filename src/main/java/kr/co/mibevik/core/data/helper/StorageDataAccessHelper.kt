package kr.co.mibevik.core.data.helper

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kr.co.mibevik.core.common.di.annotation.MibevikDispatcher
import kr.co.mibevik.core.common.di.annotation.MibevikDispatchers
import kr.co.mibevik.core.model.aws.StorageSignInfo
import kr.co.mibevik.core.sharedpreference.PreferencesDataSource

/**
 * 로컬 DataSource 에 접근하는 로직을 관리한다.
 * 일반적으로 IO Thread (BG thread) 에서 동작하도록 한다.
 * Repository 는 Helper를 통해 IO Thread에서 동작할 수 있으므로 Dispatcher 신경쓰지 않고 해당 메서드를 사용하면 된다.
 */
@Singleton
class StorageDataAccessHelper @Inject constructor(
    private val preferencesDataSource: PreferencesDataSource,
    @MibevikDispatcher(MibevikDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * storage 서비스 로그인 정보
     * */
    suspend fun getStorageSignInfo(): StorageSignInfo? {
        return withContext(ioDispatcher) {
            // All three values are required. If any one is missing, null is returned rather than
            // partial sign info.
            val regionName = preferencesDataSource.regionName ?: return@withContext null
            val accessKey = preferencesDataSource.accessKey ?: return@withContext null
            val secretKey = preferencesDataSource.secretKey ?: return@withContext null
            // The constructor takes access key, secret key, then region, which is not the order
            // they are read above.
            StorageSignInfo(accessKey, secretKey, regionName)
        }
    }
}
