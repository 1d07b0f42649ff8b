/*
 * Maps check-in place categories to a menu label and icon image paths, and resolves a category
 * from a string. Each constant holds a menu name and an icon stem. getCategory matches the
 * constant name without regard to case, the menu name or the icon stem, and falls back to
 * UNSUPPORTED. allValues lists the selectable categories without UNSUPPORTED.
 */
package com.bellemex.milavo.util.enums;

import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.contextbase.SessionUtils;

public enum CheckInCategory {

    CAFE("카페", "coffee"),
    RESTAURANT("음식점", "restaurant"),
    PARKING_LOT("주차장", "parking"),
    CAR_WASH("세차장", "carwash"),
    FILLING_STATION("주유소", "oilgun"),
    UNSUPPORTED("기타", "");

    private final String menuName;
    private final String icon;

    CheckInCategory(String menuName,
                    String icon) {
        this.menuName = menuName;
        this.icon = icon;
    }

    public String getMenuName() {
        // The label depends on the current car at call time: when that car is LPG, the
        // filling-station label becomes 충전소.
        if(this == FILLING_STATION && MacarUtils.shared().macar().isLpgType()) {
            return "충전소";
        }
        return menuName;
    }

    public String getIconUrl() {
        if(this == UNSUPPORTED) {
            return "";
        }
        return SessionUtils.homepageUrl(getUrl("_color"));
    }

    /** The round icon, as the check-in input shows it; "" for UNSUPPORTED. */
    public String getCircleIconUrl() {
        if(this == UNSUPPORTED) {
            return "";
        }
        return SessionUtils.homepageUrl(getUrl("_circle"));
    }

    String getUrl(String suffix) {
        // For example, CAFE with "_color" gives /resources/images/graphic/ic_coffee_color.png,
        // which is then passed to SessionUtils.homepageUrl.
        return MilavoString.format("/resources/images/graphic/ic_%s%s.png", icon, suffix);
    }

    /**
     * The category a place's category value or a picked menu names: its constant name, menu name
     * or icon name; UNSUPPORTED for anything else.
     */
    public static CheckInCategory getCategory(String name) {
        for (CheckInCategory category : values()) {
            // UNSUPPORTED is skipped because its empty icon stem would match an empty name; "" and
            // null both end at the fallback.
            if (category != UNSUPPORTED && (category.name().equalsIgnoreCase(name)
                    || category.menuName.equals(name) || category.icon.equals(name))) {
                return category;
            }
        }
        return UNSUPPORTED;
    }

    public static CheckInCategory[] allValues() {
        return new CheckInCategory[] {
            CheckInCategory.CAFE,
            CheckInCategory.RESTAURANT,
            CheckInCategory.PARKING_LOT,
            CheckInCategory.CAR_WASH,
            CheckInCategory.FILLING_STATION
        };
    }

}
