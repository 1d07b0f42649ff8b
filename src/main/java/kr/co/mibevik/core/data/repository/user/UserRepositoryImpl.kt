/*
 * Serves user and session data from three sources: the stored user row from the DAO mapped to the
 * domain model, login and device values through the data access helper, and name, email and flags
 * from preferences. Most calls forward directly, while the preference-backed group dates,
 * notification denial time and first-flow check run on the injected IO dispatcher. Closed group
 * dates live in one JSON string map, so each write decodes the whole map, updates it and
 * re-encodes it.
 */
package kr.co.mibevik.core.data.repository.user

import com.bellemex.milavo.db.toDomain

import java.time.LocalDate
import java.time.ZoneOffset

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

import kr.co.mibevik.core.common.di.annotation.MibevikDispatcher
import kr.co.mibevik.core.common.di.annotation.MibevikDispatchers
import kr.co.mibevik.core.common.util.JsonUtil
import kr.co.mibevik.core.data.helper.UserDataAccessHelper
import kr.co.mibevik.core.database.dao.user.UserDao
import kr.co.mibevik.core.model.TimestampLong
import kr.co.mibevik.core.model.toLocalDate
import kr.co.mibevik.core.model.auth.AuthType
import kr.co.mibevik.core.model.user.User
import kr.co.mibevik.core.sharedpreference.PreferencesDataSource

import timber.log.Timber

@Singleton
class UserRepositoryImpl @Inject constructor(
    private val userDataAccessHelper: UserDataAccessHelper,
    internal val preferencesDataSource: PreferencesDataSource,
    private val userDao: UserDao,
    @MibevikDispatcher(MibevikDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : UserRepository {
    override suspend fun getUser(): User? {
        return userDao.getUser()?.toDomain()
    }

    override suspend fun getCookie(): String? {
        return userDataAccessHelper.getCookie()
    }

    override suspend fun putCookie(cookie: String) {
        return userDataAccessHelper.putCookie(cookie)
    }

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
        return userDataAccessHelper.putUserAgent(userAgent)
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
     * Name and email are read from preferences, not through the helper like the other login
     * values.
     */
    override suspend fun getName(): String? {
        return preferencesDataSource.name
    }

    override suspend fun getEmail(): String? {
        return preferencesDataSource.email
    }

    override suspend fun getAuthType(): AuthType {
        return userDataAccessHelper.getAuthType()
    }

    override suspend fun getOAuth(authType: AuthType): String? {
        return userDataAccessHelper.getOAuth(authType)
    }

    override suspend fun putOAuth(authType: AuthType, oauth: String) {
        userDataAccessHelper.putOAuth(authType, oauth)
    }

    override suspend fun clearLoginData() {
        return userDataAccessHelper.clearLoginData()
    }

    // The closed groups are stored as a JSON map of group code to epoch millis (UTC start of day).
    override suspend fun getDateClosedHomeHighlightProductGroup(code: String): LocalDate? =
        withContext(ioDispatcher) {
            // The chain yields null at any failing step: no stored JSON, JSON that fails to
            // decode, no entry for the code, a value that is not a number, or a number of zero or
            // less, so a stored "0" or "abc" both give null.
            preferencesDataSource.getClosedHomeHighlightProductGroupMap()
                ?.let { json ->
                    try {
                        // Values are millis kept as strings, so they are parsed with toLongOrNull
                        // below.
                        JsonUtil.json.decodeFromString<MutableMap<String, String>>(json)
                    } catch (e: Exception) {
                        // Logs the error and the raw content, then returns null so a bad map reads
                        // as no date instead of throwing.
                        Timber.e("JsonUtil=[Exception]:" + e.message)
                        Timber.e("JsonUtil=[Content]:" + json)
                        null
                    }
                }?.get(code)?.toLongOrNull()?.takeIf { it > 0L }?.let { timestamp ->
                    TimestampLong(timestamp).toLocalDate()
                }
        }

    override suspend fun putDateClosedHomeHighlightProductGroup(
        code: String?,
        date: LocalDate?
    ) = withContext(ioDispatcher) {
        // A null or blank code, or a null date, leaves the stored map untouched.
        if (code.isNullOrBlank() || date == null) return@withContext
        // If decoding fails, orEmpty starts from an empty map, so the rewritten JSON then holds
        // only the new entry.
        val map = preferencesDataSource.getClosedHomeHighlightProductGroupMap()
            ?.let { json ->
                try {
                    JsonUtil.json.decodeFromString<MutableMap<String, String>>(json)
                } catch (e: Exception) {
                    Timber.e("JsonUtil=[Exception]:" + e.message)
                    Timber.e("JsonUtil=[Content]:" + json)
                    null
                }
            }.orEmpty().toMutableMap().apply {
                // The date becomes midnight UTC in epoch millis; one day past the epoch date is
                // saved as "86400000".
                val timestamp = date.atStartOfDay()
                    .toInstant(ZoneOffset.UTC)
                    .toEpochMilli()
                // Putting a code that already exists replaces its earlier date.
                put(code, timestamp.toString())
            }
        // The whole map is stored as one JSON string, replacing the previous value.
        preferencesDataSource.putClosedHomeHighlightProductGroupMap(
            JsonUtil.json.encodeToString(map)
        )
    }

    /**
     * Clears every closed-group date at once.
     */
    override suspend fun clearClosedHomeHighlightProductGroupsData() = withContext(ioDispatcher) {
        preferencesDataSource.resetClosedHomeHighlightProductGroupMap()
    }

    override suspend fun getLastNotificationDeniedTimeMillisString(): String? =
        withContext(ioDispatcher) {
            // The denial time is kept as a string of millis and returned unchanged.
            preferencesDataSource.getLastNotificationPermissionDeniedTimeMillis()
        }

    override suspend fun putLastNotificationDeniedTimeMillisString(dateMillisString: String) =
        withContext(ioDispatcher) {
            preferencesDataSource.putLastNotificationPermissionDeniedTimeMillis(dateMillisString)
        }

    override suspend fun isAppFirstFlow(): Boolean = withContext(ioDispatcher) {
        // Negates the stored flag, so this returns true while appFirstFlow is false.
        !preferencesDataSource.appFirstFlow
    }
}
