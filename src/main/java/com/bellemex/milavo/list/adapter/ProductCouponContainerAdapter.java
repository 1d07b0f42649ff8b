/*
 * Builds and maintains the coupon section of a payment list: a header row, an optional
 * coupon-input banner row, coupon rows, and a second header before the additional-service coupons.
 * A ProductCouponManager created from the reservation holds the coupon data. addProductCoupon and
 * removeProductCoupon drive the manager, and refreshCouponItems rebuilds the rows from the
 * manager's items. The current selection is kept in two item references, one per coupon kind, and
 * is mirrored into selectedCoupons; each change is reported through the OnAdapterListener. When a
 * main-product fetch completes, the highest-discount coupon of each kind is selected
 * automatically, with ties going to the one that expires first.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.product.ProductPaymentActivity;
import com.bellemex.milavo.databinding.ListitemProductPaymentCouponBinding;
import com.bellemex.milavo.databinding.ListitemProductPaymentCouponHeaderBinding;
import com.bellemex.milavo.databinding.ListitemServiceMenuProductPromotionBinding;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.list.adapter.viewholder.ServiceBannerStyleViewHolder;
import com.bellemex.milavo.list.base.EmptyViewHolder;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.server.data.McCoupon;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.data.McReservation;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ProductCouponManager;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kr.co.mibevik.core.ui.ContextExtensionKt;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.LaunchUtils;

public class ProductCouponContainerAdapter extends MilavoRecyclerAdapter {
    /**
     * View-type ids run consecutively from 1. TYPE_COUPON and TYPE_ADDITIONAL_COUPON share one
     * layout and view holder, and the type decides which selection slot a row reflects.
     */
    public static final int TYPE_COUPON_HEADER = 1;
    public static final int TYPE_COUPON_INPUT = TYPE_COUPON_HEADER + 1;
    public static final int TYPE_COUPON = TYPE_COUPON_INPUT + 1;
    public static final int TYPE_ADDITIONAL_COUPON_HEADER = TYPE_COUPON + 1;
    public static final int TYPE_ADDITIONAL_COUPON = TYPE_ADDITIONAL_COUPON_HEADER + 1;

    // 어댑터 리스너
    public interface OnAdapterListener {
        /**
         * Called after coupons are added, after the input banner row is added, and after a
         * selection changes, so the host can re-read the checked coupons.
         */
        void onUpdated();
    }

    /**
     * Rebuilt in selectCoupon from the two checked items, so after a selection it holds at most
     * one coupon of each kind, main first.
     */
    private ArrayList<McCoupon> selectedCoupons = new ArrayList<>();    // 대표 쿠폰 +  서브 쿠폰들
    /**
     * Filled only by main-product fetches and cleared at the start of each one; additional coupons
     * are never put here.
     */
    private ArrayList<McCoupon> mainCoupons = new ArrayList<>();    // 대표 쿠폰들
    private ProductListItem checkedCouponItem = null;   // 현재 선택한 아이템
    private ProductListItem checkedAdditionalCouponItem = null;   // 현재 선택한 추가 서비스 아이템
    private boolean hasCoupon = false;  // 쿠폰이 하나라도 있으면 true

    private OnAdapterListener listener;
    private McReservation reservation;
    private ProductCouponManager couponManager;
    private McProduct mainProduct;  // 선택한 대표 서비스

    /**
     * The manager is created once, here, so every later fetch and removal works against this
     * reservation.
     */
    public ProductCouponContainerAdapter(Context context, McReservation reservation, OnAdapterListener listener) {
        context(context);
        this.listener = listener;
        this.reservation = reservation;
        couponManager = new ProductCouponManager(this.reservation);
    }

    @NonNull
    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unknown view types fall through to the base adapter.
        switch (viewType) {
            case TYPE_COUPON_HEADER:
                return new ProductCouponHeaderViewHolder(createView(parent, R.layout.listitem_product_payment_coupon_header));
            case TYPE_COUPON_INPUT:
                return new ProductCouponInputBannerViewHolder(createView(parent, R.layout.listitem_service_menu_product_promotion));
            case TYPE_COUPON:
            case TYPE_ADDITIONAL_COUPON:
                return new ProductCouponViewHolder(createView(parent, R.layout.listitem_product_payment_coupon));
            case TYPE_ADDITIONAL_COUPON_HEADER:
                return new EmptyViewHolder(createView(parent, R.layout.listitem_product_payment_additional_coupon_header));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public ProductListItem getItem(int position) {
        return (ProductListItem) super.getItem(position);
    }

    /**
     * Appends straight to the base adapter's item list; no notify call is made here.
     */
    public void addItems(List<ProductListItem> addItems) {
        getItems().addAll(addItems);
    }

    /**
     * Null when no main coupon row is selected.
     */
    public McCoupon getCheckedCoupon() {
        return checkedCouponItem == null ? null : checkedCouponItem.getCoupon();
    }

    public McCoupon getCheckedAdditionalCoupon() {
        return checkedAdditionalCouponItem == null ? null : checkedAdditionalCouponItem.getCoupon();
    }

    public ArrayList<McCoupon> getMainCoupons() {
        return mainCoupons;
    }

    public McCoupon getBestCoupon() {
        return couponManager.getBestCoupon();
    }

    public McCoupon getOnsiteCoupon() {
        return couponManager.getOnsiteCoupon();
    }

    /**
     * A null addedProducts marks the main product: the group's input banner is fetched first, and
     * coupons are loaded from its onUpdated callback. For added products, coupons are requested at
     * once and requested again 500 ms later through postDelayed.
     */
    public void addProductCoupon(McProductGroup group, McProduct product, List<McProduct> addedProducts) {
        if (couponManager == null) return;
        if (addedProducts != null) {
            getCoupon(group, product, addedProducts);
            postDelayed(() -> getCoupon(group, product, addedProducts), 500);

        } else {
            couponManager.getCouponInputBannerFromServer(group, new ProductCouponManager.CallbackListener() {
                @Override
                public void onUpdated(ProductListItem item) {
                    getCoupon(group, product, null);
                }

                @Override
                public void onCompleted() {

                }

            });
        }
    }

    /**
     * Drops the product's coupons from the manager, clears any selection tied to that product,
     * then rebuilds the rows. Any exception, such as the one a null product raises on serverId, is
     * only logged.
     */
    public void removeProductCoupon(McProduct product) {
        try {
            couponManager.removeCouponByProductId(product.serverId);
            unselectedCouponsByProductId(product.serverId);
            refreshCouponItems();

        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Removes the selected coupons whose reservationProductId matches and clears the checked item
     * of the same kind. After each removal it recurses and rescans from the start, because
     * removing during a for-each would throw ConcurrentModificationException. An empty selection
     * clears both checked items.
     */
    private void unselectedCouponsByProductId(long productId) {
        if (selectedCoupons == null) return;
        if (ObjectUtils.isEmpty(selectedCoupons)) {
            checkedCouponItem = null;
            checkedAdditionalCouponItem = null;
            return;
        }
        for (McCoupon selectedCoupon : selectedCoupons) {
            if (selectedCoupon.reservationProductId == productId) {
                if (selectedCoupon.isAdditionalCoupon()) {
                    checkedAdditionalCouponItem = null;
                } else {
                    checkedCouponItem = null;
                }
                selectedCoupons.remove(selectedCoupon);
                unselectedCouponsByProductId(productId);    // 리스트가 변경되었으므로 처음부터 다시 탐색
                return;
            }
        }
    }

    /**
     * For the main product (addedProducts null), mainCoupons is reset and mainProduct is recorded.
     * mainProduct is passed on every call, so a request for an added product uses the main product
     * that was loaded last.
     */
    private void getCoupon(McProductGroup group, McProduct product, List<McProduct> addedProducts) {
        boolean isMainProduct = addedProducts == null;
        if (isMainProduct) {
            mainCoupons.clear();
            mainProduct = product;
        }

        // These lists are local to this call and filled by its callbacks, so each fetch sorts only
        // the coupons it received.
        List<ProductListItem> mainCouponItems = new ArrayList<>();  // 정렬용
        List<ProductListItem> mainAdditionalCouponItems = new ArrayList<>();  // 정렬용

        couponManager.getCoupon(group, product, mainProduct, new ProductCouponManager.CallbackListener() {
            @Override
            public void onUpdated(ProductListItem item) {
                // A null item means no coupon came back. For the main product the banner is
                // re-evaluated, which can remove the input row and the header.
                if (item == null) {
                    if (isMainProduct) refreshCouponInputBanner();
                    return;
                }
                // For an added product, an item is kept only while the caller's addedProducts list
                // still contains that product.
                if (!(isMainProduct || addedProducts.contains(product))) return;

                if (isMainProduct) {
                    if (item.getCoupon() != null) {
                        // Only non-additional coupons count as main coupons; additional ones are
                        // set aside for their own auto-selection.
                        if (!item.getCoupon().isAdditionalCoupon()) {
                            mainCoupons.add(item.getCoupon());
                            mainCouponItems.add(item);
                        } else {
                            mainAdditionalCouponItems.add(item);
                        }
                        // The show event is tracked only when the context resolves to a
                        // ProductPaymentActivity.
                        ProductPaymentActivity activity = ContextExtensionKt.findContext(context(), ProductPaymentActivity.class);
                        if (activity != null) {
                            TrackingUtils.Product.eventCoupon(TrackingEnum.ProductAction.Show, group, product, item.getCoupon(), activity.launchFrom);
                        }
                    }
                    // Once a main-product item arrives, the banner is dropped from the manager,
                    // and refreshCouponInputBanner then removes its row.
                    couponManager.removeCouponInputBanner();
                    refreshCouponInputBanner();
                }
                // The item is stored in the manager and appended as a row at once;
                // refreshCouponItems later rebuilds all rows in the manager's order.
                addCoupon(item);
                onCouponUpdated();
            }

            @Override
            public void onCompleted() {
                // Rows are rebuilt first. Auto-selection runs only if this fetch produced main
                // coupons, so an additional coupon is auto-selected only when a main coupon exists
                // too.
                refreshCouponItems();
                if (ObjectUtils.isEmpty(mainCouponItems)) return;
                // Sorts by calculatedDiscountPrice from high to low, then by expireDate from early
                // to late. For example, discounts of 3000 and 5000 put the 5000 coupon first, and
                // two 5000 coupons put the one that expires first at the top. The first item is
                // then selected.
                Collections.sort(mainCouponItems, (o1, o2) -> {
                    int compare = Long.compare(o2.getCoupon().calculatedDiscountPrice, o1.getCoupon().calculatedDiscountPrice);
                    if (compare != 0) return compare;
                    return o1.getCoupon().expireDate.compareTo(o2.getCoupon().expireDate);
                });
                selectCoupon(mainCouponItems.get(0), TYPE_COUPON, true);
                if (ObjectUtils.isEmpty(mainAdditionalCouponItems)) return;
                // Same ordering for additional coupons; the winner goes into the separate
                // additional slot.
                Collections.sort(mainAdditionalCouponItems, (o1, o2) -> {
                    int compare = Long.compare(o2.getCoupon().calculatedDiscountPrice, o1.getCoupon().calculatedDiscountPrice);
                    if (compare != 0) return compare;
                    return o1.getCoupon().expireDate.compareTo(o2.getCoupon().expireDate);
                });
                selectCoupon(mainAdditionalCouponItems.get(0), TYPE_ADDITIONAL_COUPON, true);
            }
        });
    }

    /**
     * With no banner from the manager, the input row is removed, and the header is removed too
     * when the manager holds no coupons. Otherwise the header is added or replaced first, because
     * the banner row is placed at the header's position plus one.
     */
    private void refreshCouponInputBanner() {
        if (couponManager.getCouponInputBanner() == null) {
            removeItemViewType(TYPE_COUPON_INPUT, true);
            if (couponManager.isEmpty()) { // 등록가능한 쿠폰이 없으면 쿠폰 섹션 감추기
                removeItemViewType(TYPE_COUPON_HEADER, true);
                hasCoupon = false;
            }
        } else {
            // 리스트에 삽입 전 header 먼저 끼워 넣어주세요!
            addOrSetItem(new ProductListItem(TYPE_COUPON_HEADER));
            addOrSetItem(getItemPosition(TYPE_COUPON_HEADER) + 1, new ProductListItem(TYPE_COUPON_INPUT, couponManager.getCouponInputBanner()));
            notifyDataSetChanged();
            onCouponUpdated();
        }
    }

    /**
     * If the manager or the list throws, the error is logged and the row is not added.
     */
    private void addCoupon(ProductListItem item) {
        try {
            couponManager.addCoupon(item);
            addItem(item);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * clear() drops every row, the input banner row included. Nothing is re-added when the manager
     * is empty; otherwise a header comes first, followed by the manager's coupon items in order.
     */
    private void refreshCouponItems() {
        clear();

        hasCoupon = couponManager.isEmpty() == false;
        if (!hasCoupon) {
            notifyDataSetChanged();
            return;
        }

        addItem(new ProductListItem(TYPE_COUPON_HEADER));
        boolean isAddAdditionalHeader = false;
        int index = 0;
        for (ProductListItem item : couponManager.getCouponItems()) {
            // Coupons whose serverId already has a row are skipped, so repeated entries in the
            // manager produce a single row.
            if (checkExistCoupon(item.getCoupon())) continue;
            // The additional header is added once, before the first additional coupon, and only if
            // a coupon row came before it. For example, main, main, additional gives header, main,
            // main, additional header, additional; a list of additional coupons only gets no
            // additional header.
            if (item.getCoupon().isAdditionalCoupon()) {
                // 추가 헤더를 넣을수 있을때 넣어준다.
                if (!isAddAdditionalHeader && index > 0) {
                    addItem(new ProductListItem(TYPE_ADDITIONAL_COUPON_HEADER));
                }
                isAddAdditionalHeader = true;
            }
            // index counts coupon rows only, not headers.
            item.setIndex(index++);
            addItem(item);
        }
        notifyDataSetChanged();
    }

    /**
     * Matches by serverId against the current rows; rows without a coupon are skipped.
     */
    private boolean checkExistCoupon(McCoupon coupon) {
        for (MilavoRecyclerItem item : getItems()) {
            if (((ProductListItem) item).getCoupon() != null && ((ProductListItem) item).getCoupon().serverId == coupon.serverId)
                return true;
        }
        return false;
    }

    private void onCouponUpdated() {
        if (listener != null) listener.onUpdated();
    }

    /**
     * Sets or clears the slot for the given type; any type other than TYPE_ADDITIONAL_COUPON goes
     * to the main slot. selectedCoupons is then rebuilt, and every row is redrawn so the radio
     * buttons match.
     */
    private void selectCoupon(ProductListItem checkedItem, int type, boolean isSelected) {
        if (type == TYPE_ADDITIONAL_COUPON) {
            checkedAdditionalCouponItem = !isSelected ? null : checkedItem;
        } else {
            checkedCouponItem = !isSelected ? null : checkedItem;
        }

        if (selectedCoupons == null) return;

        selectedCoupons.clear();
        if (checkedCouponItem != null) {
            selectedCoupons.add(checkedCouponItem.getCoupon());
        }
        if (checkedAdditionalCouponItem != null) {
            selectedCoupons.add(checkedAdditionalCouponItem.getCoupon());
        }
        notifyDataSetChanged();
        onCouponUpdated();
    }

    public class ProductCouponHeaderViewHolder extends ServiceBannerStyleViewHolder {
        ListitemProductPaymentCouponHeaderBinding binding;

        private ProductCouponHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            // The title depends on whether an input banner row is present; a getItemPosition
            // result of 0 or more counts as present.
            String title = "할인 혜택";
            if (getItemPosition(TYPE_COUPON_INPUT) >= 0) {
                title = "지금 사용 가능한 쿠폰이에요!";
            }
            binding.titleLabel.setText(title);
        }
    }

    public class ProductCouponViewHolder extends MilavoRecyclerViewHolder {
        ListitemProductPaymentCouponBinding binding;

        public ProductCouponViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            ProductListItem listitem = (ProductListItem) item;
            if (listitem == null) return;
            McCoupon coupon = listitem.getCoupon();
            if (coupon == null) return;

            binding.setCoupon(coupon);

            // The check is by identity with the slot for this row's type, so a row shows checked
            // only when it is the exact item stored in that slot.
            boolean isChecked = (listitem == (listitem.getViewType() == TYPE_COUPON ? checkedCouponItem : checkedAdditionalCouponItem));
            binding.radioButton.setChecked(isChecked);

            int textColor = isChecked ? MDSColor.basic().blue500 : MDSColor.basic().gray500;
            binding.priceLabel.setTextColor(textColor);

            // A discount of zero or less shows as "0" instead of the formatted price.
            String price = coupon.calculatedDiscountPrice > 0 ? coupon.getDiscountPrice("") : "0";
            binding.priceLabel.setText(price + "원");

            // Tapping toggles the row. A checked row clears its slot, and an unchecked row
            // replaces whatever was selected in that slot.
            binding.contentButton.setOnClickListener(view -> {
                boolean b = binding.radioButton.isChecked();
                binding.radioButton.setChecked(!b);
                selectCoupon(listitem, listitem.getViewType(), !b);
            });
        }
    }

    public class ProductCouponInputBannerViewHolder extends ServiceBannerStyleViewHolder {
        ListitemServiceMenuProductPromotionBinding binding;

        private ProductCouponInputBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            ProductListItem listItem = (ProductListItem) item;
            if (listItem == null) return;
            McProductGroup group = listItem.getProductGroup();
            if (group == null) return;

            try {
                // The banner opens the group's landing URL, titled with the group title.
                binding.menuButton.setOnClickListener(view -> LaunchUtils.launchUrl(context(), group.title, group.landingUrl, "Reservation", null));

                // Bottom padding is 16dp, reduced to 8dp when the manager has a best coupon.
                int paddingBottom = DimensionUtils.dp2px(16);
                if (couponManager != null && couponManager.getBestCoupon() != null) {
                    paddingBottom = DimensionUtils.dp2px(8);
                }
                binding.getRoot().setPadding(DimensionUtils.dp2px(20), DimensionUtils.dp2px(8), DimensionUtils.dp2px(20), paddingBottom);

                // The inherited style fields are taken from the group and assigned just before
                // each matching set call on the view.
                iconUrl = group.iconUrl;
                setIcon(binding.icon);

                textColor = group.textColor;
                setTextColor(binding.name);
                setTextColor(binding.description);

                backgroundColor = group.backgroundColor;
                setBackgroundColor(binding.menuButton);

                binding.name.setText(group.bannerTitle);
                binding.description.setText(group.bannerDescription);

                imageUrl = group.imageUrl;
                setImage(binding.arrowImage);
                binding.arrowImage.setAlpha(1f);

            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }
}
