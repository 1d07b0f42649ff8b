/*
 * Holds the display texts, main image URL and tracking label for a guide, read as one object from
 * the remote config key held in KEY. getDisplayInfo() only forwards to getData(), and neither one
 * replaces a null lookup result with a default. The text fields start as empty strings, so a
 * getter returns "" for a field the JSON omits.
 */
package com.bellemex.milavo.remote;

import com.fasterxml.jackson.core.type.TypeReference;

public class RcThirdPartyGuideInfo {

    /**
     * Keeps the config key in one place; getData() is its only reader.
     */
    private static final String KEY = "third_party_information_guide_info";

    private String mainTopLabel = "";
    private String mainTitle = "";
    private String mainDescription = "";
    private String mainImageUrl = "";
    private String mainButtonTitle = "";
    private String bottomSheetTitle = "";
    private String completeTitle = "";
    private String completeDescription = "";
    private String trackingLabel = "";

    public RcThirdPartyGuideInfo() {

    }

    /**
     * Returns the lookup result directly, so a null from the config reaches the caller.
     */
    public static RcThirdPartyGuideInfo getData() {
        return RemoteConfigUtils.getInstance().getConfig(KEY, new TypeReference<RcThirdPartyGuideInfo>(){});
    }

    // 제3자 정보 제공 동의 가이드 정보
    public static RcThirdPartyGuideInfo getDisplayInfo() {
        // Adds no logic over getData(); both calls return the same lookup result.
        return getData();
    }


    public String getMainTopLabel() {
        return mainTopLabel;
    }

    public void setMainTopLabel(String mainTopLabel) {
        this.mainTopLabel = mainTopLabel;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getMainDescription() {
        return mainDescription;
    }

    public void setMainDescription(String mainDescription) {
        this.mainDescription = mainDescription;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public String getMainButtonTitle() {
        return mainButtonTitle;
    }

    public void setMainButtonTitle(String mainButtonTitle) {
        this.mainButtonTitle = mainButtonTitle;
    }

    public String getBottomSheetTitle() {
        return bottomSheetTitle;
    }

    public void setBottomSheetTitle(String bottomSheetTitle) {
        this.bottomSheetTitle = bottomSheetTitle;
    }

    public String getCompleteTitle() {
        return completeTitle;
    }

    public void setCompleteTitle(String completeTitle) {
        this.completeTitle = completeTitle;
    }

    public String getCompleteDescription() {
        return completeDescription;
    }

    public void setCompleteDescription(String completeDescription) {
        this.completeDescription = completeDescription;
    }

    public String getTrackingLabel() {
        return trackingLabel;
    }

    public void setTrackingLabel(String trackingLabel) {
        this.trackingLabel = trackingLabel;
    }
}
