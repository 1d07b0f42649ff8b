/*
 * Reads the entries under the remote config key "show_products_in_detail_productgroup", each
 * carrying only a groupType. The class offers no lookup by group type and only returns the whole
 * list.
 */
package com.bellemex.milavo.remote;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RcShowProductsInDetailProductGroup {

    /**
     * Has no default, unlike most fields in these config classes, so it stays null when the JSON
     * omits it.
     */
    private String groupType;

    public RcShowProductsInDetailProductGroup() {
    }

    public static List<RcShowProductsInDetailProductGroup> getList() {
        return RemoteConfigUtils.getInstance().getConfigList("show_products_in_detail_productgroup", new TypeReference<List<RcShowProductsInDetailProductGroup>>() {});
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }
}
