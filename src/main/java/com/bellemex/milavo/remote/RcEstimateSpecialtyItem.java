package com.bellemex.milavo.remote;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One specialty a shop can have, by title, with its icon and description.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class RcEstimateSpecialtyItem {
    private String title = "";
    private String description = "";
    private String iconUrl = "";

    public static List<RcEstimateSpecialtyItem> getList() {
        return RemoteConfigUtils.getInstance().getConfigList("estimate_specialty_item", new TypeReference<List<RcEstimateSpecialtyItem>>() {});
    }

    /** The item with this title; null without one. */
    public static RcEstimateSpecialtyItem findInfo(List<RcEstimateSpecialtyItem> list, String title) {
        for (RcEstimateSpecialtyItem item : list) {
            if (item.title.equals(title)) {
                return item;
            }
        }
        return null;
    }
}
