/*
 * Shows a floating banner for a nearby place that has no attached product. init inflates the
 * data-bound layout. setServiceFloatingData then decides visibility, logs a Show event, fills the
 * labels and image, and wires the button to log a Click and open the place's detail URL. The
 * shared sendEvent builds both tracking calls, and setServiceFloatingData relies on init having
 * produced `binding`.
 */
package com.bellemex.milavo.ui.component;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.LayoutNearShopBannerBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.server.data.McPlace;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.data.McServiceFloatingData;
import com.bellemex.milavo.ui.ContextLinearLayout;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.TargetExposureArea;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import java.util.HashMap;

import net.milavo.android.util.LaunchUtils;

public class NearShopBannerView extends ContextLinearLayout {

    /**
     * Stays null if no inflater was available, and setServiceFloatingData dereferences it without
     * a check.
     */
    LayoutNearShopBannerBinding binding;

    public NearShopBannerView(Context context) {
        super(context);
        this.init(context, null);
    }

    public NearShopBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    public NearShopBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init(context, attrs);
    }

    public NearShopBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.layout_near_shop_banner, this, true );
        }
        measure(0, 0);
    }

    public void setServiceFloatingData(McServiceFloatingData data) {
        // Hidden when the data carries a product, which is the opposite of
        // RepurchaseShopBannerView's check. That check shows its banner only when a product is
        // present.
        if (data.product != null) {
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
        binding.nearShopButton.setOnClickListener(v -> {
            // 트래킹
            sendEvent(TrackingEnum.ProductAction.Click, place, productGroup);
            showShopInfo(PlaceUtils.listItemFromPlace(place));
        });

        binding.titleLabel.setText(place.title);
        binding.placeNameLabel.setText(place.getPlaceName());
        String distance = MilavoString.comma(place.getDistance(), 2) + " km";
        binding.distanceLabel.setText(distance);
        String review = "리뷰 " + MilavoString.comma(place.getStatistic().getReviewCount());
        binding.reviewCountLabel.setText(review);

        // Measuring the extra-info block unconstrained gives its width before layout. That width
        // becomes the place name's right padding, so the name leaves room for the block.
        binding.extraInfoLayout.measure(0, 0);
        binding.placeNameLabel.setPadding(0, 0, binding.extraInfoLayout.getMeasuredWidth(), 0);

        ImageUtils.glideLoadProgress(place.getImages(),
                binding.photoLayout,
                binding.progressingPhoto.photoImage,
                binding.progressingPhoto.photoProgress);
    }

    // 클릭 이동 처리
    private void showShopInfo(PlaceListItem item) {
        // The detail URL takes the place's server id as its last path segment and its distance as
        // the `distanceAmongPlace` parameter.
        String url = HttpUtils.urlAddingParams("macarongapp:///service/detail/" + item.serverId,
                "distanceAmongPlace=" + item.distance);
        LaunchUtils.launchUrl(getContext(), "", url, TargetExposureArea.serviceFloating, null);
    }

    // 트래킹 처리
    private void sendEvent(TrackingEnum.ProductAction action, McPlace place, McProductGroup productGroup) {
        // Each action sends a product banner event, then a service-tab event. The second event is
        // named "Section_" plus the action name, for example "Section_Click", carries the place
        // title, and has a bundle of place extra info tagged "nearplace".
        TrackingUtils.Product.eventBanner(action, productGroup, TargetExposureArea.serviceFloating);
        PlaceListItem item = PlaceUtils.listItemFromPlace(place);
        HashMap<String, Object> objectMap = TrackingUtils.Product.createPlaceExtraInfo(item, null);
        Bundle bundle = TrackingUtils.bundleFromObjectMap(new Bundle(), objectMap);

        bundle.putString("code", "nearplace");
        TrackingUtils.sendTrackedEvent(TrackingUtils.ServiceTab.CATEGORY, "Section_" + action.name(), place.title, bundle);
    }
}
