/*
 * Reads Firebase Remote Config values by key and turns them into app models. Each JSON getter
 * takes the currently active string and decodes it with the shared JsonUtil.json instance. On any
 * exception it logs the message and the raw text through Timber, then returns a fallback: an empty
 * list, a default-constructed object or null, depending on the method. The two tire flags are read
 * as plain booleans with no parsing. Only getTireQuantityFlowInfo switches to the injected IO
 * dispatcher and may fetch and activate new values; every other getter returns whatever has
 * already been activated, so an earlier activation decides what they see.
 */
package kr.co.mibevik.core.data.repository.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.decodeFromString

import kr.co.mibevik.core.common.di.annotation.MibevikDispatcher
import kr.co.mibevik.core.common.di.annotation.MibevikDispatchers
import kr.co.mibevik.core.common.util.JsonUtil
import kr.co.mibevik.core.model.remoteconfig.EngineOilReminderPopupInfo
import kr.co.mibevik.core.model.remoteconfig.MyCarDefaultSelectedInfo
import kr.co.mibevik.core.model.remoteconfig.NearShopFloatingProductGroupInfo
import kr.co.mibevik.core.model.remoteconfig.ProductCommentInfo
import kr.co.mibevik.core.model.remoteconfig.RecommendReservationInfo
import kr.co.mibevik.core.model.remoteconfig.ReservationBridgeInfo
import kr.co.mibevik.core.model.remoteconfig.ReservationKakaoChatInfo
import kr.co.mibevik.core.model.remoteconfig.ServiceCompanyInfo

import timber.log.Timber

/**
 * The injected FirebaseRemoteConfig holds the activated values, so a fetchAndActivate run by the
 * tire flow also changes what every other getter here returns afterwards.
 */
@Singleton
class RemoteConfigRepositoryImpl @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    @MibevikDispatcher(MibevikDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : RemoteConfigRepository {

    override fun getNearShopFloatingProductGroupInfo(): List<NearShopFloatingProductGroupInfo> {
        val json = firebaseRemoteConfig.getString(KEY_NEAR_SHOP_FLOATING_PRODUCT_GROUP_INFO)

        return try {
            // Decodes a JSON array. A missing key gives an empty string, which fails to parse and
            // lands in the catch, so callers get an empty list rather than an error.
            JsonUtil.json.decodeFromString<List<NearShopFloatingProductGroupInfo>>(json)
        } catch (e: Exception) {
            Timber.e("JsonUtil=[Exception]:" + e.message)
            Timber.e("JsonUtil=[Content]:" + json)
            emptyList()
        }
    }

    override fun getReservationKakaoChatInfo(): ReservationKakaoChatInfo {
        val json = firebaseRemoteConfig.getString(KEY_RESERVATION_KAKAO_CHAT_INFO)

        return try {
            JsonUtil.json.decodeFromString<ReservationKakaoChatInfo>(json)
        } catch (e: Exception) {
            Timber.e("JsonUtil=[Exception]:" + e.message)
            Timber.e("JsonUtil=[Content]:" + json)
            // A malformed or absent value yields a default-constructed object, so callers cannot
            // tell a fallback from a real config.
            ReservationKakaoChatInfo()
        }
    }

    override fun getCompanyInfo(): ServiceCompanyInfo {
        val json = firebaseRemoteConfig.getString(KEY_SERVICE_COMPANY_INFO)

        return try {
            JsonUtil.json.decodeFromString<ServiceCompanyInfo>(json)
        } catch (e: Exception) {
            Timber.e("JsonUtil=[Exception]:" + e.message)
            Timber.e("JsonUtil=[Content]:" + json)
            ServiceCompanyInfo()
        }
    }

    override fun getProductCommentInfo(): List<ProductCommentInfo> {
        // Reads the reservation_product_alias_info parameter, so that is the remote entry that
        // feeds this comment list.
        val json = firebaseRemoteConfig.getString(KEY_RESERVATION_PRODUCT_ALIAS_INFO)

        return try {
            JsonUtil.json.decodeFromString<List<ProductCommentInfo>>(json)
        } catch (e: Exception) {
            Timber.e("JsonUtil=[Exception]:" + e.message)
            Timber.e("JsonUtil=[Content]:" + json)
            emptyList()
        }
    }

    override fun getRecommendBasedReservationInfo(): RecommendReservationInfo? {
        val json = firebaseRemoteConfig.getString(KEY_RECOMMEND_BASED_RESERVATION_INFO)

        return try {
            JsonUtil.json.decodeFromString<RecommendReservationInfo>(json)
        } catch (e: Exception) {
            Timber.e("JsonUtil=[Exception]:" + e.message)
            Timber.e("JsonUtil=[Content]:" + json)
            // Unlike most getters, failure returns null instead of a default object, so callers
            // must handle the absent case themselves.
            null
        }
    }

    override fun getMyCarDefaultTabSelectedInfo(): MyCarDefaultSelectedInfo {
        val json = firebaseRemoteConfig.getString(KEY_MYCAR_DATA_TAP_LANDING_INFO)

        return try {
            JsonUtil.json.decodeFromString<MyCarDefaultSelectedInfo>(json)
        } catch (e: Exception) {
            Timber.e("JsonUtil=[Exception]:" + e.message)
            Timber.e("JsonUtil=[Content]:" + json)
            // Any parse failure falls back to the model's default constructor values.
            MyCarDefaultSelectedInfo()
        }
    }

    /**
     * 지도 기반 예약 Webview url
     */
    override suspend fun getMapBasedReservationBridgeInfo(): List<ReservationBridgeInfo.MapBasedReservationBridgeInfo>? {
        // Although declared suspend, this runs on the caller's dispatcher and never fetches; it
        // only parses the already activated string and returns null on failure.
        val json = firebaseRemoteConfig.getString(KEY_MAP_BASED_RESERVATION_BRIDGE_INFO)

        return try {
            JsonUtil.json.decodeFromString<List<ReservationBridgeInfo.MapBasedReservationBridgeInfo>>(json)
        } catch (e: Exception) {
            Timber.e("JsonUtil=[Exception]:" + e.message)
            Timber.e("JsonUtil=[Content]:" + json)
            null
        }
    }

    /**
     * 직접 예약 가능 상품그룹 Webview url
     */
    override suspend fun getDirectReservableProductGroupBridgeInfo(): List<ReservationBridgeInfo.DirectReservableProductGroupBridgeInfo>? {
        // Same pattern as the map-based list: no fetch, no context switch, null on any decode
        // error.
        val json = firebaseRemoteConfig.getString(KEY_DIRECT_RESERVABLE_PRODUCT_GROUP_BRIDGE_INFO)

        return try {
            JsonUtil.json.decodeFromString<List<ReservationBridgeInfo.DirectReservableProductGroupBridgeInfo>>(json)
        } catch (e: Exception) {
            Timber.e("JsonUtil=[Exception]:" + e.message)
            Timber.e("JsonUtil=[Content]:" + json)
            null
        }
    }

    override suspend fun getEngineOilReminderPopupInfo(): EngineOilReminderPopupInfo {
        val json = firebaseRemoteConfig.getString(KEY_ENGINE_OIL_REMINDER_POPUP_INFO)
        // The fallback object is constructed on every call, even when decoding succeeds and it
        // goes unused.
        val defaultValue = EngineOilReminderPopupInfo()

        return try {
            JsonUtil.json.decodeFromString<EngineOilReminderPopupInfo>(json)
        } catch (e: Exception) {
            Timber.e("JsonUtil=[Exception]:" + e.message)
            Timber.e("JsonUtil=[Content]:" + json)
            defaultValue
        }
    }

    override fun isTireReservationNativeBridge(): Boolean {
        // Read directly as a boolean with no JSON step; a key with no remote or default value
        // comes back false.
        return firebaseRemoteConfig.getBoolean(KEY_IS_TIRE_RESERVATION_NATIVE_BRIDGE)
    }

    override fun isTireReservationBrief(): Boolean {
        // Same direct boolean read as the native bridge flag, under its own key.
        return firebaseRemoteConfig.getBoolean(KEY_IS_TIRE_RESERVATION_BRIEF)
    }

    /**
     * The whole body runs inside withContext(ioDispatcher), so both the possible network fetch and
     * the parse happen off the caller's thread, and the value of the try/catch becomes the result.
     */
    override suspend fun getTireQuantityFlowInfo(): TireQuantityFlowInfo = withContext(ioDispatcher) {
        // Fetch and activate the remote config once if the value is not yet available
        val json = firebaseRemoteConfig.getString(KEY_TIRE_QUANTITY_FLOW_INFO).ifEmpty {
            // await suspends until the fetch task finishes. This call sits outside the try, so a
            // failed fetch throws to the caller instead of returning the default.
            firebaseRemoteConfig.fetchAndActivate().await()
            // If the key is still empty after activation, the empty string reaches the decoder,
            // fails, and the method returns TireQuantityFlowInfo().
            firebaseRemoteConfig.getString(KEY_TIRE_QUANTITY_FLOW_INFO)
        }

        try {
            JsonUtil.json.decodeFromString<TireQuantityFlowInfo>(json)
        } catch (e: Exception) {
            Timber.e("JsonUtil=[Exception]:" + e.message)
            Timber.e("JsonUtil=[Content]:" + json)
            TireQuantityFlowInfo()
        }
    }

    /**
     * Lookups go by these exact strings, so each one must match its Remote Config parameter name
     * character for character.
     */
    companion object {
        private const val KEY_SERVICE_COMPANY_INFO = "service_company_info"
        private const val KEY_RECOMMEND_BASED_RESERVATION_INFO = "recommend_based_reservation_info"
        private const val KEY_NEAR_SHOP_FLOATING_PRODUCT_GROUP_INFO = "near_shop_floating_productgroup_info"
        private const val KEY_RESERVATION_PRODUCT_ALIAS_INFO = "reservation_product_alias_info"
        private const val KEY_MYCAR_DATA_TAP_LANDING_INFO = "mycardatatap_landing_info"
        private const val KEY_RESERVATION_KAKAO_CHAT_INFO = "reservation_kakao_chat_info"
        private const val KEY_MAP_BASED_RESERVATION_BRIDGE_INFO = "map_based_reservation_bridge_info"
        private const val KEY_DIRECT_RESERVABLE_PRODUCT_GROUP_BRIDGE_INFO = "direct_reservationable_productgroup_bridge_info"
        private const val KEY_ENGINE_OIL_REMINDER_POPUP_INFO = "engine_oil_reminder_popup_info"
        private const val KEY_IS_TIRE_RESERVATION_NATIVE_BRIDGE = "is_tire_reservation_native_bridge"
        private const val KEY_IS_TIRE_RESERVATION_BRIEF = "is_tire_reservation_brief"
        private const val KEY_TIRE_QUANTITY_FLOW_INFO = "tire_quantity_flow_info"
    }
}
