/*
 * Serves the design system's semantic colours as ints resolved from resources on every read, plus
 * a lazily built, cached BasicColor palette. Each semantic property's getter calls the private
 * getColor, which looks up its resource through MDS.context. Nothing is cached, so the result
 * follows whatever resources that context has at the moment of the call. The raw palette works the
 * other way: basic() builds one BasicColor snapshot and keeps it until init() drops it. The next
 * basic() call after that rebuilds the snapshot from MDS.context.
 */
package net.milavo.android.mds.foundation.color

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmStatic
import net.milavo.android.mds.MDS
import net.milavo.android.mds.R

/**
 * As an object it holds one shared cache slot for the whole process, used only by basic() and
 * init(). The semantic getters keep no state at all.
 */
object MDSColor {
    // Text color
    @JvmStatic val textPrimary: Int                 get() = getColor(R.color.text_primary)
    @JvmStatic val textSecondary: Int               get() = getColor(R.color.text_secondary)
    @JvmStatic val textTertiary: Int                get() = getColor(R.color.text_tertiary)
    @JvmStatic val textQuaternary: Int              get() = getColor(R.color.text_quaternary)
    @JvmStatic val textOnColor: Int                 get() = getColor(R.color.text_on_color)
    @JvmStatic val textOnCaution: Int               get() = getColor(R.color.text_on_caution)
    @JvmStatic val textOnInverse: Int               get() = getColor(R.color.text_on_inverse)
    @JvmStatic val textDisabled: Int                get() = getColor(R.color.text_disabled)
    @JvmStatic val textAccent: Int                  get() = getColor(R.color.text_accent)
    @JvmStatic val textCaution: Int                 get() = getColor(R.color.text_caution)
    @JvmStatic val textWarning: Int                 get() = getColor(R.color.text_warning)
    @JvmStatic val textNavy: Int                    get() = getColor(R.color.text_navy)
    @JvmStatic val textGreen: Int                   get() = getColor(R.color.text_green)

    // Background color
    @JvmStatic val backgroundBasePrimary: Int       get() = getColor(R.color.background_base_primary)
    /**
     * Because getters run on each read, storing the result in a local is the only way to hold one
     * value fixed. Reading the property twice can return two different ints if the context's
     * resources changed in between.
     */
    @JvmStatic val backgroundBaseSecondary: Int     get() = getColor(R.color.background_base_secondary)
    @JvmStatic val backgroundBaseTertiary: Int      get() = getColor(R.color.background_base_tertiary)
    @JvmStatic val backgroundElevatedPrimary: Int   get() = getColor(R.color.background_elevated_primary)
    @JvmStatic val backgroundElevatedSecondary: Int get() = getColor(R.color.background_elevated_secondary)
    @JvmStatic val backgroundElevatedTertiary: Int  get() = getColor(R.color.background_elevated_tertiary)
    @JvmStatic val backgroundGroupedPrimary: Int    get() = getColor(R.color.background_grouped_primary)
    @JvmStatic val backgroundGroupedSecondary: Int  get() = getColor(R.color.background_grouped_secondary)
    @JvmStatic val backgroundGroupedTertiary: Int   get() = getColor(R.color.background_grouped_tertiary)
    @JvmStatic val backgroundGroupedQuaternary: Int get() = getColor(R.color.background_grouped_quaternary)
    @JvmStatic val backgroundInverse: Int           get() = getColor(R.color.background_inverse)
    @JvmStatic val backgroundAccent: Int            get() = getColor(R.color.background_accent)
    @JvmStatic val backgroundAccentLight: Int       get() = getColor(R.color.background_accent_light)
    @JvmStatic val backgroundCaution: Int           get() = getColor(R.color.background_caution)
    @JvmStatic val backgroundCautionLight: Int      get() = getColor(R.color.background_caution_light)
    @JvmStatic val backgroundWarning: Int           get() = getColor(R.color.background_warning)
    @JvmStatic val backgroundWarningLight: Int      get() = getColor(R.color.background_warning_light)
    @JvmStatic val backgroundNavy: Int              get() = getColor(R.color.background_navy)
    @JvmStatic val backgroundNavyLight: Int         get() = getColor(R.color.background_navy_light)
    @JvmStatic val backgroundGreen: Int             get() = getColor(R.color.background_green)
    @JvmStatic val backgroundGreenLight: Int        get() = getColor(R.color.background_green_light)

    // Dimmed, divider, field and handle color
    @JvmStatic val dimmedBasic: Int                 get() = getColor(R.color.dimmed_basic)
    /**
     * These are plain colour ints like the rest. Any alpha defined in the resource arrives packed
     * into the high byte of the returned int rather than being applied separately.
     */
    @JvmStatic val dimmedThick: Int                 get() = getColor(R.color.dimmed_thick)
    @JvmStatic val dimmedThin: Int                  get() = getColor(R.color.dimmed_thin)
    @JvmStatic val divider: Int                     get() = getColor(R.color.divider)
    @JvmStatic val fieldBackgroundDisabled: Int     get() = getColor(R.color.field_background_disabled)
    @JvmStatic val fieldBorderDefault: Int          get() = getColor(R.color.field_border_default)
    @JvmStatic val fieldBorderAccent: Int           get() = getColor(R.color.field_border_accent)
    @JvmStatic val fieldBorderWarning: Int          get() = getColor(R.color.field_border_warning)
    @JvmStatic val controlTrack: Int                get() = getColor(R.color.control_track)
    @JvmStatic val controlHandle: Int               get() = getColor(R.color.control_handle)
    @JvmStatic val bottomsheetHandle: Int           get() = getColor(R.color.bottomsheet_handle)
    @JvmStatic val emptystateIcon: Int              get() = getColor(R.color.emptystate_icon)

    // Control color
    @JvmStatic val buttonTextPrimaryDisabled: Int   get() = getColor(R.color.button_text_primary_disabled)
    /**
     * Disabled and enabled variants are separate resources. Switching a control's state means
     * reading a different property, not adjusting one value.
     */
    @JvmStatic val buttonTextLightDisabled: Int     get() = getColor(R.color.button_text_light_disabled)
    @JvmStatic val buttonTextOutlinedDisabled: Int  get() = getColor(R.color.button_text_outlined_disabled)
    @JvmStatic val buttonTextTertiary: Int          get() = getColor(R.color.button_text_tertiary)
    @JvmStatic val buttonTextTertiaryOutlined: Int  get() = getColor(R.color.button_text_tertiary_outlined)
    @JvmStatic val buttonBackgroundPrimary: Int     get() = getColor(R.color.button_background_primary)
    @JvmStatic val buttonBackgroundPrimaryAlert: Int get() = getColor(R.color.button_background_primary_alert)
    @JvmStatic val buttonBackgroundSecondary: Int   get() = getColor(R.color.button_background_secondary)
    @JvmStatic val buttonBackgroundSecondaryAlert: Int get() = getColor(R.color.button_background_secondary_alert)
    @JvmStatic val buttonBackgroundTertiary: Int    get() = getColor(R.color.button_background_tertiary)
    @JvmStatic val buttonBackgroundDisabled: Int    get() = getColor(R.color.button_background_disabled)
    @JvmStatic val buttonBackgroundLightDisabled: Int get() = getColor(R.color.button_background_light_disabled)
    @JvmStatic val buttonBackgroundElevatedLight: Int get() = getColor(R.color.button_background_elevated_light)
    @JvmStatic val buttonBackgroundElevatedLightDisabled: Int get() = getColor(R.color.button_background_elevated_light_disabled)
    @JvmStatic val buttonBackgroundElevatedDisabled: Int get() = getColor(R.color.button_background_elevated_disabled)
    @JvmStatic val textbuttonPrimary: Int           get() = getColor(R.color.textbutton_primary)
    @JvmStatic val textbuttonSecondary: Int         get() = getColor(R.color.textbutton_secondary)
    @JvmStatic val textbuttonTertiary: Int          get() = getColor(R.color.textbutton_tertiary)
    @JvmStatic val buttonBorderTertiary: Int        get() = getColor(R.color.button_border_tertiary)
    @JvmStatic val buttonBorderAlert: Int           get() = getColor(R.color.button_border_alert)
    @JvmStatic val buttonBorderAccent: Int          get() = getColor(R.color.button_border_accent)
    @JvmStatic val buttonBorderDisabled: Int        get() = getColor(R.color.button_border_disabled)
    @JvmStatic val indicatorCircular: Int           get() = getColor(R.color.indicator_circular)
    @JvmStatic val indicatorLinearActive: Int       get() = getColor(R.color.indicator_linear_active)
    @JvmStatic val indicatorLinearInactive: Int     get() = getColor(R.color.indicator_linear_inactive)
    /**
     * Active and inactive states are likewise separate resources, so a view picks one per item
     * instead of deriving one from the other.
     */
    @JvmStatic val paginationBlueActive: Int        get() = getColor(R.color.pagination_blue_active)
    @JvmStatic val paginationBlueInactive: Int      get() = getColor(R.color.pagination_blue_inactive)
    @JvmStatic val paginationWhiteActive: Int       get() = getColor(R.color.pagination_white_active)
    @JvmStatic val paginationWhiteInactive: Int     get() = getColor(R.color.pagination_white_inactive)
    @JvmStatic val toastBackground: Int             get() = getColor(R.color.toast_background)
    @JvmStatic val fabBackground: Int               get() = getColor(R.color.fab_background)
    @JvmStatic val fabBackgroundAccent: Int         get() = getColor(R.color.fab_background_accent)
    @JvmStatic val fabTextPrimary: Int              get() = getColor(R.color.fab_text_primary)
    @JvmStatic val fabTextSecondary: Int            get() = getColor(R.color.fab_text_secondary)
    @JvmStatic val navigationTextbutton: Int        get() = getColor(R.color.navigation_textbutton)

    /**
     * These sit outside the commented groups but use the same per-read lookup through getColor.
     */
    @JvmStatic val externalKakaoText: Int           get() = getColor(R.color.external_kakao_text)
    @JvmStatic val externalKakaoBackground: Int     get() = getColor(R.color.external_kakao_background)
    @JvmStatic val externalKakaoIcon: Int           get() = getColor(R.color.external_kakao_icon)
    @JvmStatic val externalFacebookBackground: Int  get() = getColor(R.color.external_facebook_background)
    // The getX() form that Kotlin callers use for these colours; Java reaches the property
    // getters by the same names, so these keep other JVM names.
    @JvmName("backgroundAccentColor") fun getBackgroundAccent(): Int = backgroundAccent
    /**
     * Every function here only forwards to the property with the same base name, so it re-resolves
     * the resource on each call exactly as the property does. Only some properties have such a
     * function; backgroundBaseTertiary, for example, has none.
     */
    @JvmName("backgroundAccentLightColor") fun getBackgroundAccentLight(): Int = backgroundAccentLight
    @JvmName("backgroundBasePrimaryColor") fun getBackgroundBasePrimary(): Int = backgroundBasePrimary
    @JvmName("backgroundBaseSecondaryColor") fun getBackgroundBaseSecondary(): Int = backgroundBaseSecondary
    @JvmName("backgroundCautionLightColor") fun getBackgroundCautionLight(): Int = backgroundCautionLight
    @JvmName("backgroundElevatedSecondaryColor") fun getBackgroundElevatedSecondary(): Int = backgroundElevatedSecondary
    @JvmName("backgroundGreenLightColor") fun getBackgroundGreenLight(): Int = backgroundGreenLight
    @JvmName("backgroundGroupedPrimaryColor") fun getBackgroundGroupedPrimary(): Int = backgroundGroupedPrimary
    @JvmName("backgroundGroupedTertiaryColor") fun getBackgroundGroupedTertiary(): Int = backgroundGroupedTertiary
    @JvmName("backgroundInverseColor") fun getBackgroundInverse(): Int = backgroundInverse
    @JvmName("backgroundNavyLightColor") fun getBackgroundNavyLight(): Int = backgroundNavyLight
    @JvmName("backgroundWarningColor") fun getBackgroundWarning(): Int = backgroundWarning
    @JvmName("backgroundWarningLightColor") fun getBackgroundWarningLight(): Int = backgroundWarningLight
    @JvmName("buttonBackgroundSecondaryAlertColor") fun getButtonBackgroundSecondaryAlert(): Int = buttonBackgroundSecondaryAlert
    @JvmName("buttonBorderAccentColor") fun getButtonBorderAccent(): Int = buttonBorderAccent
    @JvmName("buttonBorderAlertColor") fun getButtonBorderAlert(): Int = buttonBorderAlert
    @JvmName("buttonBorderTertiaryColor") fun getButtonBorderTertiary(): Int = buttonBorderTertiary
    @JvmName("buttonTextPrimaryDisabledColor") fun getButtonTextPrimaryDisabled(): Int = buttonTextPrimaryDisabled
    @JvmName("dimmedBasicColor") fun getDimmedBasic(): Int = dimmedBasic
    @JvmName("dimmedThinColor") fun getDimmedThin(): Int = dimmedThin
    @JvmName("emptystateIconColor") fun getEmptystateIcon(): Int = emptystateIcon
    @JvmName("fabTextPrimaryColor") fun getFabTextPrimary(): Int = fabTextPrimary
    @JvmName("fieldBorderAccentColor") fun getFieldBorderAccent(): Int = fieldBorderAccent
    @JvmName("fieldBorderDefaultColor") fun getFieldBorderDefault(): Int = fieldBorderDefault
    @JvmName("textAccentColor") fun getTextAccent(): Int = textAccent
    @JvmName("textCautionColor") fun getTextCaution(): Int = textCaution
    @JvmName("textDisabledColor") fun getTextDisabled(): Int = textDisabled
    @JvmName("textGreenColor") fun getTextGreen(): Int = textGreen
    @JvmName("textNavyColor") fun getTextNavy(): Int = textNavy
    @JvmName("textOnColorColor") fun getTextOnColor(): Int = textOnColor
    @JvmName("textPrimaryColor") fun getTextPrimary(): Int = textPrimary
    @JvmName("textQuaternaryColor") fun getTextQuaternary(): Int = textQuaternary
    @JvmName("textSecondaryColor") fun getTextSecondary(): Int = textSecondary
    @JvmName("textTertiaryColor") fun getTextTertiary(): Int = textTertiary
    @JvmName("textWarningColor") fun getTextWarning(): Int = textWarning

    @ColorInt
    private fun getColor(@ColorRes resId: Int): Int {
        return ContextCompat.getColor(MDS.context, resId)
    }

    /**
     * Cache for basic(). Null means either not yet built or cleared by init(). Any non-null value
     * is returned unchanged until init() runs.
     */
    private var basicInstance: BasicColor? = null

    /**
     * Because the cached BasicColor never rereads its fields, clearing the cache here is the only
     * way to make basic() reflect changed resources.
     */
    @JvmStatic
    fun init() {
        // Setting null instead of constructing keeps init() cheap and free of any need for
        // MDS.context at this point. Calling it repeatedly is harmless, and the cost of resolving
        // the palette moves to the next basic() call.
        basicInstance = null
    }

    /**
     * Deprecated at the default warning level, so calls still compile and behave as below. The
     * annotation only steers callers toward the semantic properties above.
     */
    @JvmStatic
    @Deprecated("Don't use basic color directly!",
        ReplaceWith("Use semantic colors, please...")
    )
    /**
     * Returns the cached palette and builds it on first use. For example, init() followed by two
     * basic() calls constructs BasicColor once: the first call stores it and the second finds it
     * non-null. Calling init() again before a third basic() forces a second construction.
     */
    fun basic(): BasicColor {
        // apply stores the new instance in the cache and still yields that same instance as the
        // result of the Elvis branch, so the first caller gets the object that later callers will
        // also receive.
        return basicInstance ?: BasicColor(MDS.context).apply {
            basicInstance = this
        }
    }
}
