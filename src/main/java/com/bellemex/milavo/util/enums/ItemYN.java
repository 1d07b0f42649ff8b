/*
 * Lists yes/no item flags, each with an index, a data code and a display label, and getTag derives
 * a tag by removing the spaces from the label.
 */
package com.bellemex.milavo.util.enums;

public enum ItemYN {

    DIRECT(0, "DIRECT_YN", "직영"),
    TRUST(1, "TRUST_YN", "믿음"),
    SELF(2, "SELF_YN", "셀프"),
    CARWASH(3, "CWSH_YN", "세차장"),
    LOCALPAY(4, "_LOCALPAY_YN", "지역화폐"),
    SEL24(5, "_24H_AVAILABLE", "24시"),
    PARKINGFREE(6, "_PARKING_FREE", "주차 무료"),
    /**
     * PARKINGPAID shares the "_PARKING_FREE" code with PARKINGFREE, and LIMIT and NOLIMIT share
     * "_LIMIT_YN", so the code alone does not identify a constant.
     */
    PARKINGPAID(7, "_PARKING_FREE", "유료 주차"),
    LIMIT(8, "_LIMIT_YN", "부분 개방"),
    NOLIMIT(9, "_LIMIT_YN", "완전 개방"),
    VLT_YN(10, "VLT_YN", "불법"),
    KPETRO_YN(11, "KPETRO_YN", "안심"),
    MAINT_YN(12, "MAINT_YN", "경정비"),
    /**
     * Indexes run from 0 to 12 and then jump to 14; no constant uses 13.
     */
    CVS_YN(14, "CVS_YN", "편의점");

    private final int index;
    private final String code;
    private final String description;

    private ItemYN(int value, String code, String label) {
        this.index = value;
        this.code = code;
        this.description = label;
    }

    public int getIndex() {
        return index;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * For example, "주차 무료" becomes "주차무료".
     */
    public String getTag() {
        return getDescription().replace(" ", "");
    }

}
