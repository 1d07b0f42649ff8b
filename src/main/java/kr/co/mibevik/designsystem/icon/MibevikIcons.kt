package kr.co.mibevik.designsystem.icon

import kr.co.mibevik.designsystem.R

// Icon definitions: each icon object supplies a drawable resource.
data object MibevikIcons {
    /**
     * Sealed, so every implementation must live in this module and package, and a `when` over Icon
     * can be exhaustive without an else branch. Adding a new Icon type breaks such `when`
     * expressions until they handle it.
     */
    sealed interface Icon {
        /**
         * An Android drawable id from R, generated at build time and not stable across builds, so
         * persist the icon object or its name rather than this value.
         */
        val resourceId: Int
    }

    /**
     * Each entry is a data object, so there is exactly one instance per icon, equality is by
     * identity, and toString returns the entry's simple name.
     */
    sealed class GraphicIcon(override val resourceId: Int) : Icon {

        // Maintenance icons
        data object MaintenanceBallJoint : GraphicIcon(R.drawable.ic_maintenance_ball_joint_color)
        data object MaintenanceBattery : GraphicIcon(R.drawable.ic_maintenance_battery_color)
        data object MaintenanceBlackBox : GraphicIcon(R.drawable.ic_maintenance_black_box_color)
        data object MaintenanceBrakeClutch : GraphicIcon(R.drawable.ic_maintenance_brake_clutch_color)
        data object MaintenanceBrakePad : GraphicIcon(R.drawable.ic_maintenance_brake_pad_color)
        data object MaintenanceBreakerPcvHose : GraphicIcon(R.drawable.ic_maintenance_breather_pcv_hose_color)
        data object MaintenanceCabinFilter : GraphicIcon(R.drawable.ic_maintenance_cabin_filter_color)
        data object MaintenanceCarRepair : GraphicIcon(R.drawable.ic_maintenance_car_repair_color)
        data object MaintenanceCarWash : GraphicIcon(R.drawable.ic_maintenance_car_wash_color)
        data object MaintenanceCrankCaseHose : GraphicIcon(R.drawable.ic_maintenance_crank_case_hose_color)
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
    }

}
