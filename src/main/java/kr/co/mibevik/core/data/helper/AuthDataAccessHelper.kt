package kr.co.mibevik.core.data.helper

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kr.co.mibevik.core.common.di.annotation.MibevikDispatcher
import kr.co.mibevik.core.common.di.annotation.MibevikDispatchers
import kr.co.mibevik.core.socialauth.facebook.FacebookSignInDataSource
import kr.co.mibevik.core.socialauth.google.GoogleSignInDataSource
import kr.co.mibevik.core.socialauth.kakao.KakaoSignInDataSource

/**
 * 로컬 DataSource 에 접근하는 로직을 관리한다.
 * 일반적으로 IO Thread (BG thread) 에서 동작하도록 한다.
 * Repository 는 Helper를 통해 IO Thread에서 동작할 수 있으므로 Dispatcher 신경쓰지 않고 해당 메서드를 사용하면 된다.
 */
@Singleton
class AuthDataAccessHelper @Inject constructor(
    private val kakaoSignInDataSource: KakaoSignInDataSource,
    private val googleSignInDataSource: GoogleSignInDataSource,
    private val facebookSignInDataSource: FacebookSignInDataSource,
    @MibevikDispatcher(MibevikDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * 카카오 SDK 로 받은 access-token
     * */
    suspend fun getKakaoAccessToken(): String? {
        // Every token read runs on the IO dispatcher, so callers on any thread can simply await
        // the result.
        return withContext(ioDispatcher) {
            kakaoSignInDataSource.getAccessToken()
        }
    }

    /**
     * 기기에 로그인된 google 계정 사용하여 access-token
     * */
    suspend fun getGoogleAccessToken(): String? {
        return withContext(ioDispatcher) {
            val googleSignInAccount = googleSignInDataSource.getAccessToken()
            // A stored Google token is reused only if it is present and unexpired. Otherwise a
            // silent sign-in is requested, and that result may also be null.
            if (googleSignInAccount?.token != null && !googleSignInAccount.isExpired) {
                googleSignInAccount.token
            } else {
                googleSignInDataSource.getSilentAccessToken()
            }
        }
    }

    /**
     * 페이스북 access-token
     * */
    suspend fun getFacebookAccessToken(): String? {
        return withContext(ioDispatcher) {
            val facebookAccessToken = facebookSignInDataSource.getAccessToken()
            // Uses the same rule as Google: reuse an unexpired token, or ask the data source for a
            // refreshed one, which may be null.
            if (facebookAccessToken?.token != null && !facebookAccessToken.isExpired) {
                facebookAccessToken.token
            } else {
                facebookSignInDataSource.getRefreshAccessToken()
            }
        }
    }
}
