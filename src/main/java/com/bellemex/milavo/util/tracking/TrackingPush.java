/*
 * Builds and sends analytics events for push notifications stored as DbNotify rows, under the
 * PushTracking category. The DbNotify-based event methods get their label from trackingLabel. That
 * label joins a prefix taken from the notification's oid with a label that TrackingUtils.PushFCM
 * computes from the notification's link. For a click with a prefix that does not start with "s",
 * trackingLabel reports through TrackingUtils.PushFCM itself and returns an empty label, so
 * eventClickNotify skips its own send. eventReceive(String) and eventExtra send under the Push
 * category instead.
 */
package com.bellemex.milavo.util.tracking;

import android.text.TextUtils;

import com.bellemex.milavo.db.DbNotify;
import com.bellemex.milavo.util.NotiStub;
import com.bellemex.milavo.util.NotificationUtils;
import com.bellemex.milavo.util.TrackingUtils;

public class TrackingPush {

	public final String CATEGORY = "PushTracking";

	public void eventReceive(DbNotify username) {
		TrackingUtils.sendTrackedEvent(CATEGORY, "Receive", trackingLabel(username, "Receive"));
	}

	public void eventFloating(DbNotify username) {
		TrackingUtils.sendTrackedEvent(CATEGORY, "Floating", trackingLabel(username, "Floating"));
	}

	public void eventClickFloating(DbNotify notify) {
		TrackingUtils.sendTrackedEvent(CATEGORY, "ClickFloating", trackingLabel(notify, "ClickFloating"));
	}

	public void eventClickNotify(DbNotify username) {
		String param = trackingLabel(username, "ClickNotify");

		// An empty label means trackingLabel already reported the click through
		// TrackingUtils.PushFCM, so sending here would count it twice.
		if (!param.isEmpty())
			TrackingUtils.sendTrackedEvent(CATEGORY, "ClickNotify", param);
	}

	public void eventReceive(String label) {
		eventExtra("NotifyReceive", label);
	}

	public void eventExtra(String username, String category) {
		TrackingUtils.sendTrackedEvent("Push", username, category);
	}

	public String trackingLabel(DbNotify item, String action) {

		String guest = "";

		// oid 에서 "_" + macarid 앞부분을 사용
		if (item.oid.contains("_" + item.macarid)) {
			// Example: oid "abc_42" with macarid "42" splits on "_42", leaving "abc".
			guest = item.oid.split("_" + item.macarid)[0];

		} else {
			guest = "";
		}

		NotiStub notify = NotificationUtils.getNotiStub(item);
		String category = "";

		if (notify != null) {
			if (notify.category.equals("8")) {
				category = notify.subItem.getActionUrl();

			} else {
				category = notify.url;
			}

		} else {
			category = "";
		}

		// 액션 URL 미설정
		if (TextUtils.isEmpty(category)) {
			// With no usable link, the label falls back to the notification type alone.
			return "" + item.type;
		}

		category = TrackingUtils.PushFCM.trackingLabel(guest, category);

		String log = "";
		if (!TextUtils.isEmpty(guest) && !guest.startsWith("s")) {

			if (guest.equals(category)) {
				guest = "";
			}

			if (action.equals("ClickNotify")) {
				TrackingUtils.PushFCM.eventClickNotify(guest, category);
				return "";
			}
		}

		if (guest.equals(category)) {
			guest = "";
		}

		if (!TextUtils.isEmpty(category)) {
			// Example: guest "abc" and category "Sale" give "abc_Sale"; a guest equal to the
			// category was cleared above, leaving just "Sale".
			log = guest + (TextUtils.isEmpty(guest) ? "" : "_") + category;

		} else {
			log = guest;
		}

		return log;
	}
}
