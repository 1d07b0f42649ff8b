/*
 * Each constant carries a base code and a tracking label; getCode joins the code, an optional
 * category and an "_ad" suffix, while getTrackingLabel appends the category straight onto the
 * label.
 */
package com.bellemex.milavo.util.enums;

/**
 * 인벤토리 종류를 정의합니다.
 */
public enum InventoryType {

    INSURANCE("insurance", "InsuranceAd"),
    INSURANCE_QUOTE("insurance_quote", "InsuranceQuoteAd"),
    PROFILE("profile", "ProfileAd"),
    PROFILE_STATIC("profile_static", "Profile_Static"),
    NOTIFY_LIST("notify_list", "NotifyListAd"),
    TODO("todo", "TodoAd"),
    POPUP_START("popup_start", "PopupStartAd"),
    POPUP_FINISH("popup_finish", "PopupFinishAd"),
    POPUP_EVENT("popup_event", "PopupEventAd"),
    APP_UPDATE_POPUP("app_update_popup", "AppUpdatePopupAd"),
    MARKETING_POPUP("marketing_popup", "MarketingPopupAd"),
    GUIDE("guide", "GuideAd"),
    MT_DETAIL("mt_detail", "MtDetailAd"),
    MT_REPORT("mt_report", "MtReportAd"),
    MENU_LIST("menu_list", "MenuListAd"),

    BOARD_TOP("board_top", "BoardTopAd"),
    BOARD_LIST("board_list", "BoardListAd"),
    MORE_BANNER("more_banner", "MoreBannerAd"),

    ESTIMATE("estimate", "EstimateAd"),
    SERVICE_MAIN("service_main", "ServiceMainAd"),
    SERVICE_MAIN_TOP("service_main_top", "ServiceMainTopAd");

    InventoryType(String code, String trackingLabel) {
        this.code = code;
        this.trackingLabel = trackingLabel;
    }

    private final String code;
    private final String trackingLabel;

    public String getCode(String category) {
        String suffix = category + "_ad";
        if (!suffix.startsWith("_")) {
            suffix = "_" + suffix;
        }
        return code + suffix;
    }

    public String getCode() {
        return getCode("");
    }

    public String getTrackingLabel(String category) {
        return trackingLabel + category;
    }

    public String getTrackingLabel() {
        return trackingLabel;
    }

}
