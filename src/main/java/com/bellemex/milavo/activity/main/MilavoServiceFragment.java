/*
 * Shows the service tab: a list of service items that loads after the device location is resolved,
 * an optional full-screen web page that replaces the list, and a floating banner that slides up
 * from the bottom. Selecting, resuming or pulling to refresh calls requestLocation. It ends in
 * onLocationChanged with a location, or with null after a denial or a ten-second fallback, and
 * onLocationChanged sets the view model's geo point and fetches data. When the view model reports
 * it has loaded, the web page takes priority; otherwise the adapter is refilled and the floating
 * banner is fetched. EventBus subscribers pass on activity results, rebuild the layout, refresh
 * products or the header, and close the web page.
 */
package com.bellemex.milavo.activity.main;

import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.maps.geometry.LatLng;
import com.bellemex.milavo.GlobalApplication;
import kr.co.mibevik.core.model.AppStatus;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.databinding.FragmentMilavoServiceBinding;
import com.bellemex.milavo.list.adapter.MilavoServiceTabAdapter;
import com.bellemex.milavo.server.data.McPlaceCategory;
import com.bellemex.milavo.server.data.McServiceFloatingData;
import com.bellemex.milavo.ui.SlideBottomBehavior;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.OnScrolledOffsetListener;
import com.bellemex.milavo.util.TargetProductUtils;
import com.bellemex.milavo.util.enums.TargetExposureArea;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.MacarEvent;
import com.bellemex.milavo.util.event.ProductEvent;
import com.bellemex.milavo.util.permission.PermissionListener;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;

import net.milavo.android.util.LaunchUtils;
import net.milavo.android.viewmodel.MilavoServiceTabViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MilavoServiceFragment extends TrackedFragment {

	public static String trackingLabelPostfix = "";

	FragmentMilavoServiceBinding binding;
	MilavoServiceTabViewModel viewModel;
	MilavoServiceTabAdapter adapter;

	private SlideBottomBehavior slideBehavior;
	/**
	 * Set by requestLocation from DateUtils.getNowTimestamp(0); onResume skips a new request
	 * within five minutes of it.
	 */
	private long lastLocationRequestedTime = 0;
	/**
	 * Set true when a location request starts and cleared by onLocationChanged. The 10-second
	 * fallback in requestLocation only fires while it is still true.
	 */
	private boolean isRequestingLocation = true;
	/**
	 * Counts onSelected retries made while the view does not exist yet; reset to zero once the
	 * view exists or after the tenth retry.
	 */
	private int retrySelectedCount = 0;
	/**
	 * Kept so initLayout can remove the previous listener before adding a new one, because
	 * initLayout runs again on "actionInit" and listeners would otherwise stack.
	 */
	private RecyclerView.OnScrollListener scrollListener;

	@Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
	public void onAppEvent(AppEvent event) {
		switch(event.getAction()) {
			case "actionActivityResult":
				// The payload must be an Object array of request code, result code and Intent in
				// that order; any other shape throws a ClassCastException here.
				Object[] args = (Object[]) event.getData();
				int requestCode = (int) args[0];
				int resultCode = (int) args[1];
				Intent data = (Intent) args[2];
				onActivityResult(requestCode, resultCode, data);
				break;
			case "actionInit":
				initLayout();
				break;
			case "actionFinish":
				// Only this payload closes the page; MilavoServiceWebFragment posts it from
				// onCloseWindow.
				if(event.getData() != null && "MilavoServiceWebFragment".equals(event.getData())) {
					closeServiceWebFragment();
				}
				break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
	public void onProductEvent(ProductEvent event) {
		switch (event.getAction()) {
			case "actionProductRefresh":
				try {
					// A payload that is not a TargetExposureArea throws and is only logged; data
					// reloads only for areas that belong to the service tab.
					TargetExposureArea targetExposureArea = (TargetExposureArea) event.getData();
					if(targetExposureArea.isInServiceTab()) {
						getAllDatas();
					}
				}
				catch (Exception e) {
					DLog.printStackTrace(e);
				}
				break;
			case "actionCouponRefresh":
				refreshHeader();
				break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
	public void onMacarEvent(MacarEvent event) {
		switch (event.getAction()) {
			case "actionInit":
				try {
					// Any exception, for example when the view has not been bound yet, is logged
					// and swallowed.
					binding.recyclerView.scrollToPosition(0);
				}
				catch(Exception e) {
					DLog.printStackTrace(e);
				}
				break;
		}
	}

	@Override
	public View dataBindingView(LayoutInflater inflater, ViewGroup container) {
		// The view model is scoped to this fragment, so its loaded items outlive a rebuilt view.
		viewModel = new ViewModelProvider(this).get(MilavoServiceTabViewModel.class);
		binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
		binding.setLifecycleOwner(this);
		return binding.getRoot();
	}

	@Override
	public void initView(View rootView) {
		if(!checkApplyStatusBarColor()) {
			binding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
		}

		binding.swipeRefreshLayout.setEnabled(true);
		binding.swipeRefreshLayout.setColorSchemeColors(0xFF00D5E9);
        // Moves the spinner's resting position down by the status bar height, matching the padding
        // added above.
        binding.swipeRefreshLayout.setProgressViewEndTarget(false, binding.swipeRefreshLayout.getProgressViewEndOffset() + DimensionUtils.statusBarHeight());
        // Pull-to-refresh reruns the whole location-then-fetch path instead of only refetching.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
        	showRefreshing(true);
			requestLocation();
		});

		viewModel.getResultLiveData().observe(this, loaded -> {
			if(loaded) {
				// The web page wins over the list; setMenuList runs only when no web page is
				// shown.
				if(showServiceWebFragment()) return;
				setMenuList();
			}
		});
		viewModel.getResultServiceFloatingData().observe(this, this::showServiceFloatingBanner);

		initLayout();
	}

	@Override
	public void onResume() {
		super.onResume();

		if (!MilavoUtils.isCurrentMainTab(this.getClass())) {
			return;
		}
		if (GlobalApplication.context().getAppStatus() != AppStatus.Active) {
			return;
		}

		if(showServiceWebFragment()) return;
		// Throttle of 1000 * 60 * 5 = 300000 ms: a resume two minutes after the last request
		// returns here without asking again.
		if (DateUtils.getNowTimestamp(0) < lastLocationRequestedTime + (1000 * 60 * 5)) {
			return;
		}

		requestLocation();
	}

	@Override
	public void onSelected() {
		if(getView() == null) {
			// The view may not exist yet, so the call retries every 200 ms, up to 10 times (about
			// 2 seconds), then logs and gives up.
			if(retrySelectedCount < 10) {
				retrySelectedCount++;
				postDelayed(this::onSelected, 200);
			}
			else {
				DLog.logExceptionToCrashlytics(new Exception());
				retrySelectedCount = 0;
			}
			return;
		}
		retrySelectedCount = 0;
		if(showServiceWebFragment()) return;

		requestLocation();
	}

	public boolean onBackPressed() {
		return false;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_milavo_service;
	}

	private void initLayout() {
		if (adapter == null) {
			// The adapter is created once and reused when initLayout runs again. Types 1 and 999
			// open a category, 990 retries location, and every other type opens its product group.
			adapter = new MilavoServiceTabAdapter(context(), item -> {
				if(item == null) return;
				switch (item.getViewType()) {
					case 1:
					case 999:
						showServiceList(item.getCategoryItem());
						break;
					case 990:
						requestLocation();
						break;
					default:
						// Map the item's view type to the exposure area used for tracking
						TargetExposureArea targetExposureArea = TargetExposureArea.service;
						switch (item.getViewType()) {
							case 4:
								targetExposureArea = TargetExposureArea.serviceCategory;
								break;
							case 11:
								targetExposureArea = TargetExposureArea.serviceRecommend;
								break;
							case 21:
								targetExposureArea = TargetExposureArea.servicePromotion;
								break;
						}
						TargetProductUtils.shared().clickTargetProduct(context(), item.getProductGroup(), targetExposureArea, null);
						break;
				}
			});
		}

		binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
		binding.recyclerView.setAdapter(adapter);
		if(scrollListener != null) binding.recyclerView.removeOnScrollListener(scrollListener);
		binding.recyclerView.addOnScrollListener(scrollListener = new OnScrolledOffsetListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				if(adapter != null) adapter.onScrolled(recyclerView);
				// The banner reacts to scrolling only past one screen height of offset, and gets
				// the inverted scroll delta.
				if(recyclerView.computeVerticalScrollOffset() >= DimensionUtils.displayHeight()) {
					if(slideBehavior != null) slideBehavior.action(-dy);
				}
			}
		});
	}

	private void showRefreshing(boolean show) {
		binding.swipeRefreshLayout.setRefreshing(show);
	}

	private void showServiceList(McPlaceCategory category){
		if(category != null) {
			TargetExposureArea.service.trackingServiceEvent("click", category.getName(), category.getCode());

			// A category with a landing URL opens that URL directly and bypasses the view model; a
			// null category still goes to viewModel.showServiceList.
			if(!TextUtils.isEmpty(category.getLandingUrl())) {
				String title = MilavoString.notNull(category.getName());
				LaunchUtils.launchUrl(context(), title, category.getLandingUrl(), "Service", null);
				return;
			}
		}

		viewModel.showServiceList(context(), category);
	}

	private void requestLocation() {
		// The banner is hidden for each request and can reappear only through
		// showServiceFloatingBanner after new data arrives.
		binding.serviceFloatingBannerContainer.setVisibility(View.GONE);
		lastLocationRequestedTime = DateUtils.getNowTimestamp(0);

		boolean isAvailable = MilavoUtils.isAvailableLocation();
		// The flag defaults to true. Once a denial sets it false and location is still
		// unavailable, the request skips permissions and continues with no location at once.
		if (!Prefs.getBoolean("service_position_check", true) && !isAvailable) {
			onLocationChanged(null);
			return;
		}

		// Reset so that the permission is asked for again on this request.
		Prefs.putBoolean("service_position_check", true);
		isRequestingLocation = true;
		getCurrentLocation(new PermissionListener() {
			@Override
			public void onPermissionGranted() {

			}

			@Override
			public void onPermissionDenied(ArrayList<String> deniedPermissions) {
				// Only denial is handled here: it records the refusal and continues with a null
				// location.
				Prefs.putBoolean("service_position_check", false);
				onLocationChanged(null);
			}
		});
		// Fall back to no location if none has arrived after 10 seconds
		postDelayed(() -> {
			// If onLocationChanged already cleared the flag, the fallback returns and data is not
			// fetched twice.
			if(!isRequestingLocation) return;
			onLocationChanged(null);
		}, 10000);
	}

	@Override
	public void onLocationChanged(Location location) {
		if(MilavoUtils.isValidLocation(location)) {
			viewModel.setGeoPoint(new LatLng(location.getLatitude(), location.getLongitude()));
		}
		else {
			// A null or invalid location becomes (0, 0), so the fetch still runs without real
			// coordinates.
			viewModel.setGeoPoint(new LatLng(0, 0));
		}
		// Cleared before fetching so a pending ten-second fallback becomes a no-op.
		isRequestingLocation = false;
		getAllDatas();
		if(slideBehavior != null) slideBehavior.hide();
	}

	private void getAllDatas() {
		viewModel.fetchAfterLogin();
	}

	private void setMenuList() {
		try {
			showRefreshing(false);
			hideProgressIndicator();

			// A missing adapter is logged and the list is left as it was.
			if (adapter == null) {
				DLog.logExceptionToCrashlytics(new Exception());
				return;
			}
			adapter.clear();
			adapter.addAll(viewModel.getItems());
			adapter.notifyDataSetChanged();

			// The banner is fetched only after the list is filled; its result reaches
			// showServiceFloatingBanner through the observer set in initView.
			viewModel.fetchFloatingBanner();
		} catch (Exception e) {
			DLog.logExceptionToCrashlytics(e);
		}
	}

	private void refreshHeader() {
		if(adapter == null) return;
		// A coupon refresh redraws only adapter position 1, not the whole list.
		adapter.notifyChangedItem(1);
	}

	private void showServiceFloatingBanner(McServiceFloatingData floatingData) {
		// The container stays hidden unless the data, its place and its product group are all
		// present.
		binding.serviceFloatingBannerContainer.setVisibility(View.GONE);
		if(floatingData == null) return;
		if(floatingData.place == null) return;
		if(floatingData.productGroup == null) return;

		binding.nearShopBanner.setServiceFloatingData(floatingData);
		binding.repurchaseShopBanner.setServiceFloatingData(floatingData);
		// INVISIBLE first; 200 ms later a new SlideBottomBehavior hides it, and 100 ms after that
		// it becomes visible and slides in, about 300 ms after the data arrived.
		binding.serviceFloatingBannerContainer.setVisibility(View.INVISIBLE);
		postDelayed(() -> {
			(slideBehavior = new SlideBottomBehavior(binding.frameLayout, binding.serviceFloatingBannerContainer, 200)).hide();
			postDelayed(() -> {
				binding.serviceFloatingBannerContainer.setVisibility(View.VISIBLE);
				slideBehavior.show();
			}, 100);
		}, 200);
	}

	MilavoServiceWebFragment serviceWebFragment;
	/**
	 * Returns true while the shared serviceWebView has a non-empty landing URL. The child fragment
	 * is created once and later calls only reselect it; in every other case the web container is
	 * hidden with alpha 0.
	 */
	public boolean showServiceWebFragment() {
		boolean show = false;
		if(TargetProductUtils.shared().serviceWebView != null) {
			String landingUrl = TargetProductUtils.shared().serviceWebView.landingUrl;
			if(!TextUtils.isEmpty(landingUrl)) {
				if(serviceWebFragment == null) {
					serviceWebFragment = new MilavoServiceWebFragment(landingUrl);
					FragmentTransaction ft = getChildFragmentManager().beginTransaction();
					ft.replace(R.id.web_fragment_layout, serviceWebFragment);
					// Commits even after state is saved, so the transaction may be lost on
					// restore.
					ft.commitAllowingStateLoss();
				}
				else {
					serviceWebFragment.onSelected();
				}
				show = true;
			}
		}
		if(show) {
			binding.webContainer.setVisibility(View.VISIBLE);
			binding.webContainer.setAlpha(1);
		}
		else {
			binding.webContainer.setVisibility(View.GONE);
			binding.webContainer.setAlpha(0);
		}
		return show;
	}

	public void closeServiceWebFragment() {
		if(TargetProductUtils.shared().serviceWebView != null) {
			// Saves a per-code "closed" preference and clears the shared serviceWebView, so
			// showServiceWebFragment returns false from now on.
			Prefs.putBoolean("service_tab_closed_web_" + TargetProductUtils.shared().serviceWebView.code, true);
			TargetProductUtils.shared().serviceWebView = null;
		}
		AnimUtils.hideWithAlpha(binding.webContainer, true, animateFinished -> {
			// The child fragment is removed only when the fade callback reports a string
			// containing "end:".
			if(!animateFinished.contains("end:")) return;
			FragmentTransaction ft = getChildFragmentManager().beginTransaction();
			ft.remove(serviceWebFragment);
			ft.commit();
			serviceWebFragment = null;
		});
		// Runs at once, not after the fade, so the list starts loading while the page fades out.
		onSelected();
	}
}
