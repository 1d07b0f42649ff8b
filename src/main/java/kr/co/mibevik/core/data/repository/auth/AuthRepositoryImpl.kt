/*
 * Passes each token request straight to AuthDataAccessHelper without switching dispatchers or
 * caching. Null results and threading therefore depend entirely on the helper.
 */
package kr.co.mibevik.core.data.repository.auth

import javax.inject.Inject
import javax.inject.Singleton

import kr.co.mibevik.core.data.helper.AuthDataAccessHelper

@Singleton
class AuthRepositoryImpl @Inject constructor(
    private val authDataAccessHelper: AuthDataAccessHelper
) : AuthRepository {
    override suspend fun getKakaoAccessToken() = authDataAccessHelper.getKakaoAccessToken()
    override suspend fun getGoogleAccessToken() = authDataAccessHelper.getGoogleAccessToken()
    override suspend fun getFacebookAccessToken() = authDataAccessHelper.getFacebookAccessToken()
}
