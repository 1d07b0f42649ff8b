/*
 * Serves as the shared base for the reservation shop screens. It observes the hosting
 * ReservationShopMapListActivity, turns the host's place list into shop rows of a
 * ReservationShopAdapter, fetches each shop's schedule for the selected date, and sends list,
 * selection and churn tracking events. The host is fetched and registered as observer inside
 * getLayoutId, so initView and update rely on that call coming first. The registration is dropped
 * in onDestroyView. Subclasses set the labels and recycler view before calling initView and
 * override the empty hooks setShopList, addShopMoreItem, centerOnPosition and clickShopItem.
 * shopProductItems accumulates rows across pages, and refreshShopList forwards only places not
 * already among them.
 */
package com.bellemex.milavo.activity.reservation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.list.adapter.ReservationShopAdapter;
import com.bellemex.milavo.server.data.McAddress;
import com.bellemex.milavo.server.data.McSchedule;
import com.bellemex.milavo.server.helper.ServerPlaceCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ReservationUtils;
import static com.bellemex.milavo.util.TrackingUtils.Product;
import com.bellemex.milavo.util.enums.ProductGroupSection;
import com.bellemex.milavo.util.event.ServiceEvent;
import com.bellemex.milavo.util.observable.ServiceListMapObservable;
import com.bellemex.milavo.util.tracking.TrackingEnum.ProductAction;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import net.milavo.android.util.LaunchUtils;

public class ReservationShopBaseFragment extends TrackedFragment implements Observer {

    /**
     * Subclasses assign these views before initView. Any left null is skipped by setRegionLabel,
     * setDateLabel and initRecyclerView.
     */
    TextView regionLabel;
    TextView dateLabel;

    RecyclerView recyclerView;

    /**
     * Set in getLayoutId by casting getActivity(). Any other host type fails there with
     * ClassCastException.
     */
    protected ReservationShopMapListActivity parentActivity;
    protected ReservationShopAdapter listAdapter = null;

    /**
     * Holds every shop row shown so far, across pages, in display order. It is cleared on
     * PlaceListClear and, by the list subclass, when page 0 arrives.
     */
    protected ArrayList<ProductListItem> shopProductItems = new ArrayList<>();

    /**
     * Holds the places of page 0. Only these get List_Show and Churn events.
     */
    protected ArrayList<PlaceListItem> firstPlaceList;

    /**
     * Filled by setSelectedDayInfo from the adapter's selected schedule: the days from today (0 to
     * 364) and the Calendar day of week (1 = Sunday through 7 = Saturday).
     */
    protected int selectedIndexOfDay = 0;
    protected int selectedDayOfWeek = 0;

    /**
     * Set to true when a PlaceListUpdated event arrives.
     */
    protected boolean isPlaceListUpdating = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(trackedBase != null){
            trackedBase.setPrevented(true);
        }
    }

    /**
     * Subclasses call this for its side effect of fetching and registering the host, then return
     * their own layout id in place of this 0.
     */
    @Override
    public int getLayoutId() {
        parentActivity = (ReservationShopMapListActivity) getActivity();

        if (parentActivity != null) {
            parentActivity.addObserver(this);
        }

        return 0;
    }

    @Override
    public void initView(View rootView) {
        if (parentActivity != null) {
            setFrom(parentActivity.launchFrom);

            // The mode comes from the subclass type and is set before the Show event is logged.
            boolean isMap = this instanceof ReservationShopMapFragment;
            String shopMode = isMap ? "map":"list";
            Product.setParameterShopMode(shopMode);
            Product.eventReservation(ProductAction.Show, parentActivity.getGroupType(), launchFrom);

            setRegionLabel(parentActivity.getCurrentAddress());
            setDateLabel();

            initListAdapter();
            initRecyclerView();

            if (isMap && parentActivity.getSelectedPlaceListItem() != null) {
                // 저장된 선택정보가 있는 경우 리스트를 갱신하지 않음

            } else {
                refreshShopList();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isVisible()) {
            sendTrackedScreen();
        }
    }

    protected boolean isInitAdapters() {
        return listAdapter != null;
    }

    protected void initListAdapter() {
        if (listAdapter == null) {
            // The adapter is built once. Its listener routes row clicks to clickShopItem, review
            // taps to the review list, and schedule and date picks to the host.
            listAdapter = new ReservationShopAdapter(context(), new ReservationShopAdapter.OnAdapterListener() {
                @Override
                public void onShopClicked(ProductListItem item) {
                    clickShopItem(item);
                }

                @Override
                public void onShopReviewClicked(ProductListItem item) {
                    LaunchUtils.showServiceReviewList(context(), item.getPlaceListItem(), "", "ReservationShopMapList", ProductGroupSection.getSection(item.getProductGroup().section));
                }

                @Override
                public void onMoreButtonClicked() {
                    EventUtils.post(new ServiceEvent("actionListGetMore", this, null));
                }

                @Override
                public void onScheduleSelected(McSchedule schedule) {
                    final String selectedDate = parentActivity.getSelectedDate();
                    // Any failed check shows the delayed-update dialog and keeps the current place
                    // and schedule unchanged.
                    if (TextUtils.isEmpty(selectedDate) ||//선택한 날짜가 없음
                            schedule.datetime == null ||//스케쥴 정보 없음
                            !schedule.datetime.startsWith(selectedDate) ||//날짜 달라짐
                            !schedule.checkBookable()) {//자리 없음

                        parentActivity.showScheduleUpdateDelayedDialog();
                        return;
                    }

                    ProductListItem selectedItem = listAdapter.getSelectedPlaceListItem();

                    if (selectedItem != null) {
                        // 선택된 장소와 스케줄을 가지고 있다고 부모 Activity에 알림
                        parentActivity.setPlaceAndSchedule(listAdapter.getSelectedPlaceListItem(), listAdapter.getSelectedSchedule());

                        PlaceListItem placeListItem = selectedItem.getPlaceListItem();
                        if (placeListItem != null) {
                            // Stores extra info on the place, indexed by its position in the
                            // host's place list. That position is 0 when the place is not found.
                            parentActivity.setTrackingExtraInfo(getTrackingExtraInfo(placeListItem, getIndexOfSelectedPlaceListItem()));
                        }
                    }
                }

                @Override
                public void onTimelineDateSelected(int year, int month, int day, int position) {
                    // 선택한 날짜를 Activity에 전달하고, 선택한 장소와 스케줄 정보를 리셋한다.

                    parentActivity.setSelectedDate(MilavoString.format("%04d-%02d-%02dT00:00:00", year, month + 1, day));
                    // Clears the place and schedule because they were picked for the previous
                    // date.
                    parentActivity.setPlaceAndSchedule(null, null);

                }
            });
        }
    }

    protected void initRecyclerView() {
        // A subclass without a recycler view gets no layout manager, padding or adapter.
        if (recyclerView == null) {
            return;
        }

        recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
        recyclerView.setPadding(0, 0, 0, DimensionUtils.dp2px(72));
        recyclerView.setAdapter(listAdapter);
    }

    protected void setShopList(int currentPage, boolean lastPage, ArrayList<PlaceListItem> list, boolean updateScheduleInfo){}

    /**
     * Builds newList by dropping every place whose serverId already appears in shopProductItems.
     * For example, with rows for ids 1 and 2 and places 1, 2, 3, only place 3 is forwarded.
     */
    protected void refreshShopList() {
        //중복을 제거한 새로운 리스트를 만듬
        ArrayList<PlaceListItem> newList = new ArrayList<>();

        for (PlaceListItem item : placeItems()) {
            boolean isNew = true;
            for (ProductListItem productListItem : shopProductItems) {

                if (((PlaceListItem) productListItem.getPlaceListItem()).serverId == item.serverId) {
                    //기존 아이템과 중복되는 항목은 버림
                    isNew = false;
                    break;
                }
            }
            if (isNew) {
                newList.add(item);
            }
        }

        // Passes true so that schedules are requested for the newly forwarded shops.
        setShopList(parentActivity.getCurrentPage(), parentActivity.isLastPage(), newList, true);
    }

    protected ArrayList<PlaceListItem> placeItems() {
        return parentActivity.getPlaceList();
    }

    protected void addShopMoreItem(){}

    protected void centerOnPosition(int index, int topPadding) {}

    protected void clickShopItem(ProductListItem productListItem){}

    /**
     * 장소 목록으로 샵 아이템을 만들어 shopProductItems에 추가하고, 새로 만든 아이템 리스트를 반환한다.
     */
    protected ArrayList<ProductListItem> addShopItems(ArrayList<PlaceListItem> placeList) {
        ArrayList<ProductListItem> items = new ArrayList<>();

        for (PlaceListItem item : placeList) {
            // Shop rows use item type 10. requestShopSchedule looks up the first row of that type,
            // and the list subclass uses type 20 for its "more" row.
            ProductListItem productListItem = new ProductListItem(10, item);
            items.add(productListItem);

            shopProductItems.add(productListItem);
        }

        return items;
    }

    private void setRegionLabel(McAddress address) {
        if (regionLabel == null) {
            return;
        }

        // With no usable address, the label keeps its old text and no Region_Show event is sent.
        if (address == null || address.isEmpty()) {
            return;
        }

        regionLabel.setText(address.getDisplayName());

        Product.eventReserve(ProductAction.Region_Show, parentActivity.getGroupType(), null, address);
    }

    private void setDateLabel() {
        if (dateLabel == null) {
            return;
        }

        dateLabel.setText(DateUtils.reservationDate(parentActivity.getSelectedDateMidnight(), true));
    }

    /**
     * productList에 포함된 샵들의 스케줄 정보를 요청한다.
     */
    protected void requestShopSchedule(List<ProductListItem> productList, boolean resetExisting) {
        String selectedDate = parentActivity.getSelectedDate();

        // Without a selected date no request is made, and the rows keep whatever schedule they
        // already show.
        if (TextUtils.isEmpty(selectedDate)) {
            return;
        }


        // resetExisting is passed through unchanged. When the request finishes, successful or not,
        // the adapter is refreshed from the first shop row (type 10) onward.
        ReservationUtils.requestShopSchedule(
                productList,
                selectedDate,
                parentActivity.getGroupType(),
                0,
                0L,
                0L,
                resetExisting,
                getPlaceCallback(),
                (success) -> {
                    // 첫 번째 샵 아이템 위치부터 갱신
                    final int scrollItemPosition = listAdapter.getItemPosition(10);

                    listAdapter.notifyChangedRangeItem(scrollItemPosition);
                }
        );
    }

    /**
     * This callback is used only for tracking. Each non-null place that arrives triggers a
     * List_Show check.
     */
    protected ServerPlaceCallback getPlaceCallback() {
        return new ServerPlaceCallback() {

            @Override
            public void setPlaceItem(PlaceListItem placeItem) {
                if (placeItem != null) {
                    sendTrackingEventListShow(placeItem);
                }
            }
        };
    }

    /**
     * Runs on a date change. It drops the adapter's selected schedule, redraws every shop row,
     * then requests schedules for all of them.
     */
    private void updateAllShopSchedule() {
        if (shopProductItems == null || !isInitAdapters()) {
            return;
        }

        listAdapter.resetSelectedSchedule();

        for (ProductListItem productListItem : shopProductItems) {
            listAdapter.notifyChangedItem(productListItem);
        }

        requestShopSchedule(shopProductItems, false);
    }

    protected void sendTrackingEventListShow(PlaceListItem placeItem){
        // Sends nothing before page 0 has arrived or while the adapter does not exist.
        if(firstPlaceList == null || !isInitAdapters()){
            return;
        }

        // The index is the place's position within page 0, found with PlaceListItem.equals.
        int index = firstPlaceList.indexOf(placeItem);
        if (index >= 0) {
            // 첫 페이지 목록에 있던 샵의 표출 event
            HashMap<String, Object> extraInfo = getTrackingExtraInfo(placeItem , index);
            Product.eventReservation(ProductAction.List_Show, parentActivity.getGroupType(),
                    null, null, null, extraInfo, launchFrom);
        }
    }


    /**
     * Walks every page-0 place. The single-place overload skips places without stored extra info,
     * which in this class only getTrackingExtraInfo stores.
     */
    protected void sendTrackingEventChurn(){
        if(firstPlaceList == null){
            return;
        }

        for (PlaceListItem placeItem : firstPlaceList){
            sendTrackingEventChurn(placeItem);
        }
    }

    protected void sendTrackingEventChurn(PlaceListItem placeItem){
        if(placeItem == null){
            return;
        }

        HashMap<String, Object> extraInfo = placeItem.getExtraInfo();
        if (extraInfo != null) {
            Product.eventReservation(ProductAction.Churn, parentActivity.getGroupType(),
                    null, null, null,extraInfo, launchFrom);
        }
    }

    /**
     * Updates the selected-day fields first, then builds the extra info map and stores it on the
     * place. Any exception is logged and null is returned with nothing stored.
     */
    public HashMap<String, Object> getTrackingExtraInfo(PlaceListItem placeItem, int index) {
        try {
            setSelectedDayInfo();
            final HashMap<String, Object> extraInfo = Product.createExtraInfo(placeItem, index);
            placeItem.setExtraInfo(extraInfo);
            return extraInfo;
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return null;
    }

    /**
     * Does a linear search of the host's place list by the serverId of the host's selected place.
     * Both an empty list and no match give 0, the same as a match on the first item.
     */
    private int getIndexOfSelectedPlaceListItem() {
        if (!ObjectUtils.isEmpty(placeItems())) {
            int index = 0;
            for (PlaceListItem item : placeItems()) {
                if (item.serverId == ((PlaceListItem) parentActivity.getSelectedPlace()).serverId) {
                    return index;
                }

                index++;
            }
        }
        return 0;
    }

    private void setSelectedDayInfo() {
        McSchedule selectedSchedule = listAdapter.getSelectedSchedule();

        if (selectedSchedule != null) {
            Date scheduleDate = DateUtils.dateInReservation(selectedSchedule.datetime);

            if (scheduleDate != null) {
                final Calendar scheduleCalendar = DateUtils.getCalendarFromTimestamp(scheduleDate.getTime());
                final Calendar todayCalendar = Calendar.getInstance();
                // Wraps across the year end. For example, a schedule on day 3 viewed on day 360
                // gives (365 + 3 - 360) % 365 = 8, and the same day gives 0.
                this.selectedIndexOfDay = (365 + scheduleCalendar.get(Calendar.DAY_OF_YEAR) - todayCalendar.get(Calendar.DAY_OF_YEAR)) % 365;
                this.selectedDayOfWeek = scheduleCalendar.get(Calendar.DAY_OF_WEEK);
            }
        }
    }

    @Override
    public void update(Observable o, Object data) {
        // Null data is ignored. Otherwise the observable and the data are cast to
        // ServiceListMapObservable and a map, and the "event" entry picks the case.
        if (data == null) {
            return;
        }

        ServiceListMapObservable observable = (ServiceListMapObservable) o;
        Map<String, Object> map = (Map<String, Object>) data;

        // Switching on a null String throws NullPointerException, so the event name goes through
        // notNull first.
        String event = MilavoString.notNull((String) map.get("event"));

        switch (event) {
            case "PlaceListUpdated":        // 샵 목록 표시 완료
                // List events are ignored until initView has created the adapter.
                if (listAdapter != null) {
                    isPlaceListUpdating = true;
                    refreshShopList();
                }

                break;

            case "PlaceListClear":
                if (listAdapter != null) {
                    listAdapter.clear();
                    // Clears the accumulated rows too, so the next page starts from an empty list.
                    shopProductItems.clear();
                    listAdapter.notifyDataSetChanged();
                }

                break;

            case "Address":
                setRegionLabel((McAddress) observable.getData("Address"));
                break;

            case "SelectedDate":                        // 선택된 날짜 변경
                setDateLabel();

                // Relabels the date and reloads schedules of all shown shops for the new date.
                updateAllShopSchedule();

                break;

            // A place change needs no action here. Event names not listed fall through with no
            // effect.
            case "SelectPlace":                         // 선택된 장소 변경

                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if(parentActivity != null){
            // Unregisters so that update, which touches the adapter and labels, no longer reaches
            // this fragment once its views are gone.
            parentActivity.deleteObserver(this);
        }
    }
}
