// Stand-in for the Kakao SDK v2 (com.kakao.sdk), which no registry serves; written from the app's calls.
package com.kakao.sdk.auth

class AuthApiClient private constructor() {
    fun hasToken(): Boolean = TokenManagerProvider.instance.manager.getToken() != null

    companion object {
        @JvmStatic
        val instance: AuthApiClient by lazy { AuthApiClient() }
    }
}
