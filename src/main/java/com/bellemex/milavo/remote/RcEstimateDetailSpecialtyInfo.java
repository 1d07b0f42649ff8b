package com.bellemex.milavo.remote;

import android.text.TextUtils;

import com.bellemex.milavo.util.ObjectUtils;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The specialties (titles of RcEstimateSpecialtyItem) that an estimate detail shows for a shop.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class RcEstimateDetailSpecialtyInfo {
    private long placeId;
    private String placeName = "";
    private List<String> items = new ArrayList<>();

    /** The entry for this shop, by server id or else by name; null without one. */
    public static RcEstimateDetailSpecialtyInfo getInfo(long placeId, String placeName) {
        List<RcEstimateDetailSpecialtyInfo> list = RemoteConfigUtils.getInstance().getConfigList("estimate_detail_specialty_info", new TypeReference<List<RcEstimateDetailSpecialtyInfo>>() {});
        if (ObjectUtils.isEmpty(list)) return null;

        if (placeId != 0) {
            for (RcEstimateDetailSpecialtyInfo info : list) {
                if (info.placeId == placeId) {
                    return info;
                }
            }
        }
        for (RcEstimateDetailSpecialtyInfo info : list) {
            if (!TextUtils.isEmpty(placeName) && placeName.equals(info.placeName)) {
                return info;
            }
        }
        return null;
    }
}
