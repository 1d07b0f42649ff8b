/*
 * Holds reservation-flow product info read from the remote config list
 * "reservation_flow_product_info" and picks the entry for a given group type. An entry has a
 * title, content lines and child entries of the same type in items, so one entry can form a tree.
 * Which group types an entry serves comes from the inherited getGroupTypes().
 */
package com.bellemex.milavo.remote;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RcReservationFlowProductInfo extends RcBaseGroupTypes {

    /**
     * Starts as an empty list, so an entry whose JSON omits items gives an empty list instead of
     * null unless the JSON sets null explicitly.
     */
    private List<RcReservationFlowProductInfo> items = new ArrayList<>();
    private String title = "";
    private List<String> contents = new ArrayList<>();
    private boolean hideProductReviewCount = false; // N분 예약된 / N분이 리뷰를 작성... 정보를 숨기고 싶을 때 true로

    public RcReservationFlowProductInfo() {
    }

    public static List<RcReservationFlowProductInfo> getList() {
        return RemoteConfigUtils.getInstance().getConfigList("reservation_flow_product_info", new TypeReference<List<RcReservationFlowProductInfo>>() {});
    }

    /**
     * Returns the first list entry whose group types contain groupType, so when two entries list
     * the same type the earlier one wins. Returns null for an empty groupType, when ObjectUtils
     * reports the list empty, or when nothing matches.
     */
    public static RcReservationFlowProductInfo getInfo(String groupType) {
        if (TextUtils.isEmpty(groupType)) return null;

        List<RcReservationFlowProductInfo> list = getList();
        if (ObjectUtils.isEmpty(list)) return null;

        for (RcReservationFlowProductInfo item : list) {
            if (item.getGroupTypes().contains(groupType)) return item;
        }
        return null;
    }

    public List<RcReservationFlowProductInfo> getItems() {
        return items;
    }

    public void setItems(List<RcReservationFlowProductInfo> items) {
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getContents() {
        return contents;
    }

    public void setContents(List<String> contents) {
        this.contents = contents;
    }

    public boolean isHideProductReviewCount() {
        return hideProductReviewCount;
    }

    public void setHideProductReviewCount(boolean hideProductReviewCount) {
        this.hideProductReviewCount = hideProductReviewCount;
    }
}
