/*
 * Shows one product group's reviews as a paged list. onCreate restores the product group, an
 * optional review id to scroll to and the reservation-button flag from the intent or saved state.
 * initView wires the adapter and requests page 0. Each server reply goes through the callback in
 * getReviewListFromServer into setReviewListView, which rebuilds the list for page 0 or appends
 * rows for later pages. filterByCarName is shared state: it starts true and is turned off when the
 * screen was not launched from "Main" or when the filtered first page has fewer than two reviews,
 * and the unfiltered request is then repeated.
 */
package com.bellemex.milavo.activity.product

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedActivity
import com.bellemex.milavo.databinding.ActivityProductReviewListBinding
import com.bellemex.milavo.list.ServiceReviewItem
import com.bellemex.milavo.list.adapter.ServiceReviewListAdapter
import com.bellemex.milavo.server.data.McFeed
import com.bellemex.milavo.server.data.McFeedsWrapper
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerSocialCallback
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.FeedUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.enums.FeedType
import com.bellemex.milavo.util.enums.TargetExposureArea
import com.bellemex.milavo.util.tracking.TrackingEnum
import net.milavo.android.mds.foundation.color.MDSColor

class ProductReviewListActivity : TrackedActivity() {
    private lateinit var binding: ActivityProductReviewListBinding
    private lateinit var productGroup: McProductGroup
    /**
     * Index of the last page whose rows were added; a scroll to the bottom requests page + 1.
     */
    private var page = 0
    private lateinit var adapter: ServiceReviewListAdapter
    /**
     * Server id of a review to bring into view once it is loaded; null or empty means no scroll.
     */
    private var scrollToFeedId: String? = ""
    /**
     * Sent with every request and never set back to true within an instance.
     */
    private var filterByCarName = true
    private var hasReservationButton = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh launch reads intent extras; a recreation reads the same keys from the saved
        // bundle. A missing product group finishes before binding is set, so initView never runs.
        if (savedInstanceState == null) {
            val pd = intent().getParcelableExtra<McProductGroup>(ProductReviewListExtraKey.EXTRA_PRODUCT_GROUP)
            if (pd == null) {
                finish()
                return
            }
            productGroup = pd
            scrollToFeedId = intent().getStringExtra(ProductReviewListExtraKey.EXTRA_SCROLL_TO_FEED_ID)
            hasReservationButton = intent().getBooleanExtra(ProductReviewListExtraKey.EXTRA_HAS_RESERVATION_BUTTON, false)
        } else {
            val pd = savedInstanceState.getParcelable<McProductGroup>(ProductReviewListExtraKey.EXTRA_PRODUCT_GROUP)
            if (pd == null) {
                finish()
                return
            }
            productGroup = pd
            scrollToFeedId = savedInstanceState.getString(ProductReviewListExtraKey.EXTRA_SCROLL_TO_FEED_ID)
            hasReservationButton = savedInstanceState.getBoolean(ProductReviewListExtraKey.EXTRA_HAS_RESERVATION_BUTTON, false)
        }

        binding = setDataBinding(R.layout.activity_product_review_list)
        setStatusBarColor(this, Color.WHITE)
        initView()
    }

    /**
     * Only these three values are saved, so a recreated screen reloads from page 0 with
     * filterByCarName true again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(ProductReviewListExtraKey.EXTRA_PRODUCT_GROUP, productGroup)
        outState.putString(ProductReviewListExtraKey.EXTRA_SCROLL_TO_FEED_ID, scrollToFeedId)
        outState.putBoolean(ProductReviewListExtraKey.EXTRA_HAS_RESERVATION_BUTTON, hasReservationButton)
    }

    private fun initView() {
        // The adapter is built once per instance, so its listener and items survive a second
        // initView call.
        if (!::adapter.isInitialized) {
            adapter = ServiceReviewListAdapter(context(), object : ServiceReviewListAdapter.OnAdapterListener() {
                override fun onScrolledBottom() {
                    // setReviewListView clears this flag on both success and failure.
                    adapter.loading = true
                    getReviewListFromServer(page + 1)
                }

                override fun onModifyReviewButtonClicked(item: McFeed?) {
                    item?.let { modifyFeed(it) }
                }

                override fun onDeleteReviewButtonClicked(item: McFeed?) {
                    item?.let { deleteFeed(it) }
                }

                // Blocking a user reloads the whole list from page 0.
                override fun doAfterBlockUser(result: Boolean) {
                    refreshListView()
                }
            })
        }
        binding.swipeRefreshLayout.setColorSchemeColors(MDSColor.basic().mint500)
        binding.swipeRefreshLayout.setOnRefreshListener { refreshListView() }
        binding.recyclerView.layoutManager = DimensionUtils.getVerticalLayoutManager()
        binding.recyclerView.adapter = adapter
        binding.closeButton.setOnClickListener { this@ProductReviewListActivity.finish() }

        binding.reservationButtonContainer.visibility = if (hasReservationButton) View.VISIBLE else View.GONE
        // The banner event is tracked only when the button is shown.
        if (hasReservationButton) {
            TrackingUtils.Product.eventBanner(TrackingEnum.ProductAction.Show, productGroup, "productReviewList")
            binding.reservationButton.setOnClickListener {
                TargetProductUtils.clickTargetProduct(context(), productGroup, TargetExposureArea.home, "productReviewList", null)
            }
        }

        getReviewListFromServer(0)
    }

    private fun refreshListView() {
        // Empties the list at once; the page 0 reply clears it again before adding rows.
        if (adapter.itemCount > 0) {
            adapter.clear()
            adapter.notifyDataSetChanged()
        }
        getReviewListFromServer(0)
    }

    /**
     * For page 0 the list is rebuilt with two leading items, a count item and a Bundle item,
     * before the review rows. For a later page, rows are appended. For example, page 2 with 42
     * rows already present gives position 42, and the new rows get indices 40 to 59.
     */
    private fun setReviewListView(feeds: McFeedsWrapper?, page: Int) {
        // Indicators are reset before the null check, so a failure also stops the loading state.
        adapter.loading = false
        binding.swipeRefreshLayout.isRefreshing = false
        if (feeds == null) return

        var position = 0
        if (page == 0) {
            adapter.clear()
            adapter.addItem(ServiceReviewItem(1, feeds.totalElements))
            val data = Bundle()
            data.putString("from", launchFrom)
            data.putString("curr", trackingClassName())
            data.putString("reviewType", "ProductReview")
            data.putString("groupType", productGroup.groupType)
            data.putBoolean("filterByCarName", filterByCarName)
            adapter.addItem(ServiceReviewItem(5, data))
        } else {
            position = adapter.itemCount
        }

        adapter.hasMore = !feeds.isLast
        val content = feeds.content
        if (content != null) {
            for ((i, feed) in content.withIndex()) {
                adapter.addItem(ServiceReviewItem(10, feed, page * PAGE_SIZE + i))
            }
            // page advances only when content arrived, so a reply with null content leaves the
            // next scroll requesting the same page.
            this.page = page
        }
        // Refreshes from position, which is 0 for page 0 and the first appended row otherwise.
        adapter.notifyChangedRangeItem(position)
        binding.swipeRefreshLayout.isRefreshing = false

        // Retried after every page, because the target review may arrive on a later page.
        if (!scrollToFeedId.isNullOrEmpty()) scrollToFeed()
    }

    /**
     * Only review rows (view type 10) are searched. If no match is found, the id is kept so the
     * next page tries again.
     */
    private fun scrollToFeed() {
        val item = adapter.items.find {
            it is ServiceReviewItem
                && it.viewType == 10
                && it.feed?.serverId == scrollToFeedId
        }
        if (item != null) {
            binding.recyclerView.layoutManager?.scrollToPosition(adapter.items.indexOf(item))
            scrollToFeedId = ""
        }
    }

    private fun getReviewListFromServer(page: Int) {
        // Any launch other than "Main" drops the filter before the first request.
        if (launchFrom != "Main") filterByCarName = false
        Server.social(object : ServerSocialCallback() {
            override fun setFeedsWrapper(feeds: McFeedsWrapper) {
                // When an unfiltered reload has been started, this filtered reply is dropped.
                if (needAllReviews(feeds)) return
                setReviewListView(feeds, page)
            }

            override fun auth() {
                // Repeats the same page request after 1000 ms.
                postDelayed({ getReviewListFromServer(page) }, 1000)
            }

            override fun failed(why: String) {
                if (needAllReviews(null)) return
                // Null feeds reset the indicators and keep the current page.
                setReviewListView(null, this@ProductReviewListActivity.page)
            }

            // Reloads the first page without the car-name filter when it has fewer than two reviews
            fun needAllReviews(feeds: McFeedsWrapper?): Boolean {
                // Example: a filtered page 0 with one review gives a count of 1, below 2, so the
                // filter is switched off, page 0 is requested again, and true makes the caller
                // discard this reply. A failure gives a count of 0 and the same retry. Because the
                // flag is then false, this happens at most once.
                if (!filterByCarName) return false
                if (page > 0) return false
                if (launchFrom != "Main") return false
                if (getReviewCount(feeds) >= 2) return false
                filterByCarName = false
                getReviewListFromServer(page)
                return true
            }

        }).getProductReviewList(MacarUtils.shared().serverId(), productGroup.groupType, filterByCarName, page = page, size = PAGE_SIZE)
    }

    /**
     * Null feeds or null content both count as 0.
     */
    private fun getReviewCount(feeds: McFeedsWrapper?): Int {
        val list = feeds?.content ?: return 0
        return list.size
    }

    private fun modifyFeed(feed: McFeed) {
        val type = FeedType.fromType(feed.type, FeedType.PLACE_REVIEW)
        FeedUtils.showServiceReviewInput(context(), type, feed, null, "ProductReview")
    }

    private fun deleteFeed(feed: McFeed) {
        // The callback records the change flag and shows a toast; the list itself is not reloaded
        // here.
        FeedUtils.askDeleteServiceReview(context(), feed, null, this) { isChanged ->
            this.isChanged = isChanged
            MessageUtils.popupToast(R.string.toast_deleted)
        }
    }

    companion object {
        /**
         * Used both as the request size and as the offset for row indices.
         */
        private const val PAGE_SIZE = 20
    }
}
