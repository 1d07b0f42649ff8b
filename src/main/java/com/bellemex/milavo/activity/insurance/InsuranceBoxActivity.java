/*
 * Shows the insurer quote list for the active car or, when launched with a "code" extra, opens
 * that insurer's browser page straight away. The list is built in setInsuranceList on every resume
 * and built again once the insurance inventory request answers. A progress indicator stays up
 * while the first build finds nothing. A separate inventory request for the quote slot fills or
 * clears the banner area and retries after an auth callback, while scrolling tints the toolbar and
 * title.
 */
package com.bellemex.milavo.activity.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityInsuranceEstimateBinding;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.list.InsuranceListItem;
import com.bellemex.milavo.list.adapter.InsuranceEstimateListAdapter;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmPlaceHelper;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerInventoryCallback;
import com.bellemex.milavo.ui.ObservableScrollViewCallbacks;
import com.bellemex.milavo.ui.component.CommercialView;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.InsuranceUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ScrollState;
import com.bellemex.milavo.util.ScrollUtils;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.enums.MyPrefs;

import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

public class InsuranceBoxActivity extends TrackedActivity {
	// UI Binding
	ActivityInsuranceEstimateBinding binding;
	// UI
	private InsuranceEstimateListAdapter adapter;
	private CommercialView commercialView;
	// Value
	private DbDiary mInsurance = null;
	private String code = "";

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without an active car, the screen shows a toast and closes before any layout is set.
		if(!MacarUtils.shared().isActiveCar()) {
			MessageUtils.popupToast(R.string.toast_select_car);
			finish();
			return;
		}

		showSliding = true;
		binding = (ActivityInsuranceEstimateBinding) setDataBinding(R.layout.activity_insurance_estimate);
		if(binding == null) {
			finish();
			return;
		}

		ActivityUtils.toolbar(this, binding.toolbar, true);
		setStatusColor(MDSColor.basic().gray300, 0.2f);

		code = intent().getStringExtra("code");
		// The extra is blanked after reading, so later reads of this intent find an empty code.
		intent().putExtra("code", "");

		binding.estimateTitleLabel.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
		binding.estimateTitleLabel.setText(InsuranceUtils.getInsuranceMenuName());
		binding.titleLabel.setText(InsuranceUtils.getInsuranceMenuName());

		binding.scrollView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
			@Override
			public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
				ScrollUtils.changeBackgroundColor(binding.toolbar, scrollY, MDSColor.basic().gray900, 0.5);
				ScrollUtils.changeTextColor(binding.titleLabel, scrollY, MDSColor.basic().white, binding.toolbar.getHeight()/2);
			}
			@Override public void onDownMotionEvent() { }
			@Override public void onUpOrCancelMotionEvent(ScrollState scrollState) { }
		});

		binding.insuranceListview.setVisibility(View.VISIBLE);
		// The direct path opens the browser with a "_Direct_QuoteBox" source suffix and does not
		// finish this activity; otherwise the insurance guide flag is set the first time only.
		if(!TextUtils.isEmpty(code)) {
			// code 로 실행시, 해당 보험사의 브라우저 바로 실행
			InsuranceListItem insurance = InsuranceUtils.getInsuranceById(code);
			ActivityUtils.start(InsuranceBrowserActivity.class, context(), new Intent()
					.putExtra("title", insurance.insuranceName + " 보험 안내")
					.putExtra("id", insurance.id)
					.putExtra("url", insurance.landing1)
					.putExtra("from", launchFrom + "_Direct_QuoteBox")
					.putExtra("self", insurance.showSelf)
			);
		} else if(!MyPrefs.AppGuideInsurance.getBoolean()){
			MyPrefs.AppGuideInsurance.putBoolean(true);
		}

	}

	/** 가입한 보험사 아닌 목록으로 setting */
	private boolean setInsuranceList(){
		// The adapter and its click listener are created on the first call; later calls clear the
		// items and refill them. A click opens the browser with a "_QuoteBox" suffix, and launch
		// errors are swallowed.
		if(adapter == null) {
			adapter = new InsuranceEstimateListAdapter(this);
			binding.insuranceListview.setOnItemClickListener((adapterView, view, i, l) -> {
				InsuranceListItem item = (InsuranceListItem) adapter.getItem(i);
				if(item != null) {
					try {
						ActivityUtils.start(InsuranceBrowserActivity.class, context(), new Intent()
								.putExtra("title", item.insuranceName + " 보험 안내")
								.putExtra("id", item.id)
								.putExtra("url", item.landing1)
								.putExtra("from", launchFrom + "_QuoteBox")
								.putExtra("self", item.showSelf)
						);
					} catch (Exception ignored) { }
				}
			});
		} else {
			adapter.clear();
		}
		List<InsuranceListItem> list = InsuranceUtils.getAvailableInsuranceList("");
		// Returns false when no insurer is available, leaving the adapter empty; onResume then
		// shows the progress indicator.
		if(ObjectUtils.isEmpty(list)) return false;
		RealmPlaceHelper placeHelper = RealmAs.place(realm);
		for(InsuranceListItem item : list) {
			// An item is skipped only when the diary's place is found and its insurer's company
			// equals the item's non-empty company; with no diary or no place, every item is added.
			if(mInsurance != null) {
				DbPlace place = placeHelper.getPlaceAsPojo(mInsurance.placeid);
				if(place != null) {
					InsuranceListItem finded = InsuranceUtils.getInsurance(place.name);
					if(!(!TextUtils.isEmpty(item.company) && item.company.equals(finded.company))) {
						adapter.addItem(item);
					}
				} else {
					adapter.addItem(item);
				}
			} else {
				adapter.addItem(item);
			}
		}
		// The adapter is attached on the first pass; later passes only notify it.
		if(binding.insuranceListview.getAdapter() == null) {
			binding.insuranceListview.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
		// Fits the list height to its children after layout, with 0 and 260 dp as the bounds
		// passed.
		binding.insuranceListview.post(() -> DimensionUtils.setListViewHeightBasedOnChildren(binding.insuranceListview, 0, DimensionUtils.dp2px(260)));
		return true;
	}

	/** Active Commercial */
	private void setBannerLayout() {
		Server.inventory(new ServerInventoryCallback() {
			@Override public void success(String data) {
				// Success reads the cached quote-slot items rather than the returned data. The
				// view is added only when the container is empty, so it is reused; an empty list
				// removes it, and the next non-empty result adds it again.
				List<McInventoryItem> list = CommercialUtils.getInventoryItemList(InventoryType.INSURANCE_QUOTE);
				if(!ObjectUtils.isEmpty(list)) {
					if(binding.bannerLayout.getChildCount() == 0) {
						binding.bannerLayout.addView(getCommercialView());
					}
					if(commercialView != null) {
						commercialView.showServiceBannerAd(list.get(0));
						commercialView.sendEventShow();
					}
				} else {
					binding.bannerLayout.removeAllViews();
				}
			}
			@Override public void failed(String errorMessage) {
				// Failure is treated as success, so the banner reflects whatever list is cached.
				success("");
			}
			@Override public void auth() {
				// An auth callback retries the whole banner request after one second.
				postDelayed(() -> setBannerLayout(), 1000);
			}
		}).getInventory(InventoryType.INSURANCE_QUOTE);
	}

	private CommercialView getCommercialView() {
		// Created lazily once and reused for every banner update.
		if(commercialView == null) {
			commercialView = new CommercialView(context(), InventoryType.INSURANCE_QUOTE, null);
		}
		return commercialView;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Insurance List
		if(!setInsuranceList()) showProgressIndicator();

		// Inventory
		Server.inventory(new ServerInventoryCallback() {
			@Override public void success(String data) {
				runOnUiThread(() -> {
					setInsuranceList();
					hideProgressIndicator();
				});
			}
			@Override public void failed(String errorMessage) { success(""); }
			@Override public void auth() { success(""); }
		}).getInventory(InventoryType.INSURANCE);

		// Sets the full display height first; the resize posted by setInsuranceList runs after
		// this and replaces it.
		DimensionUtils.setLayoutHeight(binding.insuranceListview, DimensionUtils.displayHeight());
		setBannerLayout();
	}
}
