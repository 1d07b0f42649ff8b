/*
 * Describes the estimate detail tabs, each tied to a view type, a tracking event prefix, a padded
 * title and one or more section titles. Lookups go from a title or a view type back to the entry
 * and return null when none matches.
 */
package com.bellemex.milavo.util.enums;

public enum EstimateDetailMenu {
    ESTIMATE(40, "Estimate_Tab_", " 견적서 ", "총 수리비용", "부가 서비스", "견적 설명"),
    SPECIALTY(80, "Specialty_Tab_", " 특장점 ", "특징 및 장점"),
    REPAIR_CASE(90, "Photo_Tab_", " 수리사례 ", "수리사례"),
    REVIEW(100, "Review_Tab_", " 리뷰 ", "리뷰");

    private final int viewType;
    private final String trackingPrefix, title;
    private final String[] sectionTitles;

    /**
     * ESTIMATE passes three section titles and the others pass one each.
     */
    EstimateDetailMenu(int viewType, String trackingPrefix, String title, String... sectionTitles) {
        this.viewType = viewType;
        this.trackingPrefix = trackingPrefix;
        this.title = title;
        this.sectionTitles = sectionTitles;
    }

    public int getViewType() {
        return viewType;
    }

    public String getTrackingPrefix() {
        return trackingPrefix;
    }

    public String getTitle() {
        return title;
    }

    public String[] getSectionTitles() {
        return sectionTitles;
    }

    /**
     * Builds a tracking event name; for example, REVIEW.event("3") gives "Review_Tab_3".
     */
    public String event(String number) {
        return getTrackingPrefix() + number;
    }

    /**
     * The comparison is exact, so the title must include its surrounding spaces, as in " 리뷰 ".
     */
    public static EstimateDetailMenu getMenuBy(String title) {
        for (EstimateDetailMenu item : EstimateDetailMenu.values()) {
            if (item.getTitle().equals(title)) {
                return item;
            }
        }

        return null;
    }

    public static EstimateDetailMenu getMenuBy(int viewType) {
        for (EstimateDetailMenu item : EstimateDetailMenu.values()) {
            if (item.getViewType() == viewType) {
                return item;
            }
        }

        return null;
    }
}
