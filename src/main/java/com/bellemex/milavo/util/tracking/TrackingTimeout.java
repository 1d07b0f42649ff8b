/*
 * Reports request errors and other failure messages under the Timeout category. eventError also
 * attaches the user's social provider and ID, and forwards a summary through
 * MilavoUtils.sendUserConfig. eventErrorMethod and eventErrorReport send only the api_message
 * label.
 */
package com.bellemex.milavo.util.tracking;

import android.os.Bundle;
import android.text.TextUtils;

import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;

public class TrackingTimeout {

	public final String CATEGORY = "Timeout";

	public void eventRequest(String message) {
	}

	public void eventRespond(String message) {
	}

	public void eventError(String api, String message) {
		// Empty or null messages are dropped, so a blank error never reaches analytics.
		if (TextUtils.isEmpty(message))
			return;

		Bundle param = new Bundle();
		param.putString("error_userType", UserUtils.shared().socialProvider());
		param.putString("error_userId", UserUtils.shared().socialId());

		TrackingUtils.sendTrackedEvent(CATEGORY, "Error", api + "_" + message, param);

		// The order is reversed here: api "login" and message "timeout" give the label
		// "login_timeout" but "Error_timeout_login" in this call.
		MilavoUtils.sendUserConfig("Error_" + message + "_" + api);
	}

	public void eventErrorMethod(String api, String message) {
		if (TextUtils.isEmpty(message))
			return;

		TrackingUtils.sendTrackedEvent(CATEGORY, "Error_Method", api + "_" + message);
	}

	public void eventErrorReport(String api, String message) {
		if (TextUtils.isEmpty(message))
			return;

		TrackingUtils.sendTrackedEvent(CATEGORY, "Error_Report", api + "_" + message);
	}

	public void eventNoLocation(String message) {
		TrackingUtils.sendTrackedEvent(CATEGORY, "NoLocation", message);
	}
	
	public void eventGetFeeds(String message) {
		TrackingUtils.sendTrackedEvent(CATEGORY, "GetFeeds", message);
	}

	public void eventDeviceRegistration(String message) {
		TrackingUtils.sendTrackedEvent(CATEGORY, "DeviceRegistration", message);
	}
}
