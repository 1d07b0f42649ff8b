/*
 * Lists optional add-on products as checkable rows and keeps the checked McProducts in
 * addedProducts, which callers read or replace through the getter and setter. A checkbox change,
 * whether tapped directly or toggled by tapping the row content, first unchecks any other checked
 * product from the same product group. It then records the new state on the item and in
 * addedProducts, hides the soft keyboard and calls onUpdated. Each row also shows a name, a
 * detail, the price with a discount when present, an optional see-more link with show and click
 * tracking, a product image, and a tip description that replaces the detail text.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ListitemProductPaymentAdditionalProductBinding;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.remote.RcTipBanner;
import com.bellemex.milavo.remote.RcTipBannerForAdditionalProduct;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ReservationUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import java.util.ArrayList;
import java.util.List;

import kr.co.mibevik.core.ui.ContextExtensionKt;

import net.milavo.android.util.LaunchUtils;

public class ProductReservationAdditionalAdapter extends MilavoRecyclerAdapter {


    /**
     * This is the only view type the adapter builds itself; any other id goes to the base adapter.
     */
    public static final int TYPE_ADDITIONAL_PRODUCT = 12;


    public interface OnAdapterListener {
        void onUpdated();
    }

    private OnAdapterListener listener;
    /**
     * Selected add-ons in the order they were checked, one entry per product, shared with callers
     * by reference through the getter and setter.
     */
    private ArrayList<McProduct> addedProducts = new ArrayList<>();
    public ProductReservationAdditionalAdapter(Context context, OnAdapterListener listener) {
        this.context(context);
        this.listener = listener;
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ADDITIONAL_PRODUCT:
                return new ProductPaymentAdditionalProductViewHolder(createView(parent, R.layout.listitem_product_payment_additional_product));

            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public ProductListItem getItem(int position) {
        return (ProductListItem)super.getItem(position);
    }

    public ArrayList<McProduct> getAddedProducts() {
        // Returns the live list, so later checks and unchecks show up in what the caller holds.
        return addedProducts;
    }

    public void setAddedProducts(ArrayList<McProduct> addedProducts) {
        this.addedProducts = addedProducts;
    }

    public void hideKeyboard(View v) {
        MilavoUtils.hideSoftKeyboard(v);
    }


    public class ProductPaymentAdditionalProductViewHolder extends MilavoRecyclerViewHolder {
        ListitemProductPaymentAdditionalProductBinding binding;
        public ProductPaymentAdditionalProductViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            ProductListItem listItem = (ProductListItem)item;
            if (listItem == null) {
                return;
            }

            // Both are hidden first so a recycled row never keeps them; the see-more button is
            // shown again below only when a landing URL exists.
            binding.divider.setVisibility(View.GONE);
            binding.moreButton.setVisibility(View.GONE);

            McProductGroup productGroup = listItem.getProductGroup();
            if (productGroup == null) {
                return;
            }

            // The stored selection is applied with no listener attached, so binding a recycled
            // checkbox does not fire the change listener below.
            binding.checkButton.setOnCheckedChangeListener(null);
            binding.checkButton.setChecked(listItem.isSelected);
            binding.checkButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                /// 같은 상품군 다른 상품 선택 시 스낵바
                if (isChecked) {
                    updateSameProductGroupClick(listItem);
                }

                /// 추가 항목 추가
                listItem.isSelected = isChecked;
                checkedAdditionalProduct(listItem, isChecked);

                /// 키보드 숨기기
                hideKeyboard(itemView);

                /// 변경 알림
                listener.onUpdated();

            });
            // The checkbox already holds this state, and a CompoundButton only notifies on an
            // actual change, so this call does not fire the listener.
            binding.checkButton.setChecked(listItem.isSelected);

            binding.contentButton.setOnClickListener(v -> {
                // Toggling the checkbox from code runs the same change listener, so a content tap
                // also goes through the group and selection logic.
                boolean foChecked = !binding.checkButton.isChecked();
                binding.checkButton.setChecked(foChecked);
            });

            McProduct product = listItem.getProduct();
            if (product == null) {
                return;
            }

            binding.serviceNameLabel.setText(MilavoString.notNull(product.additionalProductTitle, product.productName));
            binding.productNameLabel.setText(MilavoString.notNull(product.additionalProductDetail, product.productDetail));

            /// 가격
            binding.priceOrgLabel.setVisibility(View.GONE);
            binding.discountPercentLabel.setVisibility(View.GONE);

            // The rate string is compared to "0%", so a zero discount hides the struck-through
            // original price and the percent even when originalPrice has a value.
            String discountRateStr = ReservationUtils.discountRate(product.salePrice, product.price);
            /// 원가가 있고 할인율이 0%가 아니라면
            if (!ObjectUtils.isEmpty(product.originalPrice()) && !discountRateStr.equals("0%")) {
                binding.priceOrgLabel.setText(MilavoString.comma(product.originalPrice()) + "원");
                FontUtils.setStrikeThrough(binding.priceOrgLabel);
                binding.priceOrgLabel.setVisibility(View.VISIBLE);
                binding.discountPercentLabel.setText(discountRateStr);
                binding.discountPercentLabel.setVisibility(View.VISIBLE);
            }

            binding.priceLabel.setText(MilavoString.comma(product.salePrice()));

            /// 사이트 버튼
            if (!TextUtils.isEmpty(product.landingUrl)) {
                binding.moreButton.setVisibility(View.VISIBLE);

                /// 노출 트래킹
                TrackedActivity activity = ContextExtensionKt.findContext(context(), TrackedActivity.class);
                // Show tracking fires on each bind of a row with a landing URL, so scrolling a row
                // back into view records it again.
                if (activity != null) {
                    TrackingUtils.Product.eventReservation(TrackingEnum.ProductAction.Bridge_Item_Show,
                            productGroup, product,
                            null, "seemore", null, activity.launchFrom);
                }
            } else {
                binding.moreButton.setVisibility(View.GONE);
            }

            binding.moreButton.setOnClickListener(v -> {
                LaunchUtils.launchUrl(context(), product.productName, product.landingUrl, "Reservation", null);

                /// 클릭 트래킹
                TrackedActivity activity = ContextExtensionKt.findContext(context(), TrackedActivity.class);
                // Click tracking is sent after launching the URL, using the same group, product
                // and launch source as the show event.
                if (activity != null) {
                    TrackingUtils.Product.eventReservation(TrackingEnum.ProductAction.Bridge_Item_Click,
                            productGroup, product,
                            null, "seemore", null, activity.launchFrom);
                }
            });

            /// 소개 이미지
            ReservationUtils.setProductImage(binding.progressingPhoto, binding.photoLayout, product, "");


            /// 추가 상품 상세 정보 세팅
            setTipInfo(product);
        }

        /**
         * 추가 상품 상세 정보 세팅
         * 팁 설정이 있으면 첫 팁의 설명을 상품명 라벨에 표시
         * */
        private void setTipInfo(McProduct product) {
            List<RcTipBanner> lpTipBanner = RcTipBannerForAdditionalProduct.getTips(product.code);
            if (!ObjectUtils.isEmpty(lpTipBanner)) {
                // This runs after bind has set the detail text, so a tip's description overrides
                // additionalProductDetail and productDetail; only the first tip is used.
                RcTipBanner tip = lpTipBanner.get(0);
                binding.productNameLabel.setText(tip.getDescription());
            }
        }

        /**
         * 추가한 상품 저장하기
         */
        private void checkedAdditionalProduct(ProductListItem listItem, boolean isChecked) {
            // Adds on check and removes on uncheck, ignoring items with no group or no product.
            // contains() keeps a product from being listed twice, matched by McProduct equals.
            if (addedProducts == null || listItem.getProductGroup() == null) return;

            McProduct item = listItem.getProduct();
            if (item == null) return;

            if (!isChecked) {
                addedProducts.remove(item);
                return;
            }

            if (addedProducts.contains(item)) return;
            else addedProducts.add(item);

        }

        /**
         * 같은 상품군 안에서 다른 상품 체크 시 같은 상품군에 체크된 이전 항목 해제
         * 해제된 항목 선택 목록에서 제거
         * 스낵바 메시지 띄우기
         */
        private void updateSameProductGroupClick(ProductListItem listItem) {
            // Enforces one checked product per product group. For example, if product A of group G
            // is checked and B of G is now checked, A is found here, unchecked, removed from
            // addedProducts and redrawn, and a snackbar explains the change.
            for (MilavoRecyclerItem item : getItems()) {

                ProductListItem productListItem= ((ProductListItem) item);

                // Skipped rows are other row kinds, unchecked rows, rows in other groups, and the
                // row being checked itself, matched on serverId.
                if (productListItem.getViewType() != TYPE_ADDITIONAL_PRODUCT ||
                        !productListItem.isSelected ||
                        productListItem.getProductGroup().serverId != listItem.getProductGroup().serverId ||
                        productListItem.getProduct().serverId == listItem.getProduct().serverId) continue;

                productListItem.isSelected = false;

                /// 선택 목록에서 삭제
                checkedAdditionalProduct(productListItem, false);

                // The cleared row is redrawn so its checkbox shows isSelected=false; that rebind
                // sets the state while the listener is detached.
                notifyChangedItem(productListItem);

                String message;
                String productGroupTitle = listItem.getProductGroup().title;

                /// 팁 설정에 제목이 있다면 그 제목 사용
                List<RcTipBanner> lpTipBanners = RcTipBannerForAdditionalProduct.getTips(listItem.getProduct().code);
                // The title comes from the tips of the newly checked product, falling back to the
                // group title.
                if (!ObjectUtils.isEmpty(lpTipBanners)) {
                    productGroupTitle = lpTipBanners.get(0).getTitle();
                }

                message = String.format("%s 선택이 변경되었어요\n(동일한 상품군에서 하나만 선택할 수 있어요)", productGroupTitle);
                MessageUtils.showSnackbar(binding.getRoot(), message);
                // Stops after the first clear, since at most one other row per group can be
                // checked while this rule holds.
                break;
            }
        }
    }
}
