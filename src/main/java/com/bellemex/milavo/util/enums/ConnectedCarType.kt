/*
 * Describes the three car brands the connected-car screens support, with each entry holding
 * display texts, a color int, and drawable and color resource ids. Callers find a brand by its
 * short company text through typeByCompany, then read resources off the entry. The method-style
 * accessors give Java screens plain calls such as color().
 */
package com.bellemex.milavo.util.enums

import android.view.View
import android.widget.ImageView
import com.bellemex.milavo.R
import java.util.Locale

// FIXME : use VehicleDataSyncType
@Deprecated("use VehicleDataSyncType")
enum class ConnectedCarType(
    val company: String,
    val companyFullName: String,
    val connectedName: String,
    val serviceName: String,
    val color: Int,
    val drawableLogo: Int,
    val drawableGuide: Int,
    val drawableLoading: Int,
    val drawableAutoLabel: Int,
    val drawableSlimLogo: Int,
    val drawableMenu: Int,
    val drawableRoundBar: Int,
    val drawableReconnectGuide: Int,
    val drawableCar: Int,
    val colorSwitchThumb: Int,
    val colorSwitchTrack: Int
) {
    /**
     * Arguments follow constructor order: four texts, a color given as an int literal (not a
     * resource id), ten drawable ids, then two R.color ids for the switch.
     */
    HYUNDAI(
        "현대",
        "현대자동차",
        "현대자동차 주행거리",
        "마이현대",
        -0xffd3a1,
        R.drawable.connected_car_logo_hyundai,
        R.drawable.connected_car_guide_hyundai,
        R.drawable.connected_car_loading_hyundai,
        R.drawable.connected_car_auto_label_hyundai,
        R.drawable.connected_car_slim_logo_hyundai,
        R.drawable.connected_car_menu_hyundai,
        R.drawable.clickable_btn_round_bar_hyundai,
        R.drawable.connected_car_reconnect_guide_hyundai,
        R.drawable.icon_car_hyundai,
        R.color.switch_thumb_color_hd,
        R.color.switch_track_color_hd
    ),
    /**
     * The company text is the key that typeByCompany matches, so it must differ across entries;
     * find would return only the first match.
     */
    KIA(
        "기아",
        "기아자동차",
        "기아자동차 주행거리",
        "KIA app",
        -0x44e9d4,
        R.drawable.connected_car_logo_kia,
        R.drawable.connected_car_guide_kia,
        R.drawable.connected_car_loading_kia,
        R.drawable.connected_car_auto_label_kia,
        R.drawable.connected_car_slim_logo_kia,
        R.drawable.connected_car_menu_kia,
        R.drawable.clickable_btn_round_bar_kia,
        R.drawable.connected_car_reconnect_guide_kia,
        R.drawable.icon_car_kia,
        R.color.switch_thumb_color_kia,
        R.color.switch_track_color_kia
    ),
    /**
     * Here company and companyFullName hold the same text.
     */
    GENESIS(
        "제네시스",
        "제네시스",
        "제네시스 주행거리",
        "마이 제네시스",
        -0xe2e2e5,
        R.drawable.connected_car_logo_genesis,
        R.drawable.connected_car_guide_genesis,
        R.drawable.connected_car_loading_genesis,
        R.drawable.connected_car_auto_label_genesis,
        R.drawable.connected_car_slim_logo_genesis,
        R.drawable.connected_car_menu_genesis,
        R.drawable.clickable_btn_round_bar_genesis,
        R.drawable.connected_car_reconnect_guide_genesis,
        R.drawable.icon_car_genesis,
        R.color.switch_thumb_color_genesis,
        R.color.switch_track_color_genesis
    );

    /**
     * Only sets the image and shows the view; it never hides it, so callers showing no label must
     * hide the view themselves.
     */
    fun setAutoLabel(imageView: ImageView) {
        imageView.setImageResource(drawableAutoLabel)
        imageView.visibility = View.VISIBLE
    }

    /**
     * Uses the device locale, so "KIA" becomes "kia" in most locales but "kıa" under a Turkish
     * locale.
     */
    fun lowercase(): String {
        return name.lowercase(Locale.getDefault())
    }

    // The forms the Java screens call.
    fun color() = color
    /**
     * From Java these read as connectedName() rather than getConnectedName().
     */
    fun connectedName() = connectedName
    fun serviceName() = serviceName
    fun drawableLogo() = drawableLogo
    fun drawableGuide() = drawableGuide
    fun drawableRoundBar() = drawableRoundBar

    /** The brand as the my-car screen names it, such as "현대". */
    fun simpleName() = company

    /** The brand's car icon on the my-car screen's connected-car banner. */
    fun drawableMycar() = drawableCar

    /** The check boxes of the earlier connected-car set-up (a placeholder for the brand art). */
    fun drawableCheckbox() = R.drawable.connected_car_checkbox

    /** The EV and fuel icons of the earlier home driving-distance card (placeholders for the brand art). */
    fun drawableEv() = R.drawable.connected_car_ev
    /**
     * drawableCheckbox, drawableEv and drawableGas return the same resource for every brand.
     */
    fun drawableGas() = R.drawable.connected_car_gas

    companion object {
        /**
         * Lets Java call ConnectedCarType.typeByCompany without going through Companion.
         */
        @JvmStatic
        fun typeByCompany(company: String?) : ConnectedCarType? {
            // Exact, case-sensitive match on company only: "기아" gives KIA, while "기아자동차" or null
            // gives null.
            return entries.find { it.company == company }
        }
    }
}
