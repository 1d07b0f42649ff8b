/*
 * Maps product codes to lists of tip banners using the remote config list
 * "tip_banner_for_additional_product". Each entry pairs an inherited code with its tips.
 */
package com.bellemex.milavo.remote;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RcTipBannerForAdditionalProduct extends RcBaseCode {

    /**
     * Starts as an empty list, so an entry without tips gives an empty list unless the JSON sets
     * null explicitly.
     */
    private List<RcTipBanner> tips = new ArrayList<>();

    public RcTipBannerForAdditionalProduct() {
    }

    public static List<RcTipBannerForAdditionalProduct> getList() {
        return RemoteConfigUtils.getInstance().getConfigList("tip_banner_for_additional_product", new TypeReference<List<RcTipBannerForAdditionalProduct>>() {});
    }

    /**
     * Matches by substring: the first entry whose code occurs anywhere in the given code wins. For
     * example, an entry "AB" matches the code "XABY", so a shorter code placed earlier in the list
     * can hide a longer one. Returns a new empty list for an empty code, an empty list or no
     * match.
     */
    public static List<RcTipBanner> getTips(String code) {
        if (TextUtils.isEmpty(code)) return new ArrayList<>();

        List<RcTipBannerForAdditionalProduct> list = getList();
        if (ObjectUtils.isEmpty(list)) return new ArrayList<>();

        for (RcTipBannerForAdditionalProduct item : list) {
            if (code.contains(item.getCode())) return item.getTips();
        }
        return new ArrayList<>();
    }

    public List<RcTipBanner> getTips() {
        return tips;
    }

    public void setTips(List<RcTipBanner> tips) {
        this.tips = tips;
    }
}
