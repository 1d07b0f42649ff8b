/*
 * Picks a first-coupon entry for a product group from the remote config list
 * "first_coupon_input_info". getInfo returns the first entry in list order whose code is a
 * substring of the group's code and whose done flag in Prefs is not set. The Prefs key comes from
 * fullDoneKey, so once that boolean is true for an entry, getInfo passes over it.
 */
package com.bellemex.milavo.remote;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.util.ObjectUtils;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RcFirstCouponInputInfo {
    private String code;
    private String doneKey;
    private String inputCoupon;
    private String landingUrl;

    /**
     * Missing JSON keys leave "". An entry with an empty code matches every product group, because
     * contains("") is always true.
     */
    public RcFirstCouponInputInfo() {
        code = "";
        doneKey = "";
        inputCoupon = "";
        landingUrl = "";
    }

    public static List<RcFirstCouponInputInfo> getList() {
        return RemoteConfigUtils.getInstance().getConfigList("first_coupon_input_info", new TypeReference<List<RcFirstCouponInputInfo>>() {});
    }

    public static RcFirstCouponInputInfo getInfo(McProductGroup mcProductGroup) {
        List<RcFirstCouponInputInfo> firstCouponInputInfoList = getList();
        if (ObjectUtils.isEmpty(firstCouponInputInfoList)) return null;

        for (RcFirstCouponInputInfo firstCouponInputInfo : firstCouponInputInfoList) {
            // An unset Prefs key reads as false, so a new entry is offered until its flag is
            // stored as true.
            if (mcProductGroup.code.contains(firstCouponInputInfo.getCode()) && !Prefs.getBoolean(firstCouponInputInfo.fullDoneKey())) {
                return firstCouponInputInfo;
            }
        }

        return null;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDoneKey() {
        return doneKey;
    }

    public void setDoneKey(String doneKey) {
        this.doneKey = doneKey;
    }

    public String getInputCoupon() {
        return inputCoupon;
    }

    public void setInputCoupon(String inputCoupon) {
        this.inputCoupon = inputCoupon;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public String fullDoneKey() {
        // The prefix namespaces the flag, and entries sharing the same doneKey share one flag, so
        // marking one as done hides all of them.
        return "app_first_coupon_done_" + doneKey;
    }
}
