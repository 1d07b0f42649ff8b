/*
 * Describes fuel station brands, each with a code, short and full names, three icon resources, a
 * color and a badge base id. A brand can be resolved from its code, short name or full name. Nine
 * constants use the five-argument constructor, which derives icon ids by name through ImageUtils
 * when the enum class initializes; ETC alone supplies R.drawable ids directly. Static list helpers
 * build arrays of codes, short names and constants on their first call and keep them in static
 * fields.
 */
package com.bellemex.milavo.util.enums;

import com.bellemex.milavo.R;
import com.bellemex.milavo.util.ImageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum GasStationBrand {
    SKE("SKE", "SK", "SK에너지", 0xfff84848, 1),
    SKG("SKG", "SK가스", "SK에너지 가스충전소", 0xfff84848, 38),
    GSC("GSC", "GS칼텍스", "GS칼텍스", 0xff008d8d, 4),
    HDO("HDO", "현대오일", "현대오일뱅크", 0xff0f6eb1, 7),
    SOL("SOL", "S오일", "에스오일", 0xff048557, 10),
    NHO("NHO", "NH농협", "NH농협", 0xff006eb8, 44),
    RTO("RTO", "알뜰", "알뜰", 0xffd34f39, 13),
    RTX("RTX", "EX고속", "EX-OIL", 0xffd34f39, 47),
    E1("E1", "E1", "E1 가스충전소", 0xffe85e10, 41),
    ETC("ETC", "기타", "기타", R.drawable.icon_spot_oil_common, R.drawable.icon_spot_oil_common_white, R.drawable.icon_spot_oil_common_s, 0xff77abcb, 0);

    /**
     * Lazy caches for codeList, nameList and brandList; each stays null until its first call.
     */
    private static String[] codes = null;
    private static String[] names = null;
    private static GasStationBrand[] brands = null;

    private String code, brandName, fullName;
    private int icon, whiteIcon, smallIcon;
    private int color;
    private int badgeBaseId;

    /**
     * Icon names come from the lowercased code plus a suffix; for example, SKE looks up
     * "icon_spot_ske", "icon_spot_ske_white" and "icon_spot_ske_s".
     */
    GasStationBrand(String code, String brandName, String fullName, int color, int badgeBaseId) {
        this.code = code;
        this.brandName = brandName;
        this.fullName = fullName;
        this.icon = ImageUtils.drawableRes("icon_spot_" + code.toLowerCase());
        this.whiteIcon = ImageUtils.drawableRes("icon_spot_" + code.toLowerCase() + "_white");
        this.smallIcon = ImageUtils.drawableRes("icon_spot_" + code.toLowerCase() + "_s");
        this.color = color;
        this.badgeBaseId = badgeBaseId;
    }

    /**
     * Used by ETC, which passes its three icon ids as resource constants.
     */
    GasStationBrand(String code, String brandName, String fullName, int icon, int whiteIcon, int smallIcon, int color, int badgeBaseId) {
        this.code = code;
        this.brandName = brandName;
        this.fullName = fullName;
        this.icon = icon;
        this.whiteIcon = whiteIcon;
        this.smallIcon = smallIcon;
        this.color = color;
        this.badgeBaseId = badgeBaseId;
    }

    public String code() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String brandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String fullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public int icon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int whiteIcon() {
        return whiteIcon;
    }

    public void setWhiteIcon(int whiteIcon) {
        this.whiteIcon = whiteIcon;
    }

    public int smallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
    }

    public int color() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int badgeBaseId() {
        return badgeBaseId;
    }

    public void setBadgeBaseId(int badgeBaseId) {
        this.badgeBaseId = badgeBaseId;
    }

    // Custom Methods
    public boolean isLpg() {
        // True only when the full name contains "가스", which holds for SKG and E1 among the
        // constants.
        return fullName.contains("가스");
    }

    // Static Methods
    public static GasStationBrand brand(String codeOrName) {
        // Checks each constant's code, short name and full name in declaration order and returns
        // the first hit. For example, "기타" resolves to ETC by name; no match, or null, gives null.
        for (GasStationBrand brand : GasStationBrand.values()) {
            if (brand.code().equals(codeOrName) || brand.brandName().equals(codeOrName) || brand.fullName().equals(codeOrName)) {
                return brand;
            }
        }

        return null;
    }

    public static String brandName(String codeOrName) {
        GasStationBrand brand = brand(codeOrName);
        // Input that matches nothing yields an empty string, and fullName(String) below does the
        // same.
        if (null == brand) {
            return "";
        }

        return brand.brandName();
    }

    public static String fullName(String codeOrName) {
        GasStationBrand brand = brand(codeOrName);
        if (null == brand) {
            return "";
        }

        return brand.fullName();
    }

    public static int count() {
        return GasStationBrand.values().length;
    }

    /**
     * Includes every constant, ETC too, in declaration order, so the ten codes run from "SKE" to
     * "ETC".
     */
    public static String[] codeList() {
        if (null == codes) {
            List<String> list = new ArrayList<>();
            for (GasStationBrand brand : GasStationBrand.values()) {
                list.add(brand.code());
            }

            codes = list.toArray(new String[0]);
        }

        return codes;
    }

    public static String[] nameList() {
        if (null == names) {
            List<String> list = new ArrayList<>();
            for (GasStationBrand brand : GasStationBrand.values()) {
                list.add(brand.brandName());
            }

            names = list.toArray(new String[0]);
        }

        return names;
    }

    /**
     * Copies values() into a cached array once. Unlike values(), which makes a new array on each
     * call, this returns the same array every time.
     */
    public static GasStationBrand[] brandList() {
        if (null == brands) {
            List<GasStationBrand> list = new ArrayList<>();
            Collections.addAll(list, GasStationBrand.values());
            brands = list.toArray(new GasStationBrand[0]);
        }

        return brands;
    }
}
