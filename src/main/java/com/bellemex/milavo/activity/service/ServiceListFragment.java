/*
 * Shows a list of places for a ServiceListActivity, choosing one of three layouts (map-backed gas
 * style, search results or shop) from the activity's view mode, and turns button taps into
 * ServiceEvent messages posted on the event bus. The activity is the data source: getLayoutId
 * captures it, reads its mode and registers this fragment as an Observer. update() then reacts to
 * change notices keyed by an event name, refreshing labels and the ServiceListAdapter. Each init
 * path ends in initCommon, which builds the adapter, attaches a bottom-sheet behavior and sets the
 * layout manager, in that order. onDestroyView unregisters the observer again.
 */
package com.bellemex.milavo.activity.service;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jay.widget.StickyHeadersLinearLayoutManager;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.adapter.ServiceListAdapter;
import com.bellemex.milavo.server.data.McAddress;
import com.bellemex.milavo.server.data.McPlaceCategory;
import com.bellemex.milavo.ui.MilavoPopupMenu;
import com.bellemex.milavo.ui.component.AnchorBottomSheetBehavior;
import com.bellemex.milavo.util.AddressUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.SearchViewUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.ServiceListMode;
import com.bellemex.milavo.util.event.ServiceEvent;
import com.bellemex.milavo.util.observable.ServiceListMapObservable;

import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.ui.mutativefab.MutativeFab;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceListFragment extends TrackedFragment implements Observer {
    /**
     * Popup titles for the shop sort menu; a menu item's order doubles as both the sort type
     * posted with actionSortChanged and the index into this array, so sort type 0 maps to the
     * first title and 1 to the second.
     */
    private static final String[] sort_titles = new String[] {"거리순", "인기순"};

    /**
     * Toolbar height in pixels, subtracted from the screen height to size the list and from the
     * peek height to place the map.
     */
    private final int TOOLBAR_HEIGHT = DimensionUtils.dp2px(56);

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.toolbar_layout) LinearLayout toolbarLayout;

    @BindView(R.id.alliance_apply_button) MutativeFab allianceApplyButton;
    @BindView(R.id.kakao_chat_button) MutativeFab kakaoChatButton;
    /**
     * Not bound by ButterKnife; it is looked up only in initGasView, so it stays null in search
     * and shop layouts and every use checks for null.
     */
    MutativeFab locationButton;

    private View mView;
    private ServiceListActivity parentActivity;
    private ServiceListMode viewMode;

    private ServiceListAdapter mListAdapter = null;
    /**
     * Set only in initGasView: the list height is the screen height minus the toolbar, and the
     * peek height is half of that, which the bottom sheet and map offset both use.
     */
    private int mPeekHeight, mListViewHeight;

    private TextView regionLabel;
    private TextView categoryLabel;
    private TextView sortLabel;
    private LinearLayout locationSettingButton;
    private LinearLayout emptyLayout;
    private ConstraintLayout gasMapToolbarLayout;
    private EditText searchEditText;

    /**
     * Present only in the gas layout; searchEditText is taken from it, and hideKeyboard and the
     * keyboard-aware delays all depend on that edit text.
     */
    private SearchView searchView;

    @OnClick({ R.id.close_button })
    void onClick(View v) {
        // When the search field had focus, the back event is posted 500 ms after the keyboard is
        // hidden; with no keyboard shown it is posted with no delay.
        switch (v.getId()) {
            case R.id.close_button:
                boolean hasKeyboard = hideKeyboard();
                recyclerView.postDelayed(()-> EventUtils.post(new ServiceEvent("actionBackPressed", this, null)), (hasKeyboard) ? 500 : 0);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onServiceEvent(final ServiceEvent event) {
        if (event.getSender() == null) {
            return;
        }
        switch (event.getAction()) {
            case "actionReviewCreated":
            case "actionReviewDeleted":
                // Review changes only redraw the one row whose position the adapter reports; a
                // negative position means the item is not in the current list and nothing is
                // redrawn.
                if (recyclerView == null || mListAdapter == null) break;
                PlaceListItem placeListItem = (PlaceListItem) event.getData();
                if (placeListItem == null) return;
                int position = mListAdapter.getValidPosition(placeListItem);
                if (position >= 0) mListAdapter.notifyItemChanged(position);
                break;
            case "actionMapMoveByGesture":
                // A map moved by a gesture resets the location button icon to the primary color,
                // undoing the accent color set when it was tapped.
                if (locationButton != null)
                    locationButton.setFabIconColor(MDSColor.getFabTextPrimary());
                break;
            case "actionSearchTextClear":
                if (searchEditText == null) break;
                // Clearing the search text intentionally continues into the sort case, so a clear
                // event that carries an Integer also updates the refresh button for that sort
                // type.
                searchEditText.setText("");
                // falls through
            case "actionGasSortClicked":
                if (event.getData() == null) break;
                changeSortType((Integer) event.getData());
                break;
        }
    }

    @Override
    public int getLayoutId() {
        parentActivity = ((ServiceListActivity)getActivity());
        if (parentActivity != null) {
            viewMode = parentActivity.getViewMode();
            parentActivity.addObserver(this);
        }
        switch (viewMode) {
            case STATION:
            case EVCHARGER:
            case CHANGE:
                return R.layout.fragment_service_list_gas;
            case SEARCH:
                return R.layout.fragment_service_list_search;
            default:
                return R.layout.fragment_service_list_shop;
        }
    }

    @Override
    public void initView(View rootView) {
        mView = rootView;
        switch (viewMode) {
            case STATION:
                initGasView(rootView);
                setClassName("GasStationListFragment");
                break;
            case EVCHARGER:
                initGasView(rootView);
                setClassName("EvChargerListFragment");
                break;
            case CHANGE:
                initGasView(rootView);
                setClassName("PlaceChangeFragment");
                break;
            case SEARCH:
                initSearchView(rootView);
                setClassName("ServiceSearchListFragment");
                break;
            case SHOP:
                initShopView(rootView);
                break;
            case NONE:
                if (parentActivity != null) {
                    parentActivity.finish();
                    return;
                }
                break;
        }
        ImageButton toggleMapButton = rootView.findViewById(R.id.toggle_map_button);
        if (toggleMapButton != null){
            // The map toggle is posted only when the activity holds a non-empty place list; the
            // CHANGE mode hides the toggle entirely.
            toggleMapButton.setOnClickListener(v-> {
                if (ObjectUtils.isEmpty(parentActivity.getPlaceList()))
                    return;
                EventUtils.post(new ServiceEvent("actionToggleMap", this, null));
            });
            if (viewMode == ServiceListMode.CHANGE)
                toggleMapButton.setVisibility(View.GONE);
        }
        if (parentActivity != null) {
            // Applies the activity's current location-setting flag; this only has an effect in the
            // shop layout, the one place the two views it toggles are looked up.
            showLocationSetting(parentActivity.isShowLocationSetting());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isVisible())
            sendTrackedScreen();
        if (parentActivity != null)
            TrackingUtils.Service.eventListShow(parentActivity.getCategoryLabel(), parentActivity.getCategoryCode());
    }

    public ServiceListAdapter getListAdapter(){
        return mListAdapter;
    }

    /**
     * Wires the shop layout: region, category and sort labels are filled from the activity, and
     * each button posts its own ServiceEvent. It returns early without a parent activity, so
     * labels and the list are left unset.
     */
    private void initShopView(View rootView) {
        if (parentActivity == null) return;
        locationSettingButton = rootView.findViewById(R.id.location_setting_button);
        emptyLayout = rootView.findViewById(R.id.empty_layout);
        regionLabel = rootView.findViewById(R.id.region_label);
        categoryLabel = rootView.findViewById(R.id.category_label);
        sortLabel = rootView.findViewById(R.id.sort_label);
        if (categoryLabel != null)
            categoryLabel.setText(parentActivity.getCategoryLabel());
        if (sortLabel != null)
            sortLabel.setText(parentActivity.getSortType() == 0 ? "거리순" : "인기순");
        setRegionLabel(parentActivity.getCurrentAddress());
        // When category change is disabled only the arrow is hidden, and the category button gets
        // no click listener, so tapping it does nothing.
        if (parentActivity.isDisableCategoryChange()) {
            ImageView categoryArrow = rootView.findViewById(R.id.category_arrow);
            categoryArrow.setVisibility(View.GONE);
        } else {
            LinearLayout selectCategoryButton = rootView.findViewById(R.id.select_category_button);
            if (selectCategoryButton != null)
                selectCategoryButton.setOnClickListener(l -> EventUtils.post(new ServiceEvent("actionSelectCategoryClicked", this, null)));
        }
        ImageButton searchButton = rootView.findViewById(R.id.search_button);
        if (searchButton != null) {
            // Search is only offered once the activity has places; an empty list swallows the tap.
            searchButton.setOnClickListener(l -> {
                if (ObjectUtils.isEmpty(parentActivity.getPlaceList()))
                    return;
                EventUtils.post(new ServiceEvent("actionSearchClicked", this, null));
            });
        }
        LinearLayout selectLocationButton = rootView.findViewById(R.id.select_location_button);
        if (selectLocationButton != null)
            selectLocationButton.setOnClickListener(l -> EventUtils.post(new ServiceEvent("actionShowRegionChoice", this, null)));
        ImageButton nearMeButton = rootView.findViewById(R.id.nearme_button);
        if (nearMeButton != null)
            nearMeButton.setOnClickListener(l -> EventUtils.post(new ServiceEvent("actionRequestLocationPermission", this, null)));
        LinearLayout sortButton = rootView.findViewById(R.id.sort_button);
        if (sortButton != null){
            // The popup is rebuilt on each tap; choosing the sort that is already active posts
            // nothing, otherwise the new order is posted and the label updated at once.
            sortButton.setOnClickListener(l ->
            {
                MilavoPopupMenu popupMenu = new MilavoPopupMenu(context(), sortButton, sort_titles, (item)-> {
                    if (parentActivity.getSortType() == item.getOrder())
                        return false;
                    EventUtils.post(new ServiceEvent("actionSortChanged", this, item.getOrder()));
                    if (sortLabel != null)
                        sortLabel.setText(sort_titles[item.getOrder()]);
                    return false;
                });
                popupMenu.show();
            });
        }
        initCommon(rootView);
    }

    /**
     * Wires the map-backed layout used by STATION, EVCHARGER and CHANGE: it sizes the sheet, sets
     * up the search field, refresh and location buttons, then runs initCommon.
     */
    private void initGasView(View rootView){
        if (parentActivity == null) return;
        // Example: with a 2000 px screen and a 168 px toolbar, the list is 1832 px tall and the
        // sheet peeks at 916 px.
        mListViewHeight = Resources.getSystem().getDisplayMetrics().heightPixels - TOOLBAR_HEIGHT;
        mPeekHeight = mListViewHeight / 2;
        gasMapToolbarLayout = rootView.findViewById(R.id.sub_header);
        categoryLabel = rootView.findViewById(R.id.category_label);
        searchView = rootView.findViewById(R.id.search_view);
        if (categoryLabel != null)
            categoryLabel.setText(parentActivity.getCategoryLabel());
        if (searchView != null) {
            SearchViewUtils.initView(searchView);
            searchEditText = SearchViewUtils.getSearchEditText(searchView);
            // The field starts with the activity's query or address text and its hint.
            searchEditText.setText(parentActivity.getSearchQueryOrAddress());
            searchEditText.setHint(parentActivity.getSearchHint());
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // A submitted query runs doSearch; returning false leaves the SearchView's
                    // default submit handling in place.
                    doSearch(query);
                    return false;
                }
                @Override
                public boolean onQueryTextChange(String newText) {
                    return false;
                }
            });
        }
        RelativeLayout leftLayout = rootView.findViewById(R.id.left_layout);
        if (leftLayout != null)
            leftLayout.setOnClickListener(v -> mListAdapter.setBottomSheetState(6)); // half expanded
        MutativeFab refreshButton = rootView.findViewById(R.id.refresh_button);
        if (refreshButton != null) {
            refreshButton.setOnClickListener(l -> {
                boolean hasKeyboard = hideKeyboard();
                // Refresh waits 500 ms when the keyboard had to be hidden first, otherwise it
                // posts at once.
                refreshButton.postDelayed(()-> EventUtils.post(new ServiceEvent("actionRefreshClicked", this, null)), (hasKeyboard) ? 500 : 0);
            });
        }
        // Applies the activity's sort type now so the refresh button starts shown or hidden to
        // match it.
        changeSortType(parentActivity.sortType);
        locationButton = rootView.findViewById(R.id.location_button);
        if (locationButton != null) {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Pins the location button 20 dp from the right edge and 20 dp above the collapsed
            // sheet's top, e.g. 916 + 60 = 976 px from the bottom when 20 dp is 60 px.
            layoutParams.setMargins(0,0, DimensionUtils.dp2px(20), mPeekHeight + DimensionUtils.dp2px(20));
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            locationButton.setLayoutParams(layoutParams);
            locationButton.setOnClickListener(lc -> {
                boolean hasKeyboard = hideKeyboard();
                locationButton.postDelayed(()-> EventUtils.post(new ServiceEvent("actionLocationClicked", this, null)), (hasKeyboard) ? 500 : 0);
                // The icon turns to the accent color on tap and returns to the primary color when
                // the map is next moved by a gesture.
                locationButton.setFabIconColor(MDSColor.getTextAccent());
            });
        }
        initCommon(rootView);
    }

    /**
     * Shows the search query as a title that posts actionSearchModify with the query when tapped;
     * the delete button posts the same action with an empty string.
     */
    private void initSearchView(View rootView) {
        if (parentActivity == null) return;
        TextView titleLabel = rootView.findViewById(R.id.title_label);
        if (titleLabel != null) {
            if (parentActivity != null && parentActivity.getSearchQuery() != null) {
                titleLabel.setText(parentActivity.getSearchQuery());
                titleLabel.setOnClickListener(v -> EventUtils.post(new ServiceEvent("actionSearchModify", this, parentActivity.getSearchQuery())));
            }
        }
        ImageButton deleteButton = rootView.findViewById(R.id.delete_button);
        if (deleteButton != null)
            deleteButton.setOnClickListener(v -> EventUtils.post(new ServiceEvent("actionSearchModify", this, "")));
        initCommon(rootView);
    }

    private void initCommon(View rootView) {
        // Order matters: the bottom-sheet setup calls into the adapter built first, and the
        // recycler view is given that adapter last. An exception in any step is logged and the
        // later steps are skipped.
        try {
            if (parentActivity != null) {
                initListAdapter();
                initBottomSheetBehavior();
                initRecyclerView();
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    private void initListAdapter() {
        // The adapter is built once and reused if initView runs again; its state below is re-read
        // from the activity every time.
        if (mListAdapter == null) {
            mListAdapter = new ServiceListAdapter(context(), viewMode, new ServiceListAdapter.OnAdapterListener() {
                @Override
                public void onClicked(PlaceListItem item) {
                    if (item == null) return;
                    TrackingUtils.Service.eventList("click", item, parentActivity.getCategoryCode());
                    // Item clicks are tracked with the category code, then posted along with the
                    // half-expanded state and a true flag.
                    EventUtils.post(new ServiceEvent("actionItemClicked", ServiceListFragment.this, item, 6, true)); // half expanded
                }

                @Override
                public void onSelected(PlaceListItem item) {
                    if (item == null) return;
                    EventUtils.post(new ServiceEvent("actionItemSelected", ServiceListFragment.this, item, 6, true)); // half expanded
                }

                @Override
                public void onScrolledBottom() {
                    // Paging is turned off in CHANGE mode; other modes post actionListGetMore when
                    // the list hits its end.
                    if (viewMode == ServiceListMode.CHANGE) return;
                    EventUtils.post(new ServiceEvent("actionListGetMore", ServiceListFragment.this, null));
                }

                @Override
                public boolean onHideKeyboard() {
                    // Only map modes hide the keyboard; the returned flag tells the adapter
                    // whether a keyboard was actually dismissed.
                    if (viewMode.isWithMap())
                        return hideKeyboard();
                    return false;
                }

                @Override
                public void onLocationSettingButtonClicked() {
                    // The location-setting button in the list only requests a location in CHANGE
                    // mode.
                    if (viewMode != ServiceListMode.CHANGE)
                        return;
                    if (parentActivity == null)
                        return;
                    parentActivity.requestLocation();
                }
            });
        }
        mListAdapter.setItems(parentActivity.getPlaceList());
        mListAdapter.setHasMore(parentActivity.getPlaceHasMore());
        mListAdapter.setHasBanner(false);
        // Every mode except SHOP shows a list header.
        mListAdapter.setHasHeader(viewMode != ServiceListMode.SHOP);
        mListAdapter.setFirstLoaded(parentActivity.getListFirstLoaded());
        mListAdapter.setSearchQuery(parentActivity.isSearchQuery(), parentActivity.getSearchQuery());
        mListAdapter.setTotalElements(parentActivity.getPlaceListTotalElements());
        mListAdapter.setSortType(parentActivity.getSortType(), false);
    }

    private void initBottomSheetBehavior() {
        // Map modes get a sheet that peeks over the map and moves the map as it slides; other
        // modes get a sheet that starts expanded with its behavior turned off.
        if (viewMode.isWithMap()) {
            mListAdapter.addBottomSheetBehavior(recyclerView, new AnchorBottomSheetBehavior.BottomSheetCallback() {
                // Last state seen by this callback, kept so onSlide can tell whether the sheet is
                // already expanded.
                private int state = 4; // collapsed
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int before, int newState) {
                    state = newState;
                    switch (state) {
                        case 3: // expanded
                            if (parentActivity != null && recyclerView != null)
                                parentActivity.setMapPosition((int) ((mPeekHeight - TOOLBAR_HEIGHT) * 2.f));
                            setGasMapToolbarAlpha(1.f);
                            break;
                        case 4: // collapsed
                            // Collapsed shifts the map by the peek height less the toolbar, e.g.
                            // 916 - 168 = 748 px, and shows the sub-header fully.
                            parentActivity.setMapPosition(mPeekHeight - TOOLBAR_HEIGHT);
                            setGasMapToolbarAlpha(0.f);
                            break;
                        case 2: // settling
                            break;
                    }
                }
                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    if (parentActivity != null && recyclerView != null)
                        parentActivity.setMapPosition((int) ((mPeekHeight - TOOLBAR_HEIGHT) * (slideOffset + 1)));
                    if (state != 3)
                        setGasMapToolbarAlpha(slideOffset);
                    // The sticky header switches form only at an offset of exactly 1, that is at
                    // full expansion.
                    mListAdapter.changeStickyHeaderView(slideOffset == 1);
                }
            });
            mListAdapter.getBottomSheetBehavior().setPeekHeight(mPeekHeight);
            mListAdapter.getBottomSheetBehavior().setState(4); // collapsed
            // The half-expanded anchor is skipped, so in map modes the sheet moves between
            // collapsed and expanded.
            mListAdapter.setSkipAnchored(true);
            if (viewMode == ServiceListMode.CHANGE)
                mListAdapter.enableBottomSheetBehavior(false);
            // Sets the initial map offset to match the collapsed sheet before any callback fires.
            parentActivity.setMapPosition(mPeekHeight - TOOLBAR_HEIGHT);
        } else {
            mListAdapter.addBottomSheetBehavior(recyclerView, new AnchorBottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int before, int newState) {
                    switch (newState) {
                        case 3: // expanded
                            if (parentActivity != null && recyclerView != null)
                                parentActivity.setMapPosition(recyclerView.getHeight());
                            mListAdapter.setBottomSheetState(newState);
                            break;
                        case 4: // collapsed
                        case 6: // half expanded
                            mListAdapter.setBottomSheetState(newState);
                            break;
                        case 1: // dragging
                        case 2: // settling
                            break;
                        case 5: // hidden
                            break;
                    }
                }
                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    if (parentActivity != null && recyclerView != null)
                        parentActivity.setMapPosition((int) (recyclerView.getHeight() * slideOffset));
                }
            });
            mListAdapter.setBottomSheetState(3); // expanded
            // The sheet is set to expanded first and then has its behavior turned off, leaving the
            // list open.
            mListAdapter.enableBottomSheetBehavior(false);
        }
    }

    private void initRecyclerView(){
        if (recyclerView != null) {
            if (viewMode.isWithMap()) {
                if (viewMode == ServiceListMode.CHANGE)
                    recyclerView.setPadding(0,0,0,DimensionUtils.displayHeight() / 2);
                // Map modes use a sticky-header layout manager so the list header stays pinned
                // while scrolling.
                recyclerView.setLayoutManager(new StickyHeadersLinearLayoutManager<>(context()));
                recyclerView.setAdapter(mListAdapter);
            } else {
                recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
                recyclerView.setAdapter(mListAdapter);
                // Search results stop here: no alliance button check and no scroll to a selected
                // item.
                if (viewMode == ServiceListMode.SEARCH)
                    return;
            }
            verifyAllianceApply();

            if (!ObjectUtils.isEmpty(parentActivity.getPlaceList())) {
                PlaceListItem selectedPlaceListItem = parentActivity.getSelectedPlaceListItem();
                if (selectedPlaceListItem != null && viewMode == ServiceListMode.CHANGE) {
                    // Only CHANGE mode scrolls to the selected place; a negative start position
                    // means it is not in the list.
                    int startPosition = calculateStartPosition(selectedPlaceListItem);
                    if (startPosition >= 0) {
                        // The scroll is posted so it runs after the adapter has been attached, and
                        // rechecks the view since it may be gone by then.
                        recyclerView.post(() -> {
                            if (recyclerView != null)
                                recyclerView.scrollToPosition(startPosition);
                        });
                    }
                }
            }
        }
    }

    /**
     * Finds the selected item's index in the activity's list. Outside map modes, an index above 3
     * is pushed two rows further, capped at the last index: index 5 of 8 items gives 7, index 10
     * of 12 gives 11.
     */
    private int calculateStartPosition(PlaceListItem selectedPlaceListItem) {
        int startPosition = parentActivity.getPlaceList().indexOf(selectedPlaceListItem);
        if (startPosition > 3 && !viewMode.isWithMap())
            startPosition = Math.min(parentActivity.getPlaceList().size() - 1, startPosition + 2);
        return startPosition;
    }

    private void setRegionLabel(McAddress address) {
        if (regionLabel != null) {
            // The fallback text is set first and replaced only when a non-null, non-empty address
            // is given.
            regionLabel.setText("위치 없음");
            if (address != null && !address.isEmpty())
                regionLabel.setText(address.getDisplayName());
        }
    }

    private void doSearch(String query){
        if (mListAdapter != null) {
            // Banner and paging are turned off before the search starts, so the old list can't
            // request more pages while the new one loads.
            mListAdapter.setHasBanner(false);
            mListAdapter.setHasMore(false);
        }
        parentActivity.doSearch(query, searchEditText, this);
    }

    private void setGasMapToolbarAlpha(float alpha) {
        if (gasMapToolbarLayout != null){
            // The sub-header opacity is the inverse of the slide amount: alpha 0.25 gives 0.75,
            // and alpha 1 gives 0, which also removes it from layout until a later call makes it
            // non-zero again.
            float value = 1.f - alpha;
            gasMapToolbarLayout.setAlpha(value);
            if (value == 0.f)
                gasMapToolbarLayout.setVisibility(View.GONE);
            else if (gasMapToolbarLayout.getVisibility() == View.GONE)
                gasMapToolbarLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the alliance apply button only when the activity's apply type is non-zero; type 1 is
     * tracked as "A" and any other non-zero type as "B".
     */
    private void verifyAllianceApply(){
        try {
            if (allianceApplyButton == null || parentActivity == null) return;
            int allianceApplyType = parentActivity.getAllianceApplyType();
            if (allianceApplyType == 0) {
                allianceApplyButton.setVisibility(View.GONE);
                return;
            }
            allianceApplyButton.setVisibility(View.VISIBLE);
            allianceApplyButton.setFabTextVisibility(View.GONE);
            String categoryCode = parentActivity.getCategoryCode();
            String categoryLabel = parentActivity.getCategoryLabel();
            String allianceType = allianceApplyType == 1 ? "A" : "B";
            String showAddress = AddressUtils.toSimpleAddress(parentActivity.getOriginAddress());
            // A show event is tracked on every call, including each AllianceApply notice.
            TrackingUtils.Service.eventAllianceButton("show", categoryLabel, categoryCode, showAddress, allianceType);
            // The listener captures the category and address values read now, so later clicks
            // report them as of this call.
            allianceApplyButton.setOnClickListener(v -> {
                TrackingUtils.Service.eventAllianceButton("click", categoryLabel, categoryCode, showAddress, allianceType);
                EventUtils.post(new ServiceEvent("actionAllianceApplyShow", this, null));
            });
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Shows either the location-setting button or the empty layout, never both; it does nothing
     * unless both views were found.
     */
    private void showLocationSetting(boolean show) {
        if (locationSettingButton == null || emptyLayout == null)
            return;
        if (show){
            locationSettingButton.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            locationSettingButton.setOnClickListener(l -> EventUtils.post(new ServiceEvent("actionRequestLocationPermission", this, null)));
        } else {
            locationSettingButton.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only in CHANGE mode, sort type 3 hides the refresh button and any other type shows it; other
     * modes ignore the sort type here.
     */
    private void changeSortType(int sortType) {
        if (viewMode == ServiceListMode.CHANGE) {
            boolean hide = (sortType == 3);
            MutativeFab refreshButton = mView.findViewById(R.id.refresh_button);
            if (refreshButton != null) {
                refreshButton.setVisibility(hide ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Returns true only when the search field had focus and the keyboard was dismissed; callers
     * use this to pick a 500 ms or zero delay.
     */
    private boolean hideKeyboard(){
        if (searchEditText != null && searchEditText.isFocused()) {
            searchEditText.clearFocus();
            MilavoUtils.hideSoftKeyboard(searchEditText);
            return true;
        }
        return false;
    }

    @Override
    public void update(Observable observable, Object arg) {
        if (arg != null){
            ServiceListMapObservable observableMap = (ServiceListMapObservable) observable;
            Map data =  ((Map) arg);
            // The event name is passed through MilavoString.notNull before the switch; names not
            // listed below are ignored.
            String eventType = MilavoString.notNull((String) data.get("event"));
            switch (eventType){
                case "Address":
                    setRegionLabel((McAddress) observableMap.getData("Address"));
                    break;
                case "Category":
                    McPlaceCategory category = (McPlaceCategory) observableMap.getData("Category");
                    if (categoryLabel != null && category != null)
                        categoryLabel.setText(category.getName());
                    break;
                case "PlaceListClear":
                    if (mListAdapter == null) break;
                    mListAdapter.setHasBanner(false);
                    // A clear also takes the observable's has-more flag, then empties the adapter
                    // and redraws the whole list.
                    mListAdapter.setHasMore(observableMap.getHasMore());
                    mListAdapter.clear();
                    mListAdapter.notifyDataSetChanged();
                    break;
                case "PlaceListFirstLoaded":
                    if (mListAdapter != null)
                        mListAdapter.setFirstLoaded(parentActivity.getListFirstLoaded());
                    break;
                case "PlaceListUpdated":
                    if (mListAdapter == null) break;
                    mListAdapter.setLoading(false);
                    mListAdapter.setHasBanner(false);
                    mListAdapter.setItems(parentActivity.getPlaceList());
                    mListAdapter.setHasMore(observableMap.getHasMore());
                    // startPos and count describe the range of items that changed in the
                    // activity's list.
                    Integer startPos = (Integer) data.get("startPos");
                    Integer count = (Integer) data.get("count");
                    // A start position of 0 means a fresh first page, so first-loaded, the search
                    // query and the total count are refreshed as well.
                    if (startPos == 0) {
                        mListAdapter.setFirstLoaded(true);
                        mListAdapter.setSearchQuery(parentActivity.isSearchQuery(), parentActivity.getSearchQuery());
                        mListAdapter.setTotalElements(parentActivity.getPlaceListTotalElements());
                    }
                    // An empty first page (0, 0) redraws everything; otherwise only the changed
                    // range is redrawn, e.g. (20, 10) refreshes rows 20 to 29.
                    if (startPos == 0 && count == 0)
                        mListAdapter.notifyDataSetChanged();
                    else
                        mListAdapter.notifyItemRangeChanged(startPos, count);
                    if (startPos == 0) {
                        // A fresh first page also scrolls the list back to the top.
                        if (recyclerView != null)
                            recyclerView.scrollToPosition(0);
                    }
                    break;
                case "AllianceApply":
                    verifyAllianceApply();
                    break;
                case "ShowLocationSetting":
                    showLocationSetting((Boolean) observableMap.getData("ShowLocationSetting"));
                    break;
                case "SelectPlace":
                    // Selecting a place from outside the list only scrolls in CHANGE mode,
                    // bringing that row to the top of the list with no offset.
                    if (viewMode != ServiceListMode.CHANGE || mListAdapter == null) break;
                    PlaceListItem placeListItem = (PlaceListItem) observableMap.getData("SelectPlace");
                    if (placeListItem == null) break;
                    int selectedPlacePos = mListAdapter.getValidPosition(placeListItem);
                    if (selectedPlacePos > -1) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            layoutManager.scrollToPositionWithOffset(selectedPlacePos, 0);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (parentActivity != null)
            parentActivity.deleteObserver(this);
        if (searchEditText != null)
            MilavoUtils.hideSoftKeyboard(searchEditText);
    }
}
