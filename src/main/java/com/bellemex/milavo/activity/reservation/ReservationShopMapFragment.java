/*
 * Shows reservation shops over a map, with an anchored bottom sheet that lists the products of one
 * selected shop. A place can be selected from the map observable in update, on resume, or through
 * the place callback. Each path sets selectedItemIndex, and setSelectedShopView then filters
 * shopProductItems into listAdapter by serverId. User taps are not handled here but posted as
 * ServiceEvent messages through EventUtils. Sliding the sheet moves and fades the toolbar and
 * buttons, builds the header fragment, and tells the parent activity where to place the map.
 */
package com.bellemex.milavo.activity.reservation;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.service.ServiceListDetailShopHeaderFragment;
import com.bellemex.milavo.databinding.FragmentReservationShopMapBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.server.helper.ServerPlaceCallback;
import com.bellemex.milavo.ui.component.AnchorBottomSheetBehavior;
import com.bellemex.milavo.util.ConfigurationUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.enums.ServiceListMode;
import com.bellemex.milavo.util.event.ServiceEvent;
import com.bellemex.milavo.util.observable.ServiceListMapObservable;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Map;
import java.util.Observable;

import net.milavo.android.mds.foundation.color.MDSColor;

public class ReservationShopMapFragment extends ReservationShopBaseFragment implements View.OnClickListener {

    FragmentReservationShopMapBinding binding;

    private AnchorBottomSheetBehavior mBottomSheetBehavior;

    /**
     * Below this offset the header alpha is offset × 40, so it reaches full opacity exactly at the
     * threshold (0.025 × 40 = 1).
     */
    private final float HEADER_VIEW_THRESHOLD = 0.025f;
    /**
     * Collapsed sheet height, also used to place the button container above the sheet and to
     * derive getBottomPadding.
     */
    private final int PEEK_HEIGHT = DimensionUtils.dp2px(260);
    private final int MIDDLE_POINT = DimensionUtils.dp2px(180);
    private final ServiceListMode viewMode = ServiceListMode.SHOP;
    /**
     * Index into placeItems() for the shown shop; every assignment clamps a missing item (indexOf
     * -1) to 0.
     */
    private int selectedItemIndex;
    /**
     * Null means the header must be rebuilt on the next slide; the sheet callback clears it on
     * each state change.
     */
    private ServiceListDetailShopHeaderFragment headerFragment = null;
    /**
     * Set once in onResume so the selected place from the parent activity is restored only once
     * per fragment instance.
     */
    private boolean scrollToStartItem = false;

    @Override
    public int getLayoutId() {
        super.getLayoutId();
        return R.layout.fragment_reservation_shop_map;
    }

    @Override
    public View dataBindingView(LayoutInflater inflater, ViewGroup container) {
        binding = (FragmentReservationShopMapBinding) setDataBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void initView(View rootView) {
        // The base class view fields are filled here, before super.initView is called at the end
        // of this method.
        regionLabel = binding.regionLabel;
        dateLabel = binding.dateLabel;
        recyclerView = binding.recyclerView;

        binding.closeButton.setOnClickListener(this);
        binding.selectLocationButton.setOnClickListener(this);
        binding.toggleListButton.setOnClickListener(this);
        binding.dateLayout.setOnClickListener(this);
        binding.refreshButton.setOnClickListener(this);
        binding.currentLocationButton.setOnClickListener(this);
        binding.locationSettingButton.setOnClickListener(this);

        // Shows either the current-location button or the location-setting button, depending on
        // the parent activity.
        showLocationSetting(parentActivity.isShowLocationSetting());

        initBottomSheetBehavior();
        super.initView(rootView);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.closeButton) {
            onBackPressed();
        } else if (v == binding.selectLocationButton) {
            EventUtils.post(new ServiceEvent("actionShowRegionChoice", this, null));
        } else if (v == binding.toggleListButton) {
            // Switching to list mode is only offered when there are places to show.
            if (!ObjectUtils.isEmpty(placeItems()))
                EventUtils.post(new ServiceEvent("actionToggleMap", this, null));
        } else if (v == binding.dateLayout) {
            EventUtils.post(new ServiceEvent("actionReservationDatePick", this, null));
        } else if (v == binding.refreshButton) {
            EventUtils.post(new ServiceEvent("actionRefreshClicked", this, null));
            // Refresh hides itself once used; moving to the current location below shows it again,
            // because the visible area has changed.
            binding.refreshButton.setVisibility(View.GONE);
        } else if (v == binding.currentLocationButton) {
            EventUtils.post(new ServiceEvent("actionLocationClicked", this, null));
            binding.refreshButton.setVisibility(View.VISIBLE);
        } else if (v == binding.locationSettingButton) {
            EventUtils.post(new ServiceEvent("actionRequestLocationPermission", this, null));
        } else if (ConfigurationUtils.isTestMode())
            MessageUtils.showToast("아직 액션이 정의되지 않았습니다!");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing this flag lets showLocationSetting show its tooltip again the next time it
        // runs.
        Prefs.remove("temp_shown_location_setting");
        // Nothing to restore if the parent is gone, restoration already ran, or there are no
        // places.
        if (parentActivity == null || scrollToStartItem || ObjectUtils.isEmpty(placeItems()))
            return;

        PlaceListItem placeListItem = parentActivity.getSelectedPlaceListItem();
        if (placeListItem != null) {
            scrollToStartItem = true;
            // If the parent's selected place is not in the list, indexOf gives -1 and the first
            // shop (0) is shown.
            selectedItemIndex = Math.max(0, placeItems().indexOf(placeListItem));
            refreshShopList();
        }
    }

    public void onCameraChange(int reason, boolean animated) {
        // Only reason -1 reveals the refresh button; other camera changes leave it as it is.
        if (reason == -1)
            binding.refreshButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListAdapter() {
        super.initListAdapter();
        listAdapter.setMapMode(true);
    }

    @Override
    protected void setShopList(int page, boolean isLastPage, ArrayList<PlaceListItem> items, boolean isChanged) {
        // Rebuilds the product items from placeItems() instead of the page items, and keeps a
        // snapshot in firstPlaceList for tracking positions.
        if (!isInitAdapters()) return;

        firstPlaceList = placeItems();
        shopProductItems.clear();
        addShopItems(placeItems());
        setSelectedShopView(true);
        // Schedules are requested only when the list actually changed; re-selection from the place
        // callback passes false.
        if (isChanged) requestShopSchedule(shopProductItems, false);
    }

    @Override
    protected void clickShopItem(ProductListItem item) {
        // State 6 matches the anchored value in the sheet callback; the true flag separates a tap
        // from a sheet-state change, which posts false.
        EventUtils.post(new ServiceEvent("actionItemScrollUp", this, item.getPlaceListItem(),
                6, true));
    }

    @Override
    protected ServerPlaceCallback getPlaceCallback() {
        return new ServerPlaceCallback() {
            @Override
            public void setPlaceItem(PlaceListItem placeListItem) {
                if (placeListItem == null) return;

                if (firstPlaceList != null) {
                    // The tracking position comes from the snapshot; a place not in it is not
                    // tracked.
                    int position = firstPlaceList.indexOf(placeListItem);
                    if (position >= 0) {
                        getTrackingExtraInfo(placeListItem, position);
                    }
                }

                // Only an available place that the parent accepts as the nearest shop becomes
                // selected, and the list is rebuilt without a schedule request.
                if (placeListItem.checkAvailable() && parentActivity.checkNearestShop(placeListItem)) {
                    selectedItemIndex = Math.max(0, placeItems().indexOf(placeListItem));
                    setShopList(parentActivity.getCurrentPage(), parentActivity.isLastPage(), new ArrayList<>(), false);
                }
            }
        };
    }

    @Override
    protected void sendTrackingEventChurn() {
        // Bounds check so churn tracking never indexes outside the snapshot.
        if (firstPlaceList == null || selectedItemIndex < 0 || selectedItemIndex >= firstPlaceList.size())
            return;

        sendTrackingEventChurn(firstPlaceList.get(selectedItemIndex));
    }


    // region /* 제휴처리스트 BottomSheet 영역 */
    private void initBottomSheetBehavior() {
        mBottomSheetBehavior = AnchorBottomSheetBehavior.into(binding.pagerLayout);
        mBottomSheetBehavior.addBottomSheetCallback(new AnchorBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int oldState, int newState) {
                // 3: expanded, 4: collapsed, 6: anchored
                switch (newState) {
                    // For expanded or anchored, the current place is posted, then control falls
                    // through to clear headerFragment so the next slide builds a fresh header.
                    case 3:
                    case 6:
                        // Guards against an index left over from a longer, earlier list.
                        if (!ObjectUtils.isEmpty(placeItems()) && selectedItemIndex < placeItems().size()) {
                            Object placeListItem = placeItems().get(selectedItemIndex);
                            EventUtils.post(new ServiceEvent("actionItemScrollUp", ReservationShopMapFragment.this, placeListItem,
                                    newState, false));
                        }
                    case 4:
                        headerFragment = null;
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                if (parentActivity == null) return;

                MessageUtils.dismissAllTooltip();

                setToolbarTransitionY(slideOffset);
                setHeaderViewAlpha(slideOffset);

                // The map is shifted by the offset times the sheet height less the toolbar; e.g.
                // offset 0.5, height 800px, 56dp = 168px gives (800 − 168) × 0.5 = 316px.
                parentActivity.setMapPosition((int) (slideOffset * (binding.pagerLayout.getHeight()
                        - DimensionUtils.dp2px(56))));
            }
        });
        mBottomSheetBehavior.setPeekHeight(PEEK_HEIGHT);
        mBottomSheetBehavior.setAnchorOffset(MIDDLE_POINT);

        // The sheet starts collapsed (4), and the toolbar is reset to match offset 0.
        mBottomSheetBehavior.setState(4);

        setToolbarTransitionY(0F);
    }

    private void showLocationSetting(boolean show) {
        binding.currentLocationButton.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.locationSettingButton.setVisibility(show ? View.VISIBLE : View.GONE);

        // The tooltip appears once until onResume removes the preference.
        if (show && !Prefs.getBoolean("temp_shown_location_setting")) {
            Prefs.putBoolean("temp_shown_location_setting", true);
            MessageUtils.showTooltip(context(), binding.locationSettingButton, "가까운 정비소를 찾기 위해\n위치 사용을 허용해 주세요.",
                    new Intent().putExtra("backgroundColor", MDSColor.basic().gray800).putExtra("dismissOutside", false));
        }
    }

    private void setToolbarTransitionY(float slideOffset) {
        // The toolbar slides up by its own height times the offset, fully hidden at offset 1.
        float y = -(binding.toolbarLayout.getHeight() * slideOffset);
        binding.toolbarLayout.setTranslationY(y);
        // Keeps the buttons above the peek area: they sit PEEK_HEIGHT minus 10dp above the toolbar
        // shift.
        binding.buttonContainer.setTranslationY(y - PEEK_HEIGHT + DimensionUtils.dp2px(10));

        // Date and buttons fade three times faster than the slide; e.g. offset 0.2 gives alpha 1 −
        // 0.6 = 0.4.
        float a = 1.0f - (slideOffset * 3.0f);
        binding.dateLayout.setAlpha(a);
        binding.buttonContainer.setAlpha(a);
    }

    private void showHeaderFragment() {
        // Failures such as an out-of-range selectedItemIndex are logged, and no header is shown.
        try {
            if (placeItems() == null) return;

            PlaceListItem placeListItem = placeItems().get(selectedItemIndex);
            headerFragment = new ServiceListDetailShopHeaderFragment(viewMode, placeListItem);
            FragmentTransaction transaction = parentActivity.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.header_frag_layout, headerFragment);
            // Allowing state loss lets the commit happen during a slide even after the activity
            // state is saved.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    private void setHeaderViewAlpha(float slideOffset) {
        // E.g. offset 0.01 gives alpha 0.4; any offset above 0.025 gives 1.
        float a = slideOffset <= HEADER_VIEW_THRESHOLD ? slideOffset * 40 : 1f;
        binding.headerLayout.setAlpha(a);
        if (headerFragment == null) showHeaderFragment();
    }
    // endregion

    // shop item view which is selected in list
    private void setSelectedShopView(boolean refreshList) {
        // Cleared first so the adapter only ever holds the products of the selected shop.
        listAdapter.clearShopList();
        if (!ObjectUtils.isEmpty(placeItems())) {
            try {
                PlaceListItem placeListItem = placeItems().get(selectedItemIndex);
                // The list-show tracking event is sent only for places that have schedules.
                if (!ObjectUtils.isEmpty(placeListItem.getScheduleList()))
                    sendTrackingEventListShow(placeListItem);
                // Products belong to the selected shop when their place has the same serverId.
                for (ProductListItem productListItem : shopProductItems)
                    if (placeListItem.serverId == ((PlaceListItem) productListItem.getPlaceListItem()).serverId)
                        listAdapter.addItem(productListItem);
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }

        listAdapter.setSelectedPlace(parentActivity.getSelectedPlace());
        listAdapter.setSelectedSchedule(parentActivity.getSelectedSchedule());

        // The SelectPlace path passes false, so the adapter is not notified from here on that
        // path.
        if (refreshList) listAdapter.notifyDataSetChanged();
    }

    public int getTopPadding() {
        return DimensionUtils.actionBarHeight();
    }

    public int getBottomPadding() {
        // E.g. 260dp − 64dp = 196dp, keeping map content clear of the collapsed sheet.
        return PEEK_HEIGHT - DimensionUtils.dp2px(64);
    }

    @Override
    public void update(Observable observable, Object data) {
        super.update(observable, data);

        // Data is expected to be a Map carrying an "event" key; the base class has already handled
        // it.
        if (data == null) return;

        ServiceListMapObservable mapObservable = (ServiceListMapObservable) observable;
        Map map = (Map) data;
        // notNull keeps the string switch from failing when the map has no event.
        String event = MilavoString.notNull((String) map.get("event"));

        switch (event) {
            case "ShowLocationSetting":
                showLocationSetting((Boolean) mapObservable.getData("ShowLocationSetting"));
                break;

            case "SelectPlace": {
                PlaceListItem placeListItem = (PlaceListItem) mapObservable.getData("SelectPlace");
                if (placeItems() != null && placeListItem != null) {
                    // Clears the parent's place and schedule before the new place is selected.
                    parentActivity.setPlaceAndSchedule(null, null); // place, schedule
                    selectedItemIndex = Math.max(0, placeItems().indexOf(placeListItem));
                    listAdapter.resetSelectedSchedule();
                    setSelectedShopView(false);
                    // A pending list update consumes the flag and skips the schedule request for
                    // this selection.
                    if (isPlaceListUpdating) {
                        isPlaceListUpdating = false;
                        return;
                    }

                    try {
                        ArrayList<ProductListItem> items = new ArrayList<>();
                        // shopProductItems is indexed with the place index; any exception, such as
                        // index out of range, is logged and no schedule is requested.
                        items.add(shopProductItems.get(selectedItemIndex));
                        requestShopSchedule(items, !ObjectUtils.isEmpty(placeListItem.getDailyScheduleList()));
                    } catch (Exception e) {
                        DLog.printStackTrace(e);
                    }
                }
                break;
            }
        }
    }

    public void onBackPressed() {
        // Back is not handled here but posted for the activity to handle.
        EventUtils.post(new ServiceEvent("actionBackPressed", this, null));
    }

}
