/*
 * Shows a bottom sheet where the user builds a selection from a product group's target products,
 * then starts a purchase for it. Two ProductOptionAdapter lists share selectedProducts.
 * optionAdapter offers the group's products sorted by sequence. productAdapter shows a header row
 * plus the current picks with their quantities, and refreshProducts redraws it together with the
 * total. On confirm the chain runs in order: getTargetPlace finds a place for the first pick,
 * createReservation posts a new reservation, completeCreateReservation merges the server reply and
 * attaches any extra picks, and goPayment opens payment. When the sheet closes, the selection is
 * handed back through productCallback. A cancelled payment result deletes the reservation that was
 * just created.
 */
package com.bellemex.milavo.activity.product;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.naver.maps.geometry.LatLng;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedBottomSheetDialogFragment;
import com.bellemex.milavo.databinding.FragmentProductReservationOptionSelectBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.list.adapter.ProductOptionAdapter;
import com.bellemex.milavo.server.data.McPlaceContent;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.data.McReservation;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerProductCallback;
import com.bellemex.milavo.server.helper.ServerReservationCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.ReservationUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.TargetExposureArea;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductReservationOptionSelectFragment extends TrackedBottomSheetDialogFragment {
    FragmentProductReservationOptionSelectBinding binding;
    ProductOptionAdapter optionAdapter = null;
    ProductOptionAdapter productAdapter = null;
    TargetExposureArea exposureArea;
    McProductGroup productGroup;
    /**
     * The caller's list is stored as is, so adds and removes here change that same list object.
     * Index 0 is the primary product used for the place lookup and the reservation.
     */
    List<McProduct> selectedProducts = new ArrayList<>(); // 동시구매를 할 경우 추가됨
    ServerProductCallback productCallback;

    // 로컬에서만 사용하는 객체
    PlaceListItem selectedPlace = null;
    /**
     * Set by createReservation and filled in from server replies. goPayment reads it, and
     * deleteReservation clears it.
     */
    McReservation newReservation = null;

    public ProductReservationOptionSelectFragment() {
    }

    public static void showSelf(FragmentManager fm, McProductGroup mcProductGroup, List<McProduct> selectedProducts, TargetExposureArea exposureArea, ServerProductCallback callback) {
        ProductReservationOptionSelectFragment fragment = new ProductReservationOptionSelectFragment(mcProductGroup, selectedProducts, exposureArea, callback);
                fragment.show(fm);
    }

    public ProductReservationOptionSelectFragment(McProductGroup mcProductGroup, List<McProduct> selectedProducts, TargetExposureArea exposureArea, ServerProductCallback callback) {
        this.productGroup = mcProductGroup;
        this.selectedProducts = selectedProducts;
        this.exposureArea = exposureArea;
        this.productCallback = callback;
    }

    /**
     * Activity results arrive here as an event whose data is Object[] {requestCode, resultCode,
     * Intent}. The casts depend on that exact layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(AppEvent event) {
        switch (event.getAction()) {
            case "actionActivityResult": {
                Object[] arr = (Object[]) event.getData();
                onActivityResult((Integer) arr[0], (Integer) arr[1], (Intent) arr[2]);
                break;
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context(), getTheme());
        bottomSheetDialog.setOnShowListener((DialogInterface.OnShowListener) dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            FrameLayout bottomSheet = d.findViewById(com.bellemex.milavo.R.id.design_bottom_sheet);
            if (bottomSheet == null) {
                return;
            }
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // Dragging is turned off, so the sheet cannot be swiped closed. If the
            // design_bottom_sheet view is not found, the sheet stays draggable.
            behavior.setDraggable(false);
        });
        // Hands the current selection back to the caller when the dialog is dismissed. onDismiss
        // below does the same.
        bottomSheetDialog.setOnDismissListener(dialog -> {
            if(productCallback != null) {
                productCallback.setTargetProducts(selectedProducts);
            }
        });
        return bottomSheetDialog;
    }

    @Override
    public void setDataBinding() {
        binding = (FragmentProductReservationOptionSelectBinding) this.setDataBinding(contentView);
    }

    @Override
    public void initView() {
        // Without a group nothing is bound, and the reservation button keeps no listener.
        if(productGroup == null) return;

        initAdapter();
        refreshOptions();
        refreshProducts();

        binding.reservationButton.setOnClickListener(v -> {
            awhileDisabledClick(getActivity(), () -> {
                doNext();
            });
        });

        binding.closeOptionButton.setOnClickListener(v -> {
            binding.optionListCard.setVisibility(View.GONE);
        });

        TrackingUtils.Product.eventOption(TrackingEnum.ProductAction.Show, productGroup, null, null, null, launchFrom);
    }

    private void initAdapter() {
        if(selectedProducts == null) {
            selectedProducts = new ArrayList<>();
        }

        if (optionAdapter == null) {
            // Picking from the option list closes the card. A product already in the selection,
            // checked with contains and so by equals, is rejected with a dialog. A new pick starts
            // at quantity 1 and is appended.
            optionAdapter = new ProductOptionAdapter(context(), productGroup, item -> {
                binding.optionListCard.setVisibility(View.GONE);
                McProduct mcProduct = (McProduct)item.getProduct();
                if(selectedProducts.contains(mcProduct)) {
                    MessageUtils.showOkDialog(context(), "", "이미 선택한 상품입니다.", null);
                } else {
                    mcProduct.quantity = 1;
                    selectedProducts.add(mcProduct);
                    refreshProducts();
                }
            });
        }
        binding.optionRecyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
        binding.optionRecyclerView.setAdapter(optionAdapter);

        if (productAdapter == null) {
            productAdapter = new ProductOptionAdapter(context(), productGroup, item -> {
                // A null item opens the option list card. A quantity of 0 removes the product, and
                // any other quantity writes it back at item.getIndex(), which is the product's
                // position in selectedProducts as numbered by refreshProducts.
                if(item == null) {
                    binding.optionListCard.setVisibility(View.VISIBLE);
                } else {
                    McProduct product = item.getProduct();
                    if(product.quantity == 0) {
                        selectedProducts.remove(product);
                    } else {
                        selectedProducts.set(item.getIndex(), product);
                    }
                    refreshProducts();
                }
            });
        }
        binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
        binding.recyclerView.setAdapter(productAdapter);
    }

    private void refreshOptions() {
        List<McProduct> targetProducts = productGroup.getTargetProducts();
        // Sorts the group's own list in place, ascending by sequence, so option indexes follow
        // that order.
        Collections.sort(targetProducts, (o1, o2) -> Long.compare(o1.sequence, o2.sequence));
        optionAdapter.clear();
        int index = 0;
        for(McProduct mcProduct : targetProducts) {
            optionAdapter.addItem(new ProductListItem(1, mcProduct, index++));
        }
        optionAdapter.notifyDataSetChanged();
    }

    private void refreshProducts() {
        productAdapter.clear();
        // The first row has type 10 and no product. Each selected product follows as a type-11 row
        // with its position in selectedProducts, which the quantity handler relies on.
        productAdapter.addItem(new ProductListItem(10));
        if(!ObjectUtils.isEmpty(selectedProducts)) {
            binding.optionListCard.setVisibility(View.GONE);
            int index = 0;
            for(McProduct mcProduct : selectedProducts) {
                productAdapter.addItem(new ProductListItem(11, mcProduct, index++));
            }
        }
        productAdapter.notifyDataSetChanged();

        // Sums each product's totalPrice; for example, picks of 10000 and 5000 give 15000 before
        // comma formatting and the "원" suffix.
        long totalPrice = 0;
        for(McProduct mcProduct : selectedProducts) {
            totalPrice += mcProduct.totalPrice();
        }
        binding.totalPriceLabel.setText(MilavoString.comma(totalPrice) + "원");
        // The button is enabled only with at least one pick, which keeps selectedProducts.get(0)
        // valid in getTargetPlace.
        binding.reservationButton.setEnabled(!ObjectUtils.isEmpty(selectedProducts));
    }

    private void doNext() {
        getTargetPlace();
    }

    private void getTargetPlace() {
        ServerProductCallback callback = new ServerProductCallback() {
            @Override
            public void setTargetPlaces(McPlaceContent places) {
                // A missing response or content goes to this callback's own failed, which shows
                // the purchase error dialog.
                if(places == null || places.getContent() == null) {
                    failed("");
                    return;
                }

                ArrayList<PlaceListItem> placeList = PlaceUtils.listItemsFromPlaces(places);
                if(ObjectUtils.isEmpty(placeList)) {
                    failed("");
                } else {
                    // Only the first place in the list is used for the reservation.
                    selectedPlace = placeList.get(0);
                    createReservation(productGroup, selectedProducts.get(0));
                }
            }

            @Override
            public void failed(String message) {
                MessageUtils.showOkDialog(context(), "구매 실패!", "오류가 발생했습니다.", null);
            }

            @Override
            public void auth() {
                // On an auth response the whole lookup repeats after 1000 ms, with no retry limit.
                postDelayed(() -> getTargetPlace(), 1000);
            }
        };

        // The lookup uses the server ids of the first selected product and of the group.
        Server.product(callback).getTargetPlaceByProductId(new LatLng(0, 0), selectedProducts.get(0).serverId, productGroup.serverId, 0, 1, 500);
    }

    private void createReservation(McProductGroup group, McProduct product) {
        newReservation = ReservationUtils.createNewReservation(MacarUtils.shared().serverId(), group, product, selectedPlace, null, null);
        // A null result means no reservation could be built locally. No request is sent, and the
        // progress dialog has not been opened yet.
        if(newReservation == null) {
            MessageUtils.showOkDialog(context(), "구매 정보 생성 실패", "구매 정보를 다시 한번 확인해 주세요.");
            return;
        }

        // This dialog is closed by completeCreateReservation, goPayment or
        // showRetryCreateReservationDialog, whichever path the reply takes.
        MessageUtils.showProgressDialog("", "구매 정보 생성 중");
        ServerReservationCallback callback = new ServerReservationCallback() {
            @Override
            public void setReservation(McReservation reservation) {
                completeCreateReservation(reservation, group, product);
            }

            @Override
            public void failed(String message) {
                showRetryCreateReservationDialog(message);
            }

            @Override
            public void auth() {
                postDelayed(() -> createReservation(group, product), 1000);
            }
        };

        Server.reservation(callback).createReservation(newReservation);

        HashMap<String, Object> extraInfo = getTrackingExtraInfo();
        // The Click event is sent right after the request is issued, before any reply arrives.
        TrackingUtils.Product.eventOption(TrackingEnum.ProductAction.Click, group, product, newReservation, extraInfo, launchFrom);
    }

    // 예약 생성 후 실행
    private void completeCreateReservation(McReservation reservationResponse, McProductGroup group, McProduct product) {
        // reservationResponse와 newReservation의 차이를 적용시킨 후 updateProducts를 호출한다.
        MessageUtils.closeProgressDialog();
        // A deleted or missing local reservation ends the flow here.
        if(newReservation == null) return;
        // Only server-assigned and buyer or shipping fields are copied, so the local product and
        // place data stay as built.
        newReservation.serverId = reservationResponse.serverId;
        newReservation.status = reservationResponse.status;
        newReservation.buyerName = reservationResponse.buyerName;
        newReservation.buyerTelephone = reservationResponse.buyerTelephone;
        newReservation.carNumber = reservationResponse.carNumber;
        newReservation.shippingDefaultAddress = reservationResponse.shippingDefaultAddress;
        newReservation.shippingDetailAddress = reservationResponse.shippingDetailAddress;
        newReservation.zipCode = reservationResponse.zipCode;
        newReservation.keepPersonalInfo = reservationResponse.keepPersonalInfo;

        if(selectedProducts.size() == 1) { // 상품이 1개만 선택된 경우
            goPayment(group, product);
            return;
        }

        List<McProduct> targetProducts = selectedProducts;
        // targetProducts is the same list, not a copy. For [A, B, C], A is removed, [B, C] go in
        // as additional products, and A is put back at index 0 so the selection handed back on
        // dismiss keeps its order.
        McProduct primaryProduct = targetProducts.remove(0);
        newReservation.setAdditionalProducts(targetProducts, new ArrayList<>(Collections.singletonList(group)));
        selectedProducts.add(0, primaryProduct);
        ServerReservationCallback callback = new ServerReservationCallback() {
            @Override
            public void setReservation(McReservation reservation) {
                // The server's product lines replace the local ones before payment.
                newReservation.reservationProducts = reservation.reservationProducts;
                goPayment(group, product);
            }

            @Override
            public void failed(String message) {
                showRetryCreateReservationDialog(message);
            }

            @Override
            public void auth() {
                // On auth the whole merge and update run again at once, with no delay.
                completeCreateReservation(reservationResponse, group, product);
            }
        };

        Server.reservation(callback).updateProducts(newReservation, true);
    }

    private void goPayment(McProductGroup group, McProduct product) {
        MessageUtils.closeProgressDialog();
        if(newReservation == null) return;
        // The payment screen receives the place tracking info under the "ExtraInfo" key.
        ReservationUtils.goPayment(context(), newReservation, selectedPlace, exposureArea, group, product, launchFrom, new Intent().putExtra("ExtraInfo", getTrackingExtraInfo()));
    }

    private void showRetryCreateReservationDialog(String message) {
        MessageUtils.closeProgressDialog();
        // The error dialog is shown 100 ms after the progress dialog is closed.
        postDelayed(() -> {
            MessageUtils.showErrorDialog(context(), message);
        }, 100);
    }

    private void deleteReservation() {
        // The delete request is sent first, and the local reference is cleared 100 ms later.
        Server.reservation().deleteReservation(newReservation);
        postDelayed(() -> newReservation = null, 100);
    }

    private HashMap<String, Object> getTrackingExtraInfo() {
        // The info is built once and cached on selectedPlace. Before a place is chosen,
        // selectedPlace is null, so the exception is caught and null is returned.
        try {
            if (selectedPlace.getExtraInfo() != null)
                return selectedPlace.getExtraInfo();
            HashMap<String, Object> extraInfo = TrackingUtils.Product.createExtraInfo(selectedPlace, 0);
            selectedPlace.setExtraInfo(extraInfo);
            return extraInfo;
        } catch (Exception e) {
            DLog.printStackTrace(e);
            return null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only a cancelled result for request codes 130 or 135 deletes the reservation. Errors
            // from the delete are logged and swallowed.
            case 130:
            case 135: {
                // 결제 화면에서 취소하고 돌아온 경우 생성한 예약을 지운다
                if (resultCode == Activity.RESULT_CANCELED) {
                    try {
                        deleteReservation();
                    } catch (Exception e) {
                        DLog.printStackTrace(e);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(productCallback != null) {
            // The selection is handed back before the base class finishes the dismissal.
            productCallback.setTargetProducts(selectedProducts);
        }
        super.onDismiss(dialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_reservation_option_select;
    }
}
