/*
 * Shows a floating banner for repurchasing a product at a place. init inflates the data-bound
 * layout. setServiceFloatingData shows the view only when the data has a product, logs a Show
 * event, fills the name, title and image, and wires the button to log a Click and start a
 * reservation. sendEvent builds the tracking calls shared by the Show and Click actions.
 */
package com.bellemex.milavo.ui.component;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.LayoutRepurchaseShopBannerBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.server.data.McPlace;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.data.McServiceFloatingData;
import com.bellemex.milavo.ui.ContextLinearLayout;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.ReservationUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.TargetExposureArea;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import java.util.HashMap;

public class RepurchaseShopBannerView extends ContextLinearLayout {

    /**
     * Null if inflation was skipped, and setServiceFloatingData uses it without a check.
     */
    LayoutRepurchaseShopBannerBinding binding;

    public RepurchaseShopBannerView(Context context) {
        super(context);
        this.init(context, null);
    }

    public RepurchaseShopBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    public RepurchaseShopBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init(context, attrs);
    }

    public RepurchaseShopBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.layout_repurchase_shop_banner, this, true );
        }
        measure(0, 0);
    }

    public void setServiceFloatingData(McServiceFloatingData data) {
        // Without a product the banner hides, because the reservation started on click passes
        // `data.product` along.
        if (data.product == null) {
            setVisibility(View.GONE);
            return;
        } else {
            setVisibility(View.VISIBLE);
        }

        McPlace place = data.place;
        McProductGroup productGroup = data.productGroup;
        // 트래킹
        sendEvent(TrackingEnum.ProductAction.Show, place, productGroup);

        // 버튼 클릭 이벤트
        binding.repurchaseShopButton.setOnClickListener(v -> {
            // 트래킹
            sendEvent(TrackingEnum.ProductAction.Click, place, productGroup);
            showReservation(data);
        });

        binding.placeNameLabel.setText(place.getPlaceName());
        binding.titleLabel.setText(place.title);
        ImageUtils.glideLoadProgress(place.getImages(),
                binding.photoLayout,
                binding.progressingPhoto.photoImage,
                binding.progressingPhoto.photoProgress);
    }

    // 예약 처리
    private void showReservation(McServiceFloatingData data) {
        // Starts the reservation with the current server id, the place-detail exposure area, the
        // product group and product, and the place as a list item, tagged with the repurchase
        // floating area.
        ReservationUtils.shared().startReservation(
                getContext(), MacarUtils.shared().serverId(),
                TargetExposureArea.placeDetail,
                data.productGroup,
                data.product,
                PlaceUtils.listItemFromPlace(data.place),
                TargetExposureArea.repurchaseFloating
        );
    }

    // 트래킹 처리
    private void sendEvent(TrackingEnum.ProductAction action, McPlace place, McProductGroup productGroup) {
        TrackingUtils.Product.eventBanner(action, productGroup, TargetExposureArea.repurchaseFloating);
        PlaceListItem item = PlaceUtils.listItemFromPlace(place);
        HashMap<String, Object> objectMap = TrackingUtils.Product.createPlaceExtraInfo(item, null);
        Bundle bundle = TrackingUtils.bundleFromObjectMap(new Bundle(), objectMap);

        // The "repurchaseshop" code separates these events from the near-shop banner's "nearplace"
        // events, which are otherwise sent under the same category and event name.
        bundle.putString("code", "repurchaseshop");
        TrackingUtils.sendTrackedEvent(TrackingUtils.ServiceTab.CATEGORY, "Section_" + action.name(), place.title, bundle);
    }
}
