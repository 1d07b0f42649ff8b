/*
 * Renders a read-only detail view of one estimate request as a vertical list of sections.
 * onCreateViewHolder maps each view type constant to a layout and a holder class, and unknown
 * types go to the base adapter. Each holder casts its item to EstimateRequestItem, takes the
 * McEstimateRequest from it and writes one part of it into its binding. The holders are static
 * nested classes, so they keep no reference to the adapter and read only the item passed to bind.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.LayoutEstimateRequestDetailContactBinding;
import com.bellemex.milavo.databinding.LayoutEstimateRequestDetailOptionsBinding;
import com.bellemex.milavo.databinding.LayoutEstimateRequestDetailPhotoBinding;
import com.bellemex.milavo.databinding.LayoutEstimateRequestDetailRegionBinding;
import com.bellemex.milavo.databinding.LayoutEstimateRequestDetailRequirementsBinding;
import com.bellemex.milavo.list.EstimateRequestItem;
import com.bellemex.milavo.list.base.EmptyViewHolder;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.server.data.McEstimateRequest;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;

public class EstimateRequestDetailAdapter extends MilavoRecyclerAdapter {

    /**
     * View type ids that onCreateViewHolder switches on. Each value must stay distinct, or a row
     * would get the wrong holder. TYPE_FOOTER uses 999, well outside the 0 to 4 section range.
     */
    public static final int TYPE_PHOTO = 0;
    public static final int TYPE_REQUIREMENTS = 1;
    public static final int TYPE_REGION = 2;
    public static final int TYPE_OPTIONS = 3;
    public static final int TYPE_CONTACT = 4;
    public static final int TYPE_FOOTER = 999;

    private OnAdapterListener listener;

    public interface OnAdapterListener {
    }

    public EstimateRequestDetailAdapter(Context context, OnAdapterListener listener) {
        context(context);
        this.listener = listener;
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_FOOTER:
                // The footer gets a plain EmptyViewHolder over the vacant footer layout rather
                // than a section holder.
                return new EmptyViewHolder(createView(parent, R.layout.listitem_vacant_footer));

            case TYPE_PHOTO:
                return new EstimateRequestDetailPhotoViewHolder(createView(parent, R.layout.layout_estimate_request_detail_photo));

            case TYPE_REQUIREMENTS:
                return new EstimateRequestDetailRequirementsViewHolder(createView(parent, R.layout.layout_estimate_request_detail_requirements));

            case TYPE_REGION:
                return new EstimateRequestDetailRegionViewHolder(createView(parent, R.layout.layout_estimate_request_detail_region));

            case TYPE_OPTIONS:
                return new EstimateRequestDetailOptionsViewHolder(createView(parent, R.layout.layout_estimate_request_detail_options));

            case TYPE_CONTACT:
                return new EstimateRequestDetailContactViewHolder(createView(parent, R.layout.layout_estimate_request_detail_contact));

            default:
                break;
        }

        // Any other view type falls through to the base adapter, so types that the base adapter
        // handles itself still work here.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Nullable
    @Override
    public EstimateRequestItem getItem(int position) {
        // Narrows the base item to EstimateRequestItem. The cast throws ClassCastException if
        // another item type sits at that position, and a null from the base passes through as
        // null.
        return (EstimateRequestItem) super.getItem(position);
    }

    private void postEstimateRequest(McEstimateRequest request) {
    }

    public static class EstimateRequestDetailPhotoViewHolder extends MilavoRecyclerViewHolder {

        LayoutEstimateRequestDetailPhotoBinding binding;

        public EstimateRequestDetailPhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            // A null item casts to null without error. Together with the request check below, this
            // returns before any view is touched when either is missing.
            EstimateRequestItem data = (EstimateRequestItem) item;
            if (data == null) return;

            McEstimateRequest request = data.getEstimateRequest();
            if (request == null) return;

            binding.timeLabel.setText(request.getDisplayTime());

            // 사진
            if (!ObjectUtils.isEmpty(request.getImages())) {
                // The images are handed over first and setPhotoList is called after, so the list
                // is built from the images just set. An empty or null image list skips both calls.
                binding.photoAttacher.setAttachedImages(request.getImages(), "estimateRequest");
                binding.photoAttacher.setPhotoList();
            }
        }
    }

    public static class EstimateRequestDetailRequirementsViewHolder extends MilavoRecyclerViewHolder {

        LayoutEstimateRequestDetailRequirementsBinding binding;

        public EstimateRequestDetailRequirementsViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            EstimateRequestItem data = (EstimateRequestItem) item;
            if (data == null) return;

            McEstimateRequest request = data.getEstimateRequest();
            if (request == null) return;

            // Wrapping the field in notNull before trim keeps a null requirements value from being
            // dereferenced.
            binding.requirementLabel.setText(MilavoString.notNull(request.requirements).trim());
        }
    }

    public static class EstimateRequestDetailRegionViewHolder extends MilavoRecyclerViewHolder {

        LayoutEstimateRequestDetailRegionBinding binding;

        public EstimateRequestDetailRegionViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            EstimateRequestItem data = (EstimateRequestItem) item;
            if (data == null) return;

            McEstimateRequest request = data.getEstimateRequest();
            if (request == null) return;

            binding.regionLabel.setText(MilavoString.notNull(request.address).trim());
        }
    }

    public static class EstimateRequestDetailOptionsViewHolder extends MilavoRecyclerViewHolder {

        LayoutEstimateRequestDetailOptionsBinding binding;

        public EstimateRequestDetailOptionsViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            EstimateRequestItem data = (EstimateRequestItem) item;
            if (data == null) return;

            McEstimateRequest request = data.getEstimateRequest();
            if (request == null) return;

            // Each option check is shown only when its flag is set. Otherwise it is hidden with
            // GONE, so it takes no space in the layout.
            binding.insuranceEnableCheck.setVisibility(request.insuranceEnabled ? View.VISIBLE : View.GONE);
            binding.pickupEnableCheck.setVisibility(request.pickupEnabled ? View.VISIBLE : View.GONE);
            binding.rentalEnableCheck.setVisibility(request.rentalCarEnabled ? View.VISIBLE : View.GONE);
            // nothingCheck uses the inverse test: it is visible when isExistOption() is false and
            // gone otherwise.
            binding.nothingCheck.setVisibility(request.isExistOption() ? View.GONE : View.VISIBLE);
        }
    }

    public static class EstimateRequestDetailContactViewHolder extends MilavoRecyclerViewHolder {

        LayoutEstimateRequestDetailContactBinding binding;

        public EstimateRequestDetailContactViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            EstimateRequestItem data = (EstimateRequestItem) item;
            if (data == null) return;

            McEstimateRequest request = data.getEstimateRequest();
            if (request == null) return;

            // The number is trimmed before formatting, so spaces around the stored value never
            // reach formatPhoneNumber.
            String value = MilavoString.notNull(request.phoneNumber).trim();
            binding.contactLabel.setText(MilavoString.formatPhoneNumber(value));
        }
    }
}
