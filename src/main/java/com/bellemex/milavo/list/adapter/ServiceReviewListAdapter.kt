/*
 * Backs a RecyclerView that shows a service's reviews: a header with the review count, a
 * horizontal strip of photo reviews that fetches its own data from the server, review cards, an
 * empty state, a "more" button and a loading row. onCreateViewHolder maps each view-type constant
 * to a holder, and every holder casts its item to ServiceReviewItem and reads its index, feed or
 * options. onBindViewHolder also drives paging: near the end of the list it sets loading and asks
 * the listener for the next page. The holders share the adapter's flags, and every user action
 * goes back out through OnAdapterListener.
 */
package com.bellemex.milavo.list.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil

import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.service.PhotoReviewsActivity
import com.bellemex.milavo.databinding.ListitemServiceReviewBasicBinding
import com.bellemex.milavo.databinding.ListitemServiceReviewEmptyBinding
import com.bellemex.milavo.databinding.ListitemServiceReviewListHeaderBinding
import com.bellemex.milavo.databinding.ListitemServiceReviewListMoreBinding
import com.bellemex.milavo.databinding.ListitemServiceReviewPhotoPreviewBinding
import com.bellemex.milavo.databinding.ListitemServiceReviewPhotoPreviewContainerBinding
import com.bellemex.milavo.databinding.ListitemServiceReviewPhotoPreviewFooterBinding
import com.bellemex.milavo.list.ServiceReviewItem
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder
import com.bellemex.milavo.remote.RcProductReviewTagInfo
import com.bellemex.milavo.server.data.McFeed
import com.bellemex.milavo.server.data.McFeedsWrapper
import com.bellemex.milavo.server.data.McImage
import com.bellemex.milavo.server.data.McSocialAttachedData
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerSocialCallback
import com.bellemex.milavo.ui.MilavoPopupMenu
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.FeedUtils
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.ObjectUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.contextbase.SocialUtils
import com.bellemex.milavo.util.enums.ProductGroupSection
import com.bellemex.milavo.util.extension.flattened
import com.bellemex.milavo.util.extension.setScrollEventListener
import com.bellemex.milavo.util.tracking.TrackingEnum

import net.milavo.android.mds.foundation.color.MDSColor
import net.milavo.android.util.ActivityUtils

class ServiceReviewListAdapter(context: Context?, private val listener: OnAdapterListener?) :
    MilavoRecyclerAdapter() {
    /**
     * Paging gate set by the caller; while false, onBindViewHolder never requests another page.
     */
    var hasMore: Boolean = false
    /**
     * Set to true here just before onScrolledBottom, and nothing in this adapter clears it. The
     * caller must reset it to false once the page arrives, or no further page is ever requested.
     */
    var loading: Boolean = false
    /**
     * Read at bind time by review headers and passed to PhotoReviewsActivity, so a change only
     * affects holders bound afterwards.
     */
    var isShownVisitCount: Boolean = false
    /**
     * Read only in HeaderViewHolder's init. It must be set before the header holder is created,
     * because a header that already exists keeps its old visibility.
     */
    var isShownWriteButtonInHeader: Boolean = false

    init {
        // Hands the nullable context to the base adapter; every holder later reads it back through
        // context() to inflate views and start activities.
        context(context)
    }

    override fun getItem(position: Int): ServiceReviewItem {
        // Every item in this adapter must be a ServiceReviewItem, or this cast throws.
        return super.getItem(position) as ServiceReviewItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MilavoRecyclerViewHolder {
        // Unknown view types fall back to the base adapter. The loading row uses the base
        // package's EmptyViewHolder with a plain inflated view; the full name is needed because
        // the inner EmptyViewHolder below shadows it.
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(bindView(parent, R.layout.listitem_service_review_list_header) as ListitemServiceReviewListHeaderBinding)
            TYPE_PHOTO_PREVIEW -> PhotoPreviewViewHolder(bindView(parent, R.layout.listitem_service_review_photo_preview_container) as ListitemServiceReviewPhotoPreviewContainerBinding)
            TYPE_EMPTY -> EmptyViewHolder(bindView(parent, R.layout.listitem_service_review_empty) as ListitemServiceReviewEmptyBinding)
            TYPE_MORE -> MoreViewHolder(bindView(parent, R.layout.listitem_service_review_list_more) as ListitemServiceReviewListMoreBinding)
            TYPE_REVIEW -> ReviewViewHolder(bindView(parent, R.layout.listitem_service_review_basic) as ListitemServiceReviewBasicBinding)
            TYPE_LOADING -> com.bellemex.milavo.list.base.EmptyViewHolder(createView(parent, R.layout.listitem_service_list_loading))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: MilavoRecyclerViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Request the next page once the bound position gets close to the end of the list
        if (hasMore && !loading && items.size <= position + VISIBLE_THRESHOLD) {
            // Loading is set before the callback, so a bind that runs synchronously inside
            // onScrolledBottom cannot start a second request.
            loading = true
            listener?.onScrolledBottom()
        }
    }

    inner class HeaderViewHolder(var binding: ListitemServiceReviewListHeaderBinding) :
        MilavoRecyclerViewHolder(binding.root) {
        init {
            binding.writeButton.apply {
                visibility = if (isShownWriteButtonInHeader) View.VISIBLE else View.GONE
                setOnClickListener { listener?.onWriteReviewButtonClicked() }
            }
        }

        override fun bind(recyclerItem: MilavoRecyclerItem) {
            // The item's index carries the total review count here, not a position. It is
            // formatted as a plain integer and then passed through MilavoString.comma.
            binding.countLabel.text = MilavoString.comma(MilavoString.format("%d", (recyclerItem as ServiceReviewItem).index))
        }
    }

    /**
     * On each bind, reads the screen names and section from the item's options Bundle and starts a
     * server request. The result then rebuilds the horizontal row of photo cards.
     */
    inner class PhotoPreviewViewHolder(var binding: ListitemServiceReviewPhotoPreviewContainerBinding) :
        MilavoRecyclerViewHolder(binding.root) {
        /**
         * These three fields feed only the tracking calls and the activity extras. They default to
         * empty strings and NONE when a key is missing.
         */
        private var previousScreen: String = ""
        private var currentScreen: String = ""
        private var enteredProductGroupSection: ProductGroupSection = ProductGroupSection.NONE

        override fun bind(recyclerItem: MilavoRecyclerItem) {
            val item = recyclerItem as ServiceReviewItem
            val options = item.options
            // When options is null, no request is made and the strip keeps whatever a previous
            // bind put into it. The scroll listener is still installed.
            options?.let {
                previousScreen = it.getString("from") ?: ""
                currentScreen = it.getString("curr") ?: ""
                enteredProductGroupSection = BundleCompat.getSerializable(it, "enteredProductGroupSection", ProductGroupSection::class.java) ?: ProductGroupSection.NONE
                refreshPhotoReview(it)
            }
            // The scroll listener is set again on every bind and forwards the listener helper's
            // type string to onPhotoReviewScrolled.
            binding.scrollView.setScrollEventListener(binding.container) {
                listener?.onPhotoReviewScrolled(it)
            }
        }

        /**
         * The request is chosen by the "reviewType" value. Any value other than the two literal
         * strings sends no request, so the strip is never filled or hidden.
         */
        private fun refreshPhotoReview(options: Bundle) {
            val callback = object : ServerSocialCallback() {
                override fun setFeedsWrapper(feedsWrapper: McFeedsWrapper) {
                    feedsWrapper.content?.let { feeds ->
                        val photoFeeds = feeds.filter { it.images.isNotEmpty() }
                        setPhotoPreview(photoFeeds)
                    } ?: run {
                        this@PhotoPreviewViewHolder.setHidden(true)
                    }
                }

                override fun failed(error: String) {
                    // A failure goes through the same path with a newly constructed wrapper. The
                    // holder is hidden if its content is null; if it is an empty list, the strip
                    // is rebuilt empty, hidden, and a Show event is still tracked.
                    setFeedsWrapper(McFeedsWrapper())
                }

                override fun auth() {
                    // Repeats the same request with the same options after an auth callback.
                    refreshPhotoReview(options)
                }
            }

            when (options.getString("reviewType")) {
                "ProductReview" -> {
                    Server.social(callback).getProductReviewList(
                        MacarUtils.shared().serverId(),
                        options.getString("groupType") ?: "",
                        options.getBoolean("filterByCarName"),
                        true,
                        0,
                        20
                    )
                }
                "PlaceReview" -> {
                    Server.social(callback).getPlaceReviewList(
                        options.getLong("placeId"),
                        0,
                        options.getBoolean("isReservationFlow"),
                        true
                    )
                }
            }
        }

        private fun setPhotoPreview(feeds: List<McFeed>) {
            // Clearing first stops cards from piling up when the holder is rebound or the request
            // completes more than once.
            binding.container.removeAllViews()

            feeds.forEachIndexed { index, feed ->
                val itemBinding = DataBindingUtil.inflate<ListitemServiceReviewPhotoPreviewBinding>(
                    LayoutInflater.from(context()),
                    R.layout.listitem_service_review_photo_preview,
                    binding.container,
                    false
                )

                // Each card shows only the first image of its feed.
                feed.images.firstOrNull()?.let { image ->
                    ImageUtils.load(image.url).into(itemBinding.imageView)
                }
                ImageUtils.setProfileThumbnail(
                    context(),
                    itemBinding.userPhotoImage,
                    feed.authorPhoto,
                    itemBinding.userPhotoImage.height
                )
                itemBinding.authorLabel.text = SocialUtils.getModooAuthorModel(feed.authorCar, null, feed.tagsFix)
                itemBinding.contentLabel.text = feed.contentsText?.flattened()
                // A tap tracks the card's index and opens PhotoReviewsActivity with the whole
                // filtered list and the tapped index, so the activity can start at that review.
                itemBinding.root.setOnClickListener {
                    TrackingUtils.Common.eventPhotoReview(
                        TrackingEnum.Common.Click,
                        currentScreen,
                        previousScreen,
                        index,
                        null,
                        enteredProductGroupSection.value
                    )

                    val intent = Intent()
                        .putParcelableArrayListExtra("EXTRA_REVIEW_LIST", ArrayList(feeds))
                        .putExtra("EXTRA_SEQUENCE", index)
                        .putExtra("EXTRA_SHOW_VISIT_COUNT", isShownVisitCount)
                        .putExtra("EXTRA_ENTERED_PRODUCT_GROUP_SECTION", enteredProductGroupSection)
                        .putExtra("from", currentScreen)
                    ActivityUtils.start(PhotoReviewsActivity::class.java, context(), intent)
                }

                binding.container.addView(itemBinding.root)
            }

            // The footer is always appended after the cards, even when there are none.
            val footerBinding: ListitemServiceReviewPhotoPreviewFooterBinding = DataBindingUtil.inflate<ListitemServiceReviewPhotoPreviewFooterBinding>(
                LayoutInflater.from(context()),
                R.layout.listitem_service_review_photo_preview_footer,
                binding.container,
                false
            )
            footerBinding.emptyPage.setMessage("업체가 더 궁금하신가요?")
            footerBinding.emptyPage.setSubMessage("아래에서 더 많은 리뷰를\n확인해보세요")
            footerBinding.emptyPage.iconView.setImageResource(R.drawable.ic_comment_fill)
            ImageUtils.setImageTint(footerBinding.emptyPage.iconView, MDSColor.getEmptystateIcon(), null)

            binding.container.addView(footerBinding.root)

            // The strip is hidden when no feed had a photo, but the footer is still added and the
            // Show event below still fires.
            setHidden(feeds.isEmpty())

            TrackingUtils.Common.eventPhotoReview(
                TrackingEnum.Common.Show,
                currentScreen,
                previousScreen,
                null,
                null,
                enteredProductGroupSection.value
            )
        }
    }

    inner class EmptyViewHolder(val binding: ListitemServiceReviewEmptyBinding) : MilavoRecyclerViewHolder(binding.root) {
        override fun bind(recyclerItem: MilavoRecyclerItem) {
            // The click listener is set again on each bind; it reuses the same callback as the
            // header's write button.
            binding.writeButton.setOnClickListener { listener?.onWriteReviewButtonClicked() }
        }
    }

    inner class MoreViewHolder(val binding: ListitemServiceReviewListMoreBinding) : MilavoRecyclerViewHolder(binding.root) {
        override fun bind(recyclerItem: MilavoRecyclerItem) {
            // Here index is the total count. Example: index 12 shows the button with 12 - 5 = 7 in
            // its label, while index 5 or less hides it. "%,d" adds grouping separators to the
            // number.
            val index = (recyclerItem as ServiceReviewItem).index

            binding.moreButton.apply {
                visibility = if (index > 5) View.VISIBLE else View.GONE
                text = MilavoString.format("%,d개 리뷰 더보기", index - 5)
                setOnClickListener { listener?.onMoreButtonClicked() }
            }
        }
    }

    /**
     * One keyword adapter per holder, reused across binds. The flexbox layout manager is attached
     * once, in init.
     */
    inner class ReviewViewHolder(var binding: ListitemServiceReviewBasicBinding) :
        MilavoRecyclerViewHolder(binding.root) {
        val adapter: ProductKeywordAdapter = ProductKeywordAdapter(context())

        init {
            val flexboxLayoutManager: FlexboxLayoutManager = DimensionUtils.getFlexboxLayoutManager()
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            binding.productRecyclerview.layoutManager = flexboxLayoutManager
        }

        override fun bind(recyclerItem: MilavoRecyclerItem) {
            val item = recyclerItem as ServiceReviewItem

            // With no feed the bind stops early without resetting any views, so a recycled holder
            // keeps showing the previous review.
            val review = item.feed ?: return

            val index = item.index

            binding.setFirstItem(index == 0)
            binding.feed = review
            setReview(review)
            setComment(review)
            // An empty "myself" marks a review written by someone else
            val isMyselfEmpty = TextUtils.isEmpty(review.myself)
            binding.moreButton.apply {
                visibility = if (isMyselfEmpty) View.VISIBLE else View.GONE
                setOnClickListener { v -> showMoreMenu(review) }
            }
            binding.modifyButton.apply {
                visibility = if (isMyselfEmpty) View.GONE else View.VISIBLE
                setOnClickListener { showModifyPopup(review) }
            }
        }

        /**
         * A suspended feed skips images, products and text, and shows the suspension notice in
         * place of the content layout. Visibility is set on both paths at the end, so recycled
         * holders switch correctly.
         */
        private fun setReview(feed: McFeed) {
            val thumbnailSize = DimensionUtils.dp2px(40)
            val isFeedSuspended = feed.isFeedSuspended

            FeedUtils.setServiceReviewHeader(binding.userInfo, feed, thumbnailSize, isShownVisitCount)
            if (!isFeedSuspended) {
                setImageLayout(feed.images)
                setProductList(feed.attachedData)

                binding.contentLabel.apply {
                    text = feed.contentsText ?: ""
                    // A null contentsText hides the label. An empty but non-null string keeps it
                    // visible with no text.
                    visibility = if (feed.contentsText != null) View.VISIBLE else View.GONE
                    if (visibility == View.VISIBLE) {
                        invalidate()
                    }
                }
            } else {
                binding.suspendInfoView.apply {
                    setIcon(R.drawable.ic_info_circle_fill)
                    setContent("업체의 요청에 의해 게시중단되었습니다.")
                    setStyle(0)
                }
            }

            binding.suspendInfoView.visibility = if (isFeedSuspended) View.VISIBLE else View.GONE
            binding.reviewContentLayout.visibility = if (isFeedSuspended) View.GONE else View.VISIBLE
        }

        private fun setImageLayout(images: List<McImage>) {
            // The view is cleared and hidden first, so a recycled holder whose new feed has no
            // images shows no stale photos.
            val photoAttacherView = binding.photoAttacherView
            photoAttacherView.clear()
            photoAttacherView.visibility = View.GONE

            if (ObjectUtils.isEmpty(images)) {
                return
            }

            val imageSize = images.size
            val columnCount = if (imageSize == 1) 1 else 2
            val itemSpacing = if (imageSize == 1) 0 else 4
            // Example on a 1080px-wide screen at density 3 with two or more images: 16+24+4 = 44dp
            // = 132px, (1080 - 132) / 2 = 474px, about 158dp. With a single image: 40dp = 120px,
            // so 960px, which is 320dp.
            val photoHeight = DimensionUtils.px2dp((DimensionUtils.displayWidth() - DimensionUtils.dp2px(16 + 24 + itemSpacing)) / columnCount)
            photoAttacherView.setAttachedImages(images, "feed")
            photoAttacherView.setPhotoList(false, 1, 154, photoHeight, itemSpacing)
            photoAttacherView.setPadding(0, 0, 0, 0)
            photoAttacherView.visibility = View.VISIBLE

            // The URLs are collected once so a tap on photo number which opens the full-screen
            // viewer at that position.
            val urls = ArrayList(images.map { it.url })
            photoAttacherView.setOnPhotoClickListener { which ->
                ImageUtils.showImages(context(), urls, which)
            }
        }

        /**
         * With no attached data the list is hidden. Otherwise the keywords are rebuilt from
         * productList, or, when that list is empty, from the single product fields.
         */
        private fun setProductList(attachedData: McSocialAttachedData?) {
            attachedData?.let {
                adapter.clear()
                val productList = it.productList
                if (!productList.isNullOrEmpty()) {
                    productList.forEach { product ->
                        product.productGroupType?.let { addKeywordItem(it, product.productName) }
                    }
                } else {
                    // When productGroupType is empty this call returns at once. The group name is
                    // then taken from maintenances up to its first ":", so "A:B" gives "A".
                    addKeywordItem(it.productGroupType ?: "", it.productName)
                    if (it.productGroupType.isNullOrEmpty()) {
                        addKeywordItem(it.maintenances.split(":").firstOrNull() ?: "", null)
                    }
                }
                // The adapter is set again on every bind; after clear() above, it holds only this
                // feed's keywords.
                binding.productRecyclerview.adapter = adapter
                binding.productRecyclerview.visibility = View.VISIBLE
            } ?: run {
                binding.productRecyclerview.visibility = View.GONE
            }
        }

        /**
         * Empty group names are ignored. A group with a known tag shows its label, and shows the
         * product name only when productVisible is true. An unknown group shows its raw name and
         * drops the product name.
         */
        private fun addKeywordItem(productGroupName: String, productName: String?) {
            if (productGroupName.isEmpty()) {
                return
            }
            val item = MilavoRecyclerItem()
            val tagInfo = RcProductReviewTagInfo.getProductReviewTagDisplay(productGroupName)
            tagInfo?.let {
                item.setItem("productGroupName", tagInfo.label)
                if (productName != null) {
                    if (it.productVisible == true) {
                        item.setItem("productName", productName)
                    }
                }
            } ?: run {
                item.setItem("productGroupName", productGroupName)
            }
            adapter.addItem(item)
        }

        private fun setComment(feed: McFeed) {
            // The owner's reply is shown only when its title is non-empty. collapse() resets any
            // expanded state left over from a recycled holder.
            feed.ownerComment?.takeIf { it.title?.isNotEmpty() == true }?.let { comment ->
                binding.replyLabel.apply {
                    visibility = View.VISIBLE
                    collapse()
                    text = comment.title
                }
                // Falls back to a default author label when the comment has none.
                binding.replyNameLabel.text = comment.author ?: "사장님"
                binding.replyDateLabel.text = DateUtils.parseDate(comment.updateTime)
                binding.commentLayout.visibility = View.VISIBLE
            } ?: run {
                binding.commentLayout.visibility = View.GONE
            }
        }

        private fun showModifyPopup(item: McFeed) {
            val menu = arrayOf(
                context().getString(R.string.label_button_mod),
                context().getString(R.string.label_button_delete)
            )

            MilavoPopupMenu(context(), binding.modifyButton, menu) { menuItem ->
                val menuIndex = menuItem.order

                // The menu item order must match the position in the menu array: 0 is modify and 1
                // is delete. The lambda returns false.
                when (menuIndex) {
                    0 -> listener?.onModifyReviewButtonClicked(item)
                    1 -> listener?.onDeleteReviewButtonClicked(item)
                }

                false
            }.show()
        }

        private fun showMoreMenu(item: McFeed) {
            val menu = arrayOf(
                context().getString(R.string.label_button_report),
                context().getString(R.string.label_button_block)
            )

            MilavoPopupMenu(context(), binding.moreButton, menu) { menuItem ->
                val menuIndex = menuItem.order

                // 0 reports the feed and 1 asks to block its author. The listener hears about a
                // block only when the dialog reports success.
                when (menuIndex) {
                    0 -> FeedUtils.askFeedReport(context(), "feed", item, null)
                    1 -> FeedUtils.askUserBlock(context(), "feed", item, null) { result ->
                        if (result) {
                            listener?.doAfterBlockUser(result)
                        }
                    }
                }

                false
            }.show()
        }
    }

    /**
     * Every callback has an empty default, so a caller overrides only the events it handles, and a
     * null listener simply drops them.
     */
    abstract class OnAdapterListener {
        open fun doAfterBlockUser(result: Boolean) {}
        open fun onScrolledBottom() {}
        open fun onMoreButtonClicked() {}
        open fun onWriteReviewButtonClicked() {}
        open fun onPhotoReviewScrolled(type: String) {}
        open fun onModifyReviewButtonClicked(item: McFeed?) {}
        open fun onDeleteReviewButtonClicked(item: McFeed?) {}
    }

    companion object {
        /**
         * These two values match the literal reviewType strings that refreshPhotoReview compares
         * against.
         */
        const val PHOTO_REVIEW_TYPE_PLACE = "PlaceReview"
        const val PHOTO_REVIEW_TYPE_PRODUCT = "ProductReview"
        /**
         * View-type ids that items must carry so onCreateViewHolder picks the right holder. They
         * must stay distinct from each other and from any type the base adapter handles.
         */
        const val TYPE_HEADER = 1
        const val TYPE_EMPTY = 30
        const val TYPE_MORE = 20
        const val TYPE_REVIEW: Int = 10
        const val TYPE_PHOTO_PREVIEW: Int = 5
        const val TYPE_LOADING = 999
        /**
         * Number of positions from the end of the list at which the next page is requested.
         */
        private const val VISIBLE_THRESHOLD: Int = 18
    }
}
