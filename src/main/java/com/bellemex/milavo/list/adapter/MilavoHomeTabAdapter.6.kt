package com.bellemex.milavo.list.adapter

import android.os.Bundle
import android.view.View
import com.bellemex.milavo.databinding.ListitemHomeCarProfileBinding
import com.bellemex.milavo.databinding.ListitemHomeProductReviewContainerBinding
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.list.HomeMenuItem
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerTrackingViewHolder
import com.bellemex.milavo.server.data.McCouponPagination
import com.bellemex.milavo.server.data.McFeed
import com.bellemex.milavo.server.data.McPagination
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.data.McTargetProduct
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerCouponCallback
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.server.helper.ServerSocialCallback
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.TextViewHelper
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.contextbase.FontUtils
import com.bellemex.milavo.util.enums.TargetExposureArea
import com.bellemex.milavo.util.tracking.TrackingEnum
import net.milavo.android.mds.foundation.color.MDSColor

/*
 * Adapter of the home tab list, including the product review and
 * car profile view holders.
 */
class MilavoHomeTabAdapter(
    private val onAutoTripInput: () -> Unit,
) : MilavoRecyclerAdapter() {

    /**
     * Must be assigned before any holder binds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var macar: DbMacar

    private val reviewMenus: MutableList<McProductGroup> = ArrayList()

    /**
     * Kept across refreshes so the chosen menu survives a rebuild of the menu list.
     */
    private var selectedReviewMenu: McProductGroup? = null

    inner class ProfileViewHolder(
        private val binding: ListitemHomeCarProfileBinding,
        private val onAutoTripInput: () -> Unit,
    ) :
        MilavoRecyclerTrackingViewHolder(binding.root) {
        private var distanceTitle = "누적주행거리"

        init {
            // Registers this holder with the adapter's tracking when it is created.
            this@MilavoHomeTabAdapter.recyclerTracking().addViewHolder(this)

            itemView.tag = "프로필"

            extraInfoBundle = Bundle()
        }

        override fun bind(item: MilavoRecyclerItem) {
            refreshOnBind()
        }

        fun refreshOnBind() {
            setBasicProfile()

            setDisplayEfficiency()
            setLogoAndPhoto()
            setUsingDuration()
        }

        private fun setBasicProfile() {
            // An empty nick falls back to the car name, a missing nick to an empty label
            binding.nickLabel.text =
                macar.nick?.let { nick -> nick.takeIf { it.isNotEmpty() } ?: macar.name } ?: ""

            binding.profileButton.setOnClickListener {
                TrackingUtils.Home.eventItemClick("내 차 정보", trackingCode)
                showMacarProfile()
            }
        }

    }


    inner class ProductReviewViewHolder(
        val binding: ListitemHomeProductReviewContainerBinding,
        val reviewList: MutableList<McFeed>,
    ) :
        SubAdapterViewHolder(binding.root) {

        private var menuAdapter: MilavoHomeTabSubAdapter? = null

        var isAllReviews = false

        private fun refreshMenu() {
            // With no menus the whole item is hidden, so firstOrNull below never runs on an empty
            // list.
            if (reviewMenus.isEmpty()) {
                setHidden(true)
                return
            }

            if (menuAdapter == null) {
                // Choosing another menu resets isAllReviews, so the next request passes true as
                // the third argument.
                menuAdapter = MilavoHomeTabSubAdapter(context()) {
                    selectedReviewMenu = it.productGroup
                    isAllReviews = false
                    refreshReview()
                }

                binding.menuRecyclerView.apply {
                    layoutManager = DimensionUtils.getHorizontalLayoutManager()
                    adapter = menuAdapter
                }

                // Set once, this listener reads selectedReviewMenu at click time, so it follows
                // the current menu. It does nothing while none is selected.
                binding.productLayout.productContainer.setOnClickListener {
                    selectedReviewMenu?.let {
                        val event = "productreview_banner"
                        TrackingUtils.Home.eventItemClick(
                            it.matchedProductGroup.title,
                            event,
                        )

                        TargetProductUtils.clickTargetProduct(
                            context(),
                            it,
                            TargetExposureArea.home,
                            "homeReview",
                            null,
                        )
                    }
                }
            }


            menuAdapter?.clear()

            var find = false
            // The current selection is kept only if a menu with the same serverId is still
            // present. Otherwise it falls back to the first menu.
            reviewMenus.forEach { productGroup ->
                // 221: review menu item type
                val item = HomeMenuItem(221, productGroup)
                menuAdapter?.addItem(item)

                if (selectedReviewMenu?.serverId == productGroup.serverId) find = true
            }

            if (selectedReviewMenu == null || find == false) {
                selectedReviewMenu = reviewMenus.firstOrNull()
            }

            menuAdapter?.selectedReviewMenu = selectedReviewMenu

            // The list is rebuilt wholesale, so the whole data set is reported changed.
            menuAdapter?.notifyDataSetChanged()

            setHidden(false)
        }

        /**
         * Prefers the matched group's type, then the group's own, and finally an empty string.
         */
        private val selectedGroupType: String
            get() = selectedReviewMenu?.matchedProductGroup?.groupType
                ?: selectedReviewMenu?.groupType
                ?: ""

        fun refreshReview() {
            if (selectedReviewMenu == null) {
                setHidden(true)
                return
            }

            setProductLayout()

            Server.social(object : ServerSocialCallback() {
                override fun onReviewList(
                    feedList: MutableList<McFeed>,
                    pagination: McPagination,
                ) {
                    // The list passed into the holder is refilled in place rather than replaced,
                    // so anything else holding it sees the new reviews.
                    reviewList.clear()
                    reviewList.addAll(feedList)
                    setReviewList()
                }
            }).getProductReviewList(
                macar.sid,
                selectedGroupType,
                !isAllReviews,
                true,
                0,
                2,
            )
        }

        private fun setProductLayout() {
            // A group that already holds products is drawn at once; only an empty group triggers a
            // server request.
            selectedReviewMenu?.matchedProductGroup?.let { matchedProductGroup ->
                if (matchedProductGroup.hasProducts()) {
                    updateProductLayout(matchedProductGroup)
                    return
                }

                Server.product(object : ServerProductCallback() {
                    override fun onTargetProductsList(
                        items: MutableList<McTargetProduct>,
                        productGroup: McProductGroup?,
                    ) {
                        // The banner is hidden when nothing came back or any entry has no
                        // products, so a partial result is never drawn.
                        if (items.isEmpty() || items.any { it.products.isEmpty() }) {
                            binding.productLayout.root.visibility = View.GONE
                            return
                        }
                        updateProductLayout(matchedProductGroup)
                    }
                }).getTargetProducts(matchedProductGroup)
            } ?: run {
                binding.productLayout.root.visibility = View.GONE
            }
        }

        fun updateProductLayout(matchedProductGroup: McProductGroup) {
            // Only the first target product is shown, and only while a menu is selected.
            val product = matchedProductGroup.targetProducts.takeIf {
                !it.isNullOrEmpty() && selectedReviewMenu != null
            }?.first()

            if (product == null) {
                binding.productLayout.root.visibility = View.GONE
                return
            }

            binding.productLayout.root.visibility = View.VISIBLE

            with(binding.productLayout) {
                ImageUtils.glideLoadProgress(
                    (product.productImages.firstOrNull()?.url ?: ""),
                    photoLayout,
                    progressingPhotoLayout.photoImage,
                    progressingPhotoLayout.photoProgress
                )

                TrackingUtils.Home.apply {
                    eventItemShow(
                        matchedProductGroup.title,
                        "productreview_banner",
                    )
                }
                TrackingUtils.Product.apply {
                    eventBanner(
                        TrackingEnum.ProductAction.Show,
                        matchedProductGroup,
                        "homeReview",
                    )
                }

                nameLabel.text = matchedProductGroup.title

                // Both price labels are hidden first, so the estimate type returns below with no
                // price shown and no coupon request.
                priceLabel.visibility = View.GONE
                originalPriceLabel.visibility = View.GONE

                if (selectedReviewMenu?.isEstimateType() == true) {
                    moreButton.text = "수리 금액 알아보기"
                    return
                }

                // A non-numeric or zero salePrice shows no price. The original price appears only
                // alongside a positive sale price.
                val price = product.salePrice.toIntOrNull() ?: 0
                if (price > 0) {
                    priceLabel.text =
                        String.format("%s원", MilavoString.comma(product.salePrice))
                    priceLabel.visibility = View.VISIBLE
                    if (product.originalPrice() > 0) {
                        originalPriceLabel.text =
                            String.format(
                                "%s원",
                                MilavoString.comma(product.originalPrice().toString())
                            )
                        originalPriceLabel.visibility = View.VISIBLE
                        FontUtils.setStrikeThrough(originalPriceLabel)
                    }
                }

                moreButton.text = "예약하러 가기"
                setCouponPrice(matchedProductGroup, product)
            }
        }

        private fun setCouponPrice(
            productGroup: McProductGroup,
            product: McProduct,
        ) {
            Server.coupon(object : ServerCouponCallback() {
                override fun onAutoCouponList(pagination: McCouponPagination?) {
                    // With no pagination, the labels keep what updateProductLayout set.
                    val couponPagination =
                        pagination ?: run { return }

                    // The stored coupon is overwritten even when the list is empty, which clears
                    // any earlier coupon to null before the early return.
                    productGroup.expectedCoupon =
                        couponPagination.coupons.firstOrNull()

                    if (couponPagination.coupons.isEmpty()) {
                        return
                    }

                    binding.productLayout.apply {
                        // Example: discountedPrice 5000 and displayCount 2 give 10000, so a
                        // salePrice of "30000" shows 20,000원 over a struck 30,000원. The Long
                        // product is narrowed to Int.
                        val couponPrice =
                            productGroup.expectedCoupon?.discountedPrice?.times(
                                productGroup.displayCount.toLong()
                            )?.toInt() ?: 0

                        val productPrice = product.salePrice.toIntOrNull() ?: 0

                        moreButton.text = "쿠폰 적용 최종금액"

                        priceLabel.visibility = View.VISIBLE
                        priceLabel.text = String.format(
                            "%s원",
                            MilavoString.comma((productPrice - couponPrice).toString())
                        )

                        originalPriceLabel.visibility = View.VISIBLE
                        originalPriceLabel.text = String.format(
                            "%s원",
                            MilavoString.comma(productPrice.toString())
                        )

                        FontUtils.setStrikeThrough(originalPriceLabel)
                    }
                }
            }).getCoupons(
                MacarUtils.shared().serverId().toString(),
                productGroup.serverId,
                product.serverId,
                0,
            )
        }

        fun setReviewList() {
            if (subAdapter == null) {
                subAdapter =
                    MilavoHomeTabSubAdapter(context()) {

                    }

                binding.recyclerView.apply {
                    layoutManager =
                        DimensionUtils.getVerticalLayoutManager(false)
                    adapter = subAdapter
                }

                // The scroll listener is attached only when the sub adapter is first created, so
                // it is never added twice.
                setScrollListener(binding.recyclerView)
            }

            subAdapter?.clear()

            subAdapter?.selectedReviewMenu = selectedReviewMenu

            // With no reviews the item is hidden only when there is exactly one menu. With
            // several, it stays visible so another menu can be picked.
            if (reviewList.isEmpty()) {
                subAdapter?.notifyDataSetChanged()
                setHidden(reviewMenus.size == 1)
                itemView.tag = "마이클 정비 서비스 후기"
                return
            }

            val listWithImage = reviewList.filter { item ->
                item.images.isNotEmpty()
            }

            val listWithoutImage = reviewList.filter { item ->
                item.images.isEmpty()
            }

            // Reviews with images first, at most two in total; 220: review feed item type
            var index = 0
            // Example: three reviews with images and one without show the first two image reviews,
            // with index 0 and 1. The imageless one is skipped.
            listWithImage.forEach foreachBlock@{ item ->
                if (index >= 2) {
                    return@foreachBlock
                }

                HomeMenuItem(220, item).apply {
                    this.index = index++
                    subAdapter?.addItem(this)
                }
            }

            listWithoutImage.forEach foreachBlock@{ item ->
                if (index >= 2) {
                    return@foreachBlock
                }

                HomeMenuItem(220, item).apply {
                    this.index = index++
                    subAdapter?.addItem(this)
                }
            }

            subAdapter?.notifyDataSetChanged()

            // In the all-reviews case the title lacks the "name," text, so the highlight below
            // finds nothing to color.
            val serviceStr = if (isAllReviews)
                "마이클"
            else
                String.format("%s,", macar.name)

            val title =
                String.format(
                    "%s\n정비 서비스 후기",
                    serviceStr
                )

            val formattedTitle = MilavoString.format(title)
            binding.titleLabel.text = formattedTitle
            TextViewHelper.setHighlightedText(
                binding.titleLabel,
                String.format("%s,", macar.name),
                MDSColor.basic().blue500,
            )

            // The tag follows the title shown, with its formatting flattened.
            itemView.tag = MilavoString.flattenized(formattedTitle)

            setHidden(false)
        }

        override fun sendItemShowEvent() {
            super.sendItemShowEvent()

            // Show events for the menu row are sent together with this item's own.
            menuAdapter?.recyclerTracking()?.sendEventShow()
        }

    }
}
