/*
 * Maps organization codes to display names, drawable icons and a color, and looks entries up by
 * either code or name. Every constant uses the one-argument constructor, so its code is its
 * constant name (EV_SE has code "EV_SE") and its color is the fixed 0xffabcdef. Names that begin
 * with "기타_" mark a group: the list methods leave it out, and etcCode gathers it into one
 * comma-separated string. Each list is computed on its first call and kept in a static field.
 */
package com.bellemex.milavo.util.enums;

import android.text.TextUtils;

import com.bellemex.milavo.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public enum EvOrganization {
    EV_G2("광주시청"),
    EV_GP("군포시"),
    EV_NJ("나주시"),
    EV_NB("남부솔루션"),
    EV_DG("대구시"),
    EV_DE("대구환경공단"),
    EV_CV("대영채비"),
    EV_DP("대유플러스"),
    EV_RE("레드이엔지"),
    EV_LD("롯데정보통신"),
    EV_MO("매니지온"),
    EV_MT("모던텍"),
    EV_BT("보타리에너지"),
    EV_BN("블루네트웍스"),
    EV_SS("삼성EVC"),
    EV_SC("삼척시"),
    EV_SE("서울시"),
    EV_SN("서울에너지공사"),
    EV_SM("성민기업"),
    EV_SJ("세종시"),
    EV_SF("스타코프"),
    EV_CU("씨어스"),
    EV_YY("양양군"),
    EV_EV("에버온"),
    EV_ST("에스트래픽"),
    EV_HL("에이치엘비일렉"),
    EV_UN("유니이브이"),
    EV_EK("이노케이텍"),
    EV_EH("이애에이치에너지"),
    EV_EN("이엔"),
    EV_EC("이지차저"),
    EV_EP("이카플러그"),
    EV_IK("익산시"),
    EV_JJ("전주시"),
    EV_JU("정읍시"),
    EV_JC("제주에너지공사"),
    EV_JE("제주전기차동차서비스"),
    EV_JT("제주테크노파크"),
    EV_JD("제주특별자치도"),
    EV_GN("지커넥트"),
    EV_PI("차지비"),
    EV_EZ("차지인"),
    EV_KM("카카오모빌리티"),
    EV_CP("캐스트프로"),
    EV_KT("케이티"),
    EV_KL("클린일렉스"),
    EV_TD("타디스테크놀로지"),
    EV_PW("파워큐브코리아"),
    EV_PL("플러그링크"),
    EV_KS("한국전기차솔루션"),
    EV_KE("한국전기차인프라기술"),
    EV_HE("한국전기차충전서비스"),
    EV_KP("한국전력"),
    EV_NT("한국전자금융"),
    EV_KC("한국컴퓨터"),
    EV_OB("현대오일뱅크"),
    EV_HD("현대자동차"),
    EV_HS("홈앤서비스"),
    EV_ME("환경부"),
    EV_HM("휴맥스이브이"),
    EV_EM("evmost"),
    EV_GS("GS칼텍스"),
    EV_LH("LG헬로비전"),
    EV_SG("SK시그넷"),
    EV_SK("SK에너지"),
    EV_COMMON("기타"),
    EV_BA("기타_BA"),
    EV_HW("기타_HW"),
    EV_KN("기타_KN"),
    EV_TB("기타_TB"),
    EV_US("기타_US");

    /**
     * Lazy caches filled by codeList, organizationList and etcCode; null means the value has not
     * been built yet.
     */
    private static String[] codes = null;
    private static EvOrganization[] organizations = null;
    private static String etcCode = null;

    private String code;
    private String organizationName;
    private int color;

    EvOrganization(String organizationName) {
        this.code = this.name();
        this.organizationName = organizationName;
        this.color = 0xffabcdef;
    }

    EvOrganization(String code, String organizationName, int color) {
        this.code = code;
        this.organizationName = organizationName;
        this.color = color;
    }

    public String code() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String organizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * Resolves a drawable by name from the lowercased code; for example, EV_KP looks up
     * "icon_spot_ev_kp".
     */
    public int icon() {
        return ImageUtils.drawableRes("icon_spot_" + code.toLowerCase());
    }

    public int color() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Returns the first constant, in declaration order, whose code or name equals the argument
     * exactly. No match, including null input, gives null.
     */
    public static EvOrganization organization(String codeOrName) {
        for (EvOrganization organization : EvOrganization.values()) {
            if (organization.code().equals(codeOrName) || organization.organizationName().equals(codeOrName)) {
                return organization;
            }
        }

        return null;
    }

    /**
     * Returns an empty string, not null, when nothing matches.
     */
    public static String organizationName(String codeOrName) {
        EvOrganization organization = organization(codeOrName);
        if (null == organization) {
            return "";
        }

        return organization.organizationName();
    }

    /**
     * As with organizationName, input that matches nothing gives an empty string.
     */
    public static String organizationCode(String codeOrName) {
        EvOrganization organization = organization(codeOrName);
        if (null == organization) {
            return "";
        }

        return organization.code();
    }

    public static int count() {
        return EvOrganization.values().length;
    }

    /**
     * Leaves out the five entries whose names start with "기타_". EV_COMMON's name "기타" has no
     * underscore, so it stays in, and 66 of the 71 codes are returned.
     */
    public static String[] codeList() {
        // The array is built once and then returned as is, so every caller shares the same array.
        if (null == codes) {
            List<String> list = new ArrayList<>();
            for (EvOrganization organization : EvOrganization.values()) {
                if (!organization.organizationName().startsWith("기타_")) {
                    list.add(organization.code());
                }
            }

            codes = list.toArray(new String[0]);
        }

        return codes;
    }

    /**
     * Applies the same filter as codeList but returns the constants themselves, in declaration
     * order.
     */
    public static EvOrganization[] organizationList() {
        if (null == organizations) {
            List<EvOrganization> list = new ArrayList<>();
            for (EvOrganization organization : EvOrganization.values()) {
                if (!organization.organizationName().startsWith("기타_")) {
                    list.add(organization);
                }
            }

            organizations = list.toArray(new EvOrganization[0]);
        }

        return organizations;
    }

    /**
     * Collects only the "기타_" entries and joins their codes with commas, giving
     * "EV_BA,EV_HW,EV_KN,EV_TB,EV_US".
     */
    public static String etcCode() {
        if (null == etcCode) {
            List<String> list = new ArrayList<>();
            for (EvOrganization organization : EvOrganization.values()) {
                if (organization.organizationName().startsWith("기타_")) {
                    list.add(organization.code());
                }
            }

            etcCode = TextUtils.join(",", list);
        }

        return etcCode;
    }
}
