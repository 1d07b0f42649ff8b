/*
 * Exposes a fixed set of drawable resources from the module's R.drawable table as read-only
 * properties on a single Kotlin object, so Kotlin and Java code can fetch an icon by property name
 * instead of by resource id. Every property is a computed getter with no backing field. Each read
 * passes its resource id to the private getDrawable helper, which resolves it through
 * ContextCompat against MDS.context. Nothing is cached or loaded when the object is first touched,
 * so the only ordering need is that MDS.context is usable when a property is read. The object
 * holds no mutable state of its own.
 */
package net.milavo.android.mds.foundation.icon

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import net.milavo.android.mds.MDS
import net.milavo.android.mds.R

/**
 * Declared as an object, so there is exactly one instance and no constructor. Callers reach icons
 * directly by name, and because the object declares no fields, initializing it never touches
 * resources or MDS.context.
 */
object MDSIcon {

    @JvmStatic
    val ctrlCheckboxCircle: Drawable?
        get() = getDrawable(R.drawable.ctrl_checkbox_circle)
    /**
     * Selected and unselected checkbox states are two separate properties, and this object keeps
     * no selection state. A caller switching a control must read whichever property matches the
     * new state and set it again.
     */
    @JvmStatic
    val ctrlCheckboxSelected: Drawable?
        get() = getDrawable(R.drawable.ctrl_checkbox_selected)
    /**
     * The declared type is Drawable? because ContextCompat.getDrawable is annotated as nullable.
     * Kotlin callers must use ?. or a null check before setting bounds or attaching the icon to a
     * view, and Java callers get no compile-time check at all.
     */
    @JvmStatic
    val ctrlCheckboxUnselected: Drawable?
        get() = getDrawable(R.drawable.ctrl_checkbox_unselected)
    /**
     * Drawables created from the same resource can share their constant state. A caller that
     * changes tint, alpha or color filter on one read should call mutate() first if other views
     * show the same icon; otherwise the change can show up on those views too.
     */
    @JvmStatic
    val ctrlCheckmark: Drawable?
        get() = getDrawable(R.drawable.ctrl_checkmark)
    @JvmStatic
    val ctrlCheckmarkSelected: Drawable?
        get() = getDrawable(R.drawable.ctrl_checkmark_selected)
    @JvmStatic
    val ctrlCheckmarkUnselected: Drawable?
        get() = getDrawable(R.drawable.ctrl_checkmark_unselected)
    /**
     * ctrlRadio, ctrlRadioSelected and ctrlRadioUnselected follow the same three-property pattern
     * as the checkbox and checkmark entries above. Each maps to a different resource id, so each
     * loads an independent drawable.
     */
    @JvmStatic
    val ctrlRadio: Drawable?
        get() = getDrawable(R.drawable.ctrl_radio)
    @JvmStatic
    val ctrlRadioSelected: Drawable?
        get() = getDrawable(R.drawable.ctrl_radio_selected)
    @JvmStatic
    val ctrlRadioUnselected: Drawable?
        get() = getDrawable(R.drawable.ctrl_radio_unselected)
    /**
     * Property names are the resource names in lower camel case: ic_alarm becomes icAlarm, and
     * ic_alarm_off_fill becomes icAlarmOffFill. Keeping that rule, and the alphabetical order by
     * resource name, lets a maintainer find or add an entry from the resource name alone. Adding
     * an icon means adding the drawable resource plus a property in the same three-line form; a
     * misspelled R.drawable name fails at compile time rather than at runtime.
     */
    @JvmStatic
    val icAlarm: Drawable?
        get() = getDrawable(R.drawable.ic_alarm)
    @JvmStatic
    val icAlarmFill: Drawable?
        get() = getDrawable(R.drawable.ic_alarm_fill)
    @JvmStatic
    val icAlarmOff: Drawable?
        get() = getDrawable(R.drawable.ic_alarm_off)
    @JvmStatic
    val icAlarmOffFill: Drawable?
        get() = getDrawable(R.drawable.ic_alarm_off_fill)
    @JvmStatic
    val icAlertCircle: Drawable?
        get() = getDrawable(R.drawable.ic_alert_circle)
    /**
     * Many icons come as an outline and a Fill pair backed by two separate resources. The pair
     * shares nothing here, so switching between the outline and filled forms means reading the
     * other property, which loads a new drawable.
     */
    @JvmStatic
    val icAlertCircleFill: Drawable?
        get() = getDrawable(R.drawable.ic_alert_circle_fill)
    @JvmStatic
    val icAlertTriangle: Drawable?
        get() = getDrawable(R.drawable.ic_alert_triangle)
    @JvmStatic
    val icAlertTriangleFill: Drawable?
        get() = getDrawable(R.drawable.ic_alert_triangle_fill)
    @JvmStatic
    val icArrowBottomCircle: Drawable?
        get() = getDrawable(R.drawable.ic_arrow_bottom_circle)
    @JvmStatic
    val icArrowLeft: Drawable?
        get() = getDrawable(R.drawable.ic_arrow_left)
    @JvmStatic
    val icArrowRight: Drawable?
        get() = getDrawable(R.drawable.ic_arrow_right)
    @JvmStatic
    val icBarcode: Drawable?
        get() = getDrawable(R.drawable.ic_barcode)
    @JvmStatic
    val icBike: Drawable?
        get() = getDrawable(R.drawable.ic_bike)
    @JvmStatic
    val icBookmark: Drawable?
        get() = getDrawable(R.drawable.ic_bookmark)
    @JvmStatic
    val icBookmarkFill: Drawable?
        get() = getDrawable(R.drawable.ic_bookmark_fill)
    @JvmStatic
    val icBubble: Drawable?
        get() = getDrawable(R.drawable.ic_bubble)
    @JvmStatic
    val icBubbleFill: Drawable?
        get() = getDrawable(R.drawable.ic_bubble_fill)
    @JvmStatic
    val icCalendar: Drawable?
        get() = getDrawable(R.drawable.ic_calendar)
    @JvmStatic
    val icCalendarCheck: Drawable?
        get() = getDrawable(R.drawable.ic_calendar_check)
    @JvmStatic
    val icCalendarCheckFill: Drawable?
        get() = getDrawable(R.drawable.ic_calendar_check_fill)
    @JvmStatic
    val icCalendarFill: Drawable?
        get() = getDrawable(R.drawable.ic_calendar_fill)
    @JvmStatic
    val icCall: Drawable?
        get() = getDrawable(R.drawable.ic_call)
    @JvmStatic
    val icCallFill: Drawable?
        get() = getDrawable(R.drawable.ic_call_fill)
    @JvmStatic
    val icCamera: Drawable?
        get() = getDrawable(R.drawable.ic_camera)
    @JvmStatic
    val icCameraFill: Drawable?
        get() = getDrawable(R.drawable.ic_camera_fill)
    @JvmStatic
    val icCar: Drawable?
        get() = getDrawable(R.drawable.ic_car)
    @JvmStatic
    val icCarAccident: Drawable?
        get() = getDrawable(R.drawable.ic_car_accident)
    @JvmStatic
    val icCarAccidentFill: Drawable?
        get() = getDrawable(R.drawable.ic_car_accident_fill)
    @JvmStatic
    val icCarFill: Drawable?
        get() = getDrawable(R.drawable.ic_car_fill)
    @JvmStatic
    val icCheck: Drawable?
        get() = getDrawable(R.drawable.ic_check)
    @JvmStatic
    val icCheckCircle: Drawable?
        get() = getDrawable(R.drawable.ic_check_circle)
    @JvmStatic
    val icCheckCircleFill: Drawable?
        get() = getDrawable(R.drawable.ic_check_circle_fill)
    @JvmStatic
    val icChevronDown: Drawable?
        get() = getDrawable(R.drawable.ic_chevron_down)
    @JvmStatic
    val icChevronLeft: Drawable?
        get() = getDrawable(R.drawable.ic_chevron_left)
    @JvmStatic
    val icChevronRight: Drawable?
        get() = getDrawable(R.drawable.ic_chevron_right)
    @JvmStatic
    val icChevronUp: Drawable?
        get() = getDrawable(R.drawable.ic_chevron_up)
    @JvmStatic
    val icClipboard: Drawable?
        get() = getDrawable(R.drawable.ic_clipboard)
    @JvmStatic
    val icClipboardFill: Drawable?
        get() = getDrawable(R.drawable.ic_clipboard_fill)
    @JvmStatic
    val icClock: Drawable?
        get() = getDrawable(R.drawable.ic_clock)
    @JvmStatic
    val icClockFill: Drawable?
        get() = getDrawable(R.drawable.ic_clock_fill)
    @JvmStatic
    val icComment: Drawable?
        get() = getDrawable(R.drawable.ic_comment)
    @JvmStatic
    val icCommentFill: Drawable?
        get() = getDrawable(R.drawable.ic_comment_fill)
    @JvmStatic
    val icCopy: Drawable?
        get() = getDrawable(R.drawable.ic_copy)
    @JvmStatic
    val icCoupon: Drawable?
        get() = getDrawable(R.drawable.ic_coupon)
    @JvmStatic
    val icCouponFill: Drawable?
        get() = getDrawable(R.drawable.ic_coupon_fill)
    /**
     * Only word boundaries marked by an underscore in the resource name become capitals, so
     * ic_currentlocation stays icCurrentlocation; the same holds for icEvstation,
     * icFuelefficiency, icGasstation and icShoppingbasket.
     */
    @JvmStatic
    val icCurrentlocation: Drawable?
        get() = getDrawable(R.drawable.ic_currentlocation)
    @JvmStatic
    val icDataExport: Drawable?
        get() = getDrawable(R.drawable.ic_data_export)
    @JvmStatic
    val icDataImport: Drawable?
        get() = getDrawable(R.drawable.ic_data_import)
    @JvmStatic
    val icDelete: Drawable?
        get() = getDrawable(R.drawable.ic_delete)
    @JvmStatic
    val icDeleteFill: Drawable?
        get() = getDrawable(R.drawable.ic_delete_fill)
    @JvmStatic
    val icDistance: Drawable?
        get() = getDrawable(R.drawable.ic_distance)
    @JvmStatic
    val icDistanceFill: Drawable?
        get() = getDrawable(R.drawable.ic_distance_fill)
    @JvmStatic
    val icDocument: Drawable?
        get() = getDrawable(R.drawable.ic_document)
    @JvmStatic
    val icDocumentChart: Drawable?
        get() = getDrawable(R.drawable.ic_document_chart)
    @JvmStatic
    val icDocumentChartFill: Drawable?
        get() = getDrawable(R.drawable.ic_document_chart_fill)
    @JvmStatic
    val icDocumentFill: Drawable?
        get() = getDrawable(R.drawable.ic_document_fill)
    @JvmStatic
    val icDocumentText: Drawable?
        get() = getDrawable(R.drawable.ic_document_text)
    @JvmStatic
    val icDocumentTextFill: Drawable?
        get() = getDrawable(R.drawable.ic_document_text_fill)
    @JvmStatic
    val icDownload: Drawable?
        get() = getDrawable(R.drawable.ic_download)
    @JvmStatic
    val icEmail: Drawable?
        get() = getDrawable(R.drawable.ic_email)
    @JvmStatic
    val icEmailFill: Drawable?
        get() = getDrawable(R.drawable.ic_email_fill)
    @JvmStatic
    val icEngine: Drawable?
        get() = getDrawable(R.drawable.ic_engine)
    @JvmStatic
    val icEngineFill: Drawable?
        get() = getDrawable(R.drawable.ic_engine_fill)
    @JvmStatic
    val icEvstation: Drawable?
        get() = getDrawable(R.drawable.ic_evstation)
    @JvmStatic
    val icEvstationFill: Drawable?
        get() = getDrawable(R.drawable.ic_evstation_fill)
    @JvmStatic
    val icExternalLink: Drawable?
        get() = getDrawable(R.drawable.ic_external_link)
    @JvmStatic
    val icEyeOff: Drawable?
        get() = getDrawable(R.drawable.ic_eye_off)
    @JvmStatic
    val icEyeOffFill: Drawable?
        get() = getDrawable(R.drawable.ic_eye_off_fill)
    @JvmStatic
    val icEyeOn: Drawable?
        get() = getDrawable(R.drawable.ic_eye_on)
    @JvmStatic
    val icEyeOnFill: Drawable?
        get() = getDrawable(R.drawable.ic_eye_on_fill)
    /**
     * A property's position in this list has no effect at runtime, only on readability. Renaming
     * or removing a property breaks every caller that reads it, including Java callers that use
     * the generated static getter name, such as getIcFilter().
     */
    @JvmStatic
    val icFilter: Drawable?
        get() = getDrawable(R.drawable.ic_filter)
    @JvmStatic
    val icFont: Drawable?
        get() = getDrawable(R.drawable.ic_font)
    @JvmStatic
    val icFuelefficiency: Drawable?
        get() = getDrawable(R.drawable.ic_fuelefficiency)
    @JvmStatic
    val icFuelefficiencyFill: Drawable?
        get() = getDrawable(R.drawable.ic_fuelefficiency_fill)
    @JvmStatic
    val icGasstation: Drawable?
        get() = getDrawable(R.drawable.ic_gasstation)
    @JvmStatic
    val icGasstationFill: Drawable?
        get() = getDrawable(R.drawable.ic_gasstation_fill)
    @JvmStatic
    val icHeart: Drawable?
        get() = getDrawable(R.drawable.ic_heart)
    @JvmStatic
    val icHeartFill: Drawable?
        get() = getDrawable(R.drawable.ic_heart_fill)
    @JvmStatic
    val icHome: Drawable?
        get() = getDrawable(R.drawable.ic_home)
    @JvmStatic
    val icHomeFill: Drawable?
        get() = getDrawable(R.drawable.ic_home_fill)
    @JvmStatic
    val icInfoCircle: Drawable?
        get() = getDrawable(R.drawable.ic_info_circle)
    @JvmStatic
    val icInfoCircleFill: Drawable?
        get() = getDrawable(R.drawable.ic_info_circle_fill)
    @JvmStatic
    val icKakaoFill: Drawable?
        get() = getDrawable(R.drawable.ic_kakao_fill)
    @JvmStatic
    val icKey: Drawable?
        get() = getDrawable(R.drawable.ic_key)
    @JvmStatic
    val icKeyFill: Drawable?
        get() = getDrawable(R.drawable.ic_key_fill)
    @JvmStatic
    val icLink: Drawable?
        get() = getDrawable(R.drawable.ic_link)
    @JvmStatic
    val icList: Drawable?
        get() = getDrawable(R.drawable.ic_list)
    @JvmStatic
    val icMap: Drawable?
        get() = getDrawable(R.drawable.ic_map)
    @JvmStatic
    val icMapFill: Drawable?
        get() = getDrawable(R.drawable.ic_map_fill)
    @JvmStatic
    val icMenu: Drawable?
        get() = getDrawable(R.drawable.ic_menu)
    @JvmStatic
    val icMinus: Drawable?
        get() = getDrawable(R.drawable.ic_minus)
    @JvmStatic
    val icMoreHori: Drawable?
        get() = getDrawable(R.drawable.ic_more_hori)
    @JvmStatic
    val icMoreVert: Drawable?
        get() = getDrawable(R.drawable.ic_more_vert)
    @JvmStatic
    val icNavigation: Drawable?
        get() = getDrawable(R.drawable.ic_navigation)
    @JvmStatic
    val icNotice: Drawable?
        get() = getDrawable(R.drawable.ic_notice)
    @JvmStatic
    val icNoticeFill: Drawable?
        get() = getDrawable(R.drawable.ic_notice_fill)
    @JvmStatic
    val icParking: Drawable?
        get() = getDrawable(R.drawable.ic_parking)
    @JvmStatic
    val icParkingFill: Drawable?
        get() = getDrawable(R.drawable.ic_parking_fill)
    @JvmStatic
    val icPhoto: Drawable?
        get() = getDrawable(R.drawable.ic_photo)
    @JvmStatic
    val icPhotoFill: Drawable?
        get() = getDrawable(R.drawable.ic_photo_fill)
    /**
     * Each read performs a resource lookup and creates a new Drawable object. Code that reads a
     * property inside onDraw or a list-item binder repeats that work every time, so storing the
     * result in a local variable or field avoids the repeated loads.
     */
    @JvmStatic
    val icPlus: Drawable?
        get() = getDrawable(R.drawable.ic_plus)
    @JvmStatic
    val icPlusCircle: Drawable?
        get() = getDrawable(R.drawable.ic_plus_circle)
    @JvmStatic
    val icPlusCircleFill: Drawable?
        get() = getDrawable(R.drawable.ic_plus_circle_fill)
    @JvmStatic
    val icProfile: Drawable?
        get() = getDrawable(R.drawable.ic_profile)
    @JvmStatic
    val icProfileCircle: Drawable?
        get() = getDrawable(R.drawable.ic_profile_circle)
    @JvmStatic
    val icProfileCircleFill: Drawable?
        get() = getDrawable(R.drawable.ic_profile_circle_fill)
    @JvmStatic
    val icProfileFill: Drawable?
        get() = getDrawable(R.drawable.ic_profile_fill)
    @JvmStatic
    val icQuestionCircle: Drawable?
        get() = getDrawable(R.drawable.ic_question_circle)
    @JvmStatic
    val icQuestionCircleFill: Drawable?
        get() = getDrawable(R.drawable.ic_question_circle_fill)
    @JvmStatic
    val icRefresh: Drawable?
        get() = getDrawable(R.drawable.ic_refresh)
    @JvmStatic
    val icReload: Drawable?
        get() = getDrawable(R.drawable.ic_reload)
    @JvmStatic
    val icRepair: Drawable?
        get() = getDrawable(R.drawable.ic_repair)
    @JvmStatic
    val icRepairFill: Drawable?
        get() = getDrawable(R.drawable.ic_repair_fill)
    @JvmStatic
    val icSearch: Drawable?
        get() = getDrawable(R.drawable.ic_search)
    @JvmStatic
    val icSend: Drawable?
        get() = getDrawable(R.drawable.ic_send)
    @JvmStatic
    val icSendFill: Drawable?
        get() = getDrawable(R.drawable.ic_send_fill)
    @JvmStatic
    val icSetting: Drawable?
        get() = getDrawable(R.drawable.ic_setting)
    @JvmStatic
    val icSettingFill: Drawable?
        get() = getDrawable(R.drawable.ic_setting_fill)
    @JvmStatic
    val icShare: Drawable?
        get() = getDrawable(R.drawable.ic_share)
    @JvmStatic
    val icShoppingbasket: Drawable?
        get() = getDrawable(R.drawable.ic_shoppingbasket)
    @JvmStatic
    val icShoppingbasketFill: Drawable?
        get() = getDrawable(R.drawable.ic_shoppingbasket_fill)
    @JvmStatic
    val icSiren: Drawable?
        get() = getDrawable(R.drawable.ic_siren)
    @JvmStatic
    val icSirenFill: Drawable?
        get() = getDrawable(R.drawable.ic_siren_fill)
    @JvmStatic
    val icSpot: Drawable?
        get() = getDrawable(R.drawable.ic_spot)
    @JvmStatic
    val icSpotFill: Drawable?
        get() = getDrawable(R.drawable.ic_spot_fill)
    @JvmStatic
    val icStar: Drawable?
        get() = getDrawable(R.drawable.ic_star)
    @JvmStatic
    val icStarFill: Drawable?
        get() = getDrawable(R.drawable.ic_star_fill)
    @JvmStatic
    val icStore: Drawable?
        get() = getDrawable(R.drawable.ic_store)
    @JvmStatic
    val icStoreFill: Drawable?
        get() = getDrawable(R.drawable.ic_store_fill)
    @JvmStatic
    val icSync: Drawable?
        get() = getDrawable(R.drawable.ic_sync)
    /**
     * Not every entry has both forms: icSync, icSyncCircle, icCopy and icSearch have no Fill
     * property. Code that builds a variant by appending Fill to a name cannot assume the pair
     * exists.
     */
    @JvmStatic
    val icSyncCircle: Drawable?
        get() = getDrawable(R.drawable.ic_sync_circle)
    @JvmStatic
    val icTextAdd: Drawable?
        get() = getDrawable(R.drawable.ic_text_add)
    @JvmStatic
    val icThumbsDown: Drawable?
        get() = getDrawable(R.drawable.ic_thumbs_down)
    @JvmStatic
    val icThumbsDownFill: Drawable?
        get() = getDrawable(R.drawable.ic_thumbs_down_fill)
    @JvmStatic
    val icThumbsUp: Drawable?
        get() = getDrawable(R.drawable.ic_thumbs_up)
    @JvmStatic
    val icThumbsUpFill: Drawable?
        get() = getDrawable(R.drawable.ic_thumbs_up_fill)
    @JvmStatic
    val icTip: Drawable?
        get() = getDrawable(R.drawable.ic_tip)
    @JvmStatic
    val icTipFill: Drawable?
        get() = getDrawable(R.drawable.ic_tip_fill)
    @JvmStatic
    val icTire: Drawable?
        get() = getDrawable(R.drawable.ic_tire)
    @JvmStatic
    val icTireFill: Drawable?
        get() = getDrawable(R.drawable.ic_tire_fill)
    @JvmStatic
    val icVerifiedCheck: Drawable?
        get() = getDrawable(R.drawable.ic_verified_check)
    @JvmStatic
    val icVerifiedCheckFill: Drawable?
        get() = getDrawable(R.drawable.ic_verified_check_fill)
    @JvmStatic
    val icWash: Drawable?
        get() = getDrawable(R.drawable.ic_wash)
    @JvmStatic
    val icWonCircle: Drawable?
        get() = getDrawable(R.drawable.ic_won_circle)
    @JvmStatic
    val icWonCircleFill: Drawable?
        get() = getDrawable(R.drawable.ic_won_circle_fill)
    @JvmStatic
    val icWrite: Drawable?
        get() = getDrawable(R.drawable.ic_write)
    @JvmStatic
    val icWriteFill: Drawable?
        get() = getDrawable(R.drawable.ic_write_fill)
    @JvmStatic
    val icX: Drawable?
        get() = getDrawable(R.drawable.ic_x)
    @JvmStatic
    val icXCircle: Drawable?
        get() = getDrawable(R.drawable.ic_x_circle)
    @JvmStatic
    val icXCircleFill: Drawable?
        get() = getDrawable(R.drawable.ic_x_circle_fill)
    /**
     * The shape_ entries come after the ctrl_ and ic_ entries, which keeps the whole list sorted
     * by resource name. shapeCircle and shapeCircleFill are loaded through the same helper and
     * follow the same nullable and per-read rules as the icons.
     */
    @JvmStatic
    val shapeCircle: Drawable?
        get() = getDrawable(R.drawable.shape_circle)
    @JvmStatic
    val shapeCircleFill: Drawable?
        get() = getDrawable(R.drawable.shape_circle_fill)

    // Loads a fresh drawable from the library's application context on every call.
    private fun getDrawable(resId: Int): Drawable? {
        // Resolution goes through MDS.context, not the caller's context, so any theme attributes
        // referenced inside a drawable resolve against that context's theme and configuration
        // rather than an Activity's. If resId names no drawable, the platform lookup throws
        // Resources.NotFoundException instead of returning null. Every id passed from the
        // properties above comes from R.drawable and names a resource compiled into the module.
        return ContextCompat.getDrawable(MDS.context, resId)
    }
}
