/*
 * Defines a fixed set of car maintenance categories, each pairing a position index, a Korean
 * display label, a group-type string, a section key and an icon URL built from a shared image base
 * path.
 */
package kr.co.mibevik.feature.mycar.model

/**
 * Every entry's iconUrl starts with this base, so changing it moves all six icons together.
 */
const val IMAGE_RESOURCE_PATH =
    "https://cdn.example/resources/images"

/**
 * Index runs 0 to 4 in declaration order for the first five entries, so it equals their ordinal.
 */
enum class MyCarMaintenanceSection(
    val index: Int,
    val label: String,
    val groupType: String,
    val section: String,
    val iconUrl: String,
) {
    SECTION_ENGINE_OIL(
        index = 0,
        label = "엔진오일",
        groupType = "엔진오일",
        section = "oil_set",
        iconUrl = "$IMAGE_RESOURCE_PATH/graphic/ic_maintenance_engine_oil_color_label.png"
    ),
    SECTION_TIRE(
        index = 1,
        label = "타이어",
        groupType = "타이어_마이클_배송",
        section = "tire",
        iconUrl = "$IMAGE_RESOURCE_PATH/graphic/ic_maintenance_tire_color.png"
    ),
    SECTION_DETAILING(
        index = 2,
        label = "실내외 세차",
        groupType = "디테일링",
        section = "car_wash",
        iconUrl = "$IMAGE_RESOURCE_PATH/graphic/ic_maintenance_car_wash_color.png"
    ),
    SECTION_INSPECTION(
        index = 3,
        label = "내차점검",
        groupType = "내차점검",
        section = "safe_inspect",
        iconUrl = "$IMAGE_RESOURCE_PATH/graphic/ic_maintenance_inspection_color.png"
    ),
    /**
     * The only entry whose section key is an empty string.
     */
    SECTION_MORE(
        index = 4,
        label = "전체보기",
        groupType = "전체보기",
        section = "",
        iconUrl = "$IMAGE_RESOURCE_PATH/graphic/ic_morecategory_color.png"
    ),
    /**
     * Index -1 falls outside the 0–4 range used by the other entries.
     */
    NONE(
        index = -1,
        label = "NONE",
        groupType = "NONE",
        section = "NONE",
        iconUrl = "$IMAGE_RESOURCE_PATH/graphic/ic_maintenance_oil_set_color.png",
    )
}
