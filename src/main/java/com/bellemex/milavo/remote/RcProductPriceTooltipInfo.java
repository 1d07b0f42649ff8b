/*
 * Supplies the price tooltip title and description for a group type from the
 * reservation_product_price_tooltip_info list. getInfo scans the entries in order. getTooltipTitle
 * and getTooltipDescription each call getInfo and return null when it finds nothing.
 */
package com.bellemex.milavo.remote;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RcProductPriceTooltipInfo {
	private static final String KEY = "reservation_product_price_tooltip_info";
	/**
	 * These fields have no defaults, unlike the sibling configs, so any field the JSON leaves out
	 * stays null.
	 */
	private String description;
	private String title;
	private List<String> groupTypes;

	public static List<RcProductPriceTooltipInfo> getList() {
		return RemoteConfigUtils.getInstance().getConfigList("reservation_product_price_tooltip_info", new TypeReference<List<RcProductPriceTooltipInfo>>() {});
	}

	public static RcProductPriceTooltipInfo getInfo(String groupType) {
		List<RcProductPriceTooltipInfo> infoList = getList();
		if (ObjectUtils.isEmpty(infoList)) {
			return null;
		}

		for (RcProductPriceTooltipInfo info : infoList) {
			// An entry with an empty groupTypes list acts as a catch-all at its place in the list.
			// An earlier specific entry wins over it, but a catch-all placed before a specific
			// entry shadows that entry. If the first test fails for the given groupType, only
			// catch-all entries can match.
			if (!ObjectUtils.isEmpty(groupType) && info.groupTypes.contains(groupType)) {
				return info;
			} else if (info.groupTypes.isEmpty()) {
				return info;
			}
		}

		return null;
	}

	public static String getTooltipTitle(String groupType) {
		RcProductPriceTooltipInfo info = getInfo(groupType);
		return info != null ? info.title : null;
	}

	public static String getTooltipDescription(String groupType) {
		RcProductPriceTooltipInfo info = getInfo(groupType);
		return info != null ? info.description : null;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public List<String> getGroupTypes() {
		return groupTypes;
	}

	public void setGroupTypes(List<String> groupTypes) {
		this.groupTypes = groupTypes;
	}
}
