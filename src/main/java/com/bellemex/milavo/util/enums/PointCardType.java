/*
 * Describes the two linkable point cards: a numeric value, a path, card and station names, a place
 * code, an ad code base, a notify code and a menu drawable. The instance helpers derive ad codes,
 * preference keys and the unlink warning text from these fields. The static parsers turn stored
 * int or string values back into a constant and fall back to GS.
 */
package com.bellemex.milavo.util.enums;

import com.bellemex.milavo.R;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoString;

public enum PointCardType {

    GS(0, "gs-n-point", "GS&포인트", "GS칼텍스", "GSC", "gs_point",
            "GsNPointHistory", R.drawable.icon_service_gspoint_round_bg),
    HD(1, "hdo", "현대오일뱅크 포인트", "현대오일뱅크", "HDO", "hd_point",
            "HdoHistory", R.drawable.icon_service_hdpoint_round_bg);

    private final int value;
    private final String path;
    private final String cardName;
    private final String stationName;
    private final String placeCode;
    private final String adCode;
    private final String notifyCode;
    /**
     * Starts at 0 and is replaced by the first varargs element in the constructor.
     */
    private int drawableMenu = 0;

    PointCardType(int value, String path, String cardName,
                  String stationName, String placeCode, String adCode,
                  String notifyCode, int ...menu){
        this.value = value;
        this.path = path;
        this.cardName = cardName;
        this.stationName = stationName;
        this.placeCode = placeCode;
        this.adCode = adCode;
        this.notifyCode = notifyCode;

        // If no drawable is passed, menu[0] throws, the exception is logged, and drawableMenu
        // stays 0.
        try{
            this.drawableMenu = menu[0];
        } catch(Exception e){
            DLog.printStackTrace(e);
        }
    }

    public int intValue() { return this.value; }

    public String path() { return this.path; }

    public String cardName() { return this.cardName; }

    public String stationName() { return this.stationName; }

    public String placeCode() { return this.placeCode; }

    /**
     * For example, GS gives "gs_point_connection", and adCompletedCode gives "gs_point_completed".
     */
    public String adConnectionCode() { return this.adCode + "_connection"; }

    public String adCompletedCode() { return this.adCode + "_completed"; }

    public String notifyCode() { return this.notifyCode; }

    public int drawableMenu() { return this.drawableMenu; }

    public String warningMessage() {
        // The card name fills the first %s and the station name fills the second.
        return MilavoString.format("%s 연동을 해제하면 %s 주유소에서 주유할 때 더이상 주유기록을 가져오지 않습니다.\n정말 해제하시겠습니까?",
                new Object[] { this.cardName, this.stationName }); }

    /**
     * Keys are built from the lowercased constant name; for example, HD gives
     * "autoinput_selected_hd_pointcard_macar".
     */
    public String prefKeyAutoInputSelectedMacarId() {
        return "autoinput_selected_" + this.lowercase() + "_pointcard_macar";
    }

    public String prefKeyPointCardCheck() {
        return "point_card_" + this.lowercase() + "_check";
    }

    public String lowercase() { return this.name().toLowerCase(); }

    // Static method
    public static PointCardType typeFromInt(int dbValue){
        // Only 1 maps to HD; 0 and every other value map to GS.
        switch(dbValue){
            case 1: return PointCardType.HD;
            case 0: default : return PointCardType.GS;
        }
    }

    /**
     * Matches the constant name case-insensitively, so "hd" gives HD. The input passes through
     * MilavoString.notNull before being upper-cased, and any value that valueOf rejects is logged
     * and returns GS.
     */
    public static PointCardType typeFromString(String dbValue){
        try{
            return PointCardType.valueOf(MilavoString.notNull(dbValue).toUpperCase());
        } catch(Exception e){
            DLog.logExceptionToCrashlytics(e);
            return PointCardType.GS;
        }
    }

}
