/*
 * Builds the product-choice list for one product group: an optional header row plus product rows
 * in a basic or an expansion layout, picked by view type in onCreateViewHolder. Each product row
 * binds its info, price and image, wires a landing-URL launch and a select button, then fetches
 * coupons in the background and redraws the sale price when they arrive. Selection and header
 * visibility go out through OnAdapterListener. The constructor's group and launchFrom are shared
 * by every holder, so setLaunchFrom should run before rows bind for the show events to carry it.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemReservationProductChoiceBasicBinding;
import com.bellemex.milavo.databinding.ListitemReservationProductChoiceExpansionBinding;
import com.bellemex.milavo.databinding.ListitemReservationProductChoiceHeaderBinding;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.list.adapter.viewholder.ProductListViewHolder;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.remote.RcReservationProductChoiceHeaderInfo;
import com.bellemex.milavo.server.data.McCoupon;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerCouponCallback;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.util.LaunchUtils;

public class ProductChoiceAdapter extends MilavoRecyclerAdapter {
	/**
	 * The header uses 100 so it cannot clash with the product types 1 and 2; any other view type
	 * falls through to the base adapter.
	 */
	public static final int TYPE_HEADER     = 100;
	public static final int TYPE_BASIC      = 1;
	public static final int TYPE_EXPANSION  = 2;

	/**
	 * Used for the product info target group, badge URLs, coupon lookup and tracking; the header
	 * instead reads the group stored on its own item.
	 */
	private McProductGroup productGroup = null;
	private OnAdapterListener listener  = null;
	/**
	 * Starts empty rather than null, so tracking calls get a non-null value before setLaunchFrom
	 * is called.
	 */
	private String launchFrom = "";

	/**
	 * Shared base of both product holders: adds landing-URL tracking and launch, the select button
	 * and the coupon refresh on top of ProductListViewHolder.
	 */
	class ProductListExViewHolder extends ProductListViewHolder {
		/**
		 * The product this holder last asked coupons for; a recycled holder rebound to another
		 * product overwrites it, and that lets a late reply for the earlier product be dropped.
		 */
		private McProduct couponProduct = null;

		public ProductListExViewHolder(View itemView) {
			super(itemView);
		}

		/**
		 * The superclass computes the URL and handles buyButton; this adds an Item_Show event when
		 * a URL exists and makes the whole content view launch it. With an empty URL the content
		 * listener is still set but does nothing.
		 */
		@Override public String setLandingUrl(McProduct product, View buyButton, View contentView) {
			final String url = super.setLandingUrl(product, buyButton, contentView);
			if (!TextUtils.isEmpty(url)) {
				TrackingUtils.Product.eventReservationItem(TrackingEnum.ProductAction.Item_Show, null, ProductChoiceAdapter.this.productGroup, "seemore", ProductChoiceAdapter.this.launchFrom);
			}
			// Set on every bind, so a recycled row replaces the listener of its previous product.
			contentView.setOnClickListener(view -> {
				if (!TextUtils.isEmpty(url)) {
					// The launch and the click event both run inside MilavoUtils.post rather
					// than directly in the click callback.
					MilavoUtils.post(() -> {
						// The stored URL is decoded before launch, and the product name is passed
						// as the launch title.
						String baseUrl = HttpUtils.decode(url);
						LaunchUtils.launchUrl(ProductChoiceAdapter.this.context(), product.productName, baseUrl, "ProductChoice", null);
						TrackingUtils.Product.eventReservationItem(TrackingEnum.ProductAction.Item_Click, null, ProductChoiceAdapter.this.productGroup, "seemore", ProductChoiceAdapter.this.launchFrom);
					});
				}
			});

			return url;
		}

		/**
		 * Reports the item's own index, not the adapter position, so the header row does not shift
		 * the value the listener receives.
		 */
		public void setActionButton(ProductListItem item, Button button) {
			button.setText("선택");
			button.setOnClickListener(view -> { if (ProductChoiceAdapter.this.listener != null) ProductChoiceAdapter.this.listener.onItemSelected(item.getIndex()); });
		}

		/**
		 * Clears the coupons first so a recycled row does not show the last product's coupons
		 * while the request runs. The request uses the current car's server id with the group and
		 * product ids, and the reply is narrowed by makeAvailableCouponList before display.
		 */
		public void refreshCoupons(McProductGroup productGroup, McProduct product, BooleanCallback callback) {
			setProductGroupAndCoupon(productGroup, null);
			couponProduct = product;
			Server.coupon(new ServerCouponCallback() {
				@Override public void setCouponList(List<McCoupon> list) {
					// Identity check: if the holder was rebound to another product before this
					// reply came, the reply is ignored and the callback never runs.
					if (ProductListExViewHolder.this.couponProduct != product) return;
					ArrayList<McCoupon> couponList = Server.coupon().makeAvailableCouponList(list, product, 1L);
					ProductListExViewHolder.this.setProductGroupAndCoupon(productGroup, couponList);
					// In both product holders this callback redraws the sale price with the
					// coupons now set.
					callback.result(true);
				}
			}).getCoupons("" + MacarUtils.shared().serverId(), productGroup.serverId, product.serverId, 0L);
		}
	}

	public class ProductChoiceHeaderViewHolder extends MilavoRecyclerViewHolder {
		ListitemReservationProductChoiceHeaderBinding binding;

		public ProductChoiceHeaderViewHolder(View itemView) {
			super(itemView);
			binding = DataBindingUtil.bind(itemView);
		}

		/**
		 * Starts hidden and tells the listener false, so each early return below leaves the header
		 * hidden. It is shown, and the listener told true, only when the item, its group and the
		 * header info for the group's type all exist.
		 */
		@Override public void bind(MilavoRecyclerItem abstractItem) {
			setHidden(true);
			if (ProductChoiceAdapter.this.listener != null) ProductChoiceAdapter.this.listener.onShowHeader(false);

			ProductListItem item = (ProductListItem) abstractItem;
			if (item == null) return;

			McProductGroup productGroup = item.getProductGroup();
			if (productGroup == null) return;

			RcReservationProductChoiceHeaderInfo info = RcReservationProductChoiceHeaderInfo.getInfo(productGroup.groupType);
			if (info == null) return;

			setHidden(false);
			if (ProductChoiceAdapter.this.listener != null) ProductChoiceAdapter.this.listener.onShowHeader(true);

			// The model label comes from the shared current car, not from the item.
			binding.modelLabel.setText(MacarUtils.shared().macar().name);
			binding.descriptionLabel.setText(info.getDescription());
			// An empty description collapses its label instead of leaving a blank line.
			binding.descriptionLabel.setVisibility(TextUtils.isEmpty(info.getDescription()) ? View.GONE : View.VISIBLE);
			binding.titleLabel.setText(info.getTitle());

			// A title without the TOP! placeholder stays as set above.
			if (!info.getTitle().contains("TOP!")) return;

			// Subtracts the header row itself: one header plus five products gives getItemCount 6,
			// so TOP! becomes TOP 5.
			int cnt = ProductChoiceAdapter.this.getItemCount() - 1;
			String title = info.getTitle().replace("TOP!", "TOP " + cnt);
			binding.titleLabel.setText(title);
		}
	}

	public class ProductChoiceBasicViewHolder extends ProductListExViewHolder {
		ListitemReservationProductChoiceBasicBinding binding;

		public ProductChoiceBasicViewHolder(View itemView) {
			super(itemView);
			binding = DataBindingUtil.bind(itemView);
		}

		/**
		 * The sale price is drawn twice: right away without coupons, then again once
		 * refreshCoupons returns a reply for this same product.
		 */
		@Override public void bind(MilavoRecyclerItem abstractItem) {
			ProductListItem item = (ProductListItem) abstractItem;
			if (item == null) return;

			final McProduct product = item.getProduct();
			if (product == null) return;

			binding.productInfo.setTargetGroup(ProductChoiceAdapter.this.productGroup);
			binding.productInfo.setProduct(product);

			// The first product, index 0, has no divider above it.
			binding.divider.setVisibility((item.getIndex() == 0) ? View.GONE : View.VISIBLE);

			setPrice(product, binding.priceInfo.priceLabel);
			setSalePrice(product, binding.priceInfo.salePriceLabel, binding.priceInfo.priceTitleLabel);
			setProductImage(binding.productInfo.progressingPhoto, binding.productInfo.photoLayout, product, product.productBadgeUrl(ProductChoiceAdapter.this.productGroup));

			setLandingUrl(product, binding.productInfo.moreButton, binding.contentButton);
			setActionButton(item, binding.priceInfo.actionButton);

			refreshCoupons(ProductChoiceAdapter.this.productGroup, product, result -> setSalePrice(product, binding.priceInfo.salePriceLabel, binding.priceInfo.priceTitleLabel));
		}
	}

	public class ProductChoiceExpansionViewHolder extends ProductListExViewHolder {
		ListitemReservationProductChoiceExpansionBinding binding;

		public ProductChoiceExpansionViewHolder(View itemView) {
			super(itemView);
			binding = DataBindingUtil.bind(itemView);
		}

		/**
		 * Same steps as the basic row, plus the sub-detail label that only this layout has.
		 */
		@Override public void bind(MilavoRecyclerItem abstractItem) {
			ProductListItem item = (ProductListItem) abstractItem;
			if (item == null) return;

			final McProduct product = item.getProduct();
			if (product == null) return;

			binding.productInfo.setTargetGroup(ProductChoiceAdapter.this.productGroup);
			binding.productInfo.setProduct(product);

			binding.divider.setVisibility((item.getIndex() == 0) ? View.GONE : View.VISIBLE);

			binding.productInfo.subDetailLabel.setMultipleFormattedText(product.productSubDetail);

			setPrice(product, binding.priceInfo.priceLabel);
			setSalePrice(product, binding.priceInfo.salePriceLabel, binding.priceInfo.priceTitleLabel);
			setProductImage(binding.productInfo.progressingPhoto, binding.productInfo.photoLayout, product, product.productBadgeUrl(ProductChoiceAdapter.this.productGroup));

			setLandingUrl(product, binding.productInfo.moreButton, binding.contentButton);
			setActionButton(item, binding.priceInfo.actionButton);

			refreshCoupons(ProductChoiceAdapter.this.productGroup, product, result -> setSalePrice(product, binding.priceInfo.salePriceLabel, binding.priceInfo.priceTitleLabel));
		}
	}

	/**
	 * The listener may be null; every use of it is checked.
	 */
	public ProductChoiceAdapter(Context context, McProductGroup productGroup, OnAdapterListener listener) {
		context(context);
		this.productGroup	= productGroup;
		this.listener       = listener;
	}

	@Override public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (viewType) {
			case TYPE_HEADER:
				return new ProductChoiceHeaderViewHolder(createView(parent, R.layout.listitem_reservation_product_choice_header));
			case TYPE_BASIC:
				return new ProductChoiceBasicViewHolder(createView(parent, R.layout.listitem_reservation_product_choice_basic));
			case TYPE_EXPANSION:
				return new ProductChoiceExpansionViewHolder(createView(parent, R.layout.listitem_reservation_product_choice_expansion));
		}
		return super.onCreateViewHolder(parent, viewType);
	}

	/**
	 * The cast assumes every item in this adapter is a ProductListItem.
	 */
	@Override public ProductListItem getItem(int position) {
		return (ProductListItem) super.getItem(position);
	}

	public void setLaunchFrom(String s) {
		launchFrom = s;
	}

	/* Interfaces */

	public interface OnAdapterListener {
		/**
		 * Receives ProductListItem.getIndex() of the chosen row.
		 */
		void onItemSelected(int index);
		/**
		 * Called with false at the start of each header bind, then with true only if the header is
		 * shown.
		 */
		void onShowHeader(boolean isShow);
	}
}
