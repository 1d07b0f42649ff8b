/*
 * Sends analytics events for FCM push messages under the Push_FCM category. The receive, floating
 * and click methods share trackingLabel, which shortens a message link into a readable label: a
 * utm_campaign value, a report name ending in Report, or an app-scheme path with its query and
 * trailing numeric ID removed. Other links pass through as given. eventDebug splits long text
 * across several events, and eventReceiveError2 sends a received payload map as one JSON string.
 */
package com.bellemex.milavo.util.tracking;

import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.TrackingUtils;

import java.util.Map;

import org.json.JSONObject;

public class TrackingPushFcm {

	public final String CATEGORY = "Push_FCM";

	public void eventReceive(String username, String category) {
		TrackingUtils.sendTrackedEvent(CATEGORY, "Receive", trackingLabel(username, category));
	}

	public void eventFloating(String username, String category) {
		TrackingUtils.sendTrackedEvent(CATEGORY, "Floating", trackingLabel(username, category));
	}

	public void eventClickFloating(String username, String category) {
		TrackingUtils.sendTrackedEvent(CATEGORY, "ClickFloating", trackingLabel(username, category));
	}

	public void eventClickNotify(String username, String category) {
		TrackingUtils.sendTrackedEvent(CATEGORY, "ClickNotify", trackingLabel(username, category));
	}

	public String trackingLabel(String username, String url) {
		url = MilavoString.notNull(url);

		// guest : username param
		String guest = "";
		try {
			guest = MilavoString.notNull(username);

		} catch (Exception e) {
			DLog.printStackTrace(e);
		}

		// 트래킹 코드
		if (url.contains("utm_campaign=")) {
			url = ParseUtils.parseValueFromUrl(url, "utm_campaign");

			// /v2/report/...
		} else if (url.startsWith("/v2/report/")) {
			url = MilavoString.toUpperFirst(ParseUtils.parseValueFromUrl(url, "report")) + "Report";

			// urlschema (v2/report/)
		} else if (url.contains("v2/report/")) {
			url = MilavoString.toUpperFirst(ParseUtils.parseValueFromUrl(url.replace("v2/report/", ""), "report"))
					+ "Report";

			// report-v2
		} else if (url.contains("report-v2")) {
			url = ParseUtils.parseReportType(url) + "Report";

			// macarongapp://
		} else if (url.contains("macarongapp://")) {
			url = url.split("\\?")[0];
			try {
				String[] urls = url.split("/");

				// 끝이 123456 형태의 ID값 인경우 id 값을 제외하고 쿼리 로그
				String id = urls[urls.length - 1];
				if (id.equals(ParseUtils.numeric(id))) {
					url = url.replace(id, "");
				}

				// guest 가 숫자로만 된 경우 제외
				if (guest.equals(ParseUtils.numeric(guest))) {
					guest = "";
				}

			} catch (Exception e) {
				DLog.printStackTrace(e);
			}
		}

		return MilavoString.notNull(guest, url);
	}

	/** 메시지를 96자 단위로 나누어 전송 */
	public void eventDebug(String message) {
		if (message != null) {
			try {
				int len = message.length();
				int fix = 96;
				int unit = 0;

				while (true) {
					// Example: a 200-character message sends chunks [0,96), [96,192) and
					// [192,200), three events; an empty message still sends one empty chunk.
					int to = unit + fix > len ? len : unit + fix;

					String substring = message.substring(unit, to);
					TrackingUtils.sendTrackedEvent(CATEGORY, "debug", substring);

					unit = to;
					if (to >= len)
						break;
				}

			} catch (Exception e) {
				TrackingUtils.sendTrackedEvent(CATEGORY, "debug", e.getMessage());
			}

		} else {
			TrackingUtils.sendTrackedEvent(CATEGORY, "debug", "#error_payload_is_null");
		}
	}

	public void eventReceiveError2(Map<String, String> map) {
		if (map != null) {
			try {
				JSONObject json = new JSONObject();
				for (String key : map.keySet()) {
					// Null values are skipped, so their keys are absent from the JSON rather than
					// sent as null.
					if (map.get(key) != null) {
						JsonSafeUtils.putValue(json, key, map.get(key));
					}
				}

				TrackingUtils.sendTrackedEvent(CATEGORY, "Receive_Error2", json.toString());

			} catch (Exception e) {
				TrackingUtils.sendTrackedEvent(CATEGORY, "Receive_Error2", e.getMessage());
			}

		} else {
			TrackingUtils.sendTrackedEvent(CATEGORY, "Receive_Error2", "#error_payload_is_null");
		}
	}
}
