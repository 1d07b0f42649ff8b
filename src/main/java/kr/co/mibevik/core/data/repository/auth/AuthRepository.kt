/*
 * Contract for reading Kakao, Google and Facebook access tokens, any of which may be null.
 */
package kr.co.mibevik.core.data.repository.auth

interface AuthRepository {
    suspend fun getKakaoAccessToken(): String?
    suspend fun getGoogleAccessToken(): String?
    suspend fun getFacebookAccessToken(): String?
}
