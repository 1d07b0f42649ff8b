package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.list.AverageIntervalDistributionSummary;
import com.bellemex.milavo.server.helper.base.ServerBaseCallback;

/***************************************************************************************************
 + ServerReportCallback
 **************************************************************************************************/
abstract public class ServerReportCallback extends ServerBaseCallback
{
	/**
	 * @param htmlString unused.
	 */
	public void setReportDetail(String htmlString) {}

	/**
	 * @param summary unused.
	 */
	public void setAverageIntervalDistribution(AverageIntervalDistributionSummary summary) {}
}
