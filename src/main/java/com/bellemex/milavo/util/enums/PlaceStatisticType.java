/*
 * Names the maintenance item kinds counted for a place, each with a count field name and a display
 * title; DEFAULT has an empty field name and the title "기타".
 */
package com.bellemex.milavo.util.enums;

import com.bellemex.milavo.util.contextbase.SessionUtils;

public enum PlaceStatisticType {

    CABIN_FILTER("airfilterDiaryCount", "에어컨 필터"),
    BATTERY("batteryDiaryCount", "배터리"),
    BRAKE_PAD("brakeDiaryCount", "브레이크 패드"),
    OIL_SET("oilDiaryCount", "엔진오일 및 필터"),
    SPARK_PLUG("sparkplugDiaryCount", "점화플러그"),
    TIRE("tireDiaryCount", "타이어"),
    WIPER_BLADE("wiperDiaryCount", "와이퍼"),
    DEFAULT("", "기타");

    private final String fieldName;
    private final String title;

    PlaceStatisticType(String fieldName, String title) {
        this.fieldName = fieldName;
        this.title = title;
    }

    public String getFieldName() { return fieldName; }

    public String getTitle() { return title; }

    /**
     * Builds the icon path from the lowercased constant name and resolves it through
     * SessionUtils.homepageUrl on every call; for example, OIL_SET yields a path ending in
     * "ic_maintenance_oil_set_color.png".
     */
    public String getIconUrl() {
        return SessionUtils.homepageUrl("/resources/images/service/ic_maintenance_" + name().toLowerCase() + "_color.png");
    }

}
