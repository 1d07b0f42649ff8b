/*
 * Maps a product group type to a payment notice (title, description, landing URL) from the
 * product_payment_notice_info list. getInfo returns the first entry whose inherited group type
 * list contains the given type. It returns null when the list is empty or nothing matches.
 */
package com.bellemex.milavo.remote;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RcProductPaymentNoticeInfo extends RcBaseGroupTypes {
	private String title = "";
	private String description = "";
	private String landingUrl = "";

	public static List<RcProductPaymentNoticeInfo> getList() {
		return RemoteConfigUtils.getInstance().getConfigList("product_payment_notice_info", new TypeReference<List<RcProductPaymentNoticeInfo>>() {});
	}

	public static RcProductPaymentNoticeInfo getInfo(String groupType) {
		List<RcProductPaymentNoticeInfo> infoList = getList();
		if (!ObjectUtils.isEmpty(infoList)) {
			for (RcProductPaymentNoticeInfo fieldInfo : infoList) {
				// Uses an exact membership test, so when two entries list the same type, only the
				// earlier one is ever returned.
				if (!fieldInfo.getGroupTypes().contains(groupType)) {
					continue;
				}
				return fieldInfo;
			}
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

	public String getLandingUrl() {
		return landingUrl;
	}

	public void setLandingUrl(String landingUrl) {
		this.landingUrl = landingUrl;
	}
}
