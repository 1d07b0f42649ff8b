/*
 * Reads the access token the Kakao SDK has stored, returning null when no token is saved.
 */
package kr.co.mibevik.core.socialauth.kakao

import com.kakao.sdk.auth.TokenManagerProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KakaoSignInDataSource @Inject constructor() {

    fun getAccessToken(): String? {
        return TokenManagerProvider.instance.manager.getToken()?.accessToken
    }
}
