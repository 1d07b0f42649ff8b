/*
 * Holds a title and description that remote config assigns to group types, read from the list
 * "reservation_product_choice_header_info". Which group types an entry serves comes from the
 * inherited getGroupTypes().
 */
package com.bellemex.milavo.remote;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RcReservationProductChoiceHeaderInfo extends RcBaseGroupTypes {

    private String title = "";
    private String description = "";

    public static List<RcReservationProductChoiceHeaderInfo> getList() {
        return RemoteConfigUtils.getInstance().getConfigList("reservation_product_choice_header_info", new TypeReference<List<RcReservationProductChoiceHeaderInfo>>() {});
    }

    /**
     * Takes the first entry whose group types contain groupType, and returns null for an empty
     * list or no match. Unlike most lookups here, it does not reject an empty argument first, so
     * the result depends only on whether some entry lists that value.
     */
    public static RcReservationProductChoiceHeaderInfo getInfo(String groupType) {
        List<RcReservationProductChoiceHeaderInfo> list = getList();
        if (ObjectUtils.isEmpty(list)) return null;

        for (RcReservationProductChoiceHeaderInfo item : list) {
            if (item.getGroupTypes().contains(groupType)) return item;
        }
        return null;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
