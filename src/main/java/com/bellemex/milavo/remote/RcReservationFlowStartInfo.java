/*
 * Describes the start of the reservation flow for one group type, read as a list from the remote
 * config key "reservation_flow_start_info". getInfo() fetches the whole list on each call and
 * returns the entry whose single groupType string equals the one asked for. Every text field
 * starts as an empty string, so a getter returns "" for a field the JSON omits unless the JSON
 * sets null explicitly.
 */
package com.bellemex.milavo.remote;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RcReservationFlowStartInfo {

    private String title = "";
    private String subTitle = "";
    private String imageUrl = "";
    private String message = "";
    private String selectShopText = "";
    private String buttonText = "";
    private String contentUrl = "";
    private String groupType = "";
    /**
     * Plain boolean that reads as false when the JSON omits it.
     */
    private boolean skipIntro = false;

    public RcReservationFlowStartInfo() {
    }

    public static List<RcReservationFlowStartInfo> getList() {
        return RemoteConfigUtils.getInstance().getConfigList("reservation_flow_start_info", new TypeReference<List<RcReservationFlowStartInfo>>() {});
    }

    /**
     * Matches by exact string equality on one groupType per entry, unlike the product-info lookup,
     * which checks a set of group types. The first equal entry wins. An empty argument, an empty
     * list or no match gives null. Because equals is called on the argument, an entry whose
     * groupType is null does not match and does not throw.
     */
    public static RcReservationFlowStartInfo getInfo(String groupType) {
        if (TextUtils.isEmpty(groupType)) return null;

        List<RcReservationFlowStartInfo> list = getList();
        if (ObjectUtils.isEmpty(list)) return null;

        for (RcReservationFlowStartInfo item : list) {
            if (groupType.equals(item.getGroupType())) return item;
        }
        return null;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSelectShopText() {
        return selectShopText;
    }

    public void setSelectShopText(String selectShopText) {
        this.selectShopText = selectShopText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public boolean isSkipIntro() {
        return skipIntro;
    }

    public void setSkipIntro(boolean skipIntro) {
        this.skipIntro = skipIntro;
    }
}
