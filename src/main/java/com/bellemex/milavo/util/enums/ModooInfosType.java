/*
 * Classifies board posts into general, maintenance review, defect/recall and search kinds, each
 * with a description and a tracking label, and derives a tracking category and a tracking type
 * string from each kind.
 */
package com.bellemex.milavo.util.enums;

public enum ModooInfosType {

    GENERAL("글", ""),
    MAINTENANCE("정비 후기", "Maintenance"),
    FAULTRECALL("결함 공유 / 리콜", "Recall"),
    SEARCH("검색", "Search");

    private final String description;
    private final String trackingLabel;

    ModooInfosType(String description, String trackingLabel) {
        this.description = description;
        this.trackingLabel = trackingLabel;
    }

    public String getDescription() {
        return description;
    }

    public String getTrackingLabel() {
        return trackingLabel;
    }

    public String getTrackingLabel(String prefix) {
        return prefix + trackingLabel;
    }

    /**
     * Turns tracking labels back into constants; any other string, including GENERAL's empty
     * label, yields GENERAL. A null argument throws NullPointerException, because a switch on a
     * String dereferences it.
     */
    public static ModooInfosType getType(String type) {
        switch (type) {
            case "Search":
                return SEARCH;
            case "Maintenance":
                return MAINTENANCE;
            case "Recall":
                return FAULTRECALL;
        }
        return GENERAL;
    }

    /**
     * MAINTENANCE and FAULTRECALL map to "modoo"; GENERAL and SEARCH fall through to "board".
     */
    public static String getTrackingCategory(ModooInfosType type) {
        switch (type) {
            case MAINTENANCE:
            case FAULTRECALL:
                return "modoo";
            default:
                return "board";
        }
    }

    /**
     * GENERAL and SEARCH give an empty type string.
     */
    public static String getTrackingType(ModooInfosType type) {
        switch (type) {
            case MAINTENANCE:
                return "mt";
            case FAULTRECALL:
                return "recall";
            default:
                return "";
        }
    }
}
