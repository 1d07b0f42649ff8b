/*
 * Lists check-in places of one category around the user's position, or matching a typed query, and
 * lets the user pick one to check in. onCreate reads the category, builds the adapter and category
 * chips, then asks for location; onLocationChanged sets the search point and calls doSearch, which
 * resets paging and calls getPlaceListFromServer. Scrolling to the last fully visible item loads
 * the next page. The fields page, isLastPage, isLoading and searchSeq form shared paging state,
 * and searchSeq lets replies to an older search be dropped. A finished check-in opens a popup with
 * request code 600, and its OK result closes this screen with that result.
 */
package com.bellemex.milavo.activity.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.maps.geometry.LatLng;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.activity.common.CommonPopupDialogActivity;
import com.bellemex.milavo.databinding.ActivityCheckInPlaceListBinding;
import com.bellemex.milavo.databinding.ListitemCheckInAddCategoryMenuBinding;
import com.bellemex.milavo.list.CheckInListItem;
import com.bellemex.milavo.list.adapter.CheckInListAdapter;
import com.bellemex.milavo.server.data.McAddress;
import com.bellemex.milavo.server.data.McCheckIn;
import com.bellemex.milavo.server.data.McCheckInPlace;
import com.bellemex.milavo.server.data.McCheckInPlaceContent;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerCheckInCallback;
import com.bellemex.milavo.server.helper.ServerPlaceCallback;
import com.bellemex.milavo.util.AddressUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.McConstant;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.CheckInCategory;
import com.bellemex.milavo.util.permission.PermissionListener;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;

import net.milavo.android.util.ActivityUtils;

/* 체크인 장소 */
public class CheckInPlaceListActivity extends TrackedActivity {

    /**
     * Stays null when setDataBinding fails, which is why onBackPressed checks it before use.
     */
    ActivityCheckInPlaceListBinding binding;
    CheckInListAdapter listAdapter;

    /**
     * Raw category name from the intent or saved state; setFilterAndMenu turns it into
     * selectedCategory once and then clears it, so later redraws keep the user's choice.
     */
    String category = CheckInCategory.CAFE.name();
    CheckInCategory selectedCategory = CheckInCategory.CAFE;
    String searchQuery = "";
    LatLng currentGeoPoint = McConstant.DEFAULT_GEO_POINT;
    /**
     * Reported by onBackPressed as the churn reason: it starts as "search", becomes "checkin"
     * after a non-empty query, and becomes "" once a check-in completes.
     */
    String notDoneAction = "search";

    int totalCount = 0;
    /**
     * Zero-based index of the next page to request, raised only after a successful reply and reset
     * by doSearch.
     */
    int page = 0;
    boolean isLastPage = false;
    boolean isLoading = false;
    /**
     * Raised on every doSearch; each request captures it and ignores its reply if it no longer
     * matches.
     */
    int searchSeq = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// If binding fails the screen closes at once and the rest of setup is skipped.
		if((binding = (ActivityCheckInPlaceListBinding) setDataBinding(R.layout.activity_check_in_place_list)) == null) {
			onBackPressed();
			return;
		}

		// When setStatusBarColor returns false, the frame is pushed down by the status bar height
		// and setStatusColor is used instead.
		if(!setStatusBarColor(this, Color.WHITE)) {
			binding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
			setStatusColor(Color.WHITE, 1);
		}

		if(savedInstanceState == null) {
			// A missing extra gives null, which setFilterAndMenu treats as empty, leaving the CAFE
			// default.
			category = intent().getStringExtra("category");
		} else {
			category = savedInstanceState.getString("category");
		}

		initView();
		showCheckInFirstPopup();
	}

	private void initView() {
		// The adapter and scroll listener are made only once, so calling initView again does not
		// stack duplicate listeners.
		if(listAdapter == null) {
			listAdapter = new CheckInListAdapter(context(), new CheckInListAdapter.OnAdapterListener() {
				@Override
				public void onClicked(CheckInListItem item) {
					McCheckInPlace place = item.getPlace();

                    TrackingUtils.CheckIn.eventSelect("Place", selectedCategory.name());
					CheckInInputFragment.showSelf(getSupportFragmentManager(), place, new ServerCheckInCallback() {
                        @Override
                        public void setCheckIn(McCheckIn checkIn) {

							// Clearing notDoneAction makes a later back press report no unfinished
							// action.
							notDoneAction = "";
							MilavoUtils.hideSoftKeyboard(binding.searchView);

                            showCheckInComplete(checkIn);
						}
                    });
				}
			});

			binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
			binding.recyclerView.setAdapter(listAdapter);
			binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
					super.onScrolled(recyclerView, dx, dy);

					LinearLayoutManager m = (LinearLayoutManager) recyclerView.getLayoutManager();
					if (m == null) {
						return;
					}

					// Loads more only when the last adapter item is fully visible; for example,
					// with 20 items position 19 must be visible. Repeat calls during the same
					// scroll are stopped by the isLoading and isLastPage guards.
					if (m.findLastCompletelyVisibleItemPosition() != listAdapter.getItemCount() - 1) {
						return;
					}

					getPlaceListFromServer();
				}
			});
		}

		binding.emptyLayout.setMessage("앗, 검색된 장소가 없어요");
		binding.emptyLayout.setSubMessage("찾으려는 장소의 카테고리와 이름을\n정확히 입력했는지 확인해 보세요.");

		setListeners();
		setFilterAndMenu();
		setHeaderLayout();
		refreshListView();
	}

	private void setListeners() {
		binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String text) {
				doSearch(text);
				// Returning false keeps the SearchView's own submit handling in place.
				return false;
			}

			@Override
			public boolean onQueryTextChange(String text) {

				return false;
			}
		});

		TrackingUtils.CheckIn.eventItemShow("Place", "닫기", "home");
		binding.closeButton.setOnClickListener(v -> {
			TrackingUtils.CheckIn.eventItemClick("Place", "닫기","home");
			onBackPressed();
		});

		TrackingUtils.CheckIn.eventItemShow("Place", "나의 체크인 목록", "home");

        binding.checkInHomeButton.setOnClickListener(v -> {
        	TrackingUtils.CheckIn.eventItemClick("Place", "나의 체크인 목록", "home");
            onBackPressed();
        });

		binding.frameLayout.setOnClickListener(view -> MilavoUtils.hideSoftKeyboard(binding.searchView));
		binding.toolbar.setOnClickListener(view -> binding.frameLayout.performClick());

		ViewGroup.LayoutParams lp = binding.locationSetting.spaceBetween.getLayoutParams();
		lp.width = 0;
		binding.locationSetting.spaceBetween.setLayoutParams(lp);

		// Only logs a show event per chip, skipping FILLING_STATION for EV cars with the same rule
		// setFilterAndMenu uses to build the chips.
		CheckInCategory[] categoryArr = CheckInCategory.allValues();
		for (CheckInCategory category : categoryArr) {
			if (category == CheckInCategory.FILLING_STATION && MacarUtils.shared().macar().isEvType()) {
				continue;
			}

			TrackingUtils.CheckIn.eventItemShow("Place", category.name(), "chip");
		}
	}

	private void setFilterAndMenu() {
		if(!TextUtils.isEmpty(category)) {
			selectedCategory = CheckInCategory.getCategory(category);
			category = "";
		}

		// A null or UNSUPPORTED result, from the intent or from the picker, falls back to CAFE.
		if (selectedCategory == null || selectedCategory == CheckInCategory.UNSUPPORTED) {
			selectedCategory = CheckInCategory.CAFE;
		}

		binding.filterLabel.setText(selectedCategory.getMenuName());
		binding.filterButton.setOnClickListener(view -> {

			MilavoUtils.hideSoftKeyboard(binding.searchView);
			// A picked category redraws the label and chips through this method, then searches
			// with an empty query, which drops any typed text.
			CheckInCategorySelectFragment.showSelf(getSupportFragmentManager(), name -> {

				selectedCategory = CheckInCategory.getCategory(name);
				setFilterAndMenu();
				doSearch("");
			});
		});

		// Chips are rebuilt on every call so the selected styling follows selectedCategory; the
		// old views are removed first to avoid duplicates.
		binding.categoryContainer.removeAllViews();

		CheckInCategory[] categoryArr = CheckInCategory.allValues();
		for (CheckInCategory category : categoryArr) {
			if (category == CheckInCategory.FILLING_STATION && MacarUtils.shared().macar().isEvType()) {
				continue;
			}

			ListitemCheckInAddCategoryMenuBinding b = DataBindingUtil.inflate(
					LayoutInflater.from(context()),
					R.layout.listitem_check_in_add_category_menu,
					null,
					false);

			boolean isSelected = category == selectedCategory;

			b.menuLabel.setText(category.getMenuName());
			b.menuLabel.setTextColor(isSelected ? Color.WHITE : 0xff6d7882);
			b.menuButton.setCardBackgroundColor(isSelected ? 0xff00afff : Color.WHITE);
			b.menuButton.setStrokeColor(0xffe3e7ea);
			b.menuButton.setStrokeWidth(isSelected ? 0 : DimensionUtils.dp2px(1));
			// The selected chip is disabled so tapping it again cannot start a repeat search.
			b.menuButton.setEnabled(!isSelected);

			b.menuButton.setOnClickListener(view -> {

				TrackingUtils.CheckIn.eventItemClick("Place", category.name(), "chip");
				selectedCategory = category;
				setFilterAndMenu();
				doSearch("");
			});

			binding.categoryContainer.addView(b.getRoot());
		}
	}

	private void setHeaderLayout() {
		// Location availability sets the header first; a non-empty query then overrides it so the
		// result header shows even without location.
		setShowLocationSetting(MilavoUtils.isAvailableLocation());

		boolean isSearchResult = !TextUtils.isEmpty(searchQuery);
		if(isSearchResult) {
			binding.locationSettingLayout.setVisibility(View.GONE);
			binding.headerView.setVisibility(View.VISIBLE);
		}

		binding.headerLabel.setText(isSearchResult ? "검색 결과" : "내 주변 장소");
		binding.countLabel.setVisibility(isSearchResult ? View.VISIBLE : View.GONE);
		binding.regionLayout.setVisibility(isSearchResult ? View.GONE : View.VISIBLE);
	}

	private void refreshListView() {
		if(listAdapter == null) {
			return;
		}

		// Only starts the location request; the search itself runs from onLocationChanged.
		requestLocation();
	}

    private void doSearch(String text) {

		TrackingUtils.CheckIn.setEventProperties(text, binding.regionLabel.getText().toString(), 0);
    	TrackingUtils.CheckIn.eventTry("Place", selectedCategory.name());

		if(!TextUtils.isEmpty(text)) {
			notDoneAction = "checkin";
		}

		MilavoUtils.hideSoftKeyboard(binding.searchView);
		// Passing false writes the text into the box without firing onQueryTextSubmit again.
		binding.searchView.setQuery(text, false);

		searchQuery = text;

		page = 0;
		isLastPage = false;
		// Raising searchSeq makes replies to requests still in flight be ignored, and clearing
		// isLoading lets the new first-page request go out at once.
		searchSeq++;
		isLoading = false;

		if(listAdapter.getItemCount() > 0) {
			listAdapter.clear();
			listAdapter.notifyDataSetChanged();
		}

		binding.progressbarLayout.setVisibility(View.VISIBLE);
		getPlaceListFromServer();
    }

    private void setPlaceList(@NonNull McCheckInPlaceContent placeContent) {
		binding.progressbarLayout.setVisibility(View.GONE);
		if(listAdapter == null) {
			return;
		}

		// The label uses the server's total, which can be larger than the rows shown because
		// UNSUPPORTED places are skipped below.
		String countString = MilavoString.comma(placeContent.getTotalElements()) + "건";
		binding.countLabel.setText(countString);

		// The first new position, so only the appended range is reported to the adapter.
		int startIndex = listAdapter.getItemCount();
		for(McCheckInPlace item : placeContent.getContent()) {
			if("UNSUPPORTED".equals(item.category)) {
				continue;
			}

			listAdapter.addItem(new CheckInListItem(1, item));
		}

		listAdapter.notifyChangedRangeItem(startIndex);
		// isLoading is cleared here only on success, which opens the way for the next
		// scroll-triggered page.
		isLoading = false;
        binding.noResultLayout.setVisibility(listAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

        setHeaderLayout();
	}

    private void setShowLocationSetting(boolean isShow) {
        binding.headerView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.locationSettingLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
		// With location available the button gets no listener; otherwise tapping it asks for
		// location again.
		binding.locationSettingButton.setOnClickListener(isShow ? null : view -> requestLocation());
	}

	private void showCheckInComplete(McCheckIn checkIn) {
		String iconUrl = CheckInCategory.getCategory(checkIn.checkInPlace.category).getCircleIconUrl();

		// Request code 600 is matched in onActivityResult to close this screen when the popup
		// returns OK.
		ActivityUtils.start(
				CommonPopupDialogActivity.class,
				context(),
				600,
				new Intent()
						.putExtra("iconUrl", iconUrl)
						.putExtra("highlightTitle", checkIn.checkInPlace.placeName)
						.putExtra("title", "체크인 완료!")
						.putExtra("message", "내가 기록한 장소는\n'나의 체크인'에서 볼 수 있어요")
						.putExtra("trackingScreenName", "CheckInComplete"));
	}

	private void showCheckInFirstPopup() {
		// The first-use popup opens on every visit until this preference is true.
		if(Prefs.getBoolean("app_popup_shown_check_in_first")) {
			return;
		}

		ActivityUtils.start(CheckInFirstPopupActivity.class, context());
	}

	private void getPlaceListFromServer() {
		// Drops calls while a request is pending or after the server reported the last page.
		if(isLoading) return;
		if(isLastPage) {
		    MessageUtils.debugToast("마지막 페이지에요~");
		    return;
		}

		isLoading = true;
		// Captured so each callback can tell whether a newer doSearch has started since this
		// request.
		final int requestSeq = searchSeq;
		Server.checkIn(new ServerCheckInCallback() {
			@Override
			public void setCheckInPlaceContent(McCheckInPlaceContent content) {
				// Stale replies return without touching isLoading; doSearch has already reset it
				// for the newer search.
				if(requestSeq != searchSeq) return;

				totalCount = content.getTotalElements();

				// The done event fires only for the first page of each search, reporting the
				// server's total.
				if(page == 0) TrackingUtils.CheckIn.eventDone("Place", selectedCategory.name(), totalCount);

				page++;
				// Set from the reply so the next scroll stops asking once the server says this
				// page is the last.
				isLastPage = content.isLast();
				setPlaceList(content);
			}

			@Override
			public void failed(String message) {
				if(requestSeq != searchSeq) return;
				isLoading = false;
				binding.progressbarLayout.setVisibility(View.GONE);
                MessageUtils.showErrorDialog(context(), message);
			}

			@Override
			public void auth() {
				if(requestSeq != searchSeq) return;
				isLoading = false;
				// Clears isLoading so the guard lets the retry through, then repeats the request
				// with the same page and query.
				getPlaceListFromServer();
			}
		}).getCheckInPlaces(currentGeoPoint.latitude, currentGeoPoint.longitude,
				selectedCategory.name(), MilavoString.notNull(searchQuery, selectedCategory.getMenuName()), page);
	}

	private void getAddressByCoordinates(double latitude, double longitude) {
		Server.place(new ServerPlaceCallback() {
			@Override
			public void setAddress(McAddress address) {
				if(address != null)  {
					binding.regionLabel.setText(AddressUtils.toSimpleAddress(address.getState(), address.getCity()));
				}
			}

			@Override
			public void auth() {
				// Repeats the lookup with the same coordinates.
				getAddressByCoordinates(latitude, longitude);
			}
		}).getAddressByCoordinates(latitude, longitude);
	}

	private void requestLocation() {
		// Only the denied case is handled here; it calls onLocationChanged with null so the search
		// still runs from the default point.
		getCurrentLocation("현재 위치의 장소 정보를 가져오기 위한 권한이 필요합니다.", new PermissionListener() {
			@Override
			public void onPermissionGranted() {
			}

			@Override
			public void onPermissionDenied(ArrayList<String> deniedPermissions) {
				onLocationChanged(null);
			}
		});
	}

	@Override
	public void onLocationChanged(Location location) {
		super.onLocationChanged(location);
		setHeaderLayout();

		// A null or invalid location leaves the default point, so a search always runs.
		currentGeoPoint = McConstant.DEFAULT_GEO_POINT;
		if(MilavoUtils.isValidLocation(location)) {
			currentGeoPoint = new LatLng(location.getLatitude(), location.getLongitude());
		}

		// Deferred by 10 ms; it reruns the current query for the new point from page 0 and updates
		// the region label.
		postDelayed(() -> {
			doSearch(searchQuery);
			getAddressByCoordinates(currentGeoPoint.latitude, currentGeoPoint.longitude);
		}, 10);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			case 600:
				if(resultCode == RESULT_OK) {
					// Passes RESULT_OK on to the caller before closing.
					setResult(resultCode);
					onBackPressed();
				}
			break;
		}
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stored under the same key onCreate reads back, so the chosen category survives
		// recreation.
		outState.putString("category", selectedCategory.name());
	}

	@Override
	public void onBackPressed() {

		TrackingUtils.CheckIn.eventChurn("Place", notDoneAction);

		// When hideSoftKeyboard returns true, finishing waits 200 ms for the keyboard to close;
		// otherwise the screen finishes at once.
		if(binding != null && MilavoUtils.hideSoftKeyboard(binding.searchView)) {
			postDelayed(this::finish, 200);
		} else {
			finish();
		}
	}
}
