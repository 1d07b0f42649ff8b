/*
 * Abstract result hooks for social requests: comment and feed lists, a feeds wrapper, feed
 * suspension and paged partner product reviews.
 */
package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.data.FeedSuspension;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McFeedsWrapper;
import com.bellemex.milavo.server.data.PartnerProductReviewPagingWrapper;
import com.bellemex.milavo.server.helper.base.ServerBaseCallback;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Every hook has an empty body, so a subclass overrides only the results it expects and ignores
 * the rest.
 */
abstract public class ServerSocialCallback extends ServerBaseCallback
{
	/**
	 * @param data unused.
	 */
	public void setPartnerProductReviewPagingWrapper(@Nonnull @SuppressWarnings("unused") PartnerProductReviewPagingWrapper data) {}

	/**
	 * @param dataList unused.
	 */
	public void setCommentList(List<McFeed> dataList) {}

	/**
	 * @param data unused.
	 */
	public void setFeedSuspension(FeedSuspension data) {}

	/**
	 * @param data unused.
	 */
	public void setFeedsWrapper(McFeedsWrapper data) {}

	/**
	 * @param dataList unused.
	 */
	public void setFeedList(List<McFeed> dataList) {}
}
