/*
 * Reads the maintenance_report_info remote-config list and maps a room category code to one of its
 * entries. getMaintenanceReportInfo scans the entries in list order, and within each entry the
 * comma-separated includeCategory. It returns the first entry that has a piece appearing as a
 * substring of the code. getMaintenanceReportName and getMaintenanceSimpleName read the same list
 * to return a display name.
 */
package com.bellemex.milavo.remote;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RcMaintenanceReportInfo {
	private String reportName = "";
	private String icon = "";
	private String includeCategory = "";
	private String path = "";

	public static List<RcMaintenanceReportInfo> getList() {
		return RemoteConfigUtils.getInstance().getConfigList("maintenance_report_info", new TypeReference<List<RcMaintenanceReportInfo>>() {});
	}

	public static RcMaintenanceReportInfo getMaintenanceReportInfo(String roomCategoryCode) {
		List<RcMaintenanceReportInfo> reportInfoList = getList();
		if (!ObjectUtils.isEmpty(reportInfoList)) {
			for (RcMaintenanceReportInfo info : reportInfoList) {
				// split(",") keeps each piece exactly as written, so spaces around commas stay
				// part of the piece. An empty includeCategory yields one empty piece, and
				// contains("") is true for any code, so that entry matches every code that reaches
				// it.
				String includeCategory[] = info.getIncludeCategory().split(",");
				for (String category : includeCategory) {
					if (roomCategoryCode.contains(category)) {
						if (TextUtils.isEmpty(info.getPath())) {
							// The entry has no path and the piece that matched equals the fixed
							// category literal, so a default path is set on the entry object
							// before it is returned.
							if (category.equals("엔진오일")) {
								info.setPath("/maintenance/maintenanceReportView");
							}
						}
						return info;
					}
				}
			}
		}

		return null;
	}

	public static String getMaintenanceReportName(String roomCategoryCode) {
		RcMaintenanceReportInfo info = RcMaintenanceReportInfo.getMaintenanceReportInfo(roomCategoryCode);
		if (info != null) {
			return info.getReportName();
		}

		// When no entry matches, the name falls back to the code that was passed in.
		return roomCategoryCode;
	}

	public static String getMaintenanceSimpleName(String icon) {
		List<RcMaintenanceReportInfo> reportInfoList = getList();
		if (ObjectUtils.isEmpty(reportInfoList)) {
			return "";
		}

		for (RcMaintenanceReportInfo info : reportInfoList) {
			// This matches the whole icon string exactly, unlike the substring match above. It
			// returns an empty string, not null, when nothing matches.
			if (info.icon.equals(icon)) {
				return info.reportName;
			}
		}

		return "";
	}

	public String getReportName() {
		return reportName;
	}

	public void setReportName(String reportName) {
		this.reportName = reportName;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getIncludeCategory() {
		return includeCategory;
	}

	public void setIncludeCategory(String includeCategory) {
		this.includeCategory = includeCategory;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
