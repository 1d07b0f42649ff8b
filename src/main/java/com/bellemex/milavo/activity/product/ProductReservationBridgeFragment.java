/*
 * Shows a bottom sheet that offers the first product of a product group as a replacement, and
 * reports the user's choice to a ServerProductCallback. showSelf builds the sheet from the
 * launching activity, the group and the callback, then shows it on the activity's fragment
 * manager. initView fills the labels from the group and its first product and wires three buttons:
 * the landing-page link, skip and accept. Skip calls failed(""), accept calls success(""), and
 * both then dismiss the sheet. Tracking events are sent when the sheet is shown, skipped and
 * accepted.
 */
package com.bellemex.milavo.activity.product;

import android.text.TextUtils;
import android.view.View;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.TrackedBottomSheetDialogFragment;
import com.bellemex.milavo.databinding.FragmentProductReservationBridgeBinding;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.helper.ServerProductCallback;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ReservationUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import java.util.HashMap;

import net.milavo.android.util.LaunchUtils;

public class ProductReservationBridgeFragment extends TrackedBottomSheetDialogFragment {
    /**
     * The type of the opening activity decides the close button's label and whether the title is
     * replaced by the banner title.
     */
    TrackedActivity parentActivity;
    FragmentProductReservationBridgeBinding binding;
    /**
     * Receives the user's answer exactly once per button press, from applyProduct.
     */
    ServerProductCallback productCallback;
    McProductGroup productGroup;

    public static void showSelf(TrackedActivity activity,
                                      McProductGroup productGroup,
                                      ServerProductCallback callback) {
        ProductReservationBridgeFragment fragment = new ProductReservationBridgeFragment(activity, productGroup, callback);
        fragment.show(activity.getSupportFragmentManager());
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them. A recreated
     * instance has null fields, so initView stops at its productGroup check.
     */
    public ProductReservationBridgeFragment() {
    }

    public ProductReservationBridgeFragment(TrackedActivity activity,
                                            McProductGroup productGroup,
                                            ServerProductCallback callback) {
        super();
        this.parentActivity = activity;
        this.productGroup = productGroup;
        this.productCallback = callback;
        // Copies the launching activity's launch source into this sheet. The tracking calls and
        // whereInfo read launchFrom later.
        setFrom(activity.launchFrom);
    }

    @Override
    public void setDataBinding() {
        binding = (FragmentProductReservationBridgeBinding) this.setDataBinding(contentView);
    }

    @Override
    public void initView() {
        if(productGroup == null) return;
        binding.titleLabel.setText(productGroup.title);
        binding.descriptionLabel.setText(productGroup.description);

        // Only the first product is offered. If there is none, the group title and description
        // stay visible, but no button gets a listener and no Bridge_Show event is sent.
        McProduct product = productGroup.getFirstProduct();
        if(product == null) return;
        binding.nameLabel.setText(product.productName);
        binding.detailLabel.setText(product.productDetail);
        binding.priceTitleLabel.setText(product.priceTitle);
        binding.salePriceLabel.setText(MilavoString.comma(product.salePrice()));
        binding.priceLabel.setText(MilavoString.comma(product.price));
        // The regular price is struck through so it reads as the old price next to the sale price.
        FontUtils.setStrikeThrough(binding.priceLabel);
        ReservationUtils.setProductImage(binding.progressingPhoto, binding.photoLayout, product, "");

        // The more button is hidden when landingUrl is null or empty, so its click handler only
        // runs with a URL to open.
        binding.moreButton.setVisibility(TextUtils.isEmpty(product.landingUrl) ? View.GONE : View.VISIBLE);
        binding.moreButton.setOnClickListener(v -> {
            LaunchUtils.launchUrl(context(), product.productName, product.landingUrl, "ReservationBridge", null);
        });

        // Outside the payment screen the sheet becomes a suggestion. The title set above from
        // productGroup.title is overwritten with bannerTitle.
        if(parentActivity instanceof ProductPaymentActivity) { // 주문하기(기본)에서 진입한 경우
            binding.closeButton.setText("취소");
        } else { // 그 외 화면(Main)에서 진입한 경우
            binding.closeButton.setText("괜찮습니다");
            binding.titleLabel.setText(productGroup.bannerTitle);
        }
        binding.closeButton.setOnClickListener(v -> {
            // Skipping is logged, and then the caller is told through failed(""), which keeps its
            // current product.
            TrackingUtils.Product.eventReservation(TrackingEnum.ProductAction.Bridge_Skip, productGroup, product, null, modeInfo(), launchFrom);
            applyProduct(false);
        });

        binding.reservationButton.setText("이 상품으로 변경");
        binding.reservationButton.setOnClickListener(v -> {
            TrackingUtils.Product.eventReservation(TrackingEnum.ProductAction.Bridge_Ok, productGroup, product, null, modeInfo(), launchFrom);
            // Accepting sends two events: Bridge_Ok with the mode info, and Bridge_Change_Main
            // with the entry-screen info from whereInfo.
            TrackingUtils.Product.eventReservation(TrackingEnum.ProductAction.Bridge_Change_Main, productGroup, product, null, whereInfo(), launchFrom);
            applyProduct(true);
        });

        TrackingUtils.Product.eventReservation(TrackingEnum.ProductAction.Bridge_Show, productGroup, product, null, modeInfo(), launchFrom);
    }

    /**
     * The callback is invoked before dismiss, so the caller gets the answer while the sheet is
     * still attached. productCallback must be non-null when a button is pressed.
     */
    private void applyProduct(boolean isUseMilavo) {
        if(isUseMilavo) {
            productCallback.success("");
        } else {
            productCallback.failed("");
        }
        dismiss();
    }

    private HashMap<String, Object> modeInfo() {
        // Always yields the fixed value "main".
        return TrackingUtils.createExtraInfo("mode", "Main".toLowerCase());
    }

    private HashMap<String, Object> whereInfo() {
        // Strips "Product" and lowercases the launch source; for example, "ProductPayment" becomes
        // "payment". launchFrom must be non-null here.
        return TrackingUtils.createExtraInfo("where_in", launchFrom.replace("Product", "").toLowerCase());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_reservation_bridge;
    }
}
