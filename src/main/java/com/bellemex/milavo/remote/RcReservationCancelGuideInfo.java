/*
 * Shows a cancellation guide web dialog for a reservation's group type, using entries from
 * reservation_cancel_guide_info. showReservationCancelGuide finds the first entry whose groupType
 * equals the given one. It opens that entry's title and url through
 * MessageUtils.showWebContentsDialog and returns whether it asked for a dialog.
 */
package com.bellemex.milavo.remote;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RcReservationCancelGuideInfo {
	private String groupType = "";
	private String title = "";
	private String url = "";

	public static List<RcReservationCancelGuideInfo> getList() {
		return RemoteConfigUtils.getInstance().getConfigList("reservation_cancel_guide_info", new TypeReference<List<RcReservationCancelGuideInfo>>() {});
	}

	public static boolean showReservationCancelGuide(Context context, String groupType) {
		if (TextUtils.isEmpty(groupType)) {
			return false;
		}

		List<RcReservationCancelGuideInfo> infoList = getList();
		if (ObjectUtils.isEmpty(infoList)) {
			return false;
		}

		for (RcReservationCancelGuideInfo info : infoList) {
			// Each entry holds one groupType, matched exactly. An empty type, an empty list or no
			// match returns false and shows no dialog.
			if (!groupType.equals(info.getGroupType())) {
				continue;
			}

			MessageUtils.showWebContentsDialog(context, info.getTitle(), info.getUrl(), null);
			return true;
		}

		return false;
	}

	public String getGroupType() {
		return groupType;
	}

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
