/*
 * Fulfils the network layer's data needs by passing cookie, user agent, device, OAuth and social
 * token reads and writes on to injected helpers. It also supplies storage sign info and the
 * current macar's id. Most methods forward straight to one helper. clearLoginData also resets the
 * in-memory user. getDeviceAccessToken is computed locally from the social id instead of being
 * read from storage.
 */
package kr.co.mibevik.core.data.util

import com.bellemex.milavo.util.MD5Utils
import com.bellemex.milavo.util.UserUtils

import javax.inject.Inject
import javax.inject.Singleton

import kr.co.mibevik.core.data.helper.AuthDataAccessHelper
import kr.co.mibevik.core.data.helper.MacarDataAccessHelper
import kr.co.mibevik.core.data.helper.StorageDataAccessHelper
import kr.co.mibevik.core.data.helper.UserDataAccessHelper
import kr.co.mibevik.core.model.auth.AuthType
import kr.co.mibevik.core.model.aws.StorageSignInfo
import kr.co.mibevik.core.network.util.NetworkDataUtil

@Singleton
class NetworkDataUtilImpl @Inject constructor(
    private val userDataAccessHelper: UserDataAccessHelper,
    private val authDataAccessHelper: AuthDataAccessHelper,
    private val storageDataAccessHelper: StorageDataAccessHelper,
    private val macarDataAccessHelper: MacarDataAccessHelper,
    private val userUtils: UserUtils,
) : NetworkDataUtil {

    // 쿠키 읽기, 쓰기
    override suspend fun getCookie(): String? {
        return userDataAccessHelper.getCookie()
    }

    override suspend fun putCookie(cookie: String) {
        userDataAccessHelper.putCookie(cookie)
    }

    /**
     * The expiry is returned exactly as stored, so its unit is whatever the caller of
     * putCookieExpiresIn wrote.
     */
    override suspend fun getCookieExpiresIn(): Long {
        return userDataAccessHelper.getCookieExpiresIn()
    }

    override suspend fun putCookieExpiresIn(expiresIn: Long) {
        return userDataAccessHelper.putCookieExpiresIn(expiresIn)
    }

    override suspend fun getUserAgent(): String? {
        return userDataAccessHelper.getUserAgent()
    }

    override suspend fun putUserAgent(userAgent: String) {
        userDataAccessHelper.putUserAgent(userAgent)
    }

    override suspend fun getDeviceId(): String? {
        return userDataAccessHelper.getDeviceId()
    }

    override suspend fun getDeviceToken(): String? {
        return userDataAccessHelper.getDeviceToken()
    }

    override suspend fun getDeviceServerId(): String? {
        return userDataAccessHelper.getDeviceServerId()
    }

    override suspend fun getSocialId(): String? {
        return userDataAccessHelper.getSocialId()
    }

    /**
     * Unlike the other getters here, this result is non-null.
     */
    override suspend fun getAuthType(): AuthType {
        return userDataAccessHelper.getAuthType()
    }

    override suspend fun getOAuth(authType: AuthType): String? {
        return userDataAccessHelper.getOAuth(authType)
    }

    override suspend fun putOAuth(authType: AuthType, oauth: String) {
        userDataAccessHelper.putOAuth(authType, oauth)
    }

    // 로그아웃
    override suspend fun clearLoginData() {
        // Both the user held by UserUtils and the persisted login data are cleared, so neither
        // layer still reports a logged-in user.
        userUtils.setUser(null)
        userDataAccessHelper.clearLoginData()
    }

    /**
     * Provider access tokens come from authDataAccessHelper, separate from the OAuth values kept
     * through userDataAccessHelper.
     */
    override suspend fun getKakaoAccessToken(): String? {
        return authDataAccessHelper.getKakaoAccessToken()
    }

    override suspend fun getGoogleAccessToken(): String? {
        return authDataAccessHelper.getGoogleAccessToken()
    }

    override suspend fun getFacebookAccessToken(): String? {
        return authDataAccessHelper.getFacebookAccessToken()
    }

    /**
     * Nothing is read from storage: each call hashes the given social id with
     * MD5Utils.getPasswordHash.
     */
    override suspend fun getDeviceAccessToken(socialId: String): String? {
        return MD5Utils.getPasswordHash(socialId)
    }

    override suspend fun getStorageSignInfo(): StorageSignInfo? {
        return storageDataAccessHelper.getStorageSignInfo()
    }

    /**
     * Yields null when there is no current macar, and otherwise that macar's serverId.
     */
    override suspend fun getMacarId(): Long? {
        return macarDataAccessHelper.getCurrentMacar()?.serverId
    }
}
