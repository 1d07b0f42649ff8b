/*
 * Shows a horizontal pager of place cards inside a bottom sheet over a map, with a search field, a
 * category label and map buttons above it. getLayoutId takes the host ServiceListActivity and its
 * view mode and registers this fragment as the host's Observer. initView relies on those fields.
 * Category changes, map marker selections and list reloads arrive through update(). User actions
 * leave as ServiceEvent posts through EventUtils, and onServiceEvent handles bus events that
 * restyle the location button, clear the search text or redraw one card. Dragging the sheet moves
 * the toolbar up, fades in a header fragment for the current page and shifts the map by the
 * pager's height times the slide offset.
 */
package com.bellemex.milavo.activity.service;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.databinding.FragmentServiceSearchPagerBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.adapter.ServiceListPagerAdapter;
import com.bellemex.milavo.server.data.McPlaceCategory;
import com.bellemex.milavo.ui.component.AnchorBottomSheetBehavior;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.RightMarginPageTransformer;
import com.bellemex.milavo.util.SearchViewUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.ServiceListMode;
import com.bellemex.milavo.util.event.ServiceEvent;
import com.bellemex.milavo.util.observable.ServiceListMapObservable;

import java.util.ArrayList;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import net.milavo.android.mds.foundation.color.MDSColor;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 지도 + 페이저
 */
public class ServiceListPagerFragment extends TrackedFragment implements Observer {
    /**
     * Host activity, cast in getLayoutId. When it is null, initView does none of its setup.
     */
    private ServiceListActivity parentActivity;
    private ServiceListMode viewMode;
    /**
     * Header drawn over the sheet. Every expanded, half-expanded or collapsed state sets it back
     * to null, so the next slide builds a new one for the page shown.
     */
    private ServiceListDetailShopHeaderFragment headerFragment = null;
    private ServiceListPagerAdapter mListAdapter = null;
    /**
     * The host's place list, which is also given to the adapter. An index into it is a pager
     * position.
     */
    private ArrayList<PlaceListItem> items;

    /**
     * Becomes true once onResume has moved the pager to the host's selected place, so later
     * resumes leave the user's page alone.
     */
    private boolean scrollToStartItem = false;
    private boolean isFromServerDetail = false;

    /**
     * Slide offset at which the header reaches full opacity. setHeaderViewAlpha multiplies by 40,
     * which is 1 / 0.025, so alpha reaches exactly 1.0 here.
     */
    private static final float HEADER_VIEW_THRESHOLD = 0.025f;

    private EditText searchEditText;

    private AnchorBottomSheetBehavior mBottomSheetBehavior;
    /**
     * Last page handled by onPageSelected. It starts at 0, so a first selection of page 0 posts no
     * actionPagerScrolled.
     */
    private int mCurrentPageIndex;

    FragmentServiceSearchPagerBinding binding;

    /**
     * The adapter copies this flag only when initView creates it, while the location button reads
     * it at each click.
     */
    public void setFromServerDetail(boolean fromServerStore) {
        isFromServerDetail = fromServerStore;
    }

    /**
     * MAIN_ORDERED delivers on the main thread, queued behind the poster, so the view updates
     * below run on the UI thread. Events without a sender are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onServiceEvent(final ServiceEvent event) {
        if (event.getSender() == null) return;

        switch (event.getAction()) {
            case "actionMapMoveByGesture":
                binding.subHeader.locationButton.setFabIconColor(MDSColor.getFabTextPrimary());
                break;
            case "actionSearchTextClear":
                // The search field is found only in initView, so a clear event before then does
                // nothing.
                if (searchEditText == null) return;
                searchEditText.setText("");
                binding.subHeader.locationButton.setFabIconColor(MDSColor.getFabTextPrimary());
                break;
            case "actionReviewCreated":
            case "actionReviewDeleted":
                if (mListAdapter == null) return;

                // The payload is the changed place. Only a non-negative adapter position leads to
                // a redraw of that single card.
                final PlaceListItem data = (PlaceListItem) event.getData();
                if (data != null) {
                    final int pos = mListAdapter.getValidPosition(data);
                    if (pos >= 0) {
                        mListAdapter.notifyItemChanged(pos);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the inherited tracking helper as prevented whenever one exists at creation.
        if (trackedBase != null) {
            trackedBase.setPrevented(true);
        }
    }

    @Override
    public int getLayoutId() {
        // Registration here is undone in onDestroyView. initView reads viewMode and
        // parentActivity, which are assigned only in this method.
        parentActivity = (ServiceListActivity) getActivity();

        if (parentActivity != null) {
            viewMode = parentActivity.getViewMode();
            parentActivity.addObserver(this);
        }

        return R.layout.fragment_service_search_pager;
    }

    @Override
    public View dataBindingView(LayoutInflater inflater, ViewGroup container) {
        binding = (FragmentServiceSearchPagerBinding) setDataBinding(inflater, container);
        return binding.getRoot();
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView(final View view) {
        // A NONE mode closes the host and skips every later step.
        if (viewMode == ServiceListMode.NONE) {
            if (parentActivity != null) parentActivity.finish();
            return;
        }

        if (parentActivity != null) {
            // All setup runs in one try block. An exception stops the remaining steps and is only
            // logged.
            try {
                // 리스너들
                setListener();

                if (viewMode.isWithMap()) binding.gasNaviLayout.setVisibility(View.VISIBLE);

                // 검색창 설정
                SearchViewUtils.initView(binding.searchView);
                searchEditText = SearchViewUtils.getSearchEditText(binding.searchView);
                // Prefills the field with the host's current query or address.
                searchEditText.setText(parentActivity.getSearchQueryOrAddress());
                searchEditText.setHint(parentActivity.getSearchHint());
                binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        doSearch(query);
                        // Returning false leaves SearchView free to run its default submit
                        // handling after doSearch.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        return false;
                    }
                });
                binding.categoryLabel.setText(parentActivity.getCategoryLabel());

                // When category change is disabled, the arrow is hidden and no click handler is
                // attached.
                if (parentActivity.isDisableCategoryChange()) {
                    view.findViewById(R.id.category_arrow).setVisibility(View.GONE);
                } else {
                    final LinearLayout selectCategoryButton = view.findViewById(R.id.select_category_button);

                    if (selectCategoryButton != null) {
                        selectCategoryButton.setOnClickListener(v -> EventUtils.post(new ServiceEvent("actionSelectCategoryClicked", this, null)));
                    }
                }

                // The adapter is built once per fragment instance, so a recreated view reuses it
                // together with its original flags.
                if (mListAdapter == null) {
                    mListAdapter = new ServiceListPagerAdapter(context(), viewMode, new ServiceListPagerAdapter.OnAdapterListener() {
                        @Override
                        public void onClicked(PlaceListItem placeListItem) {
                            // Raising the sheet here makes the state callback below post
                            // actionItemScrollUp for the current card.
                            if (mBottomSheetBehavior != null) {
                                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                            }
                        }

                        @Override
                        public void onNavigationClicked(PlaceListItem placeListItem) {
                            EventUtils.post(new ServiceEvent("actionNavigationClicked", ServiceListPagerFragment.this, placeListItem));
                        }
                    }, isFromServerDetail);
                }

                items = parentActivity.getPlaceList();
                mListAdapter.setItems(items);


                binding.shopPager.setVisibility(View.VISIBLE);
                // Clipping is turned off so neighbouring cards show beside the current one inside
                // the 10 dp margins set by the page transformer.
                binding.shopPager.setClipToPadding(false);
                binding.shopPager.setClipChildren(false);
                binding.shopPager.setPageTransformer(new RightMarginPageTransformer(DimensionUtils.dp2px(10), DimensionUtils.dp2px(10)));
                // Keeps up to three pages bound on each side of the current page.
                binding.shopPager.setOffscreenPageLimit(3);
                binding.shopPager.setAdapter(mListAdapter);
                binding.shopPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // Selecting the page that is already current is ignored.
                        if (mCurrentPageIndex == position) return;
                        mCurrentPageIndex = position;
                        // Runs 200 ms later. The position is checked again against items at that
                        // point, because PlaceListUpdated may have replaced the list in between.
                        binding.shopPager.postDelayed(() -> {
                            if (!ObjectUtils.isEmpty(items) && position < items.size()) {
                                PlaceListItem placeListItem = items.get(position);
                                EventUtils.post(new ServiceEvent("actionPagerScrolled",
                                        ServiceListPagerFragment.this, placeListItem));
                            }
                        }, 200);
                    }
                });

                // 매장 리스트
                mBottomSheetBehavior = AnchorBottomSheetBehavior.into(binding.pagerLayout);
                mBottomSheetBehavior.addBottomSheetCallback(new AnchorBottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int oldState, int newState) {
                        switch (newState) {
                            case BottomSheetBehavior.STATE_EXPANDED:
                            case BottomSheetBehavior.STATE_HALF_EXPANDED:
                                if (!ObjectUtils.isEmpty(items)) {
                                    // With more than one item the pager's live position is used.
                                    // With exactly one item the stored index is used instead,
                                    // normally 0.
                                    int pos = items.size() > 1 ? binding.shopPager.getCurrentItem() : mCurrentPageIndex;
                                    PlaceListItem placeListItem = items.get(pos);
                                    EventUtils.post(new ServiceEvent("actionItemScrollUp",
                                            ServiceListPagerFragment.this, placeListItem, newState, false));
                                }

                                // Clearing the field makes the next onSlide build a fresh header
                                // for the page shown.
                                headerFragment = null;
                                break;
                            case BottomSheetBehavior.STATE_COLLAPSED:
                                headerFragment = null;
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View view, float slideOffset) {
                        if(parentActivity == null) return;
                        setToolbarTransitionY(slideOffset);
                        setHeaderViewAlpha(slideOffset);
                        // 지도 위치 조정
                        parentActivity.setMapPosition((int) (binding.shopPager.getHeight() * slideOffset));
                    }
                });


                // 주유소 스테이션 리스트 높이 조정
                final int storeBottomPeekHeight = DimensionUtils.px(R.dimen.store_bottom_peek_height);
                // Station and EV charger modes use their own taller or shorter peek dimension.
                // Every other mode uses the store value.
                final int peekHeight = (viewMode.isStation() || viewMode.isEvCharger()) ? DimensionUtils.px(R.dimen.station_store_bottom_peek_height) : storeBottomPeekHeight;
                mBottomSheetBehavior.setPeekHeight(peekHeight);
                mBottomSheetBehavior.setAnchorOffset(DimensionUtils.dp2px(180));

                // 처음엔 숨겨준당
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            } catch (Exception ex) {
                DLog.printStackTrace(ex);
            }
        }
    }


    /**
     * closeButton2 and toggleListButtonGas forward to the main buttons with performClick, so each
     * pair posts a single event.
     */
    private void setListener() {
        binding.closeButton.setOnClickListener(v -> EventUtils.post(new ServiceEvent("actionBackPressed", this, null)));
        binding.closeButton2.setOnClickListener(v -> binding.closeButton.performClick());
        binding.toggleListButton.setOnClickListener(v -> EventUtils.post(new ServiceEvent("actionToggleMap", this, null)));
        binding.toggleListButtonGas.setOnClickListener(v -> binding.toggleListButton.performClick());
        binding.searchButton.setOnClickListener(v -> EventUtils.post(new ServiceEvent("actionSearchClicked", this, null)));
        binding.subHeader.locationButton.setOnClickListener(v -> {
            // The accent colour marks the map as following location. A map gesture or a search
            // clear sets it back to the primary colour.
            binding.subHeader.locationButton.setFabIconColor(MDSColor.getTextAccent());
            EventUtils.post(new ServiceEvent("actionLocationClicked", this, null));
            // Tracking reads the host's selected place name, so this branch needs a selected place
            // to exist.
            if (isFromServerDetail) {
                TrackingUtils.Service.eventMap("mylocation_click",
                        parentActivity.getSelectedPlaceListItem().name,
                        "serviceDetail");
            }
        });
        binding.subHeader.refreshButton.setOnClickListener(v -> EventUtils.post(new ServiceEvent("actionRefreshClicked", this, null)));


        // The location button's layout is rebuilt in code: it is pinned to the parent's bottom-end
        // with a 20 dp end margin and a mode-dependent bottom margin.
        final ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, DimensionUtils.dp2px(20), getLocationButtonMarginBottom());
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        binding.subHeader.locationButton.setLayoutParams(layoutParams);
    }

    private int getLocationButtonMarginBottom() {
        if (viewMode.isStation() || viewMode.isEvCharger()) {
            return DimensionUtils.px(R.dimen.station_location_button_margin_bottom);
        }

        return DimensionUtils.px(R.dimen.location_button_margin_bottom);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The jump happens at most once, and only when the host has a selected place. It is not
        // animated.
        if (parentActivity != null && !scrollToStartItem && !ObjectUtils.isEmpty(items)) {
            final PlaceListItem selectedPlaceListItem = parentActivity.getSelectedPlaceListItem();
            if (selectedPlaceListItem != null) {
                final int index = items.indexOf(selectedPlaceListItem);
                scrollToStartItem = true;
                binding.shopPager.setCurrentItem(index, false);
            }
        }
    }

    private void doSearch(String query) {
        // The host runs the search, given both the field and this fragment.
        parentActivity.doSearch(query, searchEditText, this);
    }

    /**
     * 스크롤에 따른 toolbar 위치 이동
     */
    private void setToolbarTransitionY(float offset) {
        // At full offset the toolbar rises by half its height. For example, a 120 px toolbar at
        // offset 1.0 moves to -60.
        float y = -(offset * binding.toolbarLayout.getHeight() * 0.5f);
        binding.toolbarLayout.setTranslationY(y);
    }

    /**
     * 헤더 fragment 추가
     */
    private void showHeaderFragment() {
        // The header is built for mCurrentPageIndex. commitAllowingStateLoss lets the replace go
        // through even after the state has been saved. If the item lookup throws, headerFragment
        // stays null and the next slide tries again.
        try {
            if(items != null) {
                PlaceListItem item = items.get(mCurrentPageIndex);
                headerFragment = new ServiceListDetailShopHeaderFragment(viewMode, item);
                FragmentManager fragmentManager = parentActivity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.header_frag_layout, headerFragment);
                fragmentTransaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * 헤더 fragment의 투명도 설정.
     * 스크롤이 <code>HEADER_VIEW_THRESHOLD</code> 까지는 점점 나타나고, 그 이상에서는 완전히 보이게 한다.
     * 헤더 fragment가 없으면 추가한다.
     * @param offset float 슬라이드 offset (0.0f ~ 1.0f)
     *
     */
    private void setHeaderViewAlpha(float offset) {
        // Alpha examples: offset 0.01 gives 0.4, 0.025 gives 1.0, and anything above that gives 1.
        float alpha = offset <= HEADER_VIEW_THRESHOLD ? offset * 40 : 1;
        binding.headerLayout.setAlpha(alpha);
        // The header is built lazily on the first slide after each reset, so a drag commits one
        // transaction rather than one per frame.
        if (headerFragment == null) showHeaderFragment();
    }


    /**
     * Called by the host observable. The arg map's "event" key picks the case, and a null arg is
     * ignored.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (arg != null) {
            final ServiceListMapObservable listMapObservable = (ServiceListMapObservable) o;
            final Map<String, Object> aMap = (Map<String, Object>) arg;

            switch (MilavoString.notNull((String) aMap.get("event"))) {
                case "Category":
                    final McPlaceCategory category = (McPlaceCategory)listMapObservable.getData("Category");
                    if (category == null) return;

                    binding.categoryLabel.setText(category.getName());
                    break;
                case "SelectPlace":
                    final PlaceListItem placeCallout = (PlaceListItem)listMapObservable.getData("SelectPlace");
                    if (items == null || placeCallout == null) return;

                    // The pager moves only when the marker's place is in the list and is not
                    // already current. The animated scroll then fires onPageSelected, which posts
                    // actionPagerScrolled.
                    int pagerIndex = items.indexOf(placeCallout);
                    if (pagerIndex >= 0 && pagerIndex != binding.shopPager.getCurrentItem()) {
                        binding.shopPager.setCurrentItem(pagerIndex, true);
                    }
                    break;
                case "PlaceListUpdated":
                    if (mListAdapter == null) return;

                    // Reloads the host list. A startPos of 0 refreshes everything; otherwise only
                    // the range changes, so startPos 20 with count 20 refreshes positions 20 to
                    // 39. Callers must supply both keys.
                    items = parentActivity.getPlaceList();
                    mListAdapter.setItems(items);

                    final Integer startPos = (Integer) aMap.get("startPos");
                    final Integer count = (Integer) aMap.get("count");
                    if (startPos == 0) {
                        mListAdapter.notifyDataSetChanged();
                    } else {
                        mListAdapter.notifyItemRangeChanged(startPos, count);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Lets the host route a back press into the same event the close button posts.
     */
    public void onBackPressed() {
        EventUtils.post(new ServiceEvent("actionBackPressed", this, null));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the observer registration made in getLayoutId.
        if(parentActivity != null) {
            parentActivity.deleteObserver(this);
        }
    }
}
