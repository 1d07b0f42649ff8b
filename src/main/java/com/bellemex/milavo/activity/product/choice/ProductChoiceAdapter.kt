/*
 * Binds ProductListItem rows into one of seven row kinds for a product choice list: header, basic
 * and expansion product rows, selectable cards, dividers, a target model row and a group notice.
 * onCreateViewHolder maps each view type constant to a holder. Each holder's bind first checks
 * that the item is a ProductListItem and returns early otherwise. Holders report back to the
 * screen only through the constructor callbacks: header visibility, product picks, card taps, and
 * landing links shown or tapped. ProductListExViewHolder gives the basic, expansion and card
 * holders shared landing link and action button handling.
 */
package com.bellemex.milavo.activity.product.choice

import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil

import com.bellemex.milavo.R
import com.bellemex.milavo.databinding.ListitemAdapterDividerBinding
import com.bellemex.milavo.databinding.ListitemProductCardBinding
import com.bellemex.milavo.databinding.ListitemProductGroupExtraBinding
import com.bellemex.milavo.databinding.ListitemReservationProductChoiceBasicBinding
import com.bellemex.milavo.databinding.ListitemReservationProductChoiceExpansionBinding
import com.bellemex.milavo.databinding.ListitemReservationProductChoiceHeaderBinding
import com.bellemex.milavo.databinding.ListitemTargetModelBinding
import com.bellemex.milavo.list.ProductListItem
import com.bellemex.milavo.list.ReservationCount
import com.bellemex.milavo.list.adapter.viewholder.ProductListViewHolder
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder
import com.bellemex.milavo.remote.RcReservationProductChoiceHeaderInfo
import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.HttpUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.extension.comma

import net.milavo.android.mds.foundation.color.MDSColor
import net.milavo.android.util.LaunchUtils

/**
 * The callbacks are called from inside holder binds and click listeners, so they can fire many
 * times as rows are recycled and rebound; shownHeader in particular receives false from every
 * header bind before its checks and from every target model bind.
 */
class ProductChoiceAdapter(
	private val shownHeader: (shown: Boolean) -> Unit,
	private val clickedCommonProduct: (item: ProductListItem) -> Unit,
	private val clickedCardProduct: (item: ProductListItem) -> Unit,
	private val shownProductReservationItem: () -> Unit,
	private val clickedProductReservationItem: () -> Unit,
) : MilavoRecyclerAdapter() {
	/**
	 * Unknown view types go to the base adapter's creation, so a new constant needs a branch here
	 * or it gets the default holder.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MilavoRecyclerViewHolder {
		return when (viewType) {
			TYPE_HEADER -> ProductChoiceHeaderViewHolder(createView(parent, R.layout.listitem_reservation_product_choice_header))
			TYPE_BASIC -> ProductChoiceBasicViewHolder(createView(parent, R.layout.listitem_reservation_product_choice_basic))
			TYPE_EXPANSION -> ProductChoiceExpansionViewHolder(createView(parent, R.layout.listitem_reservation_product_choice_expansion))
			TYPE_CARD -> ProductCardViewHolder(createView(parent, R.layout.listitem_product_card))
			TYPE_DIVIDER -> DividerViewHolder(createView(parent, R.layout.listitem_adapter_divider))
			TYPE_TARGET_MODEL -> TargetModelViewHolder(createView(parent, R.layout.listitem_target_model))
			TYPE_PRODUCT_GROUP_EXTRA -> ProductGroupExtraViewHolder(createView(parent, R.layout.listitem_product_group_extra))
			else -> super.onCreateViewHolder(parent, viewType)
		}
	}

	/**
	 * Any item that is not a ProductListItem yields null instead of failing a cast, so callers
	 * must handle null.
	 */
	override fun getItem(position: Int): ProductListItem? {
		val item = super.getItem(position)
		return if (item is ProductListItem) {
			item
		} else {
			null
		}
	}

	/**
	 * Declared inner and open so subclasses can reach the adapter's callbacks while sharing this
	 * landing link and action button logic.
	 */
	open inner class ProductListExViewHolder(view: View) : ProductListViewHolder(view) {
		/**
		 * Reports shownProductReservationItem on every bind with a non-empty URL. It then sets a
		 * new listener on contentButton, which replaces any listener already there. A tap does
		 * nothing when the URL is null or empty.
		 */
		override fun setLandingUrl(product: McProduct, moreButton: View, contentButton: View): String? {
			val landingUrl = super.setLandingUrl(product, moreButton, contentButton)

			if (!landingUrl.isNullOrEmpty()) {
				shownProductReservationItem()
			}
			contentButton.setOnClickListener { view ->
				if (!landingUrl.isNullOrEmpty()) {
					// The launch and the click report run together inside MilavoUtils.post, with
					// the URL decoded by HttpUtils.decode before it is opened.
					MilavoUtils.post {
						LaunchUtils.launchUrl(view?.context, product.productName, HttpUtils.decode(landingUrl), "ProductChoice", null)
						clickedProductReservationItem()
					}
				}
			}

			return landingUrl
		}

		fun setActionButton(item: ProductListItem, actionButton: Button) {
			actionButton.text = "선택"
			// The listener captures this bind's item, so a recycled row always reports the product
			// it currently shows.
			actionButton.setOnClickListener {
				clickedCommonProduct(item)
			}
		}
	}

	private inner class ProductChoiceHeaderViewHolder(view: View) : MilavoRecyclerViewHolder(view) {
		private var binding: ListitemReservationProductChoiceHeaderBinding? = DataBindingUtil.bind(view)

		override fun bind(item: MilavoRecyclerItem) {
			// The row is hidden and false is reported before any check, so a recycled header whose
			// new item fails a check never keeps stale visible content.
			setHidden(true)
			shownHeader(false)

			if (item !is ProductListItem) {
				return
			}
			if (item.productGroup == null) {
				return
			}
			val headerInfo = RcReservationProductChoiceHeaderInfo.getInfo(item.productGroup.groupType)
			if (headerInfo == null) {
				return
			}
			// The row is shown only when the item has a productGroup whose groupType has header
			// info in RcReservationProductChoiceHeaderInfo.
			setHidden(false)
			shownHeader(true)
			binding?.apply {
				// The model name comes from shared MacarUtils state, not from the bound item.
				modelLabel.text = MacarUtils.shared().macar().name
				descriptionLabel.isVisible = !headerInfo.description.isNullOrEmpty()
				descriptionLabel.text = headerInfo.description
				titleLabel.text = headerInfo.title

				// Replace the "TOP!" placeholder with the number of listed items besides the header
				if (headerInfo.title.contains("TOP!")) {
					// itemCount counts every adapter row, including dividers and other non-product
					// rows. For example, 11 rows turns "TOP!" into "TOP 10".
					val topText = "TOP ${itemCount - 1}"
					val title = headerInfo.title.replace("TOP!", topText)
					titleLabel.text = title
				}
			}
		}
	}

	private inner class ProductChoiceBasicViewHolder(view: View) : ProductListExViewHolder(view) {
		private var binding: ListitemReservationProductChoiceBasicBinding? = DataBindingUtil.bind(view)

		override fun bind(item: MilavoRecyclerItem) {
			if (item !is ProductListItem) {
				return
			}
			// When the product or group is missing, the bind returns early and leaves whatever the
			// recycled view last showed.
			if (item.product == null || item.productGroup == null) {
				return
			}
			binding?.apply {
				productInfo.setTargetGroup(item.productGroup)
				productInfo.setProduct(item.product)
				// Only the row with index 0 hides its top divider, so the first product has no
				// separator above it.
				divider.isGone = item.index == 0
				setProductImage(
					productInfo.progressingPhoto,
					productInfo.photoLayout,
					item.product,
					item.product.productBadgeUrl(item.productGroup)
				)
				setLandingUrl(item.product, productInfo.moreButton, contentButton)
				setActionButton(item, priceInfo.actionButton)
				// The optional coupon becomes a list of zero or one element.
				setProductGroupAndCoupon(item.productGroup, item.coupon?.let { listOf(it) } ?: listOf())
				setPrice(item.product, priceInfo.priceLabel)
				setSalePrice(item.product, priceInfo.salePriceLabel, priceInfo.priceTitleLabel)
				priceInfo.priceLayout.isInvisible = false
			}
		}
	}

	private inner class ProductChoiceExpansionViewHolder(view: View) : ProductListExViewHolder(view) {
		private var binding: ListitemReservationProductChoiceExpansionBinding? = DataBindingUtil.bind(view)

		override fun bind(item: MilavoRecyclerItem) {
			if (item !is ProductListItem) {
				return
			}
			if (item.product == null || item.productGroup == null) {
				return
			}
			binding?.apply {
				productInfo.setTargetGroup(item.productGroup)
				productInfo.setProduct(item.product)
				divider.isGone = item.index == 0
				// Only the expansion row fills subDetailLabel, using formatted text from
				// productSubDetail.
				productInfo.subDetailLabel.setMultipleFormattedText(item.product.productSubDetail)
				setProductImage(
					productInfo.progressingPhoto,
					productInfo.photoLayout,
					item.product,
					item.product.productBadgeUrl(item.productGroup)
				)
				setLandingUrl(item.product, productInfo.moreButton, contentButton)
				setActionButton(item, priceInfo.actionButton)
				priceInfo.priceLayout.isInvisible = true

				setProductGroupAndCoupon(item.productGroup, item.coupon?.let { listOf(it) } ?: listOf())
				setPrice(item.product, priceInfo.priceLabel)
				setSalePrice(item.product, priceInfo.salePriceLabel, priceInfo.priceTitleLabel)
				priceInfo.priceLayout.isInvisible = false
			}
		}
	}

	private inner class ProductCardViewHolder(view: View) : ProductListExViewHolder(view) {
		/**
		 * DataBindingUtil.bind may return null, so every setter below uses safe calls.
		 */
		private val binding = DataBindingUtil.bind<ListitemProductCardBinding>(view)

		override fun bind(item: MilavoRecyclerItem) {
			if (item !is ProductListItem) {
				return
			}
			val product = item.product ?: return
			val group = item.productGroup ?: return
			// Order matters here: setPriceVisibility reads priceLabel's text, so it must run after
			// setPrice fills it, and an empty price hides the label.
			binding?.also { binding ->
				setSelected(item.isSelected)
				setName(product.productName)
				setDetail(product.productDetail)
				setSubDetail(product.productSubDetail)
				setProductGroupAndCoupon(group, item.coupon?.let { it -> listOf(it) } ?: listOf())
				setPrice(product, binding.priceLabel)
				setPriceVisibility(binding.priceLabel.text.isNotEmpty())
				setPriceTitle(makePriceTitle(coupon = item.coupon, reservationCount = item.reservationCount))
				setSalePrice(makeSalePrice(coupon = item.coupon, salePrice = product.salePrice))
			}
			// The whole card is the tap target, and each bind replaces the listener so it holds
			// the current item.
			itemView.setOnClickListener {
				clickedCardProduct(item)
			}
		}

		fun setSelected(isSelected: Boolean) {
			// Selection drives both the row's selected state and the radio button, keeping the two
			// in step.
			itemView.isSelected = isSelected
			binding?.radioButton?.isChecked = isSelected
		}

		fun setName(name: String) {
			binding?.nameLabel?.let {
				it.text = name
			}
		}

		fun setDetail(detail: String) {
			binding?.detailLabel?.let {
				it.text = detail
			}
		}

		fun setSubDetail(subDetail: String) {
			binding?.subDetailLabel?.let {
				it.text = subDetail
			}
		}

		fun setPriceVisibility(isVisibility: Boolean) {
			binding?.priceLabel?.let {
				it.isVisible = isVisibility
			}
		}

		fun setPriceTitle(priceTitle: String) {
			binding?.priceTitleLabel?.let {
				it.text = priceTitle
			}
		}

		fun setSalePrice(salePrice: String) {
			binding?.salePriceLabel?.let {
				it.text = salePrice
			}
		}

		private fun makePriceTitle(coupon: McCoupon?, reservationCount: ReservationCount?): String {
			// A missing reservation count counts as 0, so it is treated as a first reservation.
			val isFirstReservation = (reservationCount?.reservationCount ?: 0) < 1
			// With no coupon the title is empty. With a coupon, a count of 0 gives the first
			// reservation title, and a count of 3 gives the coupon title.
			return if (coupon == null) {
				""
			} else if (isFirstReservation) {
				itemView.context.getString(R.string.product_choice_product_card_first_reservation_price_title)
			} else {
				itemView.context.getString(R.string.product_choice_product_card_coupon_price_title)
			}
		}

		private fun makeSalePrice(coupon: McCoupon?, salePrice: String): String {
			return if (coupon == null) {
				// Without a coupon the raw sale price goes through comma(). With a coupon, the
				// coupon's appliedPrice builds the text from the same sale price.
				salePrice.comma()
			} else {
				coupon.appliedPrice(salePrice)
			}
		}
	}

	/**
	 * Not inner because it uses no adapter callbacks or state.
	 */
	private class ProductGroupExtraViewHolder(view: View) : MilavoRecyclerViewHolder(view) {
		private val binding = ListitemProductGroupExtraBinding.bind(view)

		override fun bind(item: MilavoRecyclerItem) {
			if (item !is ProductListItem) {
				return
			}
			// A missing group or notice shows an empty title.
			val detailingNotice = item.productGroup?.detailingNotice.orEmpty()
			setTitle(detailingNotice)
		}

		fun setTitle(title: String) {
			binding.titleLabel.let {
				it.text = title
			}
		}
	}

	private inner class TargetModelViewHolder(view: View) : MilavoRecyclerViewHolder(view) {
		private val binding = ListitemTargetModelBinding.bind(view)

		override fun bind(item: MilavoRecyclerItem) {
			if (item !is ProductListItem) {
				return
			}
			// The name is empty if the group, the targeting result or the vehicle name is missing.
			val vehicleName = item.productGroup?.targetingResult?.vehicleName.orEmpty()
			setModel(vehicleName)
			// Every bind of this row reports the header as not shown.
			shownHeader(false)
		}

		fun setModel(model: String) {
			binding.modelLabel.let {
				it.text = model
			}
		}
	}

	private inner class DividerViewHolder(view: View) : MilavoRecyclerViewHolder(view) {
		private val binding = ListitemAdapterDividerBinding.bind(view)

		override fun bind(item: MilavoRecyclerItem) {
			if (item !is ProductListItem) {
				return
			}
			// A missing divider spec gives a 0 dp height, which collapses the row, and the base
			// primary background color.
			setHeight(item.divider?.heightDp ?: 0)
			setBackgroundColor(item.divider?.backgroundColorId ?: MDSColor.getBackgroundBasePrimary())
		}

		fun setHeight(dp: Int) {
			binding.root.updateLayoutParams {
				// The dp value is converted to pixels through DimensionUtils before it is set as
				// the layout height.
				height = DimensionUtils.dp2px(dp)
			}
		}

		fun setBackgroundColor(colorId: Int) {
			binding.root.setBackgroundColor(colorId)
		}
	}

	/**
	 * These values are matched in onCreateViewHolder, so each must stay distinct.
	 */
	companion object {
		const val TYPE_HEADER = 100
		const val TYPE_BASIC = 1
		const val TYPE_EXPANSION = 2
		const val TYPE_CARD = 3
		const val TYPE_DIVIDER = 4
		const val TYPE_TARGET_MODEL = 5
		const val TYPE_PRODUCT_GROUP_EXTRA = 6
	}
}
