package com.bellemex.milavo.remote;

import com.bellemex.milavo.util.ObjectUtils;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The label a place shows for the additional products of the listed group types, for cars of the
 * listed fuels (staple) and makers; an empty filter list takes every car.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class RcLabelForAdditionalProduct extends RcBaseGroupTypes {
    private List<String> stapleFilters = new ArrayList<>();
    private List<String> companyFilters = new ArrayList<>();
    private Display display = new Display();

    public static List<RcLabelForAdditionalProduct> getList() {
        return RemoteConfigUtils.getInstance().getConfigList("label_for_additional_product", new TypeReference<List<RcLabelForAdditionalProduct>>() {});
    }

    /** The entries whose filters take this car, in config order; never null. */
    public static List<RcLabelForAdditionalProduct> getLabelList(int staple, String company) {
        List<RcLabelForAdditionalProduct> result = new ArrayList<>();
        List<RcLabelForAdditionalProduct> list = getList();
        if (ObjectUtils.isEmpty(list)) return result;

        for (RcLabelForAdditionalProduct item : list) {
            boolean matchStaple = ObjectUtils.isEmpty(item.stapleFilters) || item.stapleFilters.contains("" + staple);
            boolean matchCompany = ObjectUtils.isEmpty(item.companyFilters) || item.companyFilters.contains(company);
            if (matchStaple && matchCompany) {
                result.add(item);
            }
        }
        return result;
    }

    @Getter
    @Setter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Display {
        private String label = "";
        private String iconUrl = "";
    }
}
