/*
 * Stores app settings in the EasyPrefs Prefs store, with one enum entry per setting. Each typed
 * get/put pair builds its key with propertyKey from the entry's snake-cased name and an optional
 * suffix, then passes the call to Prefs, so all entries share one backing store. Overloads without
 * a suffix pass an empty one and so read and write the bare key. This lets one entry hold a base
 * value plus any number of suffixed variants. Getters return the given default when the key is
 * absent.
 */
package com.bellemex.milavo.util.enums

import android.content.SharedPreferences
import com.bellemex.milavo.util.extension.toSnakeCase
import com.pixplicity.easyprefs.library.Prefs

/**
 * The entry's name, not its position, becomes the key. Reordering or adding entries leaves stored
 * values reachable, while renaming an entry changes the key it reads.
 */
enum class MyPrefs {
    AfAppsflyerId,
    AfChannel,
    AfInstallTime,
    AfMediaSource,

    AppAvailableSendbird,
    AppCheckedBackgroundLoactionPermission,
    AppClosedHomeBanner,
    AppEstimateRead,
    AppFirstFlow,
    AppGuideCarGrade,
    AppGuideInputButton,
    AppGuideInsurance,
    AppGuideInsuranceBase,
    AppGuideMainPointCard,
    AppGuideMaintenanceAlarm,
    AppGuideMaintenanceBase,
    AppGuideMaintenanceTutorial,
    AppGuideMoreSmsSetting,
    AppHomePopupNoAgain,
    AppNavigationMainDefaultPos,
    AppNavigationMainPos,
    AppNavigationMainSecondPos,
    AppNewBadgeInMoreTab,
    AppNewUserSelecttabService,
    AppNotexpiredSendbird,
    AppPermissionRequest,
    AppPopupNoAgain,
    AppPopupShown,
    AppRestore,
    AppReview,
    AppReviewable,
    AppReviewMaintenanceReport,
    AppReviewNps,
    AppServiceCouponChange,
    AppServiceCouponCount,
    AppStoreBridge,
    AppTrackingProductPurchase,
    AppTrackingProductReservationEnter,

    AutoinputSelectedDetectType,

    CheckedLatestAppVersion,
    DateStartApp,
    DeeplinkPath,
    DeeplinkTitle,

    FontCheck,
    FreeGasStationInviteCode,

    GasPromotionInviteCode,
    InsuranceCompanyList,
    MacarAddingTypelist,
    MaintenanceListExpanded,
    MaintenanceListExpandedOnce,

    ProductReservationFlowStart,
    ProductReservationMacarInfo,
    ProductReservationShopMode,

    PurchasedProductIds,

    SearchAddressHistories,
    ServerTargetErrorsShown,

    TrackingPurchase,
    TrackingReservationCount,
    NeverUseThis,
    ;

    // Key is the snake-cased entry name, optionally followed by "_<suffix>"
    private fun propertyKey(suffix: String = ""): String {
        // An empty suffix gives the bare key, so getInt() and getInt("") read the same value. A
        // suffix "7" gives the snake-cased name followed by "_7", which is a separate value.
        return if (suffix.isEmpty()) {
            name.toSnakeCase()
        } else {
            "${name.toSnakeCase()}_$suffix"
        }
    }

    @JvmOverloads
    fun getBoolean(defValue: Boolean = false): Boolean = getBoolean("", defValue)
    fun putBoolean(value: Boolean) = putBoolean("", value)
    @JvmOverloads
    fun getBoolean(suffix: String, defValue: Boolean = false): Boolean = Prefs.getBoolean(propertyKey(suffix), defValue)
    fun putBoolean(suffix: String, value: Boolean) = Prefs.putBoolean(propertyKey(suffix), value)

    @JvmOverloads
    fun getDouble(defValue: Double = 0.0): Double = getDouble("", defValue)
    fun putDouble(value: Double) = putDouble("", value)
    @JvmOverloads
    fun getDouble(suffix: String, defValue: Double = 0.0): Double = Prefs.getDouble(propertyKey(suffix), defValue)
    fun putDouble(suffix: String, value: Double) = Prefs.putDouble(propertyKey(suffix), value)

    @JvmOverloads
    fun getFloat(defValue: Float = 0F): Float = getFloat("", defValue)
    fun putFloat(value: Float) = putFloat("", value)
    @JvmOverloads
    fun getFloat(suffix: String, defValue: Float = 0F): Float = Prefs.getFloat(propertyKey(suffix), defValue)
    fun putFloat(suffix: String, value: Float) = Prefs.putFloat(propertyKey(suffix), value)

    @JvmOverloads
    fun getInt(defValue: Int = 0): Int = getInt("", defValue)
    fun putInt(value: Int) = putInt("", value)
    @JvmOverloads
    fun getInt(suffix: String, defValue: Int = 0): Int = Prefs.getInt(propertyKey(suffix), defValue)
    fun putInt(suffix: String, value: Int) = Prefs.putInt(propertyKey(suffix), value)

    @JvmOverloads
    fun getLong(defValue: Long = 0): Long = getLong("", defValue)
    fun putLong(value: Long) = putLong("", value)
    @JvmOverloads
    fun getLong(suffix: String, defValue: Long = 0): Long = Prefs.getLong(propertyKey(suffix), defValue)
    fun putLong(suffix: String, value: Long) = Prefs.putLong(propertyKey(suffix), value)

    @JvmOverloads
    fun getString(defValue: String = ""): String = getStringEx("", defValue)
    fun putString(value: String) = putStringEx("", value)
    @JvmOverloads
    fun getStringEx(suffix: String, defValue: String = ""): String =
        Prefs.getString(propertyKey(suffix), defValue) ?: defValue

    fun putStringEx(suffix: String, value: String) = Prefs.putString(propertyKey(suffix), value)

    @JvmOverloads
    fun getStringSet(defValue: Set<String> = HashSet()): Set<String> = getStringSet("", defValue)
    fun putStringSet(value: Set<String>) = putStringSet("", value)
    @JvmOverloads
    fun getStringSet(suffix: String, defValue: Set<String> = HashSet()): Set<String> =
        Prefs.getStringSet(propertyKey(suffix), defValue) ?: defValue

    fun putStringSet(suffix: String, value: Set<String>) = Prefs.putStringSet(propertyKey(suffix), value)

    @JvmOverloads
    fun getOrderedStringSet(
        defValue: LinkedHashSet<String> = LinkedHashSet()
    ): LinkedHashSet<String> = getOrderedStringSet("", defValue)

    fun putOrderedStringSet(value: LinkedHashSet<String>) =
        putOrderedStringSet("", value)

    @JvmOverloads
    fun getOrderedStringSet(
        suffix: String,
        defValue: LinkedHashSet<String> = LinkedHashSet()
    ): LinkedHashSet<String> = Prefs.getOrderedStringSet(propertyKey(suffix), defValue) as LinkedHashSet<String>

    fun putOrderedStringSet(suffix: String, value: LinkedHashSet<String>) =
        Prefs.putOrderedStringSet(propertyKey(suffix), value)

    @JvmOverloads
    fun remove(suffix: String = "") = Prefs.remove(propertyKey(suffix))
    @JvmOverloads
    fun contains(suffix: String = ""): Boolean = Prefs.contains(propertyKey(suffix))
    /**
     * Takes no key, so it clears the whole Prefs store, covering every entry and suffix, not just
     * this one.
     */
    fun clear(): SharedPreferences.Editor = Prefs.clear()
}
