/*
 * Carries reservation-flow display settings per group type from reservation_flow_display_info.
 * They are a flag to hide the sale price, a product tooltip, a shop header config and extra
 * payment price configs. getInfo returns the first entry whose group types contain the given type,
 * or null when the list is empty or nothing matches.
 */
package com.bellemex.milavo.remote;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RcReservationFlowDisplayInfo extends RcBaseGroupTypes {
	private boolean isHiddenSalePrice = false;
	private String productTooltip = "";

	/**
	 * Starts as null, unlike paymentExtraPrices, which starts empty. When the JSON has neither
	 * key, callers must null-check the header but can iterate the price list directly.
	 */
	private RcBaseConfig reservationShopHeader = null;
	private List<RcBaseConfig> paymentExtraPrices = new ArrayList<>();

	public static List<RcReservationFlowDisplayInfo> getList() {
		return RemoteConfigUtils.getInstance().getConfigList("reservation_flow_display_info", new TypeReference<List<RcReservationFlowDisplayInfo>>() {});
	}

	public static RcReservationFlowDisplayInfo getInfo(String groupType) {
		List<RcReservationFlowDisplayInfo> displayInfoList = getList();
		if (!ObjectUtils.isEmpty(displayInfoList)) {
			for (RcReservationFlowDisplayInfo fieldInfo : displayInfoList) {
				if (!fieldInfo.getGroupTypes().contains(groupType)) {
					continue;
				}
				return fieldInfo;
			}
		}

		return null;
	}

	public boolean isHiddenSalePrice() {
		return isHiddenSalePrice;
	}

	public void setIsHiddenSalePrice(boolean hiddenSalePrice) {
		isHiddenSalePrice = hiddenSalePrice;
	}

	public String getProductTooltip() {
		return productTooltip;
	}

	public void setProductTooltip(String productTooltip) {
		this.productTooltip = productTooltip;
	}

	public RcBaseConfig getReservationShopHeader() {
		return reservationShopHeader;
	}

	public void setReservationShopHeader(RcBaseConfig reservationShopHeader) {
		this.reservationShopHeader = reservationShopHeader;
	}

	public List<RcBaseConfig> getPaymentExtraPrices() {
		return paymentExtraPrices;
	}

	public void setPaymentExtraPrices(List<RcBaseConfig> paymentExtraPrices) {
		this.paymentExtraPrices = paymentExtraPrices;
	}
}
