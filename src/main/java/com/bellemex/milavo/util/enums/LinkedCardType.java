/*
 * Describes each linkable card: its Realm model class, display name, path, ad and notification
 * codes, apply link and menu icon. Preference keys are built from the lowercased constant name,
 * and cardNumber reads the stored issuance JSON under one of these keys through Prefs. typeFromInt
 * returns HANA for every index. typeFromString upper-cases its input and falls back to HANA when
 * no constant matches.
 */
package com.bellemex.milavo.util.enums;

import android.text.TextUtils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.realm.data.RmHanaCardUser;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MilavoString;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.RealmModel;

public enum LinkedCardType {
    HANA(RmHanaCardUser.class, "슬기로운 운전생활", "hanacard", "hana_card",
            "HanaCard", "https://m.hanacard.co.kr/MPACMM101M.web?CD_PD_SEQ=13284", R.drawable.icon_service_mibevik_hanacard),
    ;

    private int drawableMenu = 0;

    private final Class<? extends RealmModel> clazz;
    private final String path;
    private final String cardName;
    private final String adCode;
    private final String notifyCode;
    private final String applyUrl;

    LinkedCardType(Class<? extends RealmModel> clazz,
                   String cardName,
                   String path,
                   String adcode,
                   String notifyCode,
                   String applyUrl,
                   int... drawableMenu) {
        this.clazz = clazz;
        this.path = path;
        this.cardName = cardName;
        this.adCode = adcode;
        this.notifyCode = notifyCode;
        this.applyUrl = applyUrl;

        // drawableMenu is a varargs parameter. When no trailing argument is given, reading [0]
        // throws, the exception is logged, and the field keeps its default of 0.
        try {
            this.drawableMenu = drawableMenu[0];
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    public Class<? extends RealmModel> getClazz() {
        return clazz;
    }

    public String path() {
        return path;
    }

    public String cardName() {
        return cardName;
    }

    /**
     * The code gets a suffix, so the ad code "hana_card" gives "hana_card_connection" here and
     * "hana_card_completed" from adCompletedCode.
     */
    public String adConnectionCode(){
        return adCode + "_connection";
    }

    public String adCompletedCode(){
        return adCode + "_completed";
    }


    public String notifyCode() {
        return notifyCode;
    }

    public String getApplyUrl() {
        return applyUrl;
    }

    public int drawableMenu() {
        return drawableMenu;
    }

    public String cardNumber() {
        // For HANA the key is linked_card_hana_issuance. An absent or empty value returns ""
        // without parsing; otherwise the result is the JSON's cardNumber field.
        String value = Prefs.getString(prefKeyLinkedCardIssuanceInfo(), "");
        if(!TextUtils.isEmpty(value)) {
            return JsonSafeUtils.getString(JsonSafeUtils.getJsonObject(value), "cardNumber");
        }
        return "";
    }

    public String warningMessage() {
        return MilavoString.format("%s 카드 연동을 해제하면 결제할 때 더이상 기록을 가져오지 않습니다.\n정말 해제하시겠습니까?", cardName);
    }

    public String prefKeyAutoInputSelectedMacarId() {
        return "autoinput_selected_" + this.lowercase() + "_card_macar";
    }

    public String prefKeyLinkedCardCheck() {
        return "linked_card_" + this.lowercase() + "_check";
    }

    public String prefKeyLinkedCardIssuanceInfo() {
        return "linked_card_" + this.lowercase() + "_issuance";
    }

    public String lowercase() {
        return name().toLowerCase();
    }

    public static LinkedCardType typeFromInt(int index) {
        // Every index, negative ones included, falls to the default branch.
        switch (index) {
            default: return HANA;
        }
    }

    public static LinkedCardType typeFromString(String cardName) {
        try {
            // Upper-casing lets "hana" match HANA. An unknown name makes valueOf throw
            // IllegalArgumentException, which is logged before HANA is returned.
            String name = MilavoString.notNull(cardName).toUpperCase();
            return LinkedCardType.valueOf(name);
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }
        return HANA;
    }
}
