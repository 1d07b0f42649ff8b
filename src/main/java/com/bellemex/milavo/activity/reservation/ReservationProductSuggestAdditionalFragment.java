/*
 * Shows a bottom sheet that suggests an extra product during the reservation flow and reports the
 * user's answer back through a product callback. Open it only through showSelf, which sets the
 * info, group and callback on a new instance before showing it. initView then fills the title,
 * description, link text and image from the info object, wires the three buttons and logs a show
 * event. applyProduct answers the callback and closes the sheet.
 */
package com.bellemex.milavo.activity.reservation;

import androidx.fragment.app.FragmentManager;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedBottomSheetDialogFragment;
import com.bellemex.milavo.databinding.FragmentReservationProductSuggestAdditionalBinding;
import com.bellemex.milavo.remote.RcReservationFlowAdditionalInfo;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.helper.ServerProductCallback;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import java.util.HashMap;

import net.milavo.android.util.LaunchUtils;

public class ReservationProductSuggestAdditionalFragment extends TrackedBottomSheetDialogFragment {

    /**
     * These three fields exist only in memory and are set by showSelf, so an instance built any
     * other way has them null.
     */
    RcReservationFlowAdditionalInfo additionalInfo;

    ServerProductCallback productCallback;
    McProductGroup productGroup;

    FragmentReservationProductSuggestAdditionalBinding binding;

    /**
     * Creates the sheet and sets its fields before show, so initView, which runs after show,
     * already sees the group, info and callback.
     */
    public static void showSelf(FragmentManager fragmentManager,
                                RcReservationFlowAdditionalInfo additionalInfo,
                                McProductGroup productGroup,
                                ServerProductCallback productCallback) {
        ReservationProductSuggestAdditionalFragment self = new ReservationProductSuggestAdditionalFragment();
        self.additionalInfo = additionalInfo;
        self.productGroup = productGroup;
        self.productCallback = productCallback;
        self.show(fragmentManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reservation_product_suggest_additional;
    }

    @Override
    public void setDataBinding() {
        binding = setDataBinding(contentView);
    }

    @Override
    public void initView() {
        // A sheet that the system rebuilds (rotation, process restore) comes back through the empty
        // constructor without its product, info and callback, so it closes as it opens. The first
        // product is captured once for all three listeners.
        if (productGroup == null) {
            dismiss();
            return;
        }
        // All three listeners and the show event use this first product of the group.
        final McProduct product = productGroup.getFirstProduct();
        binding.detailButton.setOnClickListener(view -> {
            // Opens the product's landing URL titled with its product name and tagged with this
            // screen's source name. Tapping it answers nothing to the callback.
            LaunchUtils.launchUrl(context(), product.productName, product.landingUrl, "ReservationProductSuggestAdditional", null);
        });
        binding.skipButton.setOnClickListener(view -> {
            TrackingUtils.Product.eventReservation(TrackingEnum.ProductAction.Bridge_Skip, productGroup, product, null, modeInfo(), launchFrom);
            // The skip event is logged on every tap. Only the callback answer and dismiss go
            // through awhileDisabledClick.
            awhileDisabledClick(getActivity(), ()-> applyProduct(false));
        });
        binding.nextButton.setOnClickListener(view -> {
            TrackingUtils.Product.eventReservation(TrackingEnum.ProductAction.Bridge_Ok, productGroup, product, null, modeInfo(), launchFrom);
            awhileDisabledClick(getActivity(), ()-> applyProduct(true));
        });

        binding.titleLabel.setText(additionalInfo.getTitle());
        binding.descriptionLabel.setText(additionalInfo.getDescription());
        binding.detailButton.setText(additionalInfo.getDetailText());
        FontUtils.setUnderline(binding.detailButton);
        ImageUtils.load(additionalInfo.getImageUrl()).into(binding.contentImage);

        // Logged once per initView, after the views are filled, with the same group, product and
        // mode as the button events.
        TrackingUtils.Product.eventReservation(TrackingEnum.ProductAction.Bridge_Show, productGroup, product, null, modeInfo(), launchFrom);
    }

    /**
     * Only apply true with a group present hands over the group's target products. Every other
     * case calls failed with an empty message. The sheet closes either way.
     */
    private void applyProduct(boolean apply) {
        if (apply && productGroup != null) {
            productCallback.setTargetProducts(productGroup.getTargetProducts());
        } else {
            productCallback.failed("");
        }
        dismiss();
    }

    /**
     * Builds a new map on each call with the single entry mode = "additional".
     */
    private HashMap<String, Object> modeInfo() {
        return TrackingUtils.createExtraInfo("mode", "Additional".toLowerCase());
    }
}
