/*
 * Wraps one injected SharedPreferences store as typed getters and setters. It covers device
 * identifiers, the session cookie, per-provider login state and OAuth values, purchase and coupon
 * tracking, and app flags. Every write goes through an editor and apply, either directly or
 * through the edit extension, so a change is visible in memory at once and saved to disk
 * asynchronously. Some keys are built at call time from a constant plus a social id, macar id or
 * group section, so one constant maps to many entries. Three values are exposed as callback flows
 * that first emit the stored value and then every change to their key, until the collector
 * cancels.
 */
package kr.co.mibevik.core.sharedpreference

import android.content.SharedPreferences

import androidx.core.content.edit

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import kr.co.mibevik.core.sharedpreference.di.annotation.MibevikSharedPreference
import kr.co.mibevik.core.sharedpreference.di.annotation.MibevikSharedPreferences

/**
 * Singleton scope means every injection site shares this wrapper, backed by whichever store is
 * bound to the COMMON qualifier.
 */
@Singleton
class PreferencesDataSource @Inject constructor(
    @MibevikSharedPreference(MibevikSharedPreferences.COMMON) private val preferences: SharedPreferences
) {
    /**
     * Getters read the store on every access instead of caching, so they always reflect the latest
     * write to the same store; null means the key is absent.
     */
    val deviceId: String?
        get() = preferences.getString(DEVICE_ID, null)

    val deviceToken: String?
        get() = preferences.getString(DEVICE_TOKEN, null)

    /**
     * Device server ids are stored per social id under the prefix followed directly by the id,
     * e.g. socialId "abc" reads key DEVICE_SERVER_PREFIX + "abc"; the result is null when that
     * user has none.
     */
    fun getDeviceServerId(socialId: String): String? {
        val deviceServerIdKey = "$DEVICE_SERVER_PREFIX$socialId"
        return preferences.getString(deviceServerIdKey, null)
    }

    /**
     * Clears the device server ids of every social id at once by removing each key that begins
     * with the prefix.
     */
    fun clearAllDeviceServerIds() {
        val editor = preferences.edit()
        // Keys are taken from a snapshot of all entries and removed through a single editor, so
        // one apply writes all removals together; with no matching keys nothing is removed.
        preferences.all.keys
            .filter { it.startsWith(DEVICE_SERVER_PREFIX) }
            .forEach { preferenceKey ->
                editor.remove(preferenceKey)
            }
        editor.apply()
    }

    val cookie: String?
        get() = preferences.getString(COOKIE, null)

    fun putCookie(cookie: String) {
        preferences.edit {
            putString(COOKIE, cookie)
        }
    }

    /**
     * Returns 0 when no expiry has been stored, so a missing value cannot be told apart from a
     * stored 0.
     */
    val cookieExpiresIn: Long
        get() = preferences.getLong(COOKIE_EXPIRES_IN, 0)

    fun putCookieExpiresIn(expiresIn: Long) {
        preferences.edit {
            putLong(COOKIE_EXPIRES_IN, expiresIn)
        }
    }

    val userAgent: String?
        get() = preferences.getString(USER_AGENT, null)

    fun putUserAgent(userAgent: String) {
        preferences.edit {
            putString(USER_AGENT, userAgent)
        }
    }

    val socialId: String?
        get() = preferences.getString(SOCIAL_ID, null)

    val name: String?
        get() = preferences.getString(NAME, null)

    val email: String?
        get() = preferences.getString(EMAIL, null)

    /* 카카오 로그인 OAuth 사용자 여부 */
    fun getIsKakaoLogin(): Boolean =
        (preferences.getString(KAKAO_LOGIN_STATE, "logout")?.equals("login") == true)

    /**
     * Login state is stored as the string "login" or "logout", not as a boolean. The matching
     * getter treats a missing key as "logout" and any value other than exactly "login" as false,
     * so a stored "Login" reads back as false.
     */
    fun putIsKakaoLogin(isKakaoLogin: Boolean) {
        val loginState = if (isKakaoLogin) "login" else "logout"
        preferences.edit {
            putString(KAKAO_LOGIN_STATE, loginState)
        }
    }

    /* 페이스북 로그인 OAuth 사용자 여부 */
    fun getIsFacebookLogin(): Boolean =
        (preferences.getString(FACEBOOK_LOGIN_STATE, "logout")?.equals("login") == true)

    fun putIsFacebookLogin(isFacebookLogin: Boolean) {
        val loginState = if (isFacebookLogin) "login" else "logout"
        preferences.edit {
            putString(FACEBOOK_LOGIN_STATE, loginState)
        }
    }

    /* 구글 로그인 OAuth 사용자 여부 */
    fun getIsGoogleLogin(): Boolean =
        (preferences.getString(GOOGLE_LOGIN_STATE, "logout")?.equals("login") == true)

    fun putIsGoogleLogin(isGoogleLogin: Boolean) {
        val loginState = if (isGoogleLogin) "login" else "logout"
        preferences.edit {
            putString(GOOGLE_LOGIN_STATE, loginState)
        }
    }

    /* 이메일 회원가입/로그인 사용자 여부 */
    fun getIsEmailLogin(): Boolean =
        (preferences.getString(EMAIL_LOGIN_STATE, "logout")?.equals("login") == true)

    fun putIsEmailLogin(isEmailLogin: Boolean) {
        val loginState = if (isEmailLogin) "login" else "logout"
        preferences.edit {
            putString(EMAIL_LOGIN_STATE, loginState)
        }
    }

    /* 디바이스 사용자 여부 */
    fun getIsDeviceLogin(): Boolean =
        (preferences.getString(DEVICE_LOGIN_STATE, "logout")?.equals("login") == true)

    /**
     * Each provider's state is its own key with the same string encoding, so nothing here stops
     * more than one provider from reading true at once.
     */
    fun putIsDeviceLogin(isDeviceLogin: Boolean) {
        val loginState = if (isDeviceLogin) "login" else "logout"
        preferences.edit {
            putString(DEVICE_LOGIN_STATE, loginState)
        }
    }

    /**
     * OAuth values are plain strings kept per provider; each getter returns null until its
     * matching put has run.
     */
    val kakaoOAuth: String?
        get() = preferences.getString(KAKAO_OAUTH, null)

    fun putKakaoOAuth(oauth: String) {
        preferences.edit {
            putString(KAKAO_OAUTH, oauth)
        }
    }

    val facebookOAuth: String?
        get() = preferences.getString(FACEBOOK_OAUTH, null)

    fun putFacebookOAuth(oauth: String) {
        preferences.edit {
            putString(FACEBOOK_OAUTH, oauth)
        }
    }

    val googleOAuth: String?
        get() = preferences.getString(GOOGLE_OAUTH, null)

    fun putGoogleOAuth(oauth: String) {
        preferences.edit {
            putString(GOOGLE_OAUTH, oauth)
        }
    }

    val emailOAuth: String?
        get() = preferences.getString(EMAIL_OAUTH, null)

    fun putEmailOAuth(oauth: String) {
        preferences.edit {
            putString(EMAIL_OAUTH, oauth)
        }
    }

    val deviceOAuth: String?
        get() = preferences.getString(DEVICE_OAUTH, null)

    fun putDeviceOAuth(oauth: String) {
        preferences.edit {
            putString(DEVICE_OAUTH, oauth)
        }
    }

    /* AWS Settings */
    val regionName: String?
        get() = preferences.getString(REGION_NAME, null)

    val accessKey: String?
        get() = preferences.getString(ACCESS_KEY, null)

    val secretKey: String?
        get() = preferences.getString(SECRET_KEY, null)

    /* Reservation Count */
    fun putReservationTotalCount(socialId: String, reservationCount: Int) {
        // The key is the constant, an underscore, then the social id, e.g. socialId "42" gives
        // RESERVATION_TOTAL_COUNT + "_42". Counts are therefore kept per user, and a later put
        // overwrites the earlier count.
        preferences.edit {
            putInt("${RESERVATION_TOTAL_COUNT}_$socialId", reservationCount)
        }
    }

    /* Product purchase info */
    fun getPurchasedProductIds(): Set<String>? =
        preferences.getStringSet(PURCHASED_PRODUCT_IDS, null)

    /**
     * Replaces the whole stored set; to add one id, a caller must read the current set, build a
     * new set and put that back.
     */
    fun putPurchasedProductIds(purchasedProductIds: Set<String>) {
        preferences.edit {
            putStringSet(PURCHASED_PRODUCT_IDS, purchasedProductIds)
        }
    }

    /**
     * The count is stored per group section, using the same constant, underscore and suffix key
     * scheme as the reservation count.
     */
    fun putPurchaseGroupSectionCount(groupSection: String, purchaseGroupSectionCount: Int) {
        preferences.edit {
            putInt("${PURCHASE_GROUP_SECTION_COUNT}_$groupSection", purchaseGroupSectionCount)
        }
    }

    fun getReservationStartFlow(): String? =
        preferences.getString(RESERVATION_START_FLOW, null)

    /* Coupon */
    fun getCouponChange(macarId: Long): Boolean =
        preferences.getBoolean("${APP_SERVICE_COUPON_CHANGE}_$macarId", false)

    /**
     * Coupon keys add an underscore and the macar id, so each car has its own change flag and
     * count; absent entries read as false and 0.
     */
    fun getCouponCount(macarId: Long): Int =
        preferences.getInt("${APP_SERVICE_COUPON_COUNT}_$macarId", 0)

    /* current car object id (flow) */
    val currentMacarObjectId: Flow<String?> = callbackFlow {
        // A listener is created for each collector. The awaitClose lambda holds a reference to it,
        // which keeps it reachable during collection even though SharedPreferences holds listeners
        // weakly.
        val preferenceChangeListener =
            SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
                when (key) {
                    // The listener fires for every key in the shared store, but only changes to
                    // this key are forwarded; all others fall through the when.
                    CURRENT_MACAR_OBJECT_ID -> {
                        trySend(sharedPreferences.getString(CURRENT_MACAR_OBJECT_ID, null))
                    }
                }
            }

        // The stored value is sent before listening starts, so a new collector gets the current id
        // at once instead of waiting for the next change.
        val currentMacarObjectId = preferences.getString(CURRENT_MACAR_OBJECT_ID, null)
        trySend(currentMacarObjectId)

        preferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
        // awaitClose suspends until the collector cancels and then unregisters the listener.
        // callbackFlow requires this call: a block that returns without it ends the flow with an
        // error.
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener) }
    }

    /* current car object id (string) */
    @Deprecated(message = "use macarObjectId Flow")
    fun getCurrentMacarObjectId(): String? =
        preferences.getString(CURRENT_MACAR_OBJECT_ID, null)

    /**
     * Writing here makes every active collector of currentMacarObjectId receive the new id through
     * its listener.
     */
    fun putCurrentMacarObjectId(objectId: String) {
        preferences.edit {
            putString(CURRENT_MACAR_OBJECT_ID, objectId)
        }
    }

    /* closed home highlight product groups */
    fun getClosedHomeHighlightProductGroupMap(): String? =
        preferences.getString(CLOSED_HOME_HIGHLIGHT_PRODUCT_GROUPS, null)

    /**
     * The map is kept as an opaque JSON string; parsing and serialising it are left to the caller.
     */
    fun putClosedHomeHighlightProductGroupMap(json: String) {
        preferences.edit {
            putString(CLOSED_HOME_HIGHLIGHT_PRODUCT_GROUPS, json)
        }
    }

    /**
     * Removes the key entirely, so the getter returns null again as if nothing had been stored.
     */
    fun resetClosedHomeHighlightProductGroupMap() {
        preferences.edit {
            remove(CLOSED_HOME_HIGHLIGHT_PRODUCT_GROUPS)
        }
    }

    /* 앱 알림 권한 거부됨 상태 체크 마지막 시각 */
    fun getLastNotificationPermissionDeniedTimeMillis(): String? =
        preferences.getString(LAST_NOTIFICATION_PERMISSION_DENIED_DATE_MILLIS, null)

    /**
     * A null argument removes the key instead of storing a value, so the getter then returns null.
     * The time is kept as a string of milliseconds, not as a long.
     */
    fun putLastNotificationPermissionDeniedTimeMillis(dateMillisString: String?) {
        preferences.edit {
            if (dateMillisString != null) {
                putString(LAST_NOTIFICATION_PERMISSION_DENIED_DATE_MILLIS, dateMillisString)
            } else {
                remove(LAST_NOTIFICATION_PERMISSION_DENIED_DATE_MILLIS)
            }
        }
    }

    /* connected car availability(macarId) */
    fun getConnectedCarAvailability(macarId: Long): Flow<Boolean> = callbackFlow {
        // The key is the prefix followed directly by the macar id with no separator, e.g. macarId
        // 7 gives CONNECTED_CAR_AVAILABILITY_PREFIX + "7". Each call returns a flow bound to that
        // one car.
        val key = "$CONNECTED_CAR_AVAILABILITY_PREFIX$macarId"

        val preferenceChangeListener =
            SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, changedKey ->
                if (changedKey == key) {
                    val connectedCarAvailability = sharedPreferences.getBoolean(key, false)
                    trySend(connectedCarAvailability)
                }
            }

        // A missing key reads as false, so a car with no stored entry is reported as unavailable.
        val connectedCarAvailability = preferences.getBoolean(key, false)
        trySend(connectedCarAvailability)

        preferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener) }
    }

    /* hana card availability */
    val hanaCardAvailability: Flow<Boolean>
        get() = callbackFlow {
            // Because this is a getter, each access builds a new cold flow. Inside the listener,
            // preferences is the store passed to the callback, not the class property.
            val preferenceChangeListener =
                SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
                    if (key == HANA_CARD_AVAILABILITY) {
                        val hanaCardAvailability =
                            preferences.getBoolean(HANA_CARD_AVAILABILITY, false)
                        trySend(hanaCardAvailability)
                    }
                }

            // The first emission reads the class property, and an absent key gives false.
            val hanaCardAvailability = preferences.getBoolean(HANA_CARD_AVAILABILITY, false)
            trySend(hanaCardAvailability)

            preferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
            awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener) }
        }

    /* 앱 맨 처음 실행하는 유저인지 */
    val appFirstFlow: Boolean
        get() = preferences.getBoolean(APP_FIRST_FLOW, false)

    /**
     * These strings are the key names saved on disk. Renaming one leaves existing values stored
     * under the old name, so the new name reads as absent.
     */
    companion object {
        private const val APP_FIRST_FLOW = "app_first_flow"

        private const val DEVICE_ID = "app_device_id"
        private const val DEVICE_TOKEN = "gcm_reg_id"
        // No other key in the store may start with this prefix, because clearAllDeviceServerIds
        // deletes every key that matches it.
        private const val DEVICE_SERVER_PREFIX = "gcm_device_serverid_"

        private const val COOKIE = "user_cookie2"
        private const val COOKIE_EXPIRES_IN = "remember_me_expires_in"

        private const val USER_AGENT = "milavo_webview_settings_user_agent"

        private const val SOCIAL_ID = "user_socialid"
        private const val NAME = "user_name"
        private const val EMAIL = "user_email"

        private const val KAKAO_LOGIN_STATE = "user_login_kakao"
        private const val FACEBOOK_LOGIN_STATE = "user_login_facebook"
        private const val GOOGLE_LOGIN_STATE = "user_login_google"
        private const val EMAIL_LOGIN_STATE = "user_login_milavo"
        private const val DEVICE_LOGIN_STATE = "user_login_device"

        private const val KAKAO_OAUTH = "oauth_kakao"
        private const val FACEBOOK_OAUTH = "oauth_facebook"
        private const val GOOGLE_OAUTH = "oauth_google"
        private const val EMAIL_OAUTH = "oauth_milavo"
        private const val DEVICE_OAUTH = "oauth_device"

        private const val REGION_NAME = "awsRegionName"
        private const val ACCESS_KEY = "awsAccessKey"
        private const val SECRET_KEY = "awsSecretKey"

        private const val RESERVATION_TOTAL_COUNT = "tracking_reservation_count"

        private const val PURCHASED_PRODUCT_IDS = "purchased_product_ids"
        private const val PURCHASE_GROUP_SECTION_COUNT = "tracking_purchase"

        private const val RESERVATION_START_FLOW = "product_reservation_flow_start"

        private const val APP_SERVICE_COUPON_CHANGE = "app_service_coupon_change"
        private const val APP_SERVICE_COUPON_COUNT = "app_service_coupon_count"

        private const val CURRENT_MACAR_OBJECT_ID = "macar_id"

        private const val CURRENT_MACAR_MODEL = "macar_car_model"

        private const val CLOSED_HOME_HIGHLIGHT_PRODUCT_GROUPS = "closed_home_highlight_product_groups"

        private const val LAST_NOTIFICATION_PERMISSION_DENIED_DATE_MILLIS = "app_post_notifications_check_timestamp"

        private const val CONNECTED_CAR_AVAILABILITY_PREFIX = "hyundaiconnectinterlock"

        private const val HANA_CARD_AVAILABILITY = "linked_card_hana_check"
    }
}
