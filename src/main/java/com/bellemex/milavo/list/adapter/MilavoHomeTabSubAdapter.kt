/*
 * Builds and binds the rows of a home-tab sub list, choosing a view holder from a fixed set of
 * view type ids and binding each row from one payload of a HomeMenuItem (product group, category,
 * notice item or feed). Each holder registers itself with the adapter's recycler tracking when it
 * is created, and calls sendClickEvent before it handles a tap. Taps are either forwarded to the
 * onItemClick callback or open a screen through LaunchUtils. The review menu holders write the
 * shared selectedReviewMenu field. The review holders read it when a review is tapped, so the
 * chosen menu decides which review list opens.
 */
package com.bellemex.milavo.list.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.bellemex.milavo.R
import com.bellemex.milavo.databinding.ListitemHomeBasicCategoryBinding
import com.bellemex.milavo.databinding.ListitemHomeHoneytipBinding
import com.bellemex.milavo.databinding.ListitemHomeProductReviewBinding
import com.bellemex.milavo.databinding.ListitemHomeProductReviewMenuBinding
import com.bellemex.milavo.databinding.ListitemHomeTodayServiceBinding
import com.bellemex.milavo.databinding.ListitemMaintenanceListManagedMaintenanceBinding
import com.bellemex.milavo.list.HomeMenuItem
import com.bellemex.milavo.list.MainTabMenuItem
import com.bellemex.milavo.list.NotifyListItem
import com.bellemex.milavo.list.adapter.viewholder.ItemManagedMaintenanceViewHolder
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerTrackingViewHolder
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder
import com.bellemex.milavo.server.data.McFeed
import com.bellemex.milavo.server.data.McPlaceCategory
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.JsonSafeUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.contextbase.SocialUtils
import com.bellemex.milavo.util.enums.BoardMenu
import com.bellemex.milavo.util.tracking.TrackingEnum

import net.milavo.android.mds.foundation.color.MDSColor
import net.milavo.android.util.LaunchUtils

class MilavoHomeTabSubAdapter(
    context: Context,
    private val onItemClick: (MainTabMenuItem) -> Unit
) : MilavoRecyclerAdapter() {

    /**
     * Shared by every review menu and review holder. It stays null until the first review menu row
     * with a product group is bound, and that row becomes the selection. Bind compares it by
     * serverId, while the click guard compares it by reference.
     */
    var selectedReviewMenu: McProductGroup? = null

    init {
        // Hands the constructor's context to the base adapter, which is where the holders'
        // context() calls get it from later.
        context(context)
    }

    /**
     * Only the six ids listed here get holders from this adapter, and any other id goes to the
     * base adapter. Type 162 inflates through bindView, casts the result to its binding and passes
     * in the tracker. The other types inflate a plain view and bind it lazily inside the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MilavoRecyclerViewHolder {
        // View types are raw ids shared with the home menu items
        return when (viewType) {
            130 -> {
                val listitemHomeBinding =
                    createView(parent, R.layout.listitem_home_today_service)
                ItemTodayServiceViewHolder(listitemHomeBinding)
            }

            162 -> {
                val binding = bindView(
                    parent,
                    R.layout.listitem_maintenance_list_managed_maintenance
                ) as ListitemMaintenanceListManagedMaintenanceBinding
                ItemManagedMaintenanceViewHolder(binding, recyclerTracking())
            }

            170 -> {
                val listitemHomeBinding =
                    createView(parent, R.layout.listitem_home_basic_category)
                ItemBasicCategoryViewHolder(listitemHomeBinding)
            }

            190 -> {
                val listitemHomeBinding =
                    createView(parent, R.layout.listitem_home_honeytip)
                ItemHoneyTipViewHolder(listitemHomeBinding)
            }

            221 -> {
                val listitemHomeBinding =
                    createView(parent, R.layout.listitem_home_product_review_menu)
                ItemProductReviewMenuViewHolder(listitemHomeBinding)
            }

            220 -> {
                val listitemHomeBinding =
                    createView(parent, R.layout.listitem_home_product_review)
                ItemProductReviewViewHolder(listitemHomeBinding)
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * This is an unchecked cast, so an item in the list that is not a HomeMenuItem throws a
     * ClassCastException here.
     */
    override fun getItem(position: Int): HomeMenuItem {
        return super.getItem(position) as HomeMenuItem
    }

    inner class ItemTodayServiceViewHolder(view: View) :
        MilavoRecyclerTrackingViewHolder(view) {

        /**
         * The binding is created from the view on first use, which is during the first bind.
         */
        private val binding by lazy { ListitemHomeTodayServiceBinding.bind(view) }

        init {
            recyclerTracking().addViewHolder(this)
        }

        override fun bind(item: MilavoRecyclerItem) {
            // The row is marked hidden first and is only revealed once the item turns out to be a
            // HomeMenuItem with a product group, so rows without data stay hidden.
            setHidden(true)
            if (item !is HomeMenuItem) {
                return
            }

            val productGroup = item.productGroup ?: return

            binding.menuButton.visibility = View.VISIBLE
            binding.menuButton.setOnClickListener {
                sendClickEvent()
                onItemClick(item)
            }

            setHidden(false)
            // The show event is sent on every bind, so a row that is bound again after scrolling
            // logs another show.
            TrackingUtils.Product.eventBanner(TrackingEnum.ProductAction.Show, productGroup, "homeToday")

            binding.titleLabel.text = productGroup.bannerTitle ?: ""
            // The tag holds the banner title, or an empty string when there is no title.
            itemView.tag = productGroup.bannerTitle ?: ""
            setImage(productGroup)
        }

        private fun setImage(productGroup: McProductGroup) {
            val iconUrl = productGroup.iconUrl
            // With no icon URL the method returns early and does not touch the icon view.
            if (iconUrl.isNullOrEmpty()) {
                return
            }

            // A remote icon is loaded and resized to a 48dp square. Any other value is resolved to
            // a local drawable through ImageUtils.drawable.
            if (ImageUtils.isRemote(iconUrl)) {
                ImageUtils.load(iconUrl)
                    .override(DimensionUtils.dp2px(48), DimensionUtils.dp2px(48))
                    .into(binding.iconImage)
            } else {
                binding.iconImage.setImageDrawable(ImageUtils.drawable(iconUrl))
            }
        }
    }

    inner class ItemBasicCategoryViewHolder(view: View) : MilavoRecyclerTrackingViewHolder(view) {

        private val binding by lazy { ListitemHomeBasicCategoryBinding.bind(view) }

        init {
            recyclerTracking().addViewHolder(this)
        }

        override fun bind(item: MilavoRecyclerItem) {
            if (item !is HomeMenuItem) {
                return
            }

            // The divider is hidden for the row at index 0 and shown for index 1 and above.
            binding.divider.visibility = if (item.index != 0) View.VISIBLE else View.GONE
            binding.menuButton.visibility = View.VISIBLE
            binding.menuButton.setOnClickListener {
                sendClickEvent()
                onItemClick(item)
            }

            // Visibility and the click listener are already set at this point, so an item without
            // a categoryItem still forwards taps to onItemClick.
            val categoryItem = item.categoryItem ?: return

            binding.nameLabel.text = categoryItem.name ?: ""
            itemView.tag = categoryItem.name ?: ""

            setImage(categoryItem)
        }

        private fun setImage(category: McPlaceCategory) {
            val imageUrl = category.iconUrl

            // A code starting with "MANUFACTURER_" routes the image to brandImage, and every other
            // code, including null, routes it to iconImage. Exactly one of the two views is made
            // visible.
            val isManufacturer = category.code?.startsWith("MANUFACTURER_") == true
            val imageView =
                if (isManufacturer) {
                    binding.brandImage
                } else {
                    binding.iconImage
                }

            binding.brandImage.visibility = if (isManufacturer) View.VISIBLE else View.GONE
            binding.iconImage.visibility = if (isManufacturer) View.GONE else View.VISIBLE

            // Cancels any pending load and clears the drawable, so a recycled view does not go on
            // showing an earlier category's image.
            if (imageUrl.isNullOrEmpty()) {
                ImageUtils.glideClear(imageView)
                imageView.setImageDrawable(null)
                return
            }

            if (ImageUtils.isRemote(imageUrl)) {
                // For remote URLs the line icon is swapped for the colour variant, so
                // ".../fuel_line.png" loads ".../fuel_color.png". Local values are used unchanged.
                ImageUtils.load(
                    imageUrl.replace("_line.png", "_color.png")
                ).into(imageView)
            } else {
                imageView.setImageDrawable(ImageUtils.drawable(imageUrl))
            }
        }
    }

    inner class ItemHoneyTipViewHolder(view: View) : MilavoRecyclerTrackingViewHolder(view) {

        private val binding by lazy { ListitemHomeHoneytipBinding.bind(view) }

        /**
         * Per-holder flag that blocks repeated detail launches while one is already in progress.
         */
        private var isShownDetail = false

        init {
            recyclerTracking().addViewHolder(this)
        }

        override fun bind(item: MilavoRecyclerItem) {
            setHidden(true)
            if (item !is HomeMenuItem) {
                return
            }

            val notifyItem = item.notifyItem ?: return

            setHoneyTip(notifyItem)
            binding.cardView.setCardBackgroundColor(notifyItem.backgroundColor)
            binding.cardView.setOnClickListener {
                sendClickEvent()
                showDetail(notifyItem)
            }

            setHidden(false)
        }

        private fun setHoneyTip(item: NotifyListItem) {
            binding.titleLabel.text = item.title ?: ""
            itemView.tag = item.title ?: ""

            // The home-specific icon URL takes priority and the generic iconUrl is the fallback.
            // If both are empty, the local icon is drawn over the stub's background resource.
            var imageUrl = item.rawData?.iconUrlForHome
            if (imageUrl.isNullOrEmpty()) {
                imageUrl = item.rawData?.iconUrl
            }

            if (imageUrl.isNullOrEmpty()) {
                ImageUtils.glideClear(binding.iconImage)
                binding.iconImage.setImageDrawable(ImageUtils.drawable(item.icon))
                binding.iconImage.setBackgroundResource(item.stub.back)
            } else {
                ImageUtils.load(imageUrl).into(binding.iconImage)
                // The fallback branch sets a background, so it is removed here when a real image
                // is loaded into the recycled view.
                binding.iconImage.background = null
            }
        }

        private fun showDetail(item: NotifyListItem) {
            // Ignore repeated taps while a detail screen is being opened
            if (isShownDetail) {
                return
            }

            // The flag is reset after 2000 ms whatever the launch does. For example, taps at 0 s
            // and 1.5 s open one screen, and a third tap at 2.1 s opens another.
            isShownDetail = true
            postDelayed({ isShownDetail = false }, 2000)

            // The screen title is the item's title, or item.notify when the title is null or
            // empty. The trailing lambda is given to launchUrl. When it runs, it clears the flag
            // and, 300 ms later, opens the tips board URL with an empty title.
            LaunchUtils.launchUrl(
                context(),
                item.title.takeIf { it?.isNotEmpty() == true } ?: item.notify,
                item.landingUrl(), "Main",
                item.rawData.showSelf(),
            ) {
                isShownDetail = false
                postDelayed({
                    LaunchUtils.launchUrl(
                        context(),
                        "",
                        BoardMenu.TIPS.boardUrl(),
                        "Main",
                        null
                    )
                }, 300)
            }
        }
    }

    inner class ItemProductReviewMenuViewHolder(view: View) :
        MilavoRecyclerTrackingViewHolder(view) {

        private val binding by lazy { ListitemHomeProductReviewMenuBinding.bind(view) }

        init {
            recyclerTracking().addViewHolder(this)
        }

        override fun bind(item: MilavoRecyclerItem) {
            if (item !is HomeMenuItem) {
                return
            }

            val productGroup = item.productGroup ?: return
            // With no selection yet, the first product group to be bound becomes the selected menu
            // and is drawn as selected.
            if (selectedReviewMenu == null) {
                selectedReviewMenu = productGroup
            }
            // Selected menus are drawn in blue500 with white text, and the others in gray100 with
            // gray700 text.
            val isSelected = productGroup.serverId == selectedReviewMenu?.serverId

            binding.menuButton.setCardBackgroundColor(
                if (isSelected) {
                    MDSColor.basic().blue500
                } else {
                    MDSColor.basic().gray100
                }
            )
            binding.menuLabel.setTextColor(
                if (isSelected) {
                    MDSColor.basic().white
                } else {
                    MDSColor.basic().gray700
                }
            )
            binding.menuLabel.text = productGroup.description ?: ""
            itemView.tag = productGroup.description ?: ""

            binding.menuButton.setOnClickListener {
                // A tap on the exact instance that is already selected does nothing: no click
                // event, no callback and no refresh.
                if (selectedReviewMenu === productGroup) {
                    return@setOnClickListener
                }

                sendClickEvent()

                selectedReviewMenu = productGroup
                onItemClick(item)
                // Rebinds every row of the adapter so that all menu holders recolour to match the
                // new selection.
                this@MilavoHomeTabSubAdapter.notifyDataSetChanged()
            }
        }
    }

    inner class ItemProductReviewViewHolder(view: View) :
        MilavoRecyclerTrackingViewHolder(view) {

        private val binding by lazy { ListitemHomeProductReviewBinding.bind(view) }

        private var isShownDetail = false

        init {
            recyclerTracking().addViewHolder(this)
        }

        override fun bind(item: MilavoRecyclerItem) {
            // As with the other holders, the row stays hidden unless the item carries a feed.
            setHidden(true)
            if (item !is HomeMenuItem) {
                return
            }

            val feedItem = item.feedItem ?: return

            setFeed(feedItem)
            itemView.setOnClickListener {
                sendClickEvent()
                showDetail(feedItem)
            }

            setHidden(false)
        }

        private fun setFeed(item: McFeed) {
            // Only the first image is shown. The image area is hidden when the feed has no images.
            val noImage = item.images.isEmpty()

            binding.imageLayout.visibility = if (!noImage) View.VISIBLE else View.GONE
            if (!noImage) {
                ImageUtils.load(item.images.first().url).into(binding.iconImage)
            }

            // The contents string is parsed as JSON only when it is not empty. The text is taken
            // from its "contents" key and falls back to the feed title, then to an empty string.
            val feedContentsJson =
                if (item.contents.isNotEmpty()) {
                    JsonSafeUtils.getJsonObject(item.contents)
                } else {
                    null
                }

            val contentsText =
                (if (feedContentsJson != null) {
                    JsonSafeUtils.getString(feedContentsJson, "contents")
                } else {
                    null
                }).takeIf { !it.isNullOrEmpty() } ?: item.title ?: ""

            binding.titleLabel.text = contentsText
            itemView.tag = contentsText

            // The car label uses the author's car and the tags, with an empty second argument. A
            // null result becomes an empty string.
            binding.carLabel.text = SocialUtils.getModooAuthorModel(
                item.authorCar,
                "",
                item.tagsFix
            ) ?: ""

            // The place name from the attachment data in the contents is preferred, with the
            // feed's own placeName as the fallback. The label is hidden when both are empty.
            val placeContents =
                SocialUtils.getAttachmentDataFromJson(item.contents)?.placeName?.takeIf { it.isNotEmpty() }
                    ?: item.placeName ?: ""
            binding.placeNameLabel.visibility = if (placeContents.isNotEmpty()) View.VISIBLE else View.GONE
            binding.placeNameLabel.text = placeContents
        }

        private fun showDetail(item: McFeed) {
            if (isShownDetail) {
                return
            }

            isShownDetail = true
            postDelayed({ isShownDetail = false }, 2000)

            // This opens the review list for the selected menu's matched product group rather than
            // for the tapped feed. With no selection, null is passed.
            LaunchUtils.showProductReviewList(
                context(),
                selectedReviewMenu?.matchedProductGroup,
                "Main",
                "",
                true
            )
        }
    }

}
