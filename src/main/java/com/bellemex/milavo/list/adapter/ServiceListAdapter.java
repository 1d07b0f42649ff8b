/*
 * Drives a RecyclerView list of places whose row layout depends on a ServiceListMode: an optional
 * first row (banner or mode-specific header), one row per PlaceListItem, and trailing rows for
 * place input, loading, footer or empty results. getItemCount and getItemViewType share the
 * hasHeader/hasBanner offset, so data row N sits at adapter position N+1 when either flag is set.
 * Header tabs and filter buttons change sortType or post ServiceEvents, and row clicks go to the
 * OnAdapterListener. Paging works as a handshake: binding the loading row calls onScrolledBottom
 * once, and the caller re-arms it through setLoading(false). The adapter also supplies the sticky
 * first row for StickyHeaders and owns the AnchorBottomSheetBehavior attached to the RecyclerView.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.jay.widget.StickyHeaders;
import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListfooterPlaceBinding;
import com.bellemex.milavo.databinding.ListitemPlaceGasstationBinding;
import com.bellemex.milavo.databinding.ListitemServiceListEmptyBinding;
import com.bellemex.milavo.databinding.ListitemServiceListLoadingBinding;
import com.bellemex.milavo.databinding.ListitemServiceListShopBinding;
import com.bellemex.milavo.databinding.ListitemServiceListShopTagsBinding;
import com.bellemex.milavo.databinding.ListitemServiceListviewChangeHeaderBinding;
import com.bellemex.milavo.databinding.ListitemServiceListviewEvHeaderBinding;
import com.bellemex.milavo.databinding.ListitemServiceListviewGasHeaderBinding;
import com.bellemex.milavo.databinding.ListitemServiceListviewSearchHeaderBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.adapter.viewholder.ShopBaseViewHolder;
import com.bellemex.milavo.list.base.EmptyViewHolder;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.data.McPlaceEvent;
import com.bellemex.milavo.ui.component.AnchorBottomSheetBehavior;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.SimpleOnTabSelectedListener;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.enums.ItemYN;
import com.bellemex.milavo.util.enums.ServiceListMode;
import com.bellemex.milavo.util.event.ServiceEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements StickyHeaders so position 0 can stay pinned, and ViewSetup so the header card changes
 * shape while pinned or released.
 */
public class ServiceListAdapter extends MilavoRecyclerAdapter implements StickyHeaders, StickyHeaders.ViewSetup {

    /**
     * Anchor offset for the bottom sheet, converted once from 300dp to pixels when the adapter is
     * built.
     */
    private final int MIDDLE_POINT = DimensionUtils.dp2px(300);
    private ServiceListMode viewMode;
    private OnAdapterListener listener;

    private AnchorBottomSheetBehavior mBottomSheetBehavior;
    /**
     * Initial state applied to the behavior in addBottomSheetBehavior; nothing in this class
     * changes it afterwards.
     */
    private int mBottomSheetState = 3;

    private List<McInventoryItem> adItems = new ArrayList<>();

    /**
     * Set from the header holders' constructors so changeStickyHeaderView can restyle them; each
     * holds the most recently created holder and stays null until one is created.
     */
    GasHeaderViewHolder gasHeaderViewHolder;
    EvHeaderViewHolder evHeaderViewHolder;

    /**
     * View types returned only for position 0, when hasBanner or hasHeader is set.
     */
    public static final int TYPE_TOP_BANNER = 0;
    public static final int TYPE_SEARCH_HEADER = 1;
    public static final int TYPE_GAS_HEADER = 2;
    public static final int TYPE_EV_HEADER = 3;
    public static final int TYPE_CHANGE_HEADER = 4;

    /**
     * Data row types; the SEARCH_ variants are chosen per item in SEARCH and CHANGE mode.
     */
    public static final int TYPE_SHOP = 10;
    public static final int TYPE_GAS = 11;
    public static final int TYPE_EV = 12;

    public static final int TYPE_SEARCH_GAS = 21;
    public static final int TYPE_SEARCH_EV = 22;

    /**
     * Rows after the data rows; each list has one of loading, footer or empty, and CHANGE mode
     * also has the place input row.
     */
    public static final int TYPE_PLACE_INPUT = 900;
    public static final int TYPE_FOOTER = 998;
    public static final int TYPE_LOADING = 997;
    public static final int TYPE_EMPTY = 999;

    /**
     * The gas header switches between COST and DISTANCE, and the change header switches between
     * DISTANCE and VISITED.
     */
    public static final int SORT_TYPE_DISTANCE = 0;
    public static final int SORT_TYPE_POPULAR = 1;
    public static final int SORT_TYPE_COST = 2;
    public static final int SORT_TYPE_VISITED = 3;
    private int sortType = SORT_TYPE_COST;

    /**
     * Either flag adds one leading row and shifts every data position by one; the banner wins
     * position 0 when both are set.
     */
    private boolean hasHeader = false;
    private boolean hasBanner = false;
    private boolean hasMore = false;
    private boolean isFirstLoaded = false;
    /**
     * Stops onScrolledBottom from firing again on every rebind of the loading row until the caller
     * resets it with setLoading(false).
     */
    private boolean isLoading = false;

    private boolean isSearchQuery = false;
    private String searchQuery = "";
    private int totalElements = 0;

    public ServiceListAdapter(Context context, ServiceListMode viewMode, OnAdapterListener listener) {
        context(context);
        this.viewMode = viewMode;
        this.listener = listener;
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TOP_BANNER:
                return new TopBannerViewHolder(createView(parent, R.layout.listitem_service_list_banner_pager));
            case TYPE_SEARCH_HEADER:
                return new SearchHeaderViewHolder(createView(parent, R.layout.listitem_service_listview_search_header));
            case TYPE_GAS_HEADER:
                return new GasHeaderViewHolder(createView(parent, R.layout.listitem_service_listview_gas_header));
            case TYPE_EV_HEADER:
                return new EvHeaderViewHolder(createView(parent, R.layout.listitem_service_listview_ev_header));
            case TYPE_CHANGE_HEADER:
                return new ChangeHeaderViewHolder(createView(parent, R.layout.listitem_service_listview_change_header));
            case TYPE_GAS:
                return new GasViewHolder(createView(parent, R.layout.listitem_place_gasstation));
            case TYPE_SEARCH_GAS:
                return new SearchGasViewHolder(createView(parent, R.layout.listitem_service_list_shop));
            case TYPE_EV:
                return new EvViewHolder(createView(parent, R.layout.listitem_service_list_shop));
            case TYPE_SEARCH_EV:
                return new SearchEvViewHolder(createView(parent, R.layout.listitem_service_list_shop));
            case TYPE_SHOP:
                return new ShopViewHolder(createView(parent, R.layout.listitem_service_list_shop));
            case TYPE_FOOTER:
                return new EmptyViewHolder(createView(parent, R.layout.listitem_service_list_footer));
            case TYPE_LOADING:
                return new GetMoreLoadingViewHolder(createView(parent, R.layout.listitem_service_list_loading));
            case TYPE_EMPTY:
                return new EmptyResultViewHolder(createView(parent, R.layout.listitem_service_list_empty));
            case TYPE_PLACE_INPUT:
                return new PlaceInputViewHolder(createView(parent, R.layout.listfooter_place));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MilavoRecyclerViewHolder holder, int position) {
        // Paging trigger: the loading row is only produced when hasMore is set, so binding it
        // means the user reached the end; the flag is raised before calling the listener so a
        // rebind during the fetch does nothing.
        if (!isLoading && hasMore && holder instanceof GetMoreLoadingViewHolder) {
            isLoading = true;
            if (listener != null)
                listener.onScrolledBottom();
        }

        // Undo the one-row shift from the leading header or banner so the holder gets its data
        // item.
        if (!hasHeader && !hasBanner)
            holder.bind(getItem(position));
        else if (position >= 0) {
            holder.bind(getItem(position - 1));
        }
    }

    @Override
    public PlaceListItem getItem(int position) {
        return (PlaceListItem) super.getItem(position);
    }

    @Override
    public int getItemCount() {
        // Example: header on, CHANGE mode, 3 items gives 3 + 1 header + 1 place input + 1 trailing
        // row = 6.
        int count = super.getItemCount();
        if (hasHeader || hasBanner) {
            count++;
        }
        if (viewMode == ServiceListMode.CHANGE) // insert place input
            count++;
        return count + 1; // +1 for loading, footer or empty
    }

    @Override
    public int getItemViewType(int position) {
        // The first row takes precedence over every other rule; with hasHeader set, a viewMode
        // outside the four cases falls through to the rules below.
        if (position == 0) {
            if (hasBanner)
                return TYPE_TOP_BANNER;
            if (hasHeader) {
                switch (viewMode) {
                    case SEARCH:
                        return TYPE_SEARCH_HEADER;
                    case STATION:
                        return TYPE_GAS_HEADER;
                    case EVCHARGER:
                        return TYPE_EV_HEADER;
                    case CHANGE:
                        return TYPE_CHANGE_HEADER;
                }
            }
        }
        // Example with header and 3 items: isBottom(4) is true, so position 4 is place input; at
        // position 5 isBottom(4) is true, so it is footer or empty.
        if (viewMode == ServiceListMode.CHANGE ) { // Place Input has more priority.
            if (isBottom(position))
                return TYPE_PLACE_INPUT;
            if (isBottom(position - 1))
                return ObjectUtils.isEmpty(getItems()) ? TYPE_EMPTY : TYPE_FOOTER;

        } else { // has priority in this order
            // Checked before isBottom, so with no items every row after the first is the empty
            // row; getItemCount leaves exactly one such row (count 2 with a header, 1 without).
            if (ObjectUtils.isEmpty(getItems()))
                return TYPE_EMPTY;
            // Loading shows only while hasMore is true, and setHasMore keeps it false in CHANGE
            // mode.
            if (isBottom(position))
                return hasMore ? TYPE_LOADING : TYPE_FOOTER;
        }
        return getDefaultViewType(position);
    }

    /**
     * True for the first row after the data rows, counted without the leading row; with a header
     * and 3 items, adapter position 4 becomes 3 and matches size 3.
     */
    private boolean isBottom(int position) {
        if (hasHeader || hasBanner)
            position--;
        return position == getItems().size();
    }

    /**
     * Fallback for data rows. In SEARCH and CHANGE mode an item with a fuel cost gets the gas
     * search layout ahead of one with EV tag info; items with neither, and any other mode, use the
     * plain shop layout.
     */
    private int getDefaultViewType(int position) {
        switch (viewMode) {
            case SEARCH:
            case CHANGE:
                PlaceListItem item = getValidItem(position);
                if (item == null) {
                    break;
                } else if (item.hasFuelCost()) {
                    return TYPE_SEARCH_GAS;
                } else if (item.hasEvTagInfo()) {
                    return TYPE_SEARCH_EV;
                }
                break;
            case STATION:
                return TYPE_GAS;
            case EVCHARGER:
                return TYPE_EV;
            default:
                break;
        }
        return TYPE_SHOP;
    }

    /**
     * Same position shift as onBindViewHolder, so the type decision reads the same item that will
     * be bound.
     */
    private PlaceListItem getValidItem(int position) {
        return  (!hasHeader && !hasBanner) ? getItem(position) : getItem(position - 1);
    }

    public class TopBannerViewHolder extends EmptyViewHolder {
        public TopBannerViewHolder(View itemView) {
            super(itemView);
            setHidden(true);
        }
    }

    public class SearchHeaderViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceListviewSearchHeaderBinding binding;

        public SearchHeaderViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            // Both values come from setSearchQuery and setTotalElements, and are read only when
            // the header is bound.
            binding.searchQueryLabel.setText("'" + searchQuery + "' "
                    + context().getString(R.string.title_activity_social_feed_list));
            binding.searchResultCountLabel.setText(MilavoString.comma(totalElements));
        }
    }

    public class GasHeaderViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceListviewGasHeaderBinding binding;

        public GasHeaderViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Publishes this holder to the adapter before the tabs are built.
            gasHeaderViewHolder = this;
            initLayout();
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            setSelectedTab();
        }

        private void setSelectedTab() {
            // COST maps to tab 0 and any other sortType to tab 1, matching the order of sortLabels
            // below.
            if (sortType == SORT_TYPE_COST) {
                binding.slidingTabs.getTabAt(0).select();
            } else {
                binding.slidingTabs.getTabAt(1).select();
            }
        }

        private final String[] sortLabels = { "최저가 순", "거리 순" };

        private void initLayout() {
            binding.filterButton.setOnClickListener(v -> {
                // close keyboard when search mode.
                if (listener == null) return;
                boolean serviceListSearchSetting = listener.onHideKeyboard();
                // If onHideKeyboard returns true the event is posted after 500 ms (100 * 5),
                // otherwise with 0 ms delay; either way it runs on a later frame.
                binding.filterButton.postDelayed(() -> EventUtils.post(
                        new ServiceEvent("actionGasFilterClicked", ServiceListAdapter.this, null)),
                        100 * (serviceListSearchSetting ? 5 : 0));
            });
            for (String label : sortLabels) {
                binding.slidingTabs.addTab(binding.slidingTabs.newTab().setText(label));
            }
            // Tabs are added before the listener is attached, so selecting the first added tab
            // posts no event, and clearing first keeps a single listener.
            binding.slidingTabs.clearOnTabSelectedListeners();
            binding.slidingTabs.addOnTabSelectedListener(new SimpleOnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int newSortType = (tab.getPosition() == 0) ? ServiceListAdapter.SORT_TYPE_COST : ServiceListAdapter.SORT_TYPE_DISTANCE;
                    // Selecting the tab that already matches sortType, as setSelectedTab does on
                    // every bind, returns here and posts no event.
                    if (sortType == newSortType) return;
                    setSortType(newSortType, true);
                    EventUtils.post(new ServiceEvent("actionGasSortClicked", ServiceListAdapter.this, sortType));
                }
            });
            FontUtils.applyFontTabLayout(binding.slidingTabs);
        }
    }

    public class EvHeaderViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceListviewEvHeaderBinding binding;

        public EvHeaderViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            evHeaderViewHolder = this;
            initLayout();
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
        }

        private void initLayout() {
            binding.filterButton.setOnClickListener(v -> {
                // close keyboard when search mode.
                if (listener == null) return;
                boolean serviceListSearchSetting = listener.onHideKeyboard();
                binding.filterButton.postDelayed(() -> EventUtils.post(
                        new ServiceEvent("actionGasFilterClicked", ServiceListAdapter.this, null)),
                        100 * (serviceListSearchSetting ? 5 : 0));
            });
        }
    }

    public class ChangeHeaderViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceListviewChangeHeaderBinding binding;

        public ChangeHeaderViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            initLayout();
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            setSelectedTab();
        }

        private void setSelectedTab() {
            // Only DISTANCE maps to tab 0; every other sortType, including the default COST,
            // selects tab 1.
            if (sortType == SORT_TYPE_DISTANCE) {
                binding.slidingTabs.getTabAt(0).select();
            } else {
                binding.slidingTabs.getTabAt(1).select();
            }
        }

        private final String[] sortLabels = { "가까운 장소", "방문 장소" };

        private void initLayout() {
            for (String label : sortLabels) {
                binding.slidingTabs.addTab(binding.slidingTabs.newTab().setText(label));
            }
            binding.slidingTabs.clearOnTabSelectedListeners();
            binding.slidingTabs.addOnTabSelectedListener(new SimpleOnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tab 0 is DISTANCE and tab 1 is VISITED.
                    int newSortType = (tab.getPosition() == 0) ? ServiceListAdapter.SORT_TYPE_DISTANCE : ServiceListAdapter.SORT_TYPE_VISITED;
                    if (sortType == newSortType) return;
                    setSortType(newSortType, true);
                    EventUtils.post(new ServiceEvent("actionGasSortClicked", ServiceListAdapter.this, sortType));
                }
            });
            FontUtils.applyFontTabLayout(binding.slidingTabs);
        }
    }

    public static class GetMoreLoadingViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceListLoadingBinding binding;

        public GetMoreLoadingViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            // Do nothing.
        }
    }

    public class EmptyResultViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceListEmptyBinding binding;

        public EmptyResultViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Starts in the not-loaded state until bind supplies the adapter's flag.
            binding.setFirstLoaded(false);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            // Holders are recycled, so the click listener and labels are reset before the
            // mode-specific text is set.
            itemView.setOnClickListener(null);
            binding.setFirstLoaded(isFirstLoaded);
            binding.setHasHeader(hasHeader);
            binding.emptyLabel.setText("");
            binding.emptyExtraLabel.setVisibility(View.GONE);

            // Before the first load finishes, the empty row shows no message text.
            if (isFirstLoaded) {
                if (viewMode != ServiceListMode.CHANGE) {
                    if (isSearchQuery) {
                        binding.emptyLabel.setText(R.string.label_service_search_result_empty);
                    } else
                        binding.emptyLabel.setText(R.string.label_service_list_result_empty);
                } else {
                    if (sortType == SORT_TYPE_VISITED) {
                        binding.emptyLabel.setText("방문한 장소가 없습니다.");
                        binding.emptyExtraLabel.setText("가까운 장소를 선택해 주세요.");
                        binding.emptyExtraLabel.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyLabel.setText("검색된 장소가 없습니다.");
                        // When no location is available the message is replaced and the whole row
                        // opens location settings through the listener.
                        if (!MilavoUtils.isAvailableLocation()) {
                            binding.emptyLabel.setText("현재 위치를 찾을 수 없습니다.");
                            binding.emptyExtraLabel.setText("위치 기능 설정하기 >");
                            binding.emptyExtraLabel.setVisibility(View.VISIBLE);
                            itemView.setOnClickListener(v -> {
                                if(listener != null) listener.onLocationSettingButtonClicked();
                            });
                        }
                    }
                }
            }
        }
    }

    public class GasViewHolder extends ShopBaseViewHolder {
        ListitemPlaceGasstationBinding binding;
        public GasViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            PlaceListItem place = (PlaceListItem) item;
            if (place == null)
                return;

            binding.setPlace(place);
            setLogo(place, binding.placeImage, binding.placeImage);
            // A formatting failure is only logged, so the click listener below is still attached.
            try {
                binding.distanceLabel.setText(MilavoString.comma(place.distance, 2));
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
            // The click sends the place through clickItem, which does nothing without a listener.
            itemView.setOnClickListener(view -> clickItem(place));
        }
    }

    public class ShopViewHolder extends ShopBaseViewHolder {
        ListitemServiceListShopBinding binding;
        public ShopViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            PlaceListItem place = (PlaceListItem) item;
            if (place == null)
                return;

            binding.setPlace(place);

            // Runs first so the visibility and click rules for the current mode are set before the
            // content is filled in.
            setLayoutByViewMode(place);

            setStatistics(place, binding.statisticsInfo);
            setTags(place, binding.tagsInfo);
            setEvent(place);
            setLogo(place, binding.logoInfo.iconImage, binding.logoLayout);
            setAddress(place, binding.addressLabel, false);
            try {
                binding.distanceLabel.setText(MilavoString.comma(place.distance, 2));
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }

        private void setLayoutByViewMode(final PlaceListItem place) {
            boolean isChangeMode = viewMode == ServiceListMode.CHANGE;
            // In CHANGE mode the row selects the place and a separate detail button opens it; in
            // other modes the whole row opens it and tags are shown instead of the address.
            binding.shopDetailButton.setVisibility(isChangeMode ? View.VISIBLE : View.GONE);
            binding.addressLayout.setVisibility(isChangeMode ? View.VISIBLE : View.GONE);
            binding.tagsLayout.setVisibility(isChangeMode ? View.GONE : View.VISIBLE);
            if (!isChangeMode) {
                itemView.setOnClickListener(v -> clickItem(place));
            } else {
                binding.shopDetailButton.setOnClickListener(v -> clickItem(place));
                itemView.setOnClickListener(v -> {
                    if (listener != null) listener.onSelected(place);
                });
            }
        }

        private void setEvent(PlaceListItem place) {
            if (viewMode == ServiceListMode.CHANGE) {
                binding.eventLayout.setVisibility(View.GONE);
                binding.partnerLayout.setVisibility(View.GONE);
                return;
            }
            // Partner badge shows only for trusted partners; the event row starts hidden and the
            // block below shows it.
            binding.partnerLayout.setVisibility(place.isTrustedPartner() ? View.VISIBLE : View.GONE);
            binding.eventLayout.setVisibility(View.GONE);
            // One-pass loop used so break can skip to the end; the event row is shown only when
            // the first event in the list has a non-empty title.
            do {
                if (ObjectUtils.isEmpty(place.getEventsInDetail()))
                    break;

                String label = ((McPlaceEvent) place.getEventsInDetail().get(0)).getTitle();
                if (TextUtils.isEmpty(label))
                    break;

                binding.eventLabel.setText(label);
                binding.eventLayout.setVisibility(View.VISIBLE);
            } while (false);
        }
    }

    public class SearchGasViewHolder extends ShopViewHolder  {
        public SearchGasViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            super.bind(item);
            PlaceListItem place = (PlaceListItem) item;
            if (place == null)
                return;

            // super.bind has already drawn the shop layout and called this class's setTags
            // override; a null item is rejected here before the prices are drawn.
            setFuelPrices(place, binding.pricesInfo);
        }

        @Override
        protected void setTags(PlaceListItem place, ListitemServiceListShopTagsBinding tagsInfo) {
            tagsInfo.placeInfoLabel.setVisibility(View.GONE);
            // Each tag label is shown only when the place has the matching item flag, and the
            // place info label is always hidden.
            tagsInfo.tagGreenLabel.setVisibility( place.hasItem(ItemYN.SELF) ? View.VISIBLE : View.GONE);
            tagsInfo.tagBlueLabel.setVisibility( place.hasItem(ItemYN.CARWASH) ? View.VISIBLE : View.GONE);
            tagsInfo.tagIndigoLabel.setVisibility( place.hasItem(ItemYN.LOCALPAY) ? View.VISIBLE : View.GONE);
        }
    }

    public class EvViewHolder extends SearchEvViewHolder {
        public EvViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            super.bind(item);
            // Runs after the shop layout, the tags and the EV charger info have been bound, so the
            // statistics block stays hidden in this layout.
            binding.statisticsInfo.getRoot().setVisibility(View.GONE);
        }
    }

    public class SearchEvViewHolder extends ShopViewHolder {
        public SearchEvViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            super.bind(item);
            PlaceListItem place = (PlaceListItem) item;
            if (place == null)
                return;

            setEvChargerInfo(place, binding.pricesInfo);
        }

        @Override
        protected void setTags(PlaceListItem place, ListitemServiceListShopTagsBinding tagsInfo) {
            super.setTags(place, tagsInfo);
            // Base tags are drawn first, then the place info label is reused for the EV tag text
            // and hidden when there is none.
            tagsInfo.placeInfoLabel.setVisibility(!place.hasEvTagInfo() ? View.GONE : View.VISIBLE);
            tagsInfo.placeInfoLabel.setText(place.getEvTagInfo());
        }
    }

    public class PlaceInputViewHolder extends MilavoRecyclerViewHolder {
        ListfooterPlaceBinding binding;
        public PlaceInputViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            // The click is sent as a ServiceEvent from this adapter rather than through
            // OnAdapterListener.
            binding.placeImage.setVisibility(View.GONE); // logo hidden
            binding.placeLayout.setOnClickListener( v -> EventUtils.post(
                    new ServiceEvent("actionPlaceInputClicked", ServiceListAdapter.this, null))
            );
        }
    }

    @Override
    public boolean isStickyHeader(int position) {
        // Only the header pins; a banner by itself never sticks.
        if (!hasHeader)
            return false;
        return position == 0;
    }

    @Override
    public void setupStickyHeaderView(View headerView) {
        onChangedSticky(headerView, true);
    }

    @Override
    public void teardownStickyHeaderView(View headerView) {
        onChangedSticky(headerView, false);
    }

    public void setHasHeader(boolean has) {
        hasHeader = has;
    }

    public void setHasBanner(boolean has) {
        hasBanner = has;
    }

    public void setHasMore(boolean more) {
        // CHANGE mode never pages, so getItemViewType never returns the loading row there.
        hasMore = more & viewMode != ServiceListMode.CHANGE;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public void setFirstLoaded(boolean loaded) {
        isFirstLoaded = loaded;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setSearchQuery(boolean isSearch, String query) {
        isSearchQuery = isSearch;
        searchQuery = query;
    }

    /**
     * Applies sticky styling by hand to the gas and EV header holders, whichever have been
     * created.
     */
    public void changeStickyHeaderView(boolean sticky) {
        if (gasHeaderViewHolder != null)
            onChangedSticky(gasHeaderViewHolder.itemView, sticky);
        if (evHeaderViewHolder != null)
            onChangedSticky(evHeaderViewHolder.itemView, sticky);
    }

    public void onChangedSticky(View view, boolean sticky) {
        // CHANGE mode always uses the pinned look: square corners and no grab button; otherwise
        // released headers get a 16dp radius and a visible grab button.
        boolean needToSticky = sticky | viewMode == ServiceListMode.CHANGE;
        MaterialCardView sortFilterLayout = view.findViewById(R.id.sort_filter_layout);
        // Null checks let any header layout skip views it does not contain.
        if (sortFilterLayout != null) {
            sortFilterLayout.setRadius(needToSticky ? 0 : DimensionUtils.dp2px(16));
        }
        MaterialCardView grabButton = view.findViewById(R.id.grab_button);
        if (grabButton != null) {
            grabButton.setVisibility(needToSticky ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * With notify false only the field changes, so headers show the new tab on their next bind.
     */
    public void setSortType(int sortType, boolean notify) {
        this.sortType = sortType;
        if (!notify)
            return;
        notifyChangedItem(TYPE_GAS_HEADER);
        notifyChangedItem(TYPE_CHANGE_HEADER);
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    /**
     * Replaces the contents by clearing the list, then appending through addItems.
     */
    public void setItems(ArrayList<PlaceListItem> items) {
        clear();
        addItems(items);
    }

    public void addItems(ArrayList<PlaceListItem> items) {
        getItems().addAll(items);
    }

    public int getValidPosition(PlaceListItem item) {
        int position = getItems().indexOf(item);
        // Maps a data index to an adapter position by adding the one-row offset; a missing item
        // keeps -1.
        if (position >= 0 && (hasHeader || hasBanner)) {
            position++;
        }
        return position;
    }

    public void setAdItems(List<McInventoryItem> adItems) {
        this.adItems = adItems;
    }

    public AnchorBottomSheetBehavior getBottomSheetBehavior() {
        return mBottomSheetBehavior;
    }

    /**
     * This and the two other bottom sheet setters do nothing before addBottomSheetBehavior has
     * run.
     */
    public void setBottomSheetState(int state) {
        if (mBottomSheetBehavior != null) {
            mBottomSheetBehavior.setState(state);
        }
    }

    public void setSkipAnchored(boolean skipAnchored) {
        if (mBottomSheetBehavior != null) {
            mBottomSheetBehavior.setSkipAnchored(skipAnchored);
        }
    }

    /**
     * The callback and anchor offset are set before the initial state, so that state is applied
     * with the 300dp anchor already set.
     */
    public void addBottomSheetBehavior(RecyclerView recyclerView, AnchorBottomSheetBehavior.BottomSheetCallback callback) {
        mBottomSheetBehavior = AnchorBottomSheetBehavior.into(recyclerView);
        mBottomSheetBehavior.addBottomSheetCallback(callback);
        mBottomSheetBehavior.setAnchorOffset(MIDDLE_POINT);
        mBottomSheetBehavior.setState(mBottomSheetState);
    }

    public void enableBottomSheetBehavior(boolean enabled) {
        if (mBottomSheetBehavior != null) {
            mBottomSheetBehavior.setAllowUserDragging(enabled);
        }
    }

    private void clickItem(PlaceListItem item) {
        if (listener != null) {
            listener.onClicked(item);
        }
    }

    /**
     * Callbacks from the rows: onClicked opens a place, onSelected picks one in CHANGE mode,
     * onScrolledBottom requests the next page, onHideKeyboard returns whether the filter event
     * should wait 500 ms, and onLocationSettingButtonClicked comes from the empty row.
     */
    public interface OnAdapterListener {
        void onClicked(PlaceListItem item);
        void onScrolledBottom();
        boolean onHideKeyboard();
        void onSelected(PlaceListItem item);
        void onLocationSettingButtonClicked();
    }
}
