/*
 * Maps feed type codes, held as strings such as "100" or "302", to constants that carry a display
 * label. NORMAL is the usual fallback for unknown codes.
 */
package com.bellemex.milavo.util.enums;

public enum FeedType {
    CAR_REVIEW("100", "차량리뷰"),
    NORMAL("200", ""),
    BLOG_RECALL("201", "리콜"),
    BLOG_CONTENT("202", "정보"),
    FAULT("203", "결함"),
    MAINTENANCE("204", "정비내역"),
    PLACE_REVIEW("301", "장소리뷰"),
    PRODUCT_REVIEW("302", "상품후기"),
    RESERVATION_REVIEW("303", "예약장소리뷰"),
    KEYWORD_REVIEW("304", "키워드리뷰");

    private final String type, description;

    FeedType(String type, String description) {
        this.type = type;
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public boolean is(String type) {
        return getType().equals(type);
    }

    /**
     * Only MAINTENANCE and PRODUCT_REVIEW count; every other type returns false.
     */
    public boolean isMaintenance() {
        switch (this) {
            case MAINTENANCE:
            case PRODUCT_REVIEW:
                return true;
        }

        return false;
    }

    // Static Methods
    public static FeedType fromType(String type) {
        return fromType(type, NORMAL);
    }

    /**
     * Compares the string codes exactly, in declaration order. An unknown code or null returns
     * defaultType, so "999" gives NORMAL through the one-argument overload.
     */
    public static FeedType fromType(String type, FeedType defaultType) {
        for (FeedType feedType : FeedType.values()) {
            if (feedType.is(type)) {
                return feedType;
            }
        }

        return defaultType;
    }
}
