// Stand-in for the Kakao SDK v2 (com.kakao.sdk), which no registry serves; written from the app's calls.
// Kakao sign-in is a service that is not rebuilt here: sign-in and the calls that need Kakao's servers
// answer ClientError(NotSupported), or TokenNotFound when no token is held; logout drops the local token.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.TokenManagerProvider
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.model.AccessTokenInfo
import com.kakao.sdk.user.model.User

class UserApiClient private constructor() {
    private val tokens get() = TokenManagerProvider.instance.manager

    fun isKakaoTalkLoginAvailable(context: Context): Boolean = KakaoSdk.isInstalled(context, KAKAO_TALK_PACKAGE)

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.NotSupported, "KakaoTalk sign-in is not available"))
    }

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.NotSupported, "Kakao account sign-in is not available"))
    }

    /** Read from the token held here: its remaining lifetime in seconds. */
    fun accessTokenInfo(callback: (tokenInfo: AccessTokenInfo?, error: Throwable?) -> Unit) {
        val token = tokens.getToken()
            ?: return callback(null, ClientError(ClientErrorCause.TokenNotFound))
        callback(AccessTokenInfo(null, (token.accessTokenExpiresAt.time - System.currentTimeMillis()) / 1000), null)
    }

    fun me(callback: (user: User?, error: Throwable?) -> Unit) {
        callback(null, serverError())
    }

    fun updateProfile(properties: Map<String, String>, callback: (error: Throwable?) -> Unit) {
        callback(serverError())
    }

    fun unlink(callback: (error: Throwable?) -> Unit) {
        callback(serverError())
    }

    fun logout(callback: (error: Throwable?) -> Unit) {
        val hadToken = tokens.getToken() != null
        tokens.clear()
        callback(if (hadToken) null else ClientError(ClientErrorCause.TokenNotFound))
    }

    private fun serverError() =
        if (tokens.getToken() == null) ClientError(ClientErrorCause.TokenNotFound)
        else ClientError(ClientErrorCause.NotSupported, "Kakao's user API is not available")

    companion object {
        private const val KAKAO_TALK_PACKAGE = "com.kakao.talk"

        @JvmStatic
        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
