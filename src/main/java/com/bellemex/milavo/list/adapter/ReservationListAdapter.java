/*
 * Binds a history list of reservations and estimate requests from ProductListItem rows.
 * onCreateViewHolder picks a holder and layout by view type, and each holder's bind fills its
 * data-binding layout. Reservation rows show time, place, main product and status. Their detail
 * button opens the reservation detail screen, and their review button is forwarded to
 * OnAdapterListener. Estimate-request rows show the request status and how many estimates arrived,
 * and their detail button opens EstimateBoxActivity. When a request has no images yet, its row
 * fetches them from the server. Loading and footer rows use a plain EmptyViewHolder with no
 * binding.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.estimate.EstimateBoxActivity;
import com.bellemex.milavo.databinding.ListitemEstimateRequestHistoryBinding;
import com.bellemex.milavo.databinding.ListitemReservationHistoryBinding;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.list.base.EmptyViewHolder;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.server.data.McEstimateRequest;
import com.bellemex.milavo.server.data.McReservation;
import com.bellemex.milavo.server.data.McReservationProduct;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerEstimateCallback;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ReservationUtils;
import com.bellemex.milavo.util.TargetProductUtils;

import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

public class ReservationListAdapter extends MilavoRecyclerAdapter {
	public static final int TYPE_LOADING = 10;
	public static final int TYPE_RESERVATION = 1;
	public static final int TYPE_ESTIMATE_REQUEST = 2;
	public static final int TYPE_FOOTER=99;

	/**
	 * Implemented by the host screen; only the review callback is invoked in this class.
	 */
	public interface OnAdapterListener {
		void onCancelButtonClicked(ProductListItem item);
		void onReviewButtonClicked(ProductListItem item);
	}

	private OnAdapterListener listener = null;

	public ReservationListAdapter(Context context, OnAdapterListener listener) {
		context(context);

		this.listener = listener;
	}

	@Override
	public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (viewType) {
			case TYPE_RESERVATION: {
				return new ReservationHistoryViewHolder(createView(parent, R.layout.listitem_reservation_history));
			}
			case TYPE_ESTIMATE_REQUEST: {
				return new EstimateRequestHistoryViewHolder(createView(parent, R.layout.listitem_estimate_request_history));
			}
			case TYPE_LOADING: {
				return new EmptyViewHolder(createView(parent, R.layout.listitem_service_list_loading));
			}
			case TYPE_FOOTER: {
				return new EmptyViewHolder(createView(parent, R.layout.listitem_reservation_list_footer));
			}
		}

		// View types not handled above fall back to the base adapter's holder.
		return super.onCreateViewHolder(parent, viewType);
	}

	@Override
	public ProductListItem getItem(int position) {
		// Assumes every item in this adapter is a ProductListItem; any other item type fails the
		// cast.
		return (ProductListItem)super.getItem(position);
	}


	public class ReservationHistoryViewHolder extends MilavoRecyclerViewHolder {
		ListitemReservationHistoryBinding binding;

		public ReservationHistoryViewHolder(View itemView) {
			super(itemView);

			binding = DataBindingUtil.bind(itemView);
		}

		@Override
		public void bind(MilavoRecyclerItem item) {
			final ProductListItem productItem = (ProductListItem) item;
			if (null == productItem) return;

			// Index 0 marks the top row so the layout can style it differently.
			binding.setFirstItem(productItem.getIndex() == 0);
			binding.setReservation(productItem.getReservation());
			// The listener is attached before the null check below, so the detail button is wired
			// even on rows without a reservation; the click then does nothing.
			binding.detailButton.setOnClickListener((v) -> {
				if (null == productItem.getReservation()) return;
				// The server id is passed as a string and the whole reservation and product are
				// passed as extras, so the detail screen can render without a fetch.
				LaunchUtils.showReservationDetail(context(), "ReservationList",
						new Intent().putExtra("reservationId", productItem.getReservation().serverId+"")
									.putExtra("Reservation", productItem.getReservation())
									.putExtra("TargetProduct", productItem.getProduct()));
			});

			final McReservation reservation = productItem.getReservation();
			if (null == reservation) {
				// A row with no reservation hides the review button and divider and skips the
				// remaining fields.
				showReviewButton(false);
				return;
			}

			binding.timeLabel.setText(DateUtils.reservationDateTime(reservation.begin));
			binding.placeLabel.setText(reservation.placeName);

			final McReservationProduct mainProduct = reservation.getMainProduct();
			String productGroupName = mainProduct.productGroupName;
			String productName = mainProduct.productName;
			int count = reservation.getAdditionalProductCount();
			// Suffix counting the extra products, e.g. count 2 gives " 외 2건"; zero adds nothing.
			String XgeonText = (count > 0) ? " 외 " + count + "건" : "";
			if (mainProduct.isCommerceType()) {
				// 제품입니다.
				binding.nameLabel.setText(productGroupName);
				// For commerce products the place label is reused for the product name plus
				// suffix, overwriting the place name set above.
				binding.placeLabel.setText(productName + XgeonText);

			} else {
				// 서비스입니다.
				binding.nameLabel.setText(productGroupName + XgeonText);
				binding.detailLabel.setText(productName);
			}
			// Estimate-type products hide the name, commerce types hide the detail line, and
			// delivery types hide the place label.
			binding.nameLabel.setVisibility(mainProduct.isEstimateType() ? View.GONE : View.VISIBLE);
			binding.detailLabel.setVisibility(mainProduct.isCommerceType() ? View.GONE : View.VISIBLE);
			binding.placeLabel.setVisibility(mainProduct.isDeliveryType() ? View.GONE : View.VISIBLE);

			ImageUtils.glideLoadProgress(mainProduct.productImageUrl, binding.photoLayout, binding.progressingPhoto.photoImage, binding.progressingPhoto.photoProgress);
			ReservationUtils.setReservationStatus(reservation, binding.statusLabel);
			binding.detailButton.setText(mainProduct.convertPurchaseText("예약 상세"));

			// The review button appears only once the service is completed; its text depends on
			// the item's isSelected flag.
			if (!reservation.completedService()) {
				showReviewButton(false);
			} else {
				showReviewButton(true);
				binding.reviewButton.setOnClickListener((v) -> {
					if (listener != null) listener.onReviewButtonClicked(productItem);
				});

				setReviewButtonText(productItem.isSelected);
			}
		}

		private void showReviewButton(boolean state) {
			if (state) {
				binding.reviewButton.setVisibility(View.VISIBLE);
				binding.divider.setVisibility(View.VISIBLE);

			} else {
				binding.reviewButton.setVisibility(View.GONE);
				binding.divider.setVisibility(View.GONE);
			}
		}

		private void setReviewButtonText(boolean isReviewed) {
			int messageId = isReviewed
							? R.string.reservation_history_review_button_has_review
							: R.string.reservation_history_review_button_default;
			String message = MilavoUtils.getString(messageId);
			binding.reviewButton.setText(message);
		}
	}

	public class EstimateRequestHistoryViewHolder extends MilavoRecyclerViewHolder {
		ListitemEstimateRequestHistoryBinding binding;
		/**
		 * Remembers which item this holder currently shows, so an asynchronous image result for an
		 * earlier item can be ignored.
		 */
		private ProductListItem boundItem = null;

		public EstimateRequestHistoryViewHolder(View itemView) {
			super(itemView);

			binding = DataBindingUtil.bind(itemView);
		}

		@Override
		public void bind(MilavoRecyclerItem recyclerItem) {
			final ProductListItem productItem = (ProductListItem) recyclerItem;
			if (null == productItem) return;
			// Recorded before the null check so a rebind to an item without a request still
			// invalidates pending callbacks.
			boundItem = productItem;

			final McEstimateRequest estimateRequest = productItem.getEstimateRequest();
			if (null == estimateRequest) {
				// Rows without an estimate request collapse; the visibility is restored below
				// because holders are recycled.
				itemView.setVisibility(View.GONE);
				return;
			}
			itemView.setVisibility(View.VISIBLE);

			binding.setFirstItem(productItem.getIndex() == 0);
			binding.timeLabel.setText(estimateRequest.getDisplayTime());
			TargetProductUtils.setEstimateRequestStatus(estimateRequest, binding.statusLabel);
			// The cancel button and its divider are always hidden in this list.
			showCancelButton(false);

			boolean isClosed = estimateRequest.isClosed();
			// With estimates the text gets a "총 " prefix once the request is closed, e.g. closed
			// with 3 gives "총 3개…"; with none, an open request gets the "아직 " prefix instead.
			if (estimateRequest.estimateCount > 0) {
				String prefix = isClosed ? "총 " : "";
				binding.receivedEstimateLabel.setText(
						MilavoString.format("%s%d개 업체에서 견적서를 받았습니다.", prefix, estimateRequest.estimateCount)
				);
				binding.estimateCountLabel.setText(MilavoString.comma(estimateRequest.estimateCount));
				binding.estimateCountLabel.setVisibility(View.VISIBLE);

			} else {
				String prefix = isClosed ? "" : "아직 ";
				binding.receivedEstimateLabel.setText(MilavoString.format("%s%s", prefix, "받은 견적서가 없습니다."));
				binding.estimateCountLabel.setVisibility(View.GONE);
			}
			binding.detailButton.setOnClickListener((v) -> {
				ActivityUtils.start(EstimateBoxActivity.class, context(),
						new Intent().putExtra("EstimateRequest", estimateRequest)
				);
			});
			if (!ObjectUtils.isEmpty(estimateRequest.images)) {
				setImages(estimateRequest);
			} else {
				// The photo area stays hidden until the fetched images arrive.
				binding.photoLayout.setVisibility(View.GONE);
				Server.estimate(new ServerEstimateCallback() {
					@Override
					public void setEstimateRequest(McEstimateRequest estimateRequest) {
						// The result is stored on the item even if the holder has moved on, so a
						// later bind finds the images and skips the fetch.
						productItem.setEstimateRequest(estimateRequest);
						// Images are drawn only if this holder still shows the same item.
						if (boundItem != productItem) return;
						EstimateRequestHistoryViewHolder.this.setImages(estimateRequest);
					}
				}).getImagesInEstimateRequest(estimateRequest);
			}
		}

		private void setImages(McEstimateRequest estimateRequest) {
			ImageUtils.glideLoadProgress(
					estimateRequest.getImages(), binding.photoLayout, binding.progressingPhoto.photoImage,
					binding.progressingPhoto.photoProgress
			);
		}

		private void showCancelButton(boolean isShow) {
			if (isShow) {
				binding.cancelButton.setVisibility(View.VISIBLE);
				binding.divider.setVisibility(View.VISIBLE);

			} else {
				binding.cancelButton.setVisibility( View.GONE);
				binding.divider.setVisibility( View.GONE);
			}
		}
	}
}
