/*
 * Shows the list form of the reservation shop screen. It binds its own layout, hands its labels
 * and recycler view to the base before the base's initView runs, and turns button taps and shop
 * clicks into ServiceEvent posts for the host. Each time a page arrives, setShopList rebuilds the
 * adapter from all accumulated shop rows, appends a "more" row while pages remain, restores the
 * host's selected place and schedule, scrolls to the selected shop and requests schedules for that
 * page's new shops only.
 */
package com.bellemex.milavo.activity.reservation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.FragmentReservationShopListBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.util.ConfigurationUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.event.ServiceEvent;

import java.util.ArrayList;

public class ReservationShopListFragment extends ReservationShopBaseFragment implements View.OnClickListener {

    FragmentReservationShopListBinding binding;

    @Override
    public int getLayoutId() {
        // Called for its side effect of fetching and registering the host activity.
        super.getLayoutId();
        return R.layout.fragment_reservation_shop_list;
    }

    @Override
    public View dataBindingView(LayoutInflater inflater, ViewGroup container) {
        binding = setDataBinding(inflater, container);

        return binding.getRoot();
    }

    @Override
    public void initView(View rootView) {
        // These views must be set before super.initView, which reads them.
        regionLabel = binding.regionLabel;
        dateLabel = binding.dateLabel;

        recyclerView = binding.recyclerView;

        binding.closeButton.setOnClickListener(this);
        binding.selectLocationButton.setOnClickListener(this);
        binding.toggleMapButton.setOnClickListener(this);
        binding.dateLayout.setOnClickListener(this);

        super.initView(rootView);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.closeButton) {
            onBackPressed();
        } else if (view == binding.selectLocationButton) {
            EventUtils.post(new ServiceEvent("actionShowRegionChoice", this, null));
        } else if (view == binding.toggleMapButton) {
            // The map toggle is posted only when there are places to show.
            if (!ObjectUtils.isEmpty(placeItems())) {
                EventUtils.post(new ServiceEvent("actionToggleMap", this, null));
            }
        } else if (view == binding.dateLayout) {
            EventUtils.post(new ServiceEvent("actionReservationDatePick", this, null));
        } else {
            // Any other view only shows a toast, and only in test mode.
            if (ConfigurationUtils.isTestMode()) {
                MessageUtils.showToast("아직 액션이 정의되지 않았습니다!");
            }
        }
    }

    public void onBackPressed() {
        EventUtils.post(new ServiceEvent("actionBackPressed", this, null));
    }

    @Override
    protected void setShopList(int currentPage, boolean lastPage, ArrayList<PlaceListItem> list, boolean updateScheduleInfo) {
        // Pages that arrive before the adapter exists are dropped.
        if (!isInitAdapters()) {
            return;
        }

        int shopItemIndex = 0;

        // Page 0 replaces the first-page list and clears the accumulated rows. Later pages append,
        // so 20 places on page 0 and 20 new ones on page 1 give 40 rows, all re-added below.
        if (currentPage == 0) {
            firstPlaceList = list;

            shopProductItems.clear();
        }

        ArrayList<ProductListItem> items = addShopItems(list);

        // The adapter's shop rows are cleared and every accumulated row is re-added from index 0,
        // keeping their order.
        listAdapter.clearShopList();

        // 리스트 갱신 후 선택된 샵의 위치로 스크롤 하기 위해 위치를 유지한다. 음수면 선택된 샵이 목록에 없음을 의미한다.
        int scrollIndexOfSelectedShop = -1;

        for (ProductListItem item : shopProductItems) {
            // 지금까지 쌓인 모든 샵 아이템을 순서대로 다시 추가한다
            listAdapter.addItem(shopItemIndex++, item);

            // Matches by serverId. If several rows match, the last one sets the scroll index.
            if (parentActivity.getSelectedPlace() != null && ((PlaceListItem)parentActivity.getSelectedPlace()).serverId == ((PlaceListItem) item.getPlaceListItem()).serverId) {
                // 기선정된 샵이 표출됨

                scrollIndexOfSelectedShop = shopItemIndex - 1;
            }
        }

        // Drops any existing "more" row (type 20) so that, when re-added, it always ends up after
        // the shop rows.
        listAdapter.removeItemViewType(20, false);

        if(!lastPage){
            addShopMoreItem();
        }

        listAdapter.setSelectedPlace(parentActivity.getSelectedPlace());
        listAdapter.setSelectedSchedule(parentActivity.getSelectedSchedule());

        listAdapter.notifyDataSetChanged();

        if (scrollIndexOfSelectedShop >= 0) {
            // Centers the selected shop with a top padding of 200.
            centerOnPosition(scrollIndexOfSelectedShop, 200);
        }

        if(updateScheduleInfo){
            // Only this page's new rows get schedules requested. Rows from earlier pages keep
            // theirs.
            requestShopSchedule(items, false);
        }
    }

    @Override
    protected void centerOnPosition(int index, int topPadding) {
        DimensionUtils.scrollToCenterOfRecyclerView(recyclerView, index, topPadding);
    }

    @Override
    protected void addShopMoreItem(){
        listAdapter.addOrSetItem(new ProductListItem(20));
    }

    @Override
    protected void clickShopItem(ProductListItem productListItem) {
        // Posts the clicked shop's place to the host as actionItemClicked. Selection itself is
        // left to the host.
        EventUtils.post(new ServiceEvent("actionItemClicked", this, productListItem.getPlaceListItem(), 6, false));
    }
}
