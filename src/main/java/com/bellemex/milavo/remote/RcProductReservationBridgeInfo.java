/*
 * Looks up two hide flags, hiddenAdditional and hiddenReplaceable, for a display group type in the
 * product_reservation_bridge_info list. config never returns null. It returns a fresh instance
 * with both flags false for an empty type, an empty list or no match. Otherwise it returns the
 * first entry that lists the exact type.
 */
package com.bellemex.milavo.remote;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RcProductReservationBridgeInfo extends RcBaseGroupTypes {
	private boolean hiddenAdditional = false;
	private boolean hiddenReplaceable = false;

	public static List<RcProductReservationBridgeInfo> getList() {
		return RemoteConfigUtils.getInstance().getConfigList("product_reservation_bridge_info", new TypeReference<List<RcProductReservationBridgeInfo>>() {});
	}

	public static RcProductReservationBridgeInfo config(String displayGroupType) {
		if (TextUtils.isEmpty(displayGroupType)) {
			return new RcProductReservationBridgeInfo();
		}

		List<RcProductReservationBridgeInfo> infoList = getList();
		if (ObjectUtils.isEmpty(infoList)) {
			return new RcProductReservationBridgeInfo();
		}

		// 일치하는 항목 찾기
		for (RcProductReservationBridgeInfo info : infoList) {
			// Returns on the first equal group type, so list order decides between entries that
			// share a type.
			for (String groupType : info.getGroupTypes()) {
				if (!displayGroupType.equals(groupType)) {
					continue;
				}
				return info;
			}
		}

		return new RcProductReservationBridgeInfo();
	}

	public boolean isHiddenAdditional() {
		return hiddenAdditional;
	}

	public void setHiddenAdditional(boolean hiddenAdditional) {
		this.hiddenAdditional = hiddenAdditional;
	}

	public boolean isHiddenReplaceable() {
		return hiddenReplaceable;
	}

	public void setHiddenReplaceable(boolean hiddenReplaceable) {
		this.hiddenReplaceable = hiddenReplaceable;
	}
}
