/*
 * Maps a product group code string to a fixed section. getSection checks each entry's value in
 * declaration order and returns the first match, or NONE for an unknown code. Since NONE's value
 * is null, a null input also resolves to NONE.
 */
package com.bellemex.milavo.util.enums

import kotlin.jvm.JvmStatic

// 상품 분류
enum class ProductGroupSection(val value: String?) {
    AIR_CONDITIONER("air_conditioner"),
    ANTIFREEZER("antifreezer"),
    BATTERY("battery"),
    BRAKE_PAD("brake_pad"),
    CABIN_FILTER("cabin_filter"),
    CAR_WASH("car_wash"),
    EXTERIOR_REPAIR("exterior_repair"),
    FUEL_CARTRIDGE("fuel_cartridge"),
    OIL_BRAKE("oil_brake"),
    OIL_MISSION("oil_mission"),
    OIL_SET("oil_set"),
    SAFE_INSPECT("safe_inspect"),
    SPARK_PLUG("spark_plug"),
    TIRE("tire"),
    TIRE_ROTATION("tire_rotation"),
    WHEEL_ALIGNMENT("wheel_alignment"),
    WIPER_BLADE("wiper_blade"),
    NONE(null);

    companion object {
        @JvmStatic
        fun getSection(section: String?): ProductGroupSection {
            return values().firstOrNull { it.value == section } ?: NONE
        }
    }
}
