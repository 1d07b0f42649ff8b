/*
 * Holds per-group-type settings from near_shop_floating_productgroup_info: product group codes to
 * skip, a maximum distance and a list of distance-threshold messages. availableInfo picks the
 * first entry that applies to a product group. getDistanceMessage then turns a distance in
 * kilometers into that entry's message.
 */
package com.bellemex.milavo.remote;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RcNearShopFloatingProductGroupInfo extends RcBaseGroupTypes {
	private List<String> excludedCodes = new ArrayList<>();
	/**
	 * Default used when the config leaves the field out; this class only stores and returns it.
	 */
	private int maxDistance = 100;
	private List<RcDistanceMessage> distanceMessages = new ArrayList<>();

	public static List<RcNearShopFloatingProductGroupInfo> getList() {
		return RemoteConfigUtils.getInstance().getConfigList("near_shop_floating_productgroup_info", new TypeReference<List<RcNearShopFloatingProductGroupInfo>>() {});
	}

	public static RcNearShopFloatingProductGroupInfo availableInfo(McProductGroup productGroup) {
		List<RcNearShopFloatingProductGroupInfo> infoList = getList();
		if (!ObjectUtils.isEmpty(infoList)) {
			for (RcNearShopFloatingProductGroupInfo info : infoList) {
				// An entry applies only if its group types include the group's type and its
				// excluded codes do not list the group's code. The first such entry in list order
				// wins.
				if (!info.getGroupTypes().contains(productGroup.groupType)) {
					continue;
				}
				if (info.getExcludedCodes().contains(productGroup.code)) {
					continue;
				}
				return info;
			}
		}

		return null;
	}

	public List<String> getExcludedCodes() {
		return excludedCodes;
	}

	public void setExcludedCodes(List<String> excludedCodes) {
		this.excludedCodes = excludedCodes;
	}

	public int getMaxDistance() {
		return maxDistance;
	}

	public void setMaxDistance(int maxDistance) {
		this.maxDistance = maxDistance;
	}

	public List<RcDistanceMessage> getDistanceMessages() {
		return distanceMessages;
	}

	public void setDistanceMessages(List<RcDistanceMessage> distanceMessages) {
		this.distanceMessages = distanceMessages;
	}

	public String getDistanceMessage(double kilometer) {
		// Sorts the stored list in place, largest distance first, so the loop returns the message
		// of the largest threshold strictly below the distance. For example, with thresholds 1 and
		// 5, a distance of 3 gives the 1 message and 6 gives the 5 message. A distance of exactly
		// 1 matches nothing and yields "".
		Collections.sort(distanceMessages, (lhs, rhs) -> Double.compare(rhs.distance, lhs.distance));

		for (RcDistanceMessage distanceMsg : distanceMessages) {
			if (kilometer > distanceMsg.distance) {
				return distanceMsg.message;
			}
		}
		return "";
	}

	@JsonIgnoreProperties(ignoreUnknown = true)
	static class RcDistanceMessage {
		public double distance = 0;
		public String message = "";
	}
}
