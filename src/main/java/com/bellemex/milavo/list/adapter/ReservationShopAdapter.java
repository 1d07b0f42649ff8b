/*
 * Shows bookable shops, each row with a horizontal HourlyScheduleAdapter of time slots, plus a
 * "more" row and a footer. Each shop holder owns one inner schedule adapter and registers it in
 * hourlyScheduleAdapterMap under the place's server id when bound. Tapping a slot records the
 * selected place item and schedule on this outer adapter, clears the selection in every other
 * registered inner adapter, refreshes them and notifies OnAdapterListener. On a later bind, the
 * row matching selectedPlaceListItem restores its selection and scrolls to it, while other rows
 * clear theirs. The host clears rows, the map and the selection through the public methods at the
 * end.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemReservationShopMoreBinding;
import com.bellemex.milavo.databinding.ListitemReservationShopSimpleBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.list.ScheduleItem;
import com.bellemex.milavo.list.adapter.viewholder.HourlyScheduleBaseViewHolder;
import com.bellemex.milavo.list.base.EmptyViewHolder;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.server.data.McSchedule;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.PlaceUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ReservationShopAdapter extends MilavoRecyclerAdapter {
	public static final int TYPE_SHOP = 10;
	public static final int TYPE_SHOP_MORE = 20;
	public static final int TYPE_FOOTER = 999;

	/**
	 * An abstract class with empty defaults, so a host overrides only the callbacks it needs.
	 */
	public static abstract class OnAdapterListener {
		public void onMoreButtonClicked() {}
		public void onShopClicked(ProductListItem listItem) {}
		public void onShopReviewClicked(ProductListItem listItem) {}
		public void onScheduleSelected(McSchedule item) {}
		public void onTimelineDateSelected(int year, int month, int day, int dayOfMonth) {}
	}

	private final OnAdapterListener listener;
	/**
	 * Inner schedule adapters keyed by place server id, used to clear slot selections across all
	 * shop rows.
	 */
	private HashMap<String, HourlyScheduleAdapter> hourlyScheduleAdapterMap = new HashMap<>();
	private ProductListItem selectedPlaceListItem = null;
	private McSchedule selectedSchedule = null;
	private boolean isMapMode = false;
	/**
	 * Passed to setHidden in setSchedule; while true, the timeline of a shop is never hidden.
	 */
	private boolean notExistBookable = true;

	public ReservationShopAdapter(Context context, OnAdapterListener listener) {
		context(context);
		this.listener = listener;
	}

	@Override
	public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (viewType) {
			case TYPE_SHOP: {
				return new ReservationShopSimpleViewHolder(createView(parent, R.layout.listitem_reservation_shop_simple));
			}
			case TYPE_SHOP_MORE: {
				return new ReservationShopMoreViewHolder(createView(parent, R.layout.listitem_reservation_shop_more));
			}
			case TYPE_FOOTER: {
				return new EmptyViewHolder(createView(parent, R.layout.listitem_reservation_footer));
			}
		}
		return super.onCreateViewHolder(parent, viewType);
	}

	@Override
	public int getItemViewType(int position) {
		// A failed lookup, such as an out-of-range position or a null item, is logged and the row
		// is treated as a shop.
		try {
			final MilavoRecyclerItem item = getItem(position);
			return item.getViewType();
		} catch (Exception e) {
			DLog.printStackTrace(e);
		}

		return TYPE_SHOP;
	}

	public class ReservationShopMoreViewHolder extends MilavoRecyclerViewHolder {

		ListitemReservationShopMoreBinding binding;

		public ReservationShopMoreViewHolder(View itemView) {
			super(itemView);

			binding = DataBindingUtil.bind(itemView);
		}

		@Override
		public void bind(MilavoRecyclerItem item) {

			binding.photoProgress.setVisibility(View.GONE);
			binding.moreButton.setOnClickListener((v) -> {
				// The visible progress spinner doubles as a guard against repeated taps; bind
				// resets it to GONE, so a rebind re-enables the button.
				if (binding.photoProgress.getVisibility() == View.GONE) {
					binding.photoProgress.setVisibility(View.VISIBLE);
					listener.onMoreButtonClicked();
				}
			});
		}
	}

	public class ReservationShopSimpleViewHolder extends HourlyScheduleBaseViewHolder {
		ListitemReservationShopSimpleBinding binding;

		public ReservationShopSimpleViewHolder(View itemView) {
			super(itemView);

			binding = DataBindingUtil.bind(itemView);

			// One inner adapter per holder, created once and reused on every bind; it writes the
			// selection back into the outer adapter.
			adapter = new HourlyScheduleAdapter(context(), new HourlyScheduleAdapter.OnAdapterListener() {
				@Override
				public void onClicked(ProductListItem productListItem, ScheduleItem scheduleItem) {
					setSelectedPlaceListItem(productListItem);
					setSelectedSchedule(scheduleItem.schedule);

					// A non-zero delay makes scrollToPosition scroll smoothly to the tapped slot.
					scrollToPosition(10);

					// Only the adapter that received the tap keeps its selection; every adapter is
					// refreshed so cleared rows redraw.
					for (HourlyScheduleAdapter hourlyScheduleAdapter : hourlyScheduleAdapterMap.values()) {
						if (hourlyScheduleAdapter != adapter) hourlyScheduleAdapter.setSelectedItem(null);
						hourlyScheduleAdapter.notifyChangedRangeItem(0);
					}

					if (listener != null) listener.onScheduleSelected(scheduleItem.schedule);
				}

				@Override
				public void onDateSuggested(PlaceListItem placeListItem) {

				}

				@Override
				public void onTimelineDateSelected(int monthOfYear, int year, int month, int dayOfMonth) {
					if (listener != null) listener.onTimelineDateSelected(monthOfYear, year, month, dayOfMonth);
				}

			});
			// Nested scrolling is turned off so the inner horizontal list does not take vertical
			// scroll from the outer list.
			binding.recyclerView.setNestedScrollingEnabled(false);
			binding.recyclerView.setLayoutManager(DimensionUtils.getHorizontalLayoutManager());
			binding.recyclerView.setAdapter(adapter);
			// The inherited adapter and recyclerView fields are what scrollToPosition and
			// setSchedule read.
			recyclerView = binding.recyclerView;
		}

		@Override
		public void bind(MilavoRecyclerItem item) {
			final ProductListItem productItem = (ProductListItem)item;
			if (null == productItem) return;

			final PlaceListItem placeItem = productItem.getPlaceListItem();
			if (null == placeItem) return;

			binding.setPlace(placeItem);
			setLogo(placeItem);
			setAddress(placeItem);
			setCounts(placeItem);
			setSchedule(productItem);
			try {
				// The distance and its km unit label are shown or hidden together; formatting
				// errors are only logged.
				if (!TextUtils.isEmpty(placeItem.distance)) {
					binding.distanceLabel.setText(MilavoString.comma(placeItem.distance, 2));
					binding.distanceLabel.setVisibility(View.VISIBLE);
					binding.distanceKmLabel.setVisibility(View.VISIBLE);
				} else {
					binding.distanceLabel.setVisibility(View.GONE);
					binding.distanceKmLabel.setVisibility(View.GONE);
				}
			} catch(Exception e) {
				DLog.printStackTrace(e);
			}

			// Map mode strips the detail button's top padding and background.
			if (isMapMode) {
				int paddingLeft = binding.shopDetailButton.getPaddingLeft();
				int paddingRight = binding.shopDetailButton.getPaddingRight();
				int paddingBottom = binding.shopDetailButton.getPaddingBottom();
				binding.shopDetailButton.setPadding(paddingLeft, 0, paddingRight, paddingBottom);
				binding.shopDetailButton.setBackground(null);
			}

			binding.reviewCountContainer.setOnClickListener((v) -> {
				if (listener != null) listener.onShopReviewClicked(productItem);
			});

			binding.shopDetailButton.setOnClickListener((v) -> {
				if (listener != null) listener.onShopClicked(productItem);
			});
		}


		private void setLogo(PlaceListItem placeItem) {
			PlaceUtils.setShopLogo(placeItem, binding.iconImage);
		}

		private void setAddress(PlaceListItem placeItem) {
			binding.addressLabel.setText(placeItem.getSimpleAddress());
		}

		private void setCounts(PlaceListItem placeItem) {
			binding.recommendLabel.setText(placeItem.getCountRecommend());
			binding.reviewCountLabel.setText(placeItem.getCountReview());
			// The review count area appears only when the parsed review count is above zero.
			binding.reviewCountContainer.setVisibility(ParseUtils.parseInt(placeItem.reviewCount) > 0
													? View.VISIBLE : View.GONE);

			binding.divider.setVisibility(View.VISIBLE);
			binding.extraLabel.setVisibility(View.VISIBLE);
			binding.extraCountLabel.setVisibility(View.VISIBLE);
			binding.extraLabel.setText("마이클기록");
			binding.extraCountLabel.setText(placeItem.getCountVisit());
		}

		private void setSchedule(ProductListItem productListItem) {
			final PlaceListItem placeItem = productListItem.getPlaceListItem();
			if (null == placeItem) return;

			// Registered even when the adapter is null or the place has no bookable slots, so
			// later selection changes still reach it.
			hourlyScheduleAdapterMap.put(""+placeItem.serverId, adapter);

			if (null == adapter) return;

			adapter.setProductListItem(productListItem);
			// Old slots are cleared before setTimeline refills the adapter from the place's
			// schedule list.
			adapter.clear();
			adapter.setClickable(true);

			boolean result = setTimeline(placeItem.getScheduleList(), placeItem);

			// 무조건 리스트를 보여주기 위해서
			setHidden(!result && !notExistBookable);

			// Only the row for the selected place restores its slot selection and jumps to it; a
			// zero delay centres it.
			if (productListItem != selectedPlaceListItem) {
				adapter.setSelectedItem(null);
			} else {
				adapter.setSelectedItem(getSelectedSchedule());
				scrollToPosition(0);
			}
			adapter.notifyChangedRangeItem(0);
		}

		// A zero delay jumps to the selected slot centered; any other delay scrolls smoothly.
		private void scrollToPosition(int timeout) {
			ReservationShopAdapter.this.postDelayed(() -> {
				try {
					// A negative position means no slot is selected, and nothing is scrolled.
					int position = adapter.getSelectedItemPosition();
					if (position >= 0) {
						LinearLayoutManager layoutManager = (LinearLayoutManager)binding.recyclerView.getLayoutManager();
						if (layoutManager != null) {
							if (timeout != 0) {
								layoutManager.smoothScrollToPosition(binding.recyclerView, new RecyclerView.State(), position);

							} else {
								// The offset centres the slot, e.g. a 1000 px list with 200 px
								// children gives 500 − 100 = 400 px from the left edge.
								layoutManager.scrollToPositionWithOffset(position, binding.recyclerView.getMeasuredWidth() / 2 - binding.recyclerView.getChildAt(0).getMeasuredWidth() / 2);
							}
						}
					}
				} catch(Exception e) {
					DLog.printStackTrace(e);
				}
			}, timeout);
		}
	}

	/**
	 * Rows are collected first and removed afterwards so the item list is not modified while being
	 * iterated.
	 */
	public void clearShopList() {
		ArrayList<ProductListItem> tobeRemovedList = new ArrayList<>();
		if (!ObjectUtils.isEmpty(getItems())) {
			for (MilavoRecyclerItem recyclerItem : getItems()) {
				ProductListItem productItem = (ProductListItem)recyclerItem;
				if (null == productItem) continue;

				// The threshold of TYPE_SHOP (10) also matches TYPE_SHOP_MORE (20) and TYPE_FOOTER
				// (999); only rows with lower view types are kept.
				if (productItem.getViewType() >= TYPE_SHOP) {
					tobeRemovedList.add(productItem);
				}
			}

			if (!ObjectUtils.isEmpty(tobeRemovedList)) {
				for (ProductListItem productItem : tobeRemovedList) {
					removeItem(productItem);
				}
			}
		}
	}

	/**
	 * Rebinding from position 0 re-registers adapters for the rows bound again after the map is
	 * emptied.
	 */
	public void clearAllSchedules() {
		notifyChangedRangeItem(0);
		hourlyScheduleAdapterMap.clear();
	}

	public void setMapMode(boolean mapMode) {
		isMapMode = mapMode;
	}

	public boolean isNotExistBookable() {
		return notExistBookable;
	}

	public ProductListItem getSelectedPlaceListItem() {
		return selectedPlaceListItem;
	}

	public void setSelectedPlaceListItem(ProductListItem selectedPlaceListItem) {
		this.selectedPlaceListItem = selectedPlaceListItem;
	}

	/**
	 * Null clears the selection; otherwise the first TYPE_SHOP row whose place has the same server
	 * id becomes selected, and with no match the previous selection stays.
	 */
	public void setSelectedPlace(PlaceListItem selectedPlace) {
		if (null == selectedPlace) {
			selectedPlaceListItem = null;
			return;
		}

		if (!ObjectUtils.isEmpty(getItems())) {
			for (MilavoRecyclerItem recyclerItem : getItems()) {
				ProductListItem productListItem = (ProductListItem)recyclerItem;
				if (null == productListItem) continue;
				if (productListItem.getViewType() == TYPE_SHOP) {
					if (productListItem.getPlaceListItem() == null) continue;
					if (((PlaceListItem)productListItem.getPlaceListItem()).serverId == selectedPlace.serverId) {
						selectedPlaceListItem = productListItem;
						break;
					}
				}
			}
		}
	}

	public McSchedule getSelectedSchedule() {
		return selectedSchedule;
	}

	public void setSelectedSchedule(McSchedule selectedSchedule) {
		this.selectedSchedule = selectedSchedule;
	}

	/**
	 * Selections are cleared without refreshing the inner adapters, so visible rows redraw only
	 * when notified elsewhere.
	 */
	public void resetSelectedSchedule() {
		setSelectedSchedule(null);

		if (hourlyScheduleAdapterMap != null) {
			for (HourlyScheduleAdapter hourlyScheduleAdapter : hourlyScheduleAdapterMap.values()) {
				hourlyScheduleAdapter.setSelectedItem(null);
			}
		}
	}
}
