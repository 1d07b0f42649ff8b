/*
 * Sends report-screen analytics events under the Report category, with the ReportAction name as
 * the action and the tab as the label. The three public methods differ only in the ReportCode they
 * pass to event, and bundleForReport adds the details of one history entry when one is given.
 */
package com.bellemex.milavo.util.tracking;

import android.os.Bundle;

import com.bellemex.milavo.realm.data.RmHistory;
import com.bellemex.milavo.util.TrackingUtils;

public class TrackingReport {

	public final String CATEGORY = "Report";

	public void eventReportList(TrackingEnum.ReportAction action, String tab, RmHistory category) {
		event(action, TrackingEnum.ReportCode.ReportList, tab, category);
	}

	public void eventEmptyList(TrackingEnum.ReportAction action, String tab) {
		event(action, TrackingEnum.ReportCode.EmptyList, tab, null);
	}

	public void eventFilter(TrackingEnum.ReportAction action, String tab) {
		event(action, TrackingEnum.ReportCode.Filter, tab, null);
	}

	private void event(TrackingEnum.ReportAction action, TrackingEnum.ReportCode code, String tab, RmHistory reportCategory) {
		TrackingUtils.sendTrackedEvent(CATEGORY, action.name(), tab, bundleForReport(code, reportCategory));
	}

	private Bundle bundleForReport(TrackingEnum.ReportCode code, RmHistory report) {
		Bundle param = new Bundle();

		// ReportList, for example, is sent as "reportlist".
		param.putString("code", code.name().toLowerCase());

		if (report != null && report.isValid()) {
			param.putString("date", report.getDate());
			param.putString("place_name", report.getPlaceName());
			param.putString("product_type", report.getCate());
			param.putString("diary_id", report.getDiaryServerId() + "");
			// Index is zero-based, so index 0 is sent as rank "1".
			param.putString("rank", (report.getIndex() + 1) + "");
		}

		return param;
	}
}
