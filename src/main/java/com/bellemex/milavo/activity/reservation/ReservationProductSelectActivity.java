/*
 * Shows one product of a product group inside the reservation flow and lets the user swap to
 * another target product of that group, open its details, or continue. State comes from intent
 * extras on first creation, or from the saved bundle after recreation, using the same keys that
 * onSaveInstanceState writes. initView refreshes the title, product info, review count, promotions
 * and replace button for the current selectedProduct, and it runs again each time the replace
 * button swaps products. Continuing either returns the chosen product's index to the caller, or
 * updates the reservation's main product on the server, checks for extra product suggestions and
 * then opens payment. Tire groups ask for a quantity before that.
 */
package com.bellemex.milavo.activity.reservation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.activity.product.TireQuantityPickerFragment;
import com.bellemex.milavo.databinding.ActivityReservationProductSelectBinding;
import com.bellemex.milavo.databinding.ListitemReservationProductSelectBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.remote.RcReservationFlowProductInfo;
import com.bellemex.milavo.remote.RcReservationProductAliasInfo;
import com.bellemex.milavo.server.data.McFeedsWrapper;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.data.McReservation;
import com.bellemex.milavo.server.data.McTargetingResult;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerInventoryCallback;
import com.bellemex.milavo.server.helper.ServerProductCallback;
import com.bellemex.milavo.server.helper.ServerReservationCallback;
import com.bellemex.milavo.server.helper.ServerSocialCallback;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.ConfigurationUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.DoubleClickPreventBehavior;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.ReservationUtils;
import com.bellemex.milavo.util.TargetProductUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.enums.TargetExposureArea;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.milavo.android.util.LaunchUtils;

/**
 * Handles its own clicks, so all four buttons go through onClick, which tells them apart by
 * comparing view identity.
 */
public class ReservationProductSelectActivity extends TrackedActivity implements View.OnClickListener {
    private McTargetingResult targetingResult;
    private TargetExposureArea exposureArea;
    private McProductGroup selectedProductGroup;
    private McReservation reservation;
    private PlaceListItem selectedPlace;
    /**
     * Defaults to 0 when no macarId extra is given, and is sent with the review list request.
     */
    private long macarId = 0;
    /**
     * Not read here beyond being saved and forwarded unchanged into the payment intent.
     */
    private HashMap<String, Object> extraInfo = null;

    private ActivityReservationProductSelectBinding binding;
    /**
     * Set on a fresh launch only when the caller supplies a TargetProduct. In this mode the next
     * button returns an index instead of reserving. It is restored from the bundle because it
     * cannot be derived again after recreation.
     */
    private boolean isProductChoiceMode = false;
    private McProduct selectedProduct = null;
    /**
     * The first target product whose serverId differs from the selected one, or null when the
     * group has at most one target product.
     */
    private McProduct replaceableProduct = null;
    /**
     * Cached after the first fetch, so a product swap that reruns setReviewCount reuses it instead
     * of requesting again.
     */
    private McFeedsWrapper reviews = null;
    /**
     * One shared extra map, tagging every change-related tracking event with the toggle mode.
     */
    private HashMap<String, Object> trackingExtraInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doubleClickPreventBehavior = new DoubleClickPreventBehavior(1000);
        binding = (ActivityReservationProductSelectBinding) setDataBinding(R.layout.activity_reservation_product_select);
        // With no binding, nothing else is initialized and the activity stays with null fields.
        if (binding == null) { return; }

        this.setStatusBarColor(this, Color.WHITE);
        // A null bundle means a fresh launch, so values come from the intent. ProductChoiceMode
        // exists only in the bundle.
        if (savedInstanceState == null) {
            // A missing exposeAreaId falls back to the id of TargetExposureArea.none.
            exposureArea = TargetExposureArea.fromId(this.intent().getIntExtra("exposeAreaId", TargetExposureArea.none.getId()));
            selectedProductGroup = this.intent().getParcelableExtra("ProductGroup");
            selectedProduct = this.intent().getParcelableExtra("TargetProduct");
            targetingResult = this.intent().getParcelableExtra("TargetingResult");
            reservation = this.intent().getParcelableExtra("Reservation");
            selectedPlace = this.intent().getParcelableExtra("PlaceListItem");
            macarId = this.intent().getLongExtra("macarId", 0L);
            extraInfo = (HashMap<String, Object>) this.intent().getSerializableExtra("ExtraInfo");
        } else {
            exposureArea = TargetExposureArea.fromId(savedInstanceState.getInt("exposeAreaId", TargetExposureArea.none.getId()));
            selectedProductGroup = savedInstanceState.getParcelable("ProductGroup");
            selectedProduct = savedInstanceState.getParcelable("TargetProduct");
            targetingResult = savedInstanceState.getParcelable("TargetingResult");
            reservation = savedInstanceState.getParcelable("Reservation");
            selectedPlace = savedInstanceState.getParcelable("PlaceListItem");
            macarId = savedInstanceState.getLong("macarId", 0L);
            extraInfo = (HashMap<String, Object>) savedInstanceState.getSerializable("ExtraInfo");
            isProductChoiceMode = savedInstanceState.getBoolean("ProductChoiceMode", false);
        }

        // Without an explicit product, the group's first product is used and choice mode stays
        // off, so selectedProductGroup must be non-null here. After recreation a TargetProduct is
        // always saved, so the mode is taken from the bundle rather than recomputed.
        if (selectedProduct == null) {
            selectedProduct = selectedProductGroup.getFirstProduct();
        } else if (savedInstanceState == null) {
            isProductChoiceMode = true;
        }

        // Both start fully transparent. setProductInfo reads a zero title alpha as the first
        // display and then fades in without a slide.
        binding.titleLabel.setAlpha(0f);
        binding.productInfoLayout.setAlpha(0f);

        trackingExtraInfo = TrackingUtils.createExtraInfo("mode", "toggle");

        initView();
        setOnListeners();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("ProductGroup", selectedProductGroup);
        outState.putParcelable("TargetingResult", targetingResult);
        outState.putInt("exposeAreaId", exposureArea.getId());
        outState.putParcelable("Reservation", reservation);
        outState.putParcelable("PlaceListItem", selectedPlace);
        outState.putLong("macarId", macarId);
        outState.putSerializable("ExtraInfo", extraInfo);
        // Saved under the TargetProduct key, so a product picked with the replace button survives
        // recreation.
        outState.putParcelable("TargetProduct", selectedProduct);
        outState.putBoolean("ProductChoiceMode", isProductChoiceMode);
    }

    /**
     * Runs from onCreate and after every replace, so each section must tolerate being rebuilt for
     * a new selectedProduct. The Show event is logged on every run.
     */
    private void initView() {
        setProductInfo();
        setReviewCount();
        setPromotion();
        setReplaceableProduct();

        TrackingUtils.Product.eventDetail(TrackingEnum.ProductAction.Show, selectedProductGroup, selectedProduct, null, launchFrom);
    }

    private void setProductInfo() {
        if (selectedProduct == null) { return; }

        // Captured before the fade starts. On the first run the alpha is still 0 from onCreate, so
        // visible is false and the view snaps to alpha 1. Later runs slide up 40 dp.
        boolean visible = (binding.titleLabel.getAlpha() != 0.0f);
        // The text is swapped only on the animation's end event, so the old text never changes
        // while it is still showing.
        AnimUtils.alpha(binding.titleLabel, 0.0f, event -> {
            if (!event.contains("end:")) { return; }
            binding.titleLabel.setText(recommendText());
            if (visible) {
                AnimUtils.slideUp(binding.titleLabel, DimensionUtils.dp2px(40));
            } else {
                binding.titleLabel.setAlpha(1.0f);
            }
        });

        // The info block fades 100 ms after the title, with the same end-event swap and a 24 dp
        // slide on later runs.
        postDelayed(() -> AnimUtils.alpha(binding.productInfoLayout, 0.0f, event -> {
            if (!event.contains("end:")) { return; }
            binding.serviceNameLabel.setText(serviceName());
            binding.productNameLabel.setText(selectedProduct.productName);
            // The size label and dot are shown only when the group's targeting result has a
            // non-empty tire. Nothing here hides them again.
            if (selectedProductGroup.targetingResult != null && !TextUtils.isEmpty(selectedProductGroup.targetingResult.tire)) {
                binding.tireSizeLabel.setText(selectedProductGroup.targetingResult.tire);
                binding.tireSizeDot.setVisibility(View.VISIBLE);
            }

            setProductImage();

            if (visible) {
                AnimUtils.slideUp(binding.productInfoLayout, DimensionUtils.dp2px(24));
            } else {
                binding.productInfoLayout.setAlpha(1.0f);
            }
        }), 100L);
    }

    private void setProductImage() {
        // With no images, the whole productInfoLayout is hidden, including the labels just filled.
        // A later swap to a product with images makes it visible again.
        if (ObjectUtils.isEmpty(selectedProduct.productImages)) {
            binding.productInfoLayout.setVisibility(View.GONE);
        } else {
            binding.productInfoLayout.setVisibility(View.VISIBLE);
            ImageUtils.load(selectedProduct.productImages.get(0).getUrl()).into(binding.contentImage);
            setBadgeImage();
        }
    }

    private void setBadgeImage() {
        // The badge depends on both the product and its group. An empty URL hides the badge so a
        // previous product's badge does not linger.
        String badgeUrl = selectedProduct.productBadgeUrl(selectedProductGroup);
        if (TextUtils.isEmpty(badgeUrl)) {
            binding.badgeImage.setVisibility(View.GONE);
        } else {
            binding.badgeImage.setVisibility(View.VISIBLE);
            ImageUtils.load(badgeUrl).into(binding.badgeImage);
        }
    }

    private void setReviewCount() {
        // Hidden when there is no group, or when remote flow info asks to hide review counts for
        // this group type.
        if ((selectedProductGroup == null) || isHideProductReviewCount()) {
            binding.reviewLayout.contentLayout.setVisibility(View.GONE);
            return;
        }

        // A null response is treated as failure, which hides the review block.
        ServerSocialCallback callback = new ServerSocialCallback() {
            @Override
            public void setFeedsWrapper(McFeedsWrapper source) {
                reviews = source;
                if (reviews == null) {
                    failed("");
                    return;
                }

                String title = "누적 리뷰 수 " + MilavoString.comma(reviews.getTotalElements()) + "개";
                binding.reviewLayout.titleLabel.setText(title);
                binding.reviewLayout.descriptionLabel.setText("지금도 리뷰가 쌓이고 있어요");
                binding.reviewLayout.iconImage.setImageResource(R.drawable.ic_review_color);
                binding.reviewLayout.contentLayout.setVisibility(View.VISIBLE);
                binding.reviewLayout.contentLayout.setOnClickListener(v -> {
                    TrackingUtils.Product.eventReservation(TrackingEnum.ProductAction.Review_Click, selectedProductGroup, selectedProduct, null, null, launchFrom);
                    LaunchUtils.showProductReviewList(context(), selectedProductGroup, "ReservationProductSelect");
                });
            }

            @Override
            public void failed(String message) {
                binding.reviewLayout.contentLayout.setVisibility(View.GONE);
            }

            // On an auth callback the whole method reruns, which reuses the cache or fetches
            // again.
            @Override
            public void auth() {
                setReviewCount();
            }
        };
        // Only the total element count from the response is used, for the comma-formatted title.
        if (reviews != null) {
            callback.setFeedsWrapper(reviews);
        } else {
            Server.social(callback).getProductReviewList(macarId, selectedProductGroup.groupType, false, 0, 1);
        }
    }

    private void setPromotion() {
        // Old rows are cleared first so that rerunning after a product swap does not stack
        // duplicates.
        binding.promotionLayout.removeAllViews();
        if (selectedProductGroup == null) {
            binding.promotionLayout.setVisibility(View.GONE);

            return;
        }

        // The serial passed to success is not used. The lookup key tries the product name first.
        // For a product named A, the key "reservation_product_select_event_A" is tried, then the
        // group type key, and if both are empty the layout is hidden.
        Server.inventory(new ServerInventoryCallback() {
            @Override
            public void success(String serial) {
                String key = "reservation_product_select_event_" + selectedProduct.productName;
                List<McInventoryItem> items = CommercialUtils.getInventoryItems(InventoryType.GUIDE, key);
                if (ObjectUtils.isEmpty(items)) {
                    key = "reservation_product_select_event_" + selectedProductGroup.groupType;
                    items = CommercialUtils.getInventoryItems(InventoryType.GUIDE, key);
                    if (ObjectUtils.isEmpty(items)) {
                        failed("");
                        return;
                    }
                }

                setPromotions(items);
            }

            @Override
            public void failed(String message) {
                binding.promotionLayout.setVisibility(View.GONE);
            }

            void setPromotions(List<McInventoryItem> items) {
                binding.promotionLayout.setVisibility(View.VISIBLE);
                // The row budget depends on the review block. With reviews shown and 5 items,
                // count is min(2, 5) = 2. With reviews hidden, it is min(3, 5) = 3.
                int maxCount = isHideProductReviewCount() ? 3 : 2;
                int count = Math.min(maxCount, items.size());
                for (int i = 0; i < count; ++i) {
                    McInventoryItem inventoryItem = items.get(i);
                    // One show event is logged for each row actually displayed, not for each
                    // fetched item.
                    TrackingUtils.Advertisement.eventShow(InventoryType.GUIDE.getTrackingLabel("_" + inventoryItem.getTrackingLabel()));

                    ListitemReservationProductSelectBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context()), R.layout.listitem_reservation_product_select, binding.promotionLayout, false);
                    itemBinding.contentLayout.setVisibility(View.VISIBLE);
                    itemBinding.titleLabel.setText(MacarUtils.shared().substitution(7, inventoryItem.getTitle()));
                    itemBinding.descriptionLabel.setText(MacarUtils.shared().substitution(8, inventoryItem.getDescription()));
                    if (!TextUtils.isEmpty(inventoryItem.getImageUrl())) {
                        ImageUtils.load(inventoryItem.getImageUrl()).into(itemBinding.iconImage);
                    }
                    binding.promotionLayout.addView(itemBinding.getRoot());

                    // An item without a URL gets no arrow, no background and no click listener, so
                    // it reads as plain text.
                    if (TextUtils.isEmpty(inventoryItem.getUrl())) {
                        itemBinding.arrowImage.setVisibility(View.GONE);
                        itemBinding.contentLayout.setBackground(null);
                    } else {
                        // The click work is posted, then the URL is decoded before launching.
                        itemBinding.contentLayout.setOnClickListener(v -> MilavoUtils.post(() -> {
                            TrackingUtils.Advertisement.eventClick(InventoryType.GUIDE.getTrackingLabel("_" + inventoryItem.getTrackingLabel()));
                            String url = HttpUtils.decode(inventoryItem.getUrl());
                            LaunchUtils.launchUrl(context(), "", url, "ReservationProductSelect", null);
                        }));
                    }
                }
            }
        }).getInventory(InventoryType.GUIDE);
    }

    private void setReplaceableProduct() {
        // With two products A and B and A selected, the button offers B. After swapping, it offers
        // A, which makes the button a toggle. If every target product shares the selected
        // serverId, the loop assigns nothing and the previous value and button state remain.
        if (selectedProductGroup.getTargetProducts().size() <= 1) {
            replaceableProduct = null;
            binding.replaceButton.setVisibility(View.GONE);
        } else {
            for (McProduct product : selectedProductGroup.getTargetProducts()) {
                if (product.serverId == selectedProduct.serverId) { continue; }
                replaceableProduct = product;
                binding.replaceButton.setText(replaceButtonText(product));
                binding.replaceButton.setVisibility(View.VISIBLE);
                TrackingUtils.Product.eventReservation(TrackingEnum.ProductAction.Change_Show, selectedProductGroup, product, null, trackingExtraInfo, launchFrom);
                break;
            }
        }
    }

    private void setOnListeners() {
        binding.closeButton.setOnClickListener(this);
        binding.detailButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        binding.replaceButton.setOnClickListener(this);
    }

    private void doNext() {
        // Choice mode, or having no reservation, ends the screen with an index result. Otherwise
        // tire groups collect a quantity first.
        if (isProductChoiceMode || (reservation == null)) {
            selectProduct();
            return;
        }

        if (selectedProductGroup.isTireType()) {
            showTireQuantityPicker();
        } else {
            startReservation();
        }
    }

    private void showTireQuantityPicker() {
        // The picked quantity is parsed into selectedProduct.quantity before reserving. Nothing
        // happens if no product is selected.
        TireQuantityPickerFragment.showSelf(getSupportFragmentManager(), "", launchFrom, quantity -> {
            if (selectedProduct != null) {
                selectedProduct.quantity = ParseUtils.parseInt(quantity);
                startReservation();
            }
        });
    }

    private void startReservation() {
        // Requires a reservation and group, plus either a selected product or a group that has
        // products to fall back to.
        if ((reservation == null) || (selectedProductGroup == null) || ((selectedProduct == null) && !selectedProductGroup.hasProducts())) {
            return;
        }

        showProgressIndicator();
        if (selectedProduct == null) {
            selectedProduct = selectedProductGroup.getFirstProduct();
        }
        // The main product is set locally before the server update, so the request carries the
        // current choice.
        reservation.setMainProduct(selectedProductGroup, selectedProduct);
        Server.reservation(new ServerReservationCallback() {
            @Override
            public void setReservation(McReservation source) {
                // The server copy replaces the local reservation, but the local payment is copied
                // onto it first so it is kept.
                source.payment = reservation.payment;
                reservation = source;

                checkAdditionalSuggest(); // 결제 화면으로 보내기 전에, 타이어 교체 등 추가 구매 팝업 물어보기
            }

            @Override
            public void failed(String message) {
                hideProgressIndicator();
                MessageUtils.showErrorDialog(context(), message);
            }

            // An auth retry reruns the whole method, including showing the progress indicator
            // again.
            @Override
            public void auth() {
                startReservation();
            }
        }).updateProducts(reservation, true);
    }

    private void checkAdditionalSuggest() {
        // Both outcomes lead to payment. Failure simply passes no added products.
        TargetProductUtils.checkAdditionalProductsSuggest(this, reservation, new ServerProductCallback() {
            @Override
            public void setTargetProducts(List<McProduct> source) {
                goPayment((ArrayList<McProduct>) source);
            }

            @Override
            public void failed(String message) {
                goPayment(null);
            }
        });
    }

    private void goPayment(ArrayList<McProduct> addedProducts) {
        // Hides the indicator shown in startReservation. AddedProducts may be null, and ExtraInfo
        // is passed through unchanged.
        hideProgressIndicator();
        ReservationUtils.goPayment(context(), reservation, selectedPlace, exposureArea, selectedProductGroup, selectedProduct, launchFrom, new Intent().putExtra("AddedProducts", addedProducts).putExtra("ExtraInfo", extraInfo));
    }

    private void selectProduct() {
        TrackingUtils.Product.eventReservation(TrackingEnum.ProductAction.Change_Click, selectedProductGroup, selectedProduct, null, trackingExtraInfo, launchFrom);

        // The index defaults to 0 only if the lookup throws. If the product is absent from the
        // list, indexOf gives -1, which is returned as is.
        int selectedProductIndex = 0;
        try {
            List<McProduct> products = selectedProductGroup.getTargetProducts();
            selectedProductIndex = products.indexOf(selectedProduct);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        Intent data = new Intent();
        data.putExtra("TargetProductIndex", selectedProductIndex);
        // The caller receives RESULT_OK with TargetProductIndex, and this screen closes.
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private String recommendText() {
        // Alias recommend text wins when it is non-empty. Otherwise tire groups get a fixed line,
        // and other groups get the product's detail text.
        RcReservationProductAliasInfo aliasInfo = aliasInfo(selectedProduct);
        if ((aliasInfo != null) && !TextUtils.isEmpty(aliasInfo.getRecommend())) {
            return aliasInfo.recommendText(8);
        }

        if (selectedProductGroup.isTireType()) {
            return "마이클이 추천하는\n타이어예요";
        } else {
            return selectedProduct.productDetail;
        }
    }

    private String serviceName() {
        // Uses the alias name when it is non-empty, otherwise the group title.
        RcReservationProductAliasInfo aliasInfo = aliasInfo(selectedProduct);
        if ((aliasInfo != null) && !TextUtils.isEmpty(aliasInfo.getAlias())) {
            return aliasInfo.getAlias();
        } else {
            return selectedProductGroup.title;
        }
    }

    private String replaceButtonText(McProduct product) {
        // Built from the alternative product's alias type, not the selected product's, with a
        // generic label when no type exists.
        RcReservationProductAliasInfo aliasInfo = aliasInfo(product);
        if ((aliasInfo != null) && !TextUtils.isEmpty(aliasInfo.getType())) {
            return aliasInfo.getType() + " 상품으로 변경할게요";
        } else {
            return "다른 상품으로 변경할게요";
        }
    }

    private RcReservationProductAliasInfo aliasInfo(McProduct product) {
        // Alias lookup keyed by both the current group and the given product.
        return RcReservationProductAliasInfo.getReservationProductAlias(selectedProductGroup, product);
    }

    private boolean isHideProductReviewCount() {
        // Returns false with no group or no flow info, so review counts are shown by default.
        if (selectedProductGroup == null) { return false; }

        RcReservationFlowProductInfo info = RcReservationFlowProductInfo.getInfo(selectedProductGroup.groupType);
        return ((info != null) && info.isHideProductReviewCount());
    }

    //region | OnClickListener |

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the binding, in this order.
        if (view == binding.closeButton) {
            onBackPressed();
        } else if (view == binding.detailButton) {
            TrackingUtils.Product.eventDetail(TrackingEnum.ProductAction.Info_Show, selectedProductGroup, selectedProduct, null, launchFrom);
            ReservationProductInfoFragment.showSelf(getSupportFragmentManager(), selectedProductGroup, selectedProduct);
        } else if (view == binding.nextButton) {
            TrackingUtils.Product.eventDetail(TrackingEnum.ProductAction.Click, selectedProductGroup, selectedProduct, null, launchFrom);
            // Next also logs a change click for the alternative product before continuing.
            TrackingUtils.Product.eventReservation(TrackingEnum.ProductAction.Change_Click, selectedProductGroup, replaceableProduct, null, trackingExtraInfo, launchFrom);
            // doNext runs through awhileDisabledClick rather than directly.
            awhileDisabledClick(this, this::doNext);
        } else if (view == binding.replaceButton) {
            TrackingUtils.Product.eventReservation(TrackingEnum.ProductAction.Change_Action, selectedProductGroup, replaceableProduct, null, trackingExtraInfo, launchFrom);
            // After the swap, initView's setReplaceableProduct recomputes the alternative, so the
            // button flips to the product that was just left.
            selectedProduct = replaceableProduct;
            initView();
        } else if (ConfigurationUtils.isTestMode()) {
            MessageUtils.showToast("아직 액션이 정의되지 않았습니다!");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is ignored. Any other result for request 135 closes this screen with
        // RESULT_OK and no data.
        if (resultCode == Activity.RESULT_CANCELED) { return; }

        switch (requestCode) {
            case 135: {
                setResult(Activity.RESULT_OK, null);
                finish();
                return;
            }
        }
    }

    //endregion
}
