/*
 * Looks up the cancel reason strings configured for a reservation group type under
 * reservation_cancel_reason_info. getReservationCancelReason returns the first entry whose
 * groupType equals the given type. It returns null for an empty type, an empty config list or no
 * match.
 */
package com.bellemex.milavo.remote;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RcReservationCancelReasonInfo {
	private String groupType = "";
	/**
	 * Starts as an empty list, so an entry whose JSON leaves out cancelReasons gives an empty list
	 * rather than null.
	 */
	private List<String> cancelReasons = new ArrayList<>();

	public static List<RcReservationCancelReasonInfo> getList() {
		return RemoteConfigUtils.getInstance().getConfigList("reservation_cancel_reason_info", new TypeReference<List<RcReservationCancelReasonInfo>>() {});
	}

	public static RcReservationCancelReasonInfo getReservationCancelReason(String groupType) {
		if (TextUtils.isEmpty(groupType)) {
			return null;
		}

		List<RcReservationCancelReasonInfo> reasonList = getList();
		if (ObjectUtils.isEmpty(reasonList)) {
			return null;
		}

		for (RcReservationCancelReasonInfo reasonInfo : reasonList) {
			if (groupType.equals(reasonInfo.getGroupType())) {
				return reasonInfo;
			}
		}

		return null;
	}

	public String getGroupType() {
		return groupType;
	}

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	public List<String> getCancelReasons() {
		return cancelReasons;
	}

	public void setCancelReasons(List<String> cancelReasons) {
		this.cancelReasons = cancelReasons;
	}
}
