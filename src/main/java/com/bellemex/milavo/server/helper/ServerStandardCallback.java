/*
 * Result hooks for standard data: essential maintenance items and keyword reviews, both delivered
 * as ArrayLists.
 */
package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.data.KeywordReview;
import com.bellemex.milavo.server.data.McStandard;
import com.bellemex.milavo.server.helper.base.ServerBaseCallback;

import java.util.ArrayList;

/**
 * Both hooks have empty bodies; override only the one your request delivers.
 */
abstract public class ServerStandardCallback extends ServerBaseCallback
{
	/**
	 * @param data unused.
	 */
	public void setEssentialMaintenanceItems(ArrayList<McStandard> data) {}

	/**
	 * @param data unused.
	 */
	public void setKeywordList(ArrayList<KeywordReview> data) {}
}
