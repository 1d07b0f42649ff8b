/*
 * Lists the estimates received for one estimate request. Each row is an EstimateItem, and its view
 * type picks the holder: the header holder binds the request and a guide ad, the estimate holder
 * binds one estimate with its tags and unread count, and the empty holder shows fixed text.
 * Clicking an estimate card opens its detail screen with the estimate and its chat channel URL.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.estimate.EstimateDetailActivity;
import com.bellemex.milavo.chat.MilavoChat;
import com.bellemex.milavo.databinding.ListitemEstimateBinding;
import com.bellemex.milavo.databinding.ListitemEstimateBoxEmptyBinding;
import com.bellemex.milavo.databinding.ListitemEstimateBoxHeaderBinding;
import com.bellemex.milavo.list.EstimateItem;
import com.bellemex.milavo.list.base.EmptyViewHolder;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.server.data.McEstimate;
import com.bellemex.milavo.server.data.McEstimateRequest;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.TargetProductUtils;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.enums.MyPrefs;

import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

import java.util.List;

/**
 * The estimates received for one estimate request: a header with the request (type 1), one row
 * per estimate (type 2), then a footer (type 999), or the empty row (type 99) when none came.
 */
public class EstimateBoxAdapter extends MilavoRecyclerAdapter {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_ESTIMATE = 2;
    public static final int TYPE_EMPTY = 99;
    public static final int TYPE_FOOTER = 999;

    public EstimateBoxAdapter(Context context) {
        context(context);
    }

    @NonNull
    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any other view type falls through to the base adapter's holder.
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderViewHolder(createView(parent, R.layout.listitem_estimate_box_header));
            case TYPE_ESTIMATE:
                return new EstimateViewHolder(createView(parent, R.layout.listitem_estimate));
            case TYPE_EMPTY:
                return new EmptyRowViewHolder(createView(parent, R.layout.listitem_estimate_box_empty));
            case TYPE_FOOTER:
                return new EmptyViewHolder(createView(parent, R.layout.listitem_vacant_footer));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public EstimateItem getItem(int position) {
        // Every item must be an EstimateItem, or this cast throws ClassCastException.
        return (EstimateItem) super.getItem(position);
    }

    public class HeaderViewHolder extends MilavoRecyclerViewHolder {
        ListitemEstimateBoxHeaderBinding binding;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            // A null item or a missing request binds nothing, so a recycled header keeps its
            // earlier content.
            McEstimateRequest request = item == null ? null : ((EstimateItem) item).getEstimateRequest();
            if (request == null) return;

            binding.estimateIdLabel.setText(request.getEstimateId());
            binding.timeLabel.setText(request.getDisplayTime());
            TargetProductUtils.setEstimateRequestStatus(request, binding.statusLabel);
            // The same wording as the request history row, e.g. "총 3개 업체에서 견적서를 받았습니다."
            boolean isClosed = request.isClosed();
            // Open with 3 estimates gives "3개 업체에서 견적서를 받았습니다."; none while open gives "아직 받은 견적서가
            // 없습니다."; none once closed drops the "아직 " prefix.
            if (request.estimateCount > 0) {
                binding.receivedEstimateLabel.setText(MilavoString.format("%s%d개 업체에서 견적서를 받았습니다.", isClosed ? "총 " : "", request.estimateCount));
            } else {
                binding.receivedEstimateLabel.setText(MilavoString.format("%s%s", isClosed ? "" : "아직 ", "받은 견적서가 없습니다."));
            }

            // The photo area is shown only when the request has images, and they load with the
            // progress view over the photo.
            if (ObjectUtils.isEmpty(request.images)) {
                binding.photoLayout.setVisibility(View.GONE);
            } else {
                binding.photoLayout.setVisibility(View.VISIBLE);
                ImageUtils.glideLoadProgress(request.getImages(), binding.photoLayout,
                        binding.progressingPhoto.photoImage, binding.progressingPhoto.photoProgress);
            }

            // The guide ad is read again on each header bind, so it follows the current inventory
            // list.
            setGuideAd();
        }

        /**
         * The first estimate inventory item, if any, is shown as the guide under the request.
         */
        private void setGuideAd() {
            List<McInventoryItem> ads = CommercialUtils.getInventoryItemList(InventoryType.ESTIMATE);
            // With no estimate inventory items the guide button is hidden and gets no click
            // listener.
            if (ObjectUtils.isEmpty(ads)) {
                binding.guideAdButton.setVisibility(View.GONE);
                return;
            }
            McInventoryItem ad = ads.get(0);
            binding.guideAdButton.setVisibility(View.VISIBLE);
            binding.guideAdTitle.setText(ad.getTitle());
            binding.guideAdDescription.setText(ad.getDescription());
            // When the image URL is empty, the icon keeps whatever it showed before.
            if (!TextUtils.isEmpty(ad.getImageUrl())) {
                ImageUtils.load(ad.getImageUrl()).into(binding.guideAdIcon);
            }
            // The arrow appears only when the ad has a URL, the same check the click handler makes
            // before launching.
            binding.guideAdArrowImage.setVisibility(TextUtils.isEmpty(ad.getUrl()) ? View.GONE : View.VISIBLE);
            binding.guideAdButton.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(ad.getUrl())) {
                    // The URL opens with an empty title and "EstimateBox" as the source label.
                    LaunchUtils.launchUrl(context(), "", ad.getUrl(), "EstimateBox", null);
                }
            });
        }
    }

    public class EstimateViewHolder extends MilavoRecyclerViewHolder {
        ListitemEstimateBinding binding;

        public EstimateViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            McEstimate estimate = item == null ? null : ((EstimateItem) item).getEstimate();
            // A row without an estimate leaves the recycled views as they were.
            if (estimate == null) return;

            binding.setEstimate(estimate);
            // Pending bindings run at once so the bound layout reflects the estimate before the
            // views below are changed by hand.
            binding.executePendingBindings();
            // Only the item whose index is 0 gets the top padding.
            binding.topPadding.setVisibility(item.getIndex() == 0 ? View.VISIBLE : View.GONE);
            if (estimate.getPlace() != null) {
                PlaceUtils.setShopLogo(estimate.getPlace(), binding.iconImage);
            }
            binding.carWashTag.setVisibility(estimate.carWashAvailable ? View.VISIBLE : View.GONE);
            binding.pickupTag.setVisibility(estimate.pickupAvailable ? View.VISIBLE : View.GONE);
            binding.rentalCarTag.setVisibility(estimate.rentalCarAvailable ? View.VISIBLE : View.GONE);
            binding.weekendTag.setVisibility(estimate.weekendAvailable ? View.VISIBLE : View.GONE);

            // The count is hidden first because the holder is recycled, and updateUnreadCount
            // shows it again when needed.
            binding.chatCountLabel.setVisibility(View.GONE);
            updateUnreadCount(estimate);

            binding.estimateCardView.setOnClickListener(v ->
                    ActivityUtils.start(EstimateDetailActivity.class, context(),
                            new Intent().putExtra("Estimate", estimate)
                                    .putExtra("channelUrl", estimate.sendbirdChannelUrl)));
        }

        /**
         * An estimate not yet opened counts as one unread message; its chat channel's unread
         * count, when above zero, replaces that.
         */
        private void updateUnreadCount(McEstimate estimate) {
            // The read flag is stored per estimate under its serverId as a string key.
            if (!MyPrefs.AppEstimateRead.getBoolean("" + estimate.serverId)) {
                binding.chatCountLabel.setText("1");
                binding.chatCountLabel.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(estimate.sendbirdChannelUrl)) return;
            // The count arrives in a callback that sets the label whenever it returns.
            MilavoChat.getInstance().getUnreadCount(estimate.sendbirdChannelUrl, 1, unreadCount -> {
                // A count below 1 leaves the label as it was: "1" for an unopened estimate,
                // otherwise hidden.
                if (unreadCount < 1) return;
                // The count is comma-formatted, e.g. 1200 shows as "1,200".
                binding.chatCountLabel.setText(MilavoString.comma(unreadCount));
                binding.chatCountLabel.setVisibility(View.VISIBLE);
            });
        }
    }

    public class EmptyRowViewHolder extends MilavoRecyclerViewHolder {
        ListitemEstimateBoxEmptyBinding binding;

        public EmptyRowViewHolder(View itemView) {
            super(itemView);
            binding = ListitemEstimateBoxEmptyBinding.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            // The text is the same for every empty row, and the item is not read.
            binding.emptyLabel.setText("아직 받은 견적서가 없습니다.");
        }
    }
}
