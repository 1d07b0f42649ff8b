package com.bellemex.milavo.remote;

import com.bellemex.milavo.util.ObjectUtils;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The suggestion of an additional product shown during a reservation of the listed group types.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class RcReservationFlowAdditionalInfo extends RcBaseGroupTypes {
    private String title = "";
    private String description = "";
    private String detailText = "";
    private String imageUrl = "";

    public static List<RcReservationFlowAdditionalInfo> getList() {
        return RemoteConfigUtils.getInstance().getConfigList("reservation_flow_additional_info", new TypeReference<List<RcReservationFlowAdditionalInfo>>() {});
    }

    /** The first entry, in config order, that lists groupType; null without one. */
    public static RcReservationFlowAdditionalInfo getInfo(String groupType) {
        List<RcReservationFlowAdditionalInfo> infoList = getList();
        if (!ObjectUtils.isEmpty(infoList)) {
            for (RcReservationFlowAdditionalInfo info : infoList) {
                if (info.getGroupTypes().contains(groupType)) {
                    return info;
                }
            }
        }
        return null;
    }
}
