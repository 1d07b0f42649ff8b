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
 * Repair cases of a shop that an estimate detail shows: a few cases, their total and a link to
 * all of them.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class RcEstimateDetailRepairCaseInfo {
    private long placeId;
    private String placeName = "";
    private int totalCount;
    private String landingUrl = "";
    private List<RepairCase> cases = new ArrayList<>();

    /** The entry for this shop, by server id or else by name; null without one. */
    public static RcEstimateDetailRepairCaseInfo getInfo(long placeId, String placeName) {
        List<RcEstimateDetailRepairCaseInfo> list = RemoteConfigUtils.getInstance().getConfigList("estimate_detail_repair_case_info", new TypeReference<List<RcEstimateDetailRepairCaseInfo>>() {});
        if (ObjectUtils.isEmpty(list)) return null;

        for (RcEstimateDetailRepairCaseInfo info : list) {
            if (placeId != 0 && info.placeId == placeId) {
                return info;
            }
        }
        if (TextUtils.isEmpty(placeName)) return null;
        for (RcEstimateDetailRepairCaseInfo info : list) {
            if (placeName.equals(info.placeName)) {
                return info;
            }
        }
        return null;
    }

    @Getter
    @Setter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class RepairCase {
        private String title = "";
        private String description = "";
        private long expense;
        private List<String> images = new ArrayList<>();
    }
}
