/*
 * Tire version of the product group detail screen. It replaces the product list with a tire list
 * that selects the first tire on its own, and sends the next step through a tire quantity picker
 * to startReservation. If the group type contains "_티스테이션" and a reservation, place and product
 * are all set, that day's hourly schedule is fetched first. It continues only when a bookable slot
 * has exactly the reservation's begin time, and shows an out-of-stock dialog otherwise. Picking a
 * tire size stores it and asks for the current location, which onLocationChanged uses to look up
 * tire groups of that size.
 */
package com.bellemex.milavo.activity.product;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.list.adapter.ProductGroupDetailAdapter;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McSchedule;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerReservationCallback;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.ReservationUtils;
import com.bellemex.milavo.util.TargetProductUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.TargetExposureArea;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import java.util.List;

/**
 * 단일글 상품 > 상세 Activity > 타이어
 */
public class ProductGroupDetailTireActivity extends ProductGroupDetailActivity {

    // 선택된 타이어 사이즈
    private String selectedTireSize = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so this screen reports the parent's class name instead of this
        // subclass's.
        className = "ProductGroupDetailActivity";
    }


    @Override
    protected void doNext() {
        if ((reservation == null) || (selectedPlace == null) || (selectedProduct == null)) {
            // If a reservation, place or product is missing, the schedule check is skipped and the
            // quantity picker opens straight away.
            showTireQuantityPicker();

        } else {
            if ((selectedProductGroup != null) && selectedProductGroup.groupType.contains("_티스테이션")) {
                // 티스테이션은 서버 API로 예약 가능 여부를 확인
                long placeId = ((PlaceListItem) selectedPlace).serverId;
                long productId = selectedProduct.serverId;
                // The day is the first ten characters of reservation.begin; a shorter begin makes
                // substring throw.
                String day = reservation.begin.substring(0, 10);
                int serviceTime = selectedProduct.serviceTime;

                Server.reservation(new ServerReservationCallback() {
                    @Override
                    public void setScheduleList(List<McSchedule> content) {
                        // An empty or missing schedule list counts as a failure and shows the same
                        // stock dialog.
                        if (ObjectUtils.isEmpty(content)) {
                            failed("");
                            return;
                        }

                        for (McSchedule schedule : content) {
                            if (!schedule.checkBookable()) {
                                continue;
                            }

                            // Slots that are not bookable are skipped. A match needs the slot's
                            // datetime string to be exactly equal to begin, so both must use the
                            // same format.
                            if (schedule.datetime.equals(reservation.begin)) {
                                // 예약 가능한 시간을 찾았다면 예약을 진행
                                showTireQuantityPicker();
                                return;
                            }
                        }

                        // No bookable slot at the chosen time ends in the failure dialog.
                        failed("");
                    }

                    @Override
                    public void failed(String error) {
                        MessageUtils.showOkDialog(
                                context(),
                                "",
                                "죄송합니다. 선택하신 상품은 현재 일시적인 재고 부족으로 예약이 어렵습니다.");
                    }

                    @Override
                    public void auth() {
                        // On auth, doNext runs again at once, repeating the whole check.
                        doNext();
                    }
                }).getHourlySchedule(placeId, productId, "", day, serviceTime);

            } else {
                showTireQuantityPicker();
            }
        }
    }

    @Override
    protected void setProductList(List<McProduct> products) {
        setTireSelectionView(products);
    }

    @Override
    protected void setTargetingResult() {}

    //region 타이어

    private void setTireSelectionView(List<McProduct> tireProducts) {
        // The adapter is built once. Picking an item marks it selected and turns Next on only for
        // a non-null product.
        if (mListAdapter == null) {
            mListAdapter = new ProductGroupDetailAdapter(context(), new ProductGroupDetailAdapter.OnAdapterListener() {
                @Override
                public void onItemSelected(ProductListItem item) {
                    selectedProduct = item.getProduct();
                    mListAdapter.selectProduct(item);
                    mListAdapter.notifyDataSetChanged();
                    setEnableNextButton(selectedProduct != null);
                }

                @Override
                public void showTireSize(String purchaseSize) {
                    showTireSizePicker(purchaseSize);
                }
            });
        }

        binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
        binding.recyclerView.setAdapter(mListAdapter);

        if (mListAdapter == null) {
            return;
        }

        mListAdapter.clear();
        // A type-1 header row for the group always comes first.
        mListAdapter.addItem(new ProductListItem(1, selectedProductGroup));

        // Only when there are no tires and nothing is selected yet does the list stop at the
        // header, with Next off.
        if (ObjectUtils.isEmpty(tireProducts) && (selectedProduct == null)) {
            setEnableNextButton(false);
            mListAdapter.notifyDataSetChanged();
            return;
        }

        // A group without a tire value in its targeting result also shows just the header, with
        // Next off.
        if (selectedProductGroup == null
                || selectedProductGroup.targetingResult == null
                || TextUtils.isEmpty(selectedProductGroup.targetingResult.tire)) {
            setEnableNextButton(false);
            mListAdapter.notifyDataSetChanged();
            return;
        }

        // A type-2 row goes between the header and the tires.
        mListAdapter.addItem(new ProductListItem(2));

        int index = 0;
        for (McProduct product : tireProducts) {
            // Sends one Show tracking event per tire listed.
            TrackingUtils.Product.eventDetail(
                    TrackingEnum.ProductAction.Show,
                    selectedProductGroup,
                    product,
                    null,
                    launchFrom);

            // Tire rows get indexes counting up from 0 in list order.
            ProductListItem item = new ProductListItem(3, product, index++);
            item.setProductGroup(selectedProductGroup);
            mListAdapter.addItem(item);

            // 선택된 상품이 없다면 자동으로 첫번째 상품을 선택
            if (selectedProduct == null) {
                // Only the first tire is auto-selected, and only when nothing was selected before.
                // A selection that already exists is kept.
                selectedProduct = product;
                mListAdapter.selectProduct(item);
                setEnableNextButton(true);
            }
        }

        mListAdapter.notifyDataSetChanged();
    }

    //endregion

    //region 타이어 사이즈

    private void showTireSizePicker(String purchaseSize) {
        ReservationUtils.showTireSizePicker(this, purchaseSize, launchFrom, size -> {
            // The chosen size is stored before the location request, so onLocationChanged searches
            // with it.
            selectedTireSize = size;
            getCurrentLocation();
        });
    }

    //endregion

    //region 타이어 수량

    private void showTireQuantityPicker() {
        ReservationUtils.showTireQuantityPicker(
                this,
                selectedProductGroup,
                selectedTireSize,
                launchFrom,
                quantity -> {
                    // The quantity is parsed and the reservation started only if a product is
                    // selected; otherwise the choice is dropped.
                    if (selectedProduct != null) {
                        selectedProduct.quantity = ParseUtils.parseInt(quantity);
                        startReservation();
                    }
                });
    }

    //endregion

    //region 현재 위치 가져오기

    @Override
    public void onLocationChanged(Location location) {
        // -1 stands for no selected place.
        long placeId = (selectedPlace != null) ? ((PlaceListItem) selectedPlace).serverId : -1;
        // Falls back to serviceRecommend when the current exposure area can't hold products.
        TargetExposureArea exposure = exposureArea.canHasProducts() ? exposureArea : TargetExposureArea.serviceRecommend;
        TargetProductUtils.getOtherSizeTireGroups(location, selectedTireSize, placeId, selectedProductGroup, null, exposure);
    }

    //endregion

}
