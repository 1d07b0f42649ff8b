/*
 * Catalogues the design system's icons as singleton objects, each holding one Android drawable
 * resource ID. Every icon implements the sealed Icon interface through one of two sealed classes:
 * GraphicIcon for the maintenance and illustration set, and SystemIcon for the interface glyphs.
 * The parent object is only a namespace, so callers reach an icon by its full path, such as
 * MibevikIcons.SystemIcon.Notice, and then read resourceId to load the image. No state changes at
 * run time and no call order is needed, because each object is built once with a constant ID.
 */
package kr.co.mibevik.designsystem.icon

import kr.co.mibevik.designsystem.R
import androidx.annotation.DrawableRes

// Icon definitions: each icon object supplies a drawable resource.
data object MibevikIcons {
    /**
     * Because Icon is sealed, its only direct implementations are the two sealed classes below, so
     * a when over an Icon can cover GraphicIcon and SystemIcon without an else branch.
     */
    sealed interface Icon {
        /**
         * The ID comes from the generated R.drawable class and can differ between builds, so store
         * the icon object rather than this number if a choice must outlast the process.
         */
        val resourceId: Int
    }

    /**
     * The subclasses are data objects, so equality is by type and toString gives the bare name,
     * for example MaintenanceBattery.toString() returns "MaintenanceBattery". Two objects that
     * point at the same drawable would still compare unequal.
     */
    sealed class GraphicIcon(override val resourceId: Int) : Icon {

        // Maintenance icons
        data object MaintenanceBallJoint : GraphicIcon(R.drawable.ic_maintenance_ball_joint_color)
        /**
         * Each entry passes its drawable straight to the constructor, so adding an icon means
         * adding a drawable resource and one more line here. An exhaustive when over GraphicIcon
         * will then stop compiling until it handles the new case.
         */
        data object MaintenanceBattery : GraphicIcon(R.drawable.ic_maintenance_battery_color)
        data object MaintenanceBlackBox : GraphicIcon(R.drawable.ic_maintenance_black_box_color)
        data object MaintenanceBrakeClutch : GraphicIcon(R.drawable.ic_maintenance_brake_clutch_color)
        data object MaintenanceBrakePad : GraphicIcon(R.drawable.ic_maintenance_brake_pad_color)
        data object MaintenanceBreakerPcvHose : GraphicIcon(R.drawable.ic_maintenance_breather_pcv_hose_color)
        data object MaintenanceCabinFilter : GraphicIcon(R.drawable.ic_maintenance_cabin_filter_color)
        data object MaintenanceCarRepair : GraphicIcon(R.drawable.ic_maintenance_car_repair_color)
        data object MaintenanceCarWash : GraphicIcon(R.drawable.ic_maintenance_car_wash_color)
        data object MaintenanceCrankCaseHose : GraphicIcon(R.drawable.ic_maintenance_crank_case_hose_color)
        /**
         * This is an ordinary entry, and nothing in this file falls back to it when a lookup
         * fails.
         */
        data object MaintenanceDefault : GraphicIcon(R.drawable.ic_maintenance_default_color)
        data object MaintenanceDriveBelt : GraphicIcon(R.drawable.ic_maintenance_drive_belt_color)
        data object MaintenanceDriveShaft : GraphicIcon(R.drawable.ic_maintenance_drive_shaft_color)
        data object MaintenanceElectricSystem : GraphicIcon(R.drawable.ic_maintenance_electric_system_color)
        data object MaintenanceEngineOil : GraphicIcon(R.drawable.ic_maintenance_engine_oil_color)
        data object MaintenanceEvBattery : GraphicIcon(R.drawable.ic_maintenance_ev_battery_color)
        data object MaintenanceFuelFilter : GraphicIcon(R.drawable.ic_maintenance_fuel_filter_color)
        data object MaintenanceFuelFilterWater : GraphicIcon(R.drawable.ic_maintenance_fuel_filter_water_color)
        data object MaintenanceHeadLamp : GraphicIcon(R.drawable.ic_maintenance_headlamp_color)
        data object MaintenanceHubBearing : GraphicIcon(R.drawable.ic_maintenance_hub_bearing_color)
        data object MaintenanceInspection : GraphicIcon(R.drawable.ic_maintenance_inspection_color)
        data object MaintenanceInsurance : GraphicIcon(R.drawable.ic_maintenance_insurance_color)
        data object MaintenanceOilBrake : GraphicIcon(R.drawable.ic_maintenance_oil_brake_color)
        data object MaintenanceOilFilter : GraphicIcon(R.drawable.ic_maintenance_oil_filter_color)
        data object MaintenanceOilMission : GraphicIcon(R.drawable.ic_maintenance_oil_mission_color)
        data object MaintenanceOilSet : GraphicIcon(R.drawable.ic_maintenance_oil_set_color)
        data object MaintenanceSparkPlug : GraphicIcon(R.drawable.ic_maintenance_spark_plug_color)
        /**
         * The names below do not start with Maintenance, yet they belong to GraphicIcon and not to
         * SystemIcon. Code that matches on the subclass will group them with the maintenance
         * icons.
         */
        data object AlertTriangle : GraphicIcon(R.drawable.ic_alert_triangle_color)
        /**
         * Unlike the entries around it, this one points at a resource without the _color suffix,
         * so its ID comes from a separately named drawable.
         */
        data object EmptyPage : GraphicIcon(R.drawable.ic_emptypage)
        data object MoneyPocket : GraphicIcon(R.drawable.ic_moneypocket_color)
        data object MaintenanceTire : GraphicIcon(R.drawable.ic_maintenance_tire_color)
    }

    /**
     * All and Brand both return this same singleton, so All === Brand === MibevikIcons. They do
     * not hold a separate or filtered set of icons.
     */
    val All = MibevikIcons
    val Brand = MibevikIcons

    /**
     * An [Icon] that is used as a system icon.
     *
     * @param resourceId the drawable resource ID of the icon
     */
    sealed class SystemIcon(
        @DrawableRes override val resourceId: Int
    ) : Icon {

        data object Notice : SystemIcon(
            resourceId = R.drawable.ic_notice
        )

        data object RepairFill : SystemIcon(
            resourceId = R.drawable.ic_repair_fill
        )

        data object Profile : SystemIcon(
            resourceId = R.drawable.ic_profile
        )

        data object Search : SystemIcon(
            resourceId = R.drawable.ic_search
        )

        data object KeyFill : SystemIcon(
            resourceId = R.drawable.ic_key_fill
        )

        /**
         * Outline and Fill variants, such as Key and KeyFill, are unrelated objects with their own
         * drawables. Nothing here maps one to the other, so a caller that switches state must name
         * both.
         */
        data object Key : SystemIcon(
            resourceId = R.drawable.ic_key
        )

        data object MoreHori : SystemIcon(
            resourceId = R.drawable.ic_more_hori
        )

        data object MoreVert : SystemIcon(
            resourceId = R.drawable.ic_more_vert
        )

        data object SendFill : SystemIcon(
            resourceId = R.drawable.ic_send_fill
        )

        data object Plus : SystemIcon(
            resourceId = R.drawable.ic_plus
        )

        data object ParkingFill : SystemIcon(
            resourceId = R.drawable.ic_parking_fill
        )

        data object Parking : SystemIcon(
            resourceId = R.drawable.ic_parking
        )

        data object PlusCircle : SystemIcon(
            resourceId = R.drawable.ic_plus_circle
        )

        data object PlusCircleFill : SystemIcon(
            resourceId = R.drawable.ic_plus_circle_fill
        )

        data object Map : SystemIcon(
            resourceId = R.drawable.ic_map
        )

        data object MapFill : SystemIcon(
            resourceId = R.drawable.ic_map_fill
        )

        data object Minus : SystemIcon(
            resourceId = R.drawable.ic_minus
        )

        data object Setting : SystemIcon(
            resourceId = R.drawable.ic_setting
        )

        data object List : SystemIcon(
            resourceId = R.drawable.ic_list
        )

        data object Menu : SystemIcon(
            resourceId = R.drawable.ic_menu
        )

        data object Navigation : SystemIcon(
            resourceId = R.drawable.ic_navigation
        )

        data object Photo : SystemIcon(
            resourceId = R.drawable.ic_photo
        )

        data object PhotoFill : SystemIcon(
            resourceId = R.drawable.ic_photo_fill
        )


        /**
         * Reload and Refresh load different drawables and are not interchangeable under equality,
         * even though their names read alike.
         */
        data object Reload : SystemIcon(
            resourceId = R.drawable.ic_reload
        )

        data object Refresh : SystemIcon(
            resourceId = R.drawable.ic_refresh
        )

        data object Link : SystemIcon(
            resourceId = R.drawable.ic_link
        )

        data object Repair : SystemIcon(
            resourceId = R.drawable.ic_repair
        )

        data object NoticeFill : SystemIcon(
            resourceId = R.drawable.ic_notice_fill
        )

        data object ProfileCircleFill : SystemIcon(
            resourceId = R.drawable.ic_profile_circle_fill
        )

        data object QuestionCircleFill : SystemIcon(
            resourceId = R.drawable.ic_question_circle_fill
        )

        data object Send : SystemIcon(
            resourceId = R.drawable.ic_send
        )

        data object ProfileFill : SystemIcon(
            resourceId = R.drawable.ic_profile_fill
        )

        data object QuestionCircle : SystemIcon(
            resourceId = R.drawable.ic_question_circle
        )

        data object ProfileCircle : SystemIcon(
            resourceId = R.drawable.ic_profile_circle
        )

        /**
         * From here on each entry is written on one line, and it builds the same kind of object as
         * the multi-line form above.
         */
        data object Alarm : SystemIcon(resourceId = R.drawable.ic_alarm)

        data object AlarmFill : SystemIcon(resourceId = R.drawable.ic_alarm_fill)

        data object AlertCircle : SystemIcon(resourceId = R.drawable.ic_alert_circle)

        /**
         * AlertTriangleFill is a SystemIcon while AlertTriangle is a GraphicIcon, so a when over
         * Icon sends the two to different branches.
         */
        data object AlertTriangleFill : SystemIcon(resourceId = R.drawable.ic_alert_triangle_fill)

        data object ArrowLeft : SystemIcon(resourceId = R.drawable.ic_arrow_left)

        data object ArrowRight : SystemIcon(resourceId = R.drawable.ic_arrow_right)

        data object CheckCircle : SystemIcon(resourceId = R.drawable.ic_check_circle)

        data object CheckCircleFill : SystemIcon(resourceId = R.drawable.ic_check_circle_fill)

        data object ChevronDown : SystemIcon(resourceId = R.drawable.ic_chevron_down)

        data object ChevronRight : SystemIcon(resourceId = R.drawable.ic_chevron_right)

        data object ClipboardFill : SystemIcon(resourceId = R.drawable.ic_clipboard_fill)

        data object EngineFill : SystemIcon(resourceId = R.drawable.ic_engine_fill)

        data object GasStationFill : SystemIcon(resourceId = R.drawable.ic_gasstation_fill)

        data object InfoCircleFill : SystemIcon(resourceId = R.drawable.ic_info_circle_fill)

        data object KakaoFill : SystemIcon(resourceId = R.drawable.ic_kakao_fill)

        data object SpotFill : SystemIcon(resourceId = R.drawable.ic_spot_fill)

        data object TireFill : SystemIcon(resourceId = R.drawable.ic_tire_fill)

        data object VerifiedCheckFill : SystemIcon(resourceId = R.drawable.ic_verified_check_fill)

        data object WonCircleFill : SystemIcon(resourceId = R.drawable.ic_won_circle_fill)

        data object WriteFill : SystemIcon(resourceId = R.drawable.ic_write_fill)

        /**
         * The single-letter name is used as it stands, and toString returns "X", since data
         * objects print their simple name.
         */
        data object X : SystemIcon(resourceId = R.drawable.ic_x)

        /**
         * New SystemIcon entries go inside this class body. An entry placed after the closing
         * brace would nest directly in MibevikIcons instead of extending SystemIcon.
         */
        data object XCircleFill : SystemIcon(resourceId = R.drawable.ic_x_circle_fill)

    }


}
