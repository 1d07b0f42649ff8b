/*
 * Gives the number of delay days for a display group type from the
 * product_reservation_schedule_info list. config always returns an object: the first entry whose
 * group types include the exact type. It returns a new instance with delayDays 0 when the type is
 * empty, the list is empty or nothing matches.
 */
package com.bellemex.milavo.remote;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RcProductReservationScheduleInfo extends RcBaseGroupTypes {
	private int delayDays = 0;

	public static List<RcProductReservationScheduleInfo> getList() {
		return RemoteConfigUtils.getInstance().getConfigList("product_reservation_schedule_info", new TypeReference<List<RcProductReservationScheduleInfo>>() {});
	}

	public static RcProductReservationScheduleInfo config(String displayGroupType) {
		if (TextUtils.isEmpty(displayGroupType)) {
			return new RcProductReservationScheduleInfo();
		}

		List<RcProductReservationScheduleInfo> infoList = getList();
		if (ObjectUtils.isEmpty(infoList)) {
			return new RcProductReservationScheduleInfo();
		}

		// 일치하는 항목 찾기
		for (RcProductReservationScheduleInfo info : infoList) {
			// The equals call runs on displayGroupType, which is known to be non-empty here, so a
			// null element in an entry's group types does not throw.
			for (String groupType : info.getGroupTypes()) {
				if (!displayGroupType.equals(groupType)) {
					continue;
				}
				return info;
			}
		}

		return new RcProductReservationScheduleInfo();
	}

	public int getDelayDays() {
		return delayDays;
	}

	public void setDelayDays(int delayDays) {
		this.delayDays = delayDays;
	}
}
