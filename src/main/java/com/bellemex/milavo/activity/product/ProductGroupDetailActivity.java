/*
 * Renders the detail screen for one product group and runs the reservation flow that starts from
 * it. initTopLayout hides the vehicle-targeting labels, fills them from the group's targeting
 * result, then fetches coupons; the first usable coupon rewrites the price area. updateProduct
 * fills the prices from the group's lowest product, and setProductList either builds a selectable
 * product list (when a remote group type matches) or only logs a show event. doNext calls
 * startReservation, which either swaps the main product of an existing reservation and goes to
 * payment, or opens the commerce option sheet, the EV car-info guide or the standard reservation
 * start. selectedProductGroup, selectedProduct, reservation and the other state come from the base
 * activity.
 */
package com.bellemex.milavo.activity.product;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.LayoutProductGroupDetailBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.list.adapter.ProductGroupDetailAdapter;
import com.bellemex.milavo.remote.RcShowProductsInDetailProductGroup;
import com.bellemex.milavo.server.data.McCoupon;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McReservation;
import com.bellemex.milavo.server.data.McTargetingResult;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerCouponCallback;
import com.bellemex.milavo.server.helper.ServerProductCallback;
import com.bellemex.milavo.server.helper.ServerReservationCallback;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ReservationUtils;
import com.bellemex.milavo.util.TargetProductUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.event.MacarEvent;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import java.util.ArrayList;
import java.util.List;

public class ProductGroupDetailActivity extends ProductGroupDetailBaseActivity {

    /**
     * Set in setProductGroupDetailBinding; every other method here uses it without a null check,
     * so that method has to run first.
     */
    public LayoutProductGroupDetailBinding binding;
    /**
     * Created lazily by setProductSelectionView and reused on later calls; it stays null when no
     * remote group type matches the group.
     */
    public ProductGroupDetailAdapter mListAdapter;

    @Override
    protected void setProductGroupDetailBinding(ViewGroup parent) {
        binding = (LayoutProductGroupDetailBinding) setSubDataBinding(R.layout.layout_product_group_detail, parent);
    }

    @Override
    protected void doNext() {
        startReservation();
    }

    @Override
    protected void initTopLayout() {
        if (selectedProductGroup == null) { return; }

        super.initTopLayout();

        // All targeting views start hidden, and setTargetingResult reveals only the ones that have
        // a non-empty value, so labels from an earlier state are not left showing.
        binding.modelLayout.setVisibility(View.GONE);
        binding.modelLabel2.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
        binding.tireLabel.setVisibility(View.GONE);
        binding.fuelLabel.setVisibility(View.GONE);

        // setTargetingResult does not check for a null group; it relies on the early return above.
        setTargetingResult();
        initCouponGuide();
    }

    @Override
    protected void updateProduct() {
        // Price areas are hidden first, so every early return below leaves them hidden.
        binding.priceLayout.setVisibility(View.GONE);
        binding.commercePriceLayout.setVisibility(View.GONE);
        binding.commercePriceTitleLabel.setVisibility(View.GONE);

        if (selectedProductGroup == null) { return; }

        setProductList(selectedProductGroup.getTargetProducts());

        if (!selectedProductGroup.hasProducts()) {
            // With no products, a show event is logged without a product and the price area stays
            // hidden.
            TrackingUtils.Product.eventDetail(TrackingEnum.ProductAction.Show, selectedProductGroup, null, null, launchFrom);
            return;
        }

        McProduct lowestProduct = selectedProductGroup.getLowestProduct();
        if (lowestProduct == null) { return; }

        binding.priceLayout.setVisibility(View.VISIBLE);

        // 정가
        FontUtils.setStrikeThrough(binding.priceLabel);
        // The regular price is struck through; an empty price clears the label instead of leaving
        // old text.
        if (!TextUtils.isEmpty(lowestProduct.price)) {
            binding.priceLabel.setText(MilavoString.comma(lowestProduct.price));
        } else {
            binding.priceLabel.setText("");
        }

        // 판매가
        if (!TextUtils.isEmpty(lowestProduct.salePrice)) {
            binding.salePriceLabel.setText(MilavoString.comma(lowestProduct.salePrice()));
            List<McProduct> targetProducts = selectedProductGroup.getTargetProducts();
            // With more than one target product the suffix marks the lowest price as a starting
            // price; for example, 3 targets give the "부터" suffix and 1 target gives only "원".
            if (targetProducts.size() > 1) {
                binding.wonLabel.setText("원 부터");
            } else {
                binding.wonLabel.setText("원");
            }
        } else {
            binding.salePriceLabel.setText("");
            binding.wonLabel.setText("");
        }

        // 가격 타이틀
        if (!TextUtils.isEmpty(lowestProduct.priceTitle)) {
            binding.priceTitleLabel.setText(lowestProduct.priceTitle);
            // The commerce title label gets the same text, but it is shown only in the commerce
            // branch below.
            binding.commercePriceTitleLabel.setText(lowestProduct.priceTitle);
        } else {
            binding.priceTitleLabel.setText("");
        }

        // 이커머스 형태 가격 표시
        if (selectedProductGroup.isCommerceType() && !TextUtils.isEmpty(lowestProduct.price) && !TextUtils.isEmpty(lowestProduct.salePrice)) {
            binding.priceLabel.setVisibility(View.GONE);
            binding.priceTitleLabel.setVisibility(View.GONE);

            binding.commercePriceLayout.setVisibility(View.VISIBLE);
            binding.commercePriceTitleLabel.setVisibility(View.VISIBLE);

            FontUtils.setStrikeThrough(binding.commercePriceLabel);
            // Sale price is passed first and regular price second.
            String discountRate = ReservationUtils.discountRate(lowestProduct.salePrice, lowestProduct.price);
            binding.discountLabel.setText(discountRate);
            String priceText = MilavoString.comma(lowestProduct.price) + "원";
            binding.commercePriceLabel.setText(priceText);
        }
    }

    protected void setProductList(List<McProduct> targetProducts) {
        // groupType is needed for the remote match, so a group without one gets neither a list nor
        // a tracking event from here.
        if (selectedProductGroup == null || TextUtils.isEmpty(selectedProductGroup.groupType)) { return; }

        List<RcShowProductsInDetailProductGroup> list = RcShowProductsInDetailProductGroup.getList();
        if (!ObjectUtils.isEmpty(list)) {
            for (RcShowProductsInDetailProductGroup remoteData : list) {
                // Substring match: the group's groupType only has to contain the remote entry's
                // type. The first match builds the list and returns, skipping the single event
                // below because the list logs one event per product.
                if (selectedProductGroup.groupType.contains(remoteData.getGroupType())) {
                    setProductSelectionView(targetProducts);
                    return;
                }
            }
        }

        // Without a match, one show event is logged for the product the base activity picks for
        // tracking.
        McProduct product = getTrackingProduct(targetProducts);
        TrackingUtils.Product.eventDetail(TrackingEnum.ProductAction.Show, selectedProductGroup, product, null, launchFrom);
    }

    protected void setTargetingResult() {
        // Commerce groups never show targeting labels; they stay hidden as initTopLayout left
        // them.
        if (selectedProductGroup.isCommerceType()) { return; }

        McTargetingResult target = selectedProductGroup.targetingResult;
        if (target == null) { return; }

        // Each non-empty value reveals its own label and the shared model layout.
        if (!TextUtils.isEmpty(target.vehicleName)) {
            binding.modelLabel2.setText(target.vehicleName);
            binding.modelLabel2.setVisibility(View.VISIBLE);
            binding.modelLabel2.invalidate();
            binding.modelLayout.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(target.tire)) {
            binding.tireLabel.setText(target.tire);
            binding.tireLabel.setVisibility(View.VISIBLE);
            binding.tireLabel.invalidate();
            binding.modelLayout.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(target.fuelType)) {
            binding.fuelLabel.setText(target.fuelType);
            binding.fuelLabel.setVisibility(View.VISIBLE);
            binding.fuelLabel.invalidate();
            binding.modelLayout.setVisibility(View.VISIBLE);
        }

        // No value was shown, so there is nothing to size.
        if (binding.modelLayout.getVisibility() != View.VISIBLE) { return; }

        // The divider only separates the vehicle name from a tire or fuel label that follows it.
        if (binding.modelLabel2.getVisibility() == View.VISIBLE &&
                (binding.tireLabel.getVisibility() == View.VISIBLE || binding.fuelLabel.getVisibility() == View.VISIBLE)) {
            binding.divider.setVisibility(View.VISIBLE);
        }

        binding.modelLabel2.invalidate();
        // measure(0, 0) passes UNSPECIFIED specs, so measured widths reflect each label's content
        // size.
        binding.modelLayout.measure(0, 0);

        // 다른 라벨들의 너비를 제외한 만큼 차량명 최대 너비 제한
        int width = binding.fuelLabel.getMeasuredWidth() + binding.tireLabel.getMeasuredWidth() + binding.targetPostfixLabel.getMeasuredWidth() + binding.divider.getMeasuredWidth();
        // Max width is the screen width minus 16dp margins on both sides minus the other labels;
        // for example, 1080px, 96px of margins and 300px of labels leave 684px for the vehicle
        // name.
        int maxWidth = DimensionUtils.displayWidth() - DimensionUtils.dp2px(16 * 2) - width;
        binding.modelLabel2.setMaxWidth(maxWidth);

        binding.modelLabel2.invalidate();
        // Re-measures so the layout reflects the new maximum width.
        binding.modelLayout.measure(0, 0);
    }

    protected void startReservation() {
        if (selectedProductGroup == null) { return; }
        // A product is required: a group with products falls back to its first product when none
        // is selected.
        if (selectedProduct == null && !selectedProductGroup.hasProducts()) { return; }
        if (selectedProduct == null) { selectedProduct = selectedProductGroup.getFirstProduct(); }

        // The click is logged before any branch, including the existing-reservation path.
        TrackingUtils.Product.eventDetail(TrackingEnum.ProductAction.Click, selectedProductGroup, selectedProduct, null, launchFrom);

        // With an existing reservation the main product is changed and payment follows, instead of
        // a new reservation starting.
        if (reservation != null) {
            changeMainProduct();
            return;
        }

        if (selectedProductGroup.isCommerceType()) {
            ProductReservationOptionSelectFragment.showSelf(getSupportFragmentManager(), selectedProductGroup, selectedProducts, exposureArea, new ServerProductCallback() {
                @Override
                public void setTargetProducts(List<McProduct> products) {
                    // Replaces selectedProducts with a fresh list holding the products chosen in
                    // the option sheet.
                    selectedProducts = new ArrayList<>();
                    selectedProducts.addAll(products);
                }
            });
        } else if (selectedProductGroup.isEvInspectionType() && MacarUtils.shared().macar().isEvType()) {
            String title = "EV 내차관리 서비스를 이용하려면 몇 가지 정보가 필요해요";
            String screenName = "carInfoUpdate";
            String entryPoint = "EvInspection";
            MacarUtils.shared()
                    .showInputCarNumberGuide(context(), macarId, title, screenName, entryPoint, isConfirmed -> {
                        if (isConfirmed) {
                            EventUtils.post(new MacarEvent("actionInit", null));
                            ReservationUtils.startReservation(context(), macarId, exposureArea, selectedProductGroup, selectedProduct, launchFrom);
                        } else {
                            String message = "차량조회 완료 후\n 예약할 수 있어요";
                            String subMessage = "신차 등 일부 차량의 경우 조회가 안될 수 있어요.\n\n * 문의 : [더보기] 탭 하단 '문의하기'";
                            MessageUtils.showOkDialog(context(), message, subMessage);
                        }
                    });
        } else {
            ReservationUtils.startReservation(context(), macarId, exposureArea, selectedProductGroup, selectedProduct, launchFrom);
        }
    }

    private void changeMainProduct() {
        // The local reservation is changed before it is sent to the server with updateProducts.
        reservation.setMainProduct(selectedProductGroup, selectedProduct);

        ServerReservationCallback callback = new ServerReservationCallback() {
            @Override
            public void setReservation(McReservation model) {
                // Payment data is carried from the old reservation into the server's model before
                // replacing it.
                model.payment = reservation.payment;

                reservation = model;
                checkAdditionalBridge();
            }

            @Override
            public void failed(String message) {
                MessageUtils.showErrorDialog(context(), message);
            }

            @Override
            public void auth() {
                // On auth the whole step re-runs, re-applying the main product and resending.
                changeMainProduct();
            }
        };

        Server.reservation(callback).updateProducts(reservation, true);
    }

    private void checkAdditionalBridge() {
        // Payment opens either way: success passes the additional products, failure passes null.
        TargetProductUtils.checkAdditionalProductsBridge(this, reservation, new ServerProductCallback() {
            @Override
            public void setTargetProducts(List<McProduct> list) {
                goPayment((ArrayList<McProduct>) list);
            }

            @Override
            public void failed(String message) {
                goPayment(null);
            }
        });
    }

    private void goPayment(ArrayList<McProduct> additionalProducts) {
        // additionalProducts may be null when the additional-products check failed.
        Intent additionalIntent = new Intent()
                .putExtra("AddedProducts", additionalProducts)
                .putExtra("ExtraInfo", extraInfo);
        ReservationUtils.goPayment(context(), reservation, selectedPlace, exposureArea, selectedProductGroup, selectedProduct, launchFrom, additionalIntent);
    }

    private void setProductSelectionView(List<McProduct> targetProducts) {
        if (mListAdapter == null) {
            // The listener keeps selection in sync: it stores the tapped item's product, marks it,
            // refreshes the list and enables the next button only when a product exists.
            mListAdapter = new ProductGroupDetailAdapter(context(), new ProductGroupDetailAdapter.OnAdapterListener() {
                @Override
                public void onItemSelected(ProductListItem item) {
                    selectedProduct = item.getProduct();
                    mListAdapter.selectProduct(item);
                    mListAdapter.notifyDataSetChanged();
                    setEnableNextButton(selectedProduct != null);
                }

                @Override
                public void showTireSize(String tireSize) {

                }
            });
        }

        binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
        binding.recyclerView.setAdapter(mListAdapter);

        if (mListAdapter == null) { return; }

        // Cleared on every call, so repeated calls rebuild the list instead of appending to it.
        mListAdapter.clear();
        // With no products and no prior selection, the next button is disabled and the list stays
        // empty.
        if (ObjectUtils.isEmpty(targetProducts) && selectedProduct == null) {
            setEnableNextButton(false);
            return;
        }
        
        mListAdapter.addItem(new ProductListItem(4));
        mListAdapter.addItem(new ProductListItem(2));

        // 프로덕트가 없으면 false, 예약할 수 있는 프로덕트가 있으면 true
        int productCount = 0;
        for (McProduct product : targetProducts) {
            TrackingUtils.Product.eventDetail(TrackingEnum.ProductAction.Show, selectedProductGroup, product, null, launchFrom);

            // Each product gets a running index, so the first is 0 and the second is 1.
            ProductListItem item = new ProductListItem(3, product, productCount++);
            item.setProductGroup(selectedProductGroup);
            mListAdapter.addItem(item);

            // Only the first product is auto-selected, and only when nothing was selected earlier;
            // an existing selection leaves every item unmarked.
            if (selectedProduct == null) {
                selectedProduct = product;
                mListAdapter.selectProduct(item);
                setEnableNextButton(true);
            }
        }

        mListAdapter.notifyDataSetChanged();
    }

    private void initCouponGuide() {
        binding.availableCouponLayout.setVisibility(View.GONE);

        McProduct product;
        // Coupons are looked up for the selected product, else the group's first product.
        if (selectedProduct != null) {
            product = selectedProduct;
        } else {
            product = selectedProductGroup.getFirstProduct();
        }

        if (product == null) { return; }

        // Place id 0 is sent when no place is selected; a selected place has to be a PlaceListItem
        // for the cast.
        long serverPlaceId = selectedPlace != null ? ((PlaceListItem)selectedPlace).serverId : 0;

        ServerCouponCallback couponCallback = new ServerCouponCallback() {
            @Override
            public void setCouponList(List<McCoupon> list) {
                ArrayList<McCoupon> couponList = Server.coupon().makeAvailableCouponList(list, product, 1L);
                // An empty filtered list leaves the prices that updateProduct set.
                if (ObjectUtils.isEmpty(couponList)) { return; }
                setCouponPrice(product, couponList);
            }
        };

        // The member's server id is sent as a string.
        Server.coupon(couponCallback).getCoupons("" + MacarUtils.shared().serverId(), selectedProductGroup.serverId, product.serverId, serverPlaceId);
    }

    /**
     * @param couponList 사용 가능한 쿠폰 목록 (첫번째 쿠폰을 적용)
     */
    private void setCouponPrice(McProduct product, List<McCoupon> couponList) {
        if (selectedProductGroup == null || ObjectUtils.isEmpty(couponList)) { return; }

        // Only the first coupon in the list is applied.
        McCoupon coupon = couponList.get(0);
        if (coupon == null) {
            return;
        }

        // The coupon applies to the sale price. The struck label then shows the sale price and the
        // main label the coupon price; for example, sale price 10000 with a coupon price of 8000
        // shows 10000 struck and 8000 as the price, both comma-formatted.
        String originPrice = product.salePrice;
        String salePrice = coupon.appliedPrice(originPrice);   // 쿠폰 적용된 가격

        binding.priceLabel.setText(MilavoString.comma(originPrice));
        binding.salePriceLabel.setText(MilavoString.comma(salePrice));

        List<McProduct> targetProducts = selectedProductGroup.getTargetProducts();
        if (targetProducts.size() > 1) {
            binding.wonLabel.setText("원 부터");
        } else {
            binding.wonLabel.setText("원");
        }

        // The title flag is the inverse of the tire-type check.
        String couponTitle = coupon.couponPriceTitle(!selectedProductGroup.isTireType());
        binding.priceTitleLabel.setText(couponTitle);
    }
}
